/*
 * Computes the MACD indicator over the K-line display list and turns it into one bar set and two
 * line sets, all drawn against the right axis. Each candle's short EMA, long EMA and DEA are
 * written back onto its model, and each step reads the previous model's stored values, so candles
 * must be processed in ascending index order. getEntry builds entries during a full rebuild,
 * refreshLast either appends a point for a new candle or rewrites the newest one, and clear
 * empties every list before a rebuild. Bar values, bar colors and both line lists stay
 * index-aligned with the display list.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import android.graphics.Color
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.hasFlag128
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet

class MacdIndexModel(private val kLineDataManager: KLineDataManager) : KBaseIndexModel(kLineDataManager) {

    /**
     * Periods of the short EMA, long EMA and DEA smoothing; getEMA tells the two EMAs apart only
     * by comparing the period with EMALONG, so the two EMA periods must differ.
     */
    companion object {
        private const val EMASHORT = 12
        private const val EMALONG = 26
        private const val EDADAY = 9
    }

    /**
     * Entries keyed by display index: bars hold the MACD histogram value, the top line holds DIF
     * (short EMA minus long EMA) and the bottom line holds DEA.
     */
    private val barEntries = arrayListOf<BarEntry>()
    private val lineEntriesTop = arrayListOf<Entry>()
    private val lineEntriesBot = arrayListOf<Entry>()
    private val barDataSet by lazy { BarDataSet(barEntries, "bar-macd") }
    private val lineDataSetTop = LineDataSet(lineEntriesTop, "line-macd-top")
    private val lineDataSetBot = LineDataSet(lineEntriesBot, "line-macd-bot")

    /**
     * One bar color per bar entry at the same index, chosen by the sign of that bar's MACD value;
     * init hands this list to the bar set as its colors.
     */
    private val colors = arrayListOf<Int>()

    /**
     * Puts all three sets on the right axis; only the DIF line reacts to highlighting, drawn as a
     * dashed line of width 1 with 10-long dashes and 5-long gaps.
     */
    init {
        lineDataSetTop.axisDependency = YAxis.AxisDependency.RIGHT
        lineDataSetBot.axisDependency = YAxis.AxisDependency.RIGHT
        barDataSet.axisDependency = YAxis.AxisDependency.RIGHT

        barDataSet.setDrawValues(false)
        barDataSet.highLightAlpha = 255
        barDataSet.isHighlightEnabled = false
        lineDataSetTop.setDrawHorizontalHighlightIndicator(true)
        lineDataSetTop.setHighLightColor(candleGridColor)
        lineDataSetTop.isHighlightEnabled = true
        lineDataSetTop.highLightColor = ResUtils.getColor(com.selveria.basic.R.color.highlight_color)
        lineDataSetTop.highlightLineWidth = 1f
        lineDataSetTop.enableDashedHighlightLine(10f, 5f, 0f)
        barDataSet.isHighlightEnabled = false

        lineDataSetBot.isHighlightEnabled = false

        barDataSet.colors = colors
        setLineDataSetAttr(lineDataSetTop, ResUtils.getColor(R.color.macd_dif_line_color))
        setLineDataSetAttr(lineDataSetBot, ResUtils.getColor(R.color.macd_dea_color))
    }

    // macd 算法
    private fun getDEA(index: Int, period: Int, diff: Double): Double {
        // The first candle has no previous DEA, so it starts at 0.
        if (index == 0) {
            return 0.0
        }
        // Reads the dea already stored on the previous model, so that candle must be computed
        // first. With period 9, previous dea 1.0 and diff 2.0: 1.0*8/10 + 2*2.0/10 = 0.8 + 0.4 =
        // 1.2.
        val last = kLineDataManager.displayList[index - 1].dea * (period - 1)
        return (last / (period + 1) + 2 * diff / (period + 1))
    }

    private fun getEMA(index: Int, period: Int, last: Double): Double {
        val list = kLineDataManager.displayList
        if (list.isEmpty()) return 0.0
        return if (index == 0) {
            list[index].closingQuotation
        } else {
            last * (period - 1) / (period + 1) + 2 * list[index].closingQuotation / (period + 1)
        }
    }

    // previous EMA is taken from the preceding model (long or short by period)
    private fun getEMA(index: Int, period: Int): Double {
        val list = kLineDataManager.displayList
        if (list.isEmpty()) return 0.0
        // The first candle seeds both EMAs with its own close.
        return if (index == 0) {
            list[index].closingQuotation
        } else {
            // Any period other than EMALONG reads emaShort. With period 12, previous EMA 100 and
            // close 113: 2*113/13 + 100*11/13 = 226/13 + 1100/13 = 102.
            val last = if (period == EMALONG) list[index - 1].emaLong else list[index - 1].emaShort
            2 * list[index].closingQuotation / (period + 1) + last * (period - 1) / (period + 1)
        }
    }

    /**
     * The histogram value is twice the gap between DIF and DEA; diff 2.0 and dea 1.2 give 1.6, and
     * a result of exactly 0 counts as rising when choosing the bar color.
     */
    private fun getMACD(diff: Double, dea: Double): Double {
        return 2 * (diff - dea)
    }

    /**
     * Recomputes a model that is already charted and overwrites its bar value, color and both line
     * points in place, finding its index with lastIndexOf on the display list.
     */
    private fun reviewEntryList(model: SymbolKLineDataModel) {
        val lastIndexOf = kLineDataManager.displayList.lastIndexOf(model)
        // Only indexes that already have entries are rewritten; the color at that index is
        // rewritten too.
        if (lastIndexOf < barEntries.size) {
            LogUtils.e("MacdIndexModel==reviewEntryList===" + lastIndexOf + "=====last==" + kLineDataManager.displayList.lastIndex)
            // Recomputing writes fresh EMA and DEA values onto the model, which the following
            // candle reads as its previous values.
            val macd: Double = setValueAndGetMACD(model, lastIndexOf)
            barEntries[lastIndexOf].y = macd.toFloat()
            colors[lastIndexOf] = if (macd >= 0) candleIncreaseColor else candleDecreaseColor
            lineEntriesBot[lastIndexOf].y = model.dea.toFloat()
            lineEntriesTop[lastIndexOf].y = model.emaShort.minus(model.emaLong).toFloat()
        }
    }

    private fun setLineDataSetAttr(dataSet: LineDataSet, color: Int) {
        dataSet.color = color
        dataSet.lineWidth = 1f
        dataSet.setCircleColor(ResUtils.getColor(com.selveria.basic.R.color.transparent))
        dataSet.fillColor = Color.rgb(240, 238, 70)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawCircles(false)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawValues(false)
    }

    /**
     * Order matters: dea is computed from the freshly stored emaShort and emaLong, and the
     * returned MACD uses the same DIF; all three values stay on the model for later candles.
     */
    private fun setValueAndGetMACD(model: SymbolKLineDataModel, index: Int): Double {
        model.emaShort = getEMA(index, EMASHORT)
        model.emaLong = getEMA(index, EMALONG)
        model.dea = getDEA(index, EDADAY, model.emaShort.minus(model.emaLong))
        return getMACD(model.emaShort.minus(model.emaLong), model.dea)
    }

    override fun removeFromChart(data: ChartData<IDataSet<*>>) {
    }

    /**
     * Adds each set only if the shared chart data lacks it, so repeated calls do not duplicate
     * sets.
     */
    override fun addToChart() {
        if (!kLineDataManager.barData.contains(barDataSet)) {
            kLineDataManager.barData.addDataSet(barDataSet)
        }
        if (!kLineDataManager.lineData.contains(lineDataSetTop)) {
            kLineDataManager.lineData.addDataSet(lineDataSetTop)
        }
        if (!kLineDataManager.lineData.contains(lineDataSetBot)) {
            kLineDataManager.lineData.addDataSet(lineDataSetBot)
        }
    }

    override fun beforeAddToChart() {
        // show follows kLineDataManager.chartFlags through hasFlag128; notifyDataSetChanged does
        // nothing while it is false.
        show = kLineDataManager.chartFlags.hasFlag128()
    }

    /**
     * Entries and colors are emptied together so they stay index-aligned for the next rebuild; the
     * lists are cleared in place rather than replaced.
     */
    override fun clear() {
        barEntries.clear()
        lineEntriesTop.clear()
        lineEntriesBot.clear()
        colors.clear()
    }

    /**
     * Called with ascending indexes during a rebuild, with entry x equal to the index; unlike the
     * polyline, this runs even when show is false.
     */
    override fun getEntry(index: Int, model: SymbolKLineDataModel) {
        val macd = setValueAndGetMACD(model, index)
        colors.add(
            if (macd >= 0)
                candleIncreaseColor
            else
                candleDecreaseColor
        )
        barEntries.add(BarEntry(index.toFloat(), macd.toFloat()))
        lineEntriesBot.add(Entry(index.toFloat(), model.dea.toFloat()))
        lineEntriesTop.add(Entry(index.toFloat(), model.emaShort.minus(model.emaLong).toFloat()))
    }

    override fun notifyDataSetChanged() {
        if (!show) return
        barDataSet.notifyDataSetChanged()
        lineDataSetTop.notifyDataSetChanged()
        lineDataSetBot.notifyDataSetChanged()
    }

    override fun refreshLast(lastModel: SymbolKLineDataModel, needReview: Boolean, newList: List<SymbolKLineDataModel>) {
        val lastIndex = kLineDataManager.displayList.size - 1
        val lastEntryX = barEntries.lastOrNull()?.x

        // A last bar x that differs from the last display index means a candle was appended:
        // reviewed models are recomputed first so the new last candle reads their updated values,
        // then one point is appended to each list. With 100 candles charted (last x 99) and a list
        // grown to 101, the new point gets x 100.
        if (needReview && (lastEntryX != lastIndex.toFloat())) {
            newList.forEach {
                reviewEntryList(it)
            }
            val macd = setValueAndGetMACD(lastModel, lastIndex)
            colors.add(
                if (macd >= 0)
                    candleIncreaseColor
                else
                    candleDecreaseColor
            )
            barEntries.add(BarEntry(lastIndex.toFloat(), macd.toFloat()))
            lineEntriesBot.add(Entry(lastIndex.toFloat(), lastModel.dea.toFloat()))
            lineEntriesTop.add(Entry(lastIndex.toFloat(), lastModel.emaShort.minus(lastModel.emaLong).toFloat()))
        } else {
            // The same candle is still forming: recompute it and overwrite the newest points and
            // color; with no entries yet, only the model's stored values change.
            val macd = setValueAndGetMACD(lastModel, lastIndex)
            barEntries.lastOrNull()?.y = macd.toFloat()
            lineEntriesBot.lastOrNull()?.y = lastModel.dea.toFloat()
            lineEntriesTop.lastOrNull()?.y = lastModel.emaShort.minus(lastModel.emaLong).toFloat()
            if (colors.isNotEmpty()) {
                colors[colors.lastIndex] = if (macd >= 0) candleIncreaseColor else candleDecreaseColor
            }
        }
    }

    /**
     * The label's numbers match EMASHORT, EMALONG and EDADAY but are written out literally, so
     * changing the constants does not update it.
     */
    override fun getUIName(): CharSequence {
        return "MACD(12,26,9)"
    }
}
