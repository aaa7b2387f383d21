/*
 * Builds and keeps current the three Bollinger band lines (upper, middle average, lower) from
 * kLineDataManager.displayList, with each point placed at its candle's list index. A full rebuild
 * calls clear, then getEntry for each index, then beforeAddToChart to read the visibility flag,
 * then addToChart to attach the three data sets to the manager's lineData. Live updates go through
 * refreshLast, which either appends a point for a new last candle or rewrites the last points in
 * place. The three entry lists are always appended together with the same x, and only the top list
 * is checked to decide whether a point already exists.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.averageClose
import com.selveria.componenttrade_export.utils.hasFlag2
import com.selveria.componenttrade_export.utils.lowerBollingerBand
import com.selveria.componenttrade_export.utils.styleLineDataSet
import com.selveria.componenttrade_export.utils.upperBollingerBand
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * 布林带
 */
internal class LineBollIndexModel(
    private val kLineDataManager: KLineDataManager
) : KBaseIndexModel(kLineDataManager) {
    companion object {
        /**
         * Indices below BOLLN get no point, so the first band point sits on index 19, the 20th
         * candle.
         */
        const val BOLLN = 19
    }

    private val lineEntriesTopBoll = ArrayList<Entry>()
    private val lineEntriesMidBoll = ArrayList<Entry>()
    private val lineEntriesBotBoll = ArrayList<Entry>()

    private val lineDataSetTopBoll by lazy { LineDataSet(lineEntriesTopBoll, "line-bolltop") }
    private val lineDataSetMidBoll by lazy { LineDataSet(lineEntriesMidBoll, "line-bollmid") }
    private val lineDataSetBotBoll by lazy { LineDataSet(lineEntriesBotBoll, "line-bollbot") }

    /**
     * Touching the lazy data sets here creates them during construction, so this block must stay
     * below the entry lists and the lazy declarations; otherwise their delegates would still be
     * uninitialised when it runs.
     */
    init {
        lineDataSetTopBoll.styleLineDataSet(ResUtils.getColor(R.color.boll_up_line_color))
        lineDataSetMidBoll.styleLineDataSet(ResUtils.getColor(R.color.boll_md_line_color))
        lineDataSetBotBoll.styleLineDataSet(ResUtils.getColor(R.color.boll_dn_line_color))
    }

    private fun refreshLineEntriesBoll(
        addOrupdate: Boolean,
        list: List<SymbolKLineDataModel>
    ) {
        val displayList = kLineDataManager.displayList

        // True when the top list is empty or its last x is behind the current last index. For
        // example, with 25 candles (lastIndex 24) and a last entry at x=23, candle 24 has no point
        // yet.
        val lastAdd = lineEntriesTopBoll.lastOrNull()?.x != displayList.lastIndex.toFloat()
        if (addOrupdate && lastAdd) {

            list.forEach {
                reviewEntryList(it)
            }

            // With lastIndex below 19 there is no full window, so nothing is appended, though the
            // review above has already run.
            if (displayList.lastIndex < BOLLN) return
            lineEntriesTopBoll.add(
                Entry(
                    displayList.lastIndex.toFloat(),
                    displayList.upperBollingerBand(
                        displayList.lastIndex,
                        BOLLN
                    )
                )
            )
            lineEntriesMidBoll.add(
                Entry(
                    displayList.lastIndex.toFloat(),
                    displayList.averageClose(
                        displayList.lastIndex,
                        BOLLN
                    )
                )
            )
            lineEntriesBotBoll.add(
                Entry(
                    displayList.lastIndex.toFloat(),
                    displayList.lowerBollingerBand(
                        displayList.lastIndex,
                        BOLLN
                    )
                )
            )
        } else {
            // Rewrites whatever entry is last in each list, without checking that its x equals
            // lastIndex.
            if (displayList.lastIndex < BOLLN) return
            lineEntriesTopBoll.lastOrNull()?.y =
                displayList.upperBollingerBand(displayList.lastIndex, BOLLN)
            lineEntriesMidBoll.lastOrNull()?.y =
                displayList.averageClose(displayList.lastIndex, BOLLN)
            lineEntriesBotBoll.lastOrNull()?.y =
                displayList.lowerBollingerBand(displayList.lastIndex, BOLLN)
        }
    }

    private fun reviewEntryList(item: SymbolKLineDataModel) {
        // lastIndexOf matches by equality and returns -1 for an item not in displayList; no entry
        // has x=-1, so such items change nothing.
        val lastIndex = kLineDataManager.displayList.lastIndexOf(item)
        val entry = lineEntriesTopBoll.findLast { it.x == lastIndex.toFloat() }
        // Mid and bottom points are recomputed only when the top list has a point at this index,
        // which relies on the lists being appended in lockstep.
        if (entry != null) {
            LogUtils.e("LineBollIndexModel==reviewEntryList===${lastIndex}=====last==${kLineDataManager.displayList.lastIndex}====")
            entry.y = kLineDataManager.displayList.upperBollingerBand(
                lastIndex,
                BOLLN
            )
            lineEntriesMidBoll.findLast { it.x == lastIndex.toFloat() }?.y =
                kLineDataManager.displayList.averageClose(
                    lastIndex,
                    BOLLN
                )
            lineEntriesBotBoll.findLast { it.x == lastIndex.toFloat() }?.y =
                kLineDataManager.displayList.lowerBollingerBand(
                    lastIndex,
                    BOLLN
                )
        }
    }

    override fun addToChart() {
        // Nothing is attached until displayList holds at least BOLLN candles, and the contains
        // checks stop repeated calls from adding a data set twice.
        val lineData = kLineDataManager.lineData
        // boll lines
        if (kLineDataManager.displayList.size < BOLLN) return
        if (!lineData.dataSets.contains(lineDataSetTopBoll)) lineData.addDataSet(
            lineDataSetTopBoll
        )
        if (!lineData.dataSets.contains(lineDataSetMidBoll)) lineData.addDataSet(
            lineDataSetMidBoll
        )
        if (!lineData.dataSets.contains(lineDataSetBotBoll)) lineData.addDataSet(
            lineDataSetBotBoll
        )
    }

    override fun beforeAddToChart() {
        // getUIName and notifyDataSetChanged both read show, so this must run before them.
        show = kLineDataManager.chartFlags.hasFlag2()
    }

    override fun clear() {
        lineEntriesTopBoll.clear()
        lineEntriesMidBoll.clear()
        lineEntriesBotBoll.clear()
    }

    /**
     * After clear(), calling this for every index rebuilds points from index 19 on, all three at
     * the same x.
     */
    override fun getEntry(index: Int, model: SymbolKLineDataModel) {
        // lines
        if (index < BOLLN) return
        lineEntriesTopBoll.add(
            Entry(
                index.toFloat(),
                kLineDataManager.displayList.upperBollingerBand(
                    index,
                    BOLLN
                )
            )
        )
        lineEntriesMidBoll.add(
            Entry(
                index.toFloat(),
                kLineDataManager.displayList.averageClose(
                    index,
                    BOLLN
                )
            )
        )
        lineEntriesBotBoll.add(
            Entry(
                index.toFloat(),
                kLineDataManager.displayList.lowerBollingerBand(
                    index,
                    BOLLN
                )
            )
        )
    }

    override fun getUIName(): CharSequence =
        if (this.show) SpanUtils()
            .append("BOLL-20")
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            .create()
        else ""

    override fun notifyDataSetChanged() {
        if (show) {
            lineDataSetTopBoll.notifyDataSetChanged()
            lineDataSetMidBoll.notifyDataSetChanged()
            lineDataSetBotBoll.notifyDataSetChanged()
        }
    }

    /**
     * lastModel is ignored; the received list and displayList drive the recomputation.
     */
    override fun refreshLast(
        lastModel: SymbolKLineDataModel,
        addOrupdate: Boolean,
        newList: List<SymbolKLineDataModel>
    ) {
        refreshLineEntriesBoll(addOrupdate, newList)
    }

    /**
     * Removes the sets whatever show is, but keeps their entries, so a later addToChart can
     * reattach them.
     */
    override fun removeFromChart(data: ChartData<IDataSet<*>>) {
        data.removeDataSet(lineDataSetTopBoll)
        data.removeDataSet(lineDataSetMidBoll)
        data.removeDataSet(lineDataSetBotBoll)
    }
}
