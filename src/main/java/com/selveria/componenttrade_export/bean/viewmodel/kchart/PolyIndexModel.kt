/*
 * Draws a filled line of closing prices, one point per display index, on the right axis of the
 * shared K-line line data. Points are only collected while show is true, which beforeAddToChart
 * sets from the chart flags, so it must run before getEntry during a rebuild. refreshLast either
 * appends a point when the display list has grown or moves the newest point to the latest close,
 * and removeFromChart takes the set back out of the given chart data.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.hasFlag512
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet

class PolyIndexModel(private val kLineDataManager: KLineDataManager) : KBaseIndexModel(kLineDataManager) {

    /**
     * Entries with x equal to the display index and y equal to the closing price; the data set is
     * built lazily from this list on first use in init.
     */
    private val polyLineEntries = arrayListOf<Entry>()
    private val polyLineDataSet by lazy { LineDataSet(polyLineEntries, "") }

    init {
        setPolyLineDataSetAttr(ResUtils.getColor(R.color.trade_export_poly_line_color))
    }

    /**
     * Rewrites the price of a model that is already charted, located with lastIndexOf on the
     * display list; positions past the current entry count are left for refreshLast to append.
     */
    private fun reviewEntryList(model: SymbolKLineDataModel) {
        val lastIndexOf = kLineDataManager.displayList.lastIndexOf(model)
        if (lastIndexOf < polyLineEntries.size) {
            LogUtils.e("PolyIndexModel==reviewEntryList===" + lastIndexOf + "=====last==" + kLineDataManager.displayList.lastIndex)
            polyLineEntries[lastIndexOf].y = model.closingQuotation.toFloat()
        }
    }

    /**
     * Styles a smooth curve without circles, values or highlighting, with the area below it filled
     * by a drawable resource.
     */
    private fun setPolyLineDataSetAttr(color: Int) {
        polyLineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        polyLineDataSet.color = color
        polyLineDataSet.setCircleColor(ResUtils.getColor(com.selveria.basic.R.color.highlight_color))
        polyLineDataSet.circleRadius = 2.5f
        polyLineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        polyLineDataSet.setDrawFilled(true)
        polyLineDataSet.fillDrawable = ResUtils.getDrawable(R.drawable.trade_export_polyline_chart)
        polyLineDataSet.lineWidth = 1f
        polyLineDataSet.setDrawCircles(false)
        polyLineDataSet.setDrawCircleHole(false)
        polyLineDataSet.setDrawValues(false)
        polyLineDataSet.isHighlightEnabled = false
    }

    override fun removeFromChart(data: ChartData<IDataSet<*>>) {
        data.removeDataSet(polyLineDataSet)
    }

    /**
     * Adds the set only if the line data lacks it, so repeated calls do not duplicate it.
     */
    override fun addToChart() {
        val data = kLineDataManager.lineData
        if (!data.dataSets.contains(polyLineDataSet)) {
            data.addDataSet(polyLineDataSet)
        }
    }

    override fun beforeAddToChart() {
        // show follows kLineDataManager.chartFlags through hasFlag512 and gates both getEntry and
        // notifyDataSetChanged.
        show = kLineDataManager.chartFlags.hasFlag512()
    }

    override fun clear() {
        polyLineEntries.clear()
    }

    override fun getEntry(index: Int, model: SymbolKLineDataModel) {
        // 先检测是否显示
        if (!show) return
        // Entry x is the display index, so each point lines up with its candle.
        polyLineEntries.add(Entry(index.toFloat(), model.closingQuotation.toFloat()))
    }

    override fun notifyDataSetChanged() {
        // 先检测是否显示
        if (!show) return
        polyLineDataSet.notifyDataSetChanged()
    }

    override fun refreshLast(lastModel: SymbolKLineDataModel, needReview: Boolean, newList: List<SymbolKLineDataModel>) {
        val lastEntryX = polyLineEntries.lastOrNull()?.x
        // A null or different last x means the display list gained a candle since the last
        // refresh; reviewed candles get their closes rewritten before the new point is added.
        if (needReview && (lastEntryX != kLineDataManager.displayList.lastIndex.toFloat())) {
            newList.forEach {
                reviewEntryList(it)
            }
            // The new x is the last display index, so the point sits at its candle.
            polyLineEntries.add(Entry(kLineDataManager.displayList.lastIndex.toFloat(), lastModel.closingQuotation.toFloat()))
        } else {
            // Otherwise only the newest point follows the live close; with no points yet, nothing
            // changes.
            polyLineEntries.lastOrNull()?.y = lastModel.closingQuotation.toFloat()
        }
    }
}
