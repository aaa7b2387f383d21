/*
 * Draws one moving average of closing prices as a single chart line, with period maDuration and
 * visibility taken from the maType bits of the shared chart flags. It follows the same cycle as
 * the band model: getEntry during a rebuild, beforeAddToChart to read the flag, addToChart to
 * attach the data set, and refreshLast to append or rewrite the newest point as candles arrive.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.averageClose
import com.selveria.componenttrade_export.utils.styleLineDataSet
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * 均线
 */
internal class LineMAIndexModel(
    private val kLineDataManager: KLineDataManager,
    val maType: Int,
    val maDuration: Int,
    private val lineName: String,
    private val lineColor: Int
) : KBaseIndexModel(kLineDataManager) {
    private val lineEntries = ArrayList<Entry>()

    private val lineDataSet by lazy { LineDataSet(lineEntries, "") }

    init {
        lineDataSet.styleLineDataSet(lineColor)
    }

    private fun refreshLineEntries(
        addOrupdate: Boolean,
        list: List<SymbolKLineDataModel>
    ) {
        val displayList = kLineDataManager.displayList

        // An empty list or a last x behind lastIndex counts as a new candle. For example, with
        // maDuration 4, 10 candles (lastIndex 9) and a last entry at x=8, a point is appended at
        // x=9.
        val lastAdd = lineEntries.lastOrNull()?.x != displayList.lastIndex.toFloat()
        if (addOrupdate && lastAdd) {
            list.forEach {
                reviewEntryList(it)
            }

            // No point is appended until lastIndex reaches maDuration, the same bound getEntry
            // uses.
            if (displayList.lastIndex < maDuration) return
            lineEntries.add(
                Entry(
                    displayList.lastIndex.toFloat(),
                    displayList.averageClose(
                        displayList.lastIndex,
                        maDuration
                    )
                )
            )
        } else {
            if (displayList.lastIndex < maDuration) return
            lineEntries.lastOrNull()?.y = displayList.averageClose(displayList.lastIndex, maDuration)
        }

    }

    private fun reviewEntryList(item: SymbolKLineDataModel) {
        // An item missing from displayList gives -1, which matches no entry, so it is left alone.
        val lastIndex = kLineDataManager.displayList.lastIndexOf(item)
        val entry = lineEntries.findLast { it.x == lastIndex.toFloat() }
        if (entry != null) {
            LogUtils.e("LineMAIndexModel==reviewEntryList===${lastIndex}=====last==${kLineDataManager.displayList.lastIndex}====MA==$maDuration")
            entry.y = kLineDataManager.displayList.averageClose(
                    lastIndex,
                    maDuration
                )
        }
    }

    override fun addToChart() {
        val lineData = kLineDataManager.lineData
        // Attaches nothing until displayList holds maDuration candles; the contains check keeps
        // the set from being added twice.
        if (kLineDataManager.displayList.size < maDuration) return
        if (!lineData.dataSets.contains(lineDataSet)) lineData.addDataSet(
            lineDataSet
        )
    }

    override fun beforeAddToChart() {
        // Any shared bit shows the line. For example, maType 4 with flags 6 gives 4, which is
        // non-zero.
        show = (kLineDataManager.chartFlags.and(maType) != 0)
    }

    override fun clear() {
        lineEntries.clear()
    }

    /**
     * With maDuration 4, indices 0 to 3 are skipped, so the first point sits on the fifth candle.
     */
    override fun getEntry(index: Int, model: SymbolKLineDataModel) {
        // lines
        if (index < maDuration) return
        lineEntries.add(
            Entry(
                index.toFloat(),
                kLineDataManager.displayList.averageClose(
                    index,
                    maDuration
                )
            )
        )
    }

    override fun getUIName(): CharSequence =
        if (this.show) SpanUtils()
            .append("$lineName  ")
            .setForegroundColor(lineColor).create()
        else ""

    /**
     * Unlike the band model, this runs whether or not the line is shown.
     */
    override fun notifyDataSetChanged() {
        lineDataSet.notifyDataSetChanged()
    }

    override fun refreshLast(
        lastModel: SymbolKLineDataModel,
        addOrupdate: Boolean,
        newList: List<SymbolKLineDataModel>
    ) {
        refreshLineEntries(addOrupdate, newList)
    }

    override fun removeFromChart(data: ChartData<IDataSet<*>>) {
        data.removeDataSet(lineDataSet)
    }
}
