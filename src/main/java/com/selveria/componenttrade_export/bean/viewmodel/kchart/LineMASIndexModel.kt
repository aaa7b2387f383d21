/*
 * Groups five moving-average lines into one indicator by forwarding each call to a child
 * LineMAIndexModel that shares the same kLineDataManager. Each child has its own flag bit, period
 * constant, label and color. The children set their own visibility in beforeAddToChart; the group
 * then attaches and live-updates only the visible ones, while every child still receives getEntry,
 * clear and removeFromChart.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * 均线聚合
 */
internal class LineMASIndexModel(private val kLineDataManager: KLineDataManager) :
    KBaseIndexModel(kLineDataManager) {

    companion object {
        /**
         * Each constant is its label's period minus one. Used as a child's maDuration, MA5 makes
         * index 4, the fifth candle, the first point.
         */
        const val MA5 = 5 - 1
        const val MA10 = 10 - 1
        const val MA14 = 14 - 1
        const val MA20 = 20 - 1
        const val MA66 = 66 - 1
    }

    /**
     * The flag bits are 4, 8, 16, 32 and 64 in list order. The children, and the colors they look
     * up, are created on first access.
     */
    private val lineMas by lazy {
        listOf(
            LineMAIndexModel(
                kLineDataManager,
                256 shr 6,
                MA5,
                "MA5",
                ResUtils.getColor(R.color.ma_line_5_color)
            )
            ,
            LineMAIndexModel(
                kLineDataManager,
                256 shr 5,
                MA10,
                "MA10",
                ResUtils.getColor(R.color.ma_line_10_color)
            ),
            LineMAIndexModel(
                kLineDataManager,
                256 shr 4,
                MA14,
                "MA14",
                ResUtils.getColor(R.color.ma_line_14_color)
            ),
            LineMAIndexModel(
                kLineDataManager,
                256 shr 3,
                MA20,
                "MA20",
                ResUtils.getColor(R.color.ma_line_20_color)
            ),
            LineMAIndexModel(
                kLineDataManager,
                256 shr 2,
                MA66,
                "MA66",
                ResUtils.getColor(R.color.ma_line_66_color)
            )
        )
    }

    override fun addToChart() {
        lineMas.forEach {
            if (it.show) {
                it.addToChart()
            }
        }
    }

    override fun beforeAddToChart() {
        // Must run before addToChart and refreshLast, since both read each child's show.
        lineMas.forEach {
            it.beforeAddToChart()
        }
    }

    override fun clear() {
        lineMas.forEach {
            it.clear()
        }
    }

    override fun getEntry(index: Int, model: SymbolKLineDataModel) {
        // Every child builds entries even when hidden, but refreshLast below updates only the
        // visible ones.
        lineMas.forEach {
            it.getEntry(index, model)
        }
    }

    /**
     * Hidden children return an empty label, so only visible names are joined.
     */
    override fun getUIName(): CharSequence {
        val strBuilder = SpanUtils()
        lineMas.forEach {
            strBuilder.append(it.getUIName())
        }
        return strBuilder.create()
    }

    override fun notifyDataSetChanged() {
        lineMas.forEach {
            // Gated on the group's own show, not on each child's.
            if (show) {
                it.notifyDataSetChanged()
            }
        }
    }

    override fun refreshLast(
        lastModel: SymbolKLineDataModel,
        addOrupdate: Boolean,
        newList: List<SymbolKLineDataModel>
    ) {
        lineMas.forEach {
            if (it.show) {
                it.refreshLast(lastModel, addOrupdate, newList)
            }
        }
    }

    override fun removeFromChart(data: ChartData<IDataSet<*>>) {
        lineMas.forEach {
            it.removeFromChart(data)
        }
    }

    fun show(maDuration: Int, isShow: Boolean): LineMASIndexModel {
        // Matches against the minus-one constants, so pass MA5 rather than 5; an unknown value
        // changes nothing. A later beforeAddToChart overwrites this choice from the chart flags.
        lineMas.find { it.maDuration == maDuration }?.show = isShow
        return this
    }
}
