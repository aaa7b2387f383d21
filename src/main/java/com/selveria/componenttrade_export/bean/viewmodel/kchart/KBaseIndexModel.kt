/*
 * Defines the steps every K-line chart index implements. The order implied is clear, then getEntry
 * per data item, then beforeAddToChart once all data is ready, then addToChart; later, refreshLast
 * handles live bars, followed by notifyDataSetChanged. The candle colours are read from resources
 * when the object is constructed and stay in protected vars that subclasses can change.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.interfaces.datasets.IDataSet

abstract class KBaseIndexModel(private val kLineDataManager: KLineDataManager) {

    protected var candleShadowColor = ResUtils.getColor(R.color.border_dark_color)

    protected var candleIncreaseColor = ResUtils.getColor(R.color.price_up_color)

    protected var candleDecreaseColor = ResUtils.getColor(R.color.price_down_color)

    protected var candleGridColor = ResUtils.getColor(R.color.grid_color)

    var show = true

    /**
     * lastModel is the newest bar; isNewPeriod and newList decide whether existing entries are
     * rewritten or a new one is appended, as CandleIndexModel shows.
     */
    abstract fun refreshLast(
        lastModel: SymbolKLineDataModel,
        isNewPeriod: Boolean,
        newList: List<SymbolKLineDataModel>
    )

    /**
     * 清空数据
     */
    abstract fun clear()

    /**
     * 循环解析数据
     */
    abstract fun getEntry(index: Int, model: SymbolKLineDataModel)


    /**
     * 在添加之前准备，需要等待所有数据准备好
     */
    abstract fun beforeAddToChart()

    /**
     * 添加到图表
     */
    abstract fun addToChart()

    /**
     * 刷新图表
     */
    abstract fun notifyDataSetChanged()

    /**
     * 从图表移除
     */
    abstract fun removeFromChart(data: ChartData<IDataSet<*>>)


    /**
     * 产生的展示的名字
     */
    open fun getUIName(): CharSequence {
        // The default name is empty; subclasses override this to label their index.
        return ""
    }

}
