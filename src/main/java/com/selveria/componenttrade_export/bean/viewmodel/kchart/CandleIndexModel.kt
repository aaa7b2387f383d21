/*
 * Holds the candlestick series of a K-line chart as a list of CandleEntry objects wrapped by one
 * CandleDataSet. A full load calls clear, then getEntry once per bar. Live updates go through
 * refreshLast, which either rewrites existing candles or appends a new one. addToChart attaches
 * the data set to the manager's candleData only once. notifyDataSetChanged must follow any change
 * to the entries so the data set recomputes. All styling is applied once in init, using the
 * colours from the base class.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import android.graphics.Color
import android.graphics.Paint

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.interfaces.datasets.IDataSet

class CandleIndexModel(private val kLineDataManager: KLineDataManager) :
    KBaseIndexModel(kLineDataManager) {

    /**
     * Lazy because the init block reads it after candleEntries has been initialised. An eager
     * initialiser here would run before candleEntries exists and would pass null to the
     * constructor.
     */
    private val candleDataSet by lazy {
        CandleDataSet(candleEntries, "")
    }

    private val candleEntries = arrayListOf<CandleEntry>()

    init {
        candleDataSet.run {
            setShadowColorSameAsCandle(true)
            axisDependency = YAxis.AxisDependency.RIGHT
            color = Color.rgb(80, 80, 80)
            valueTextSize = 10f
            setDrawValues(false)
            shadowColor = candleShadowColor
            showCandleBar = true
            shadowWidth = 0.5f
            decreasingColor = candleDecreaseColor
            increasingColor = candleIncreaseColor
            decreasingPaintStyle = Paint.Style.FILL_AND_STROKE
            increasingPaintStyle = Paint.Style.FILL_AND_STROKE
            neutralColor = candleIncreaseColor
            setDrawHorizontalHighlightIndicator(true)
            setDrawVerticalHighlightIndicator(true)
            isHighlightEnabled = true
            highlightLineWidth = 1f
            barSpace = 0.2f
            enableDashedHighlightLine(10f, 5f, 0f)
            highLightColor = ResUtils.getColor(R.color.highlight_color)
        }
    }

    /**
     * Acts only when the last entry's timetang equals model.timeRang; otherwise nothing changes.
     * It writes shadowHigh and shadowLow, whereas reviewEntryList writes high and low.
     */
    private fun resetLastCandleEntry(model: SymbolKLineDataModel) {
        candleEntries.lastOrNull()
            ?.run {
                //最后一个元素
                if (timetang == model.timeRang) {
                    //更新这个元素的
                    shadowHigh = model.highest.toFloat()
                    shadowLow = model.minimum.toFloat()
                    open = model.openingQuotation.toFloat()
                    close = model.closingQuotation.toFloat()
                }
            }
    }

    private fun reviewEntryList(model: SymbolKLineDataModel) {
        // Searches from the end for the newest entry with a matching timetang, at any position.
        // When there is no match, the model is ignored and nothing is added.
        candleEntries.lastOrNull { it.timetang == model.timeRang }
            ?.run {
                LogUtils.e("reviewEntryList===${candleEntries.indexOf(this)}===last==${kLineDataManager.displayList.lastIndex}===$timetang")

                high = model.highest.toFloat()
                open = model.openingQuotation.toFloat()
                low = model.minimum.toFloat()
                close = model.closingQuotation.toFloat()
            }
    }

    override fun refreshLast(
        lastModel: SymbolKLineDataModel,
        isNewPeriod: Boolean,
        newList: List<SymbolKLineDataModel>
    ) {
        if (candleEntries.isEmpty().not()) {
            val time = candleEntries.last().timetang
            // True when the last entry's timetang differs from lastModel.timeRang.
            val isTimeRangSame = time != lastModel.timeRang
            // A candle is appended only if both conditions hold. For example, if isNewPeriod is
            // true but the timeRang matches the last entry, the last entry is updated in place,
            // which avoids a duplicate candle.
            if (isNewPeriod && isTimeRangSame) {
                //准备插入新的蜡烛，需要把旧表中新的未存在的
                newList.forEach {
                    reviewEntryList(it)
                }
                //添加一个新的
                CandleEntry(
                    candleEntries.size.toFloat(),
                    lastModel.highest.toFloat(),
                    lastModel.minimum.toFloat(),
                    lastModel.openingQuotation.toFloat(),
                    lastModel.closingQuotation.toFloat()
                ).apply {
                    timetang = lastModel.timeRang
                    candleEntries.add(this)
                }
            } else {
                //更新
                resetLastCandleEntry(lastModel)
            }
        } else {
            //第一个
            CandleEntry(
                0f,
                lastModel.highest.toFloat(),
                lastModel.minimum.toFloat(),
                lastModel.openingQuotation.toFloat(),
                lastModel.closingQuotation.toFloat()
            ).apply {
                timetang = lastModel.timeRang
                candleEntries.add(this)
            }
        }
    }

    override fun clear() {
        candleEntries.clear()
    }

    override fun getEntry(index: Int, model: SymbolKLineDataModel) {
        // Appends in call order using the given index as x. After clear, callers should pass
        // indexes 0, 1, 2 and so on, so that later x values in refreshLast line up.
        CandleEntry(
            index.toFloat(),
            model.highest.toFloat(),
            model.minimum.toFloat(),
            model.openingQuotation.toFloat(),
            model.closingQuotation.toFloat()
        ).apply {
            timetang = model.timeRang
            candleEntries.add(this)
        }
    }


    override fun addToChart() {
        // The contains check keeps repeated calls from adding the same data set twice.
        if (kLineDataManager.candleData.dataSets.contains(candleDataSet).not()) {
            kLineDataManager.candleData.addDataSet(candleDataSet)
        }
    }

    override fun beforeAddToChart() {
    }

    override fun removeFromChart(data: ChartData<IDataSet<*>>) {
    }

    override fun notifyDataSetChanged() {
        candleDataSet.notifyDataSetChanged()
    }

}
