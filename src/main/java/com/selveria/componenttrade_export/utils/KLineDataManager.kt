/*
 * Holds the raw K-line candles for one symbol and time range and turns them into chart entries,
 * through a list of index models, inside one CombinedData that contains candle, bar and line data.
 * A typical pass fills sourceData with load, replaceData, insertData or appendData. Then
 * rebuildChart clears every data set and lets each shown index model add entries for each candle
 * of displayList, and updateChart attaches or detaches each model's data and notifies it. Live
 * ticks go through needsNewCandle, which decides whether a new bar starts, and through
 * updateLastCandle, which updates the last candle and refreshes shown indexes. displayList points
 * at sourceData by default, so in-place edits reach both.
 */
package com.selveria.componenttrade_export.utils

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.listener.CallBack
import com.selveria.componenttrade_export.bean.viewmodel.kchart.IKBaseIndexProvider
import com.selveria.componenttrade_export.bean.viewmodel.kchart.KBaseIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.XIndexModel
import com.selveria.libtrade.kline.KTimeUtil
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * K线数据管理器：管理 K 线原始数据 + 图表组合数据（CombinedData/CandleData/LineData/BarData）
 * 以及各指标模型
 */
class KLineDataManager(
    private val indexProvider: IKBaseIndexProvider
) {
    // ===================== 原始数据 =====================
    private val sourceData = ArrayList<SymbolKLineDataModel>()

    /** 当前用于显示的数据（默认等于 sourceData 引用） */
    var displayList: List<SymbolKLineDataModel> = sourceData

    /**
     * Set by load; updateLastCandle drops any tick whose offersymb differs from it.
     */
    var symbol: String? = null

    /**
     * Set by load and read by needsNewCandle to choose the candle interval; null or unrecognized
     * values fall back to one minute.
     */
    var timeRange: String? = null

    /** The chart's K-line type flags (hasFlag128 / hasFlag256 / hasFlag512). */
    var chartFlags: Int = 0

    // ===================== 图表组合数据 =====================
    val combinedData by lazy { CombinedData() }
    val candleData by lazy { CandleData() }
    val lineData by lazy { LineData() }
    /**
     * Each bar is drawn at 0.55 of one x-axis unit, which leaves a gap between neighbouring bars.
     */
    val barData by lazy { BarData().apply { barWidth = 0.55f } }

    // ===================== 指标 =====================
    private val indexModels = ArrayList<KBaseIndexModel>()

    /**
     * Built with a reference to this manager; the eagerly initialized xAxisValueFormatter below
     * forces it to be created during construction, after the init block has run.
     */
    private val xIndexModel by lazy { XIndexModel(this) }
    val xAxisValue by lazy { xIndexModel.xAxisValue }
    val chartXValue by lazy { xIndexModel.chartXValue }

    init {
        // The three data sets are registered once here; later code only clears and refills them,
        // so CombinedData keeps the same instances for the manager's whole life.
        combinedData.setData(candleData)
        combinedData.setData(barData)
        combinedData.setData(lineData)
    }

    val xAxisValueFormatter: IAxisValueFormatter = xIndexModel.xAxisValueFormatter

    /**
     * Clears every index model; the candle, bar and line data sets are cleared separately in
     * rebuildChart.
     */
    private fun clearIndexes() {
        indexModels.forEach { it.clear() }
    }

    // ===================== 数据刷新 =====================
    fun replaceData(newList: MutableList<SymbolKLineDataModel>) {
        // Updates the list in place rather than reassigning it, so a displayList that still points
        // at sourceData sees the new candles.
        sourceData.clear()
        sourceData.addAll(newList)
    }

    fun insertData(i: Int, newList: List<SymbolKLineDataModel>) {
        // i must be within 0..size, since ArrayList.addAll throws otherwise; i = 0 puts the new
        // candles before all existing ones.
        sourceData.addAll(i, newList)
    }

    fun appendData(newList: List<SymbolKLineDataModel>) {
        sourceData.addAll(newList)
    }

    /** 用 displayList 重建所有指标 entry */
    fun rebuildChart() {
        // Returns with nothing cleared when sourceData is empty, so the previous entries stay in
        // the chart data.
        if (sourceData.isEmpty()) return
        // 清理数据
        clearIndexes()
        candleData.clearValues()
        barData.clearValues()
        lineData.clearValues()
        // beforeAddToChart runs on every model, shown or hidden, before any entry is built;
        // getEntry then receives each candle's position in displayList, starting at 0.
        indexModels.forEach { it.beforeAddToChart() }
        displayList.forEachIndexed { i, item ->
            indexModels.forEach { if (it.show) it.getEntry(i, item) }
        }
    }

    /**
     * Unlike clearData, also clears the index models; neither method touches the chart data sets,
     * which keep their entries until the next rebuildChart.
     */
    fun reset() {
        clearIndexes()
        sourceData.clear()
    }

    fun clearData() {
        sourceData.clear()
    }

    fun getIndexNames(): CharSequence {
        val spanUtils = SpanUtils()
        indexModels.forEach { spanUtils.append(it.getUIName()) }
        // Joins the UI names of every model, the x index model included, with no separator; falls
        // back to an empty string when create() yields null.
        return spanUtils.create() ?: ""
    }

    private fun refreshIndexes(model: SymbolKLineDataModel, hasList: Boolean, list: List<SymbolKLineDataModel>?) {
        indexModels.forEach {
            if (it.show) {
                it.refreshLast(model, hasList, list ?: emptyList())
            }
        }
    }

    // ===================== 行情推送 =====================
    fun needsNewCandle(eventResponse: PriceEventResponse): Boolean {
        // With no candles yet, any tick starts a new one.
        if (displayList.isEmpty()) return true
        // Both times are in seconds. For example, with timeRange "15" the interval is 900,000 ms;
        // a last candle at 1000 s and a tick at 1901 s differ by 901,000 ms, which starts a new
        // candle. An exact 900,000 ms gap also starts one.
        val newTime = eventResponse.lutime * 1000L
        val lastTime = displayList.last().timeRang.toLong() * 1000L
        // A monthly interval is the day count from KTimeUtil.getMaxDayOfMonth() times 86,400,000
        // ms.
        val intervalMs = when (timeRange) {
            "5" -> 5 * 60 * 1000L
            "15" -> 15 * 60 * 1000L
            "30" -> 30 * 60 * 1000L
            "60" -> 60 * 60 * 1000L
            "240" -> 4 * 60 * 60 * 1000L
            "D" -> 24 * 60 * 60 * 1000L
            "W" -> 7 * 24 * 60 * 60 * 1000L
            "M" -> KTimeUtil.getMaxDayOfMonth() * 24 * 60 * 60 * 1000L
            else -> 60_000L
        }
        return newTime - lastTime >= intervalMs
    }

    fun load(symbol: String,timeRange: String,list: List<SymbolKLineDataModel>?) {
        clearIndexes()
        sourceData.clear()
        this@KLineDataManager.symbol = symbol
        this@KLineDataManager.timeRange = timeRange
        list?.let {
            if (it.isNotEmpty()) {
                sourceData.addAll(it)
            }
        }
        // Models are added only on the first load, with xIndexModel first; later loads reuse them,
        // and rebuildChart before the first load builds no entries.
        if (indexModels.isEmpty()) {
            indexModels.add(xIndexModel)
            indexModels.addAll(indexProvider.indexes)
        }
    }

    fun updateChart(){
        indexModels.forEach {
            if (it.show){
                it.addToChart()
            }else{
                // A hidden model takes its data back out of combinedData; the cast is unchecked.
                it.removeFromChart(combinedData as ChartData<IDataSet<*>>)
            }
            // Every model is notified, whether it is shown or hidden.
            it.notifyDataSetChanged()
        }
    }

    fun updateLastCandle(eventResponse: PriceEventResponse, list: List<SymbolKLineDataModel>?, digits: Int,callBack: CallBack<Boolean>) {
        if (eventResponse.offersymb != symbol) return
        val bid = eventResponse.bid.parseDoubleOrZero()
        var hasList = false
        list?.let { if (it.isNotEmpty()) hasList = true }
        var model = sourceData.lastOrNull()
        // With no candles yet, a one-tick candle is built with open, low, high and close all equal
        // to bid and time equal to lutime; it goes to the indexes but is not added to sourceData.
        if (model == null) {
            model = SymbolKLineDataModel()
            model.openingQuotation = bid
            model.minimum = bid
            model.highest = bid
            model.closingQuotation = bid
            model.timeRang = eventResponse.lutime.toString()
            model.digits = digits
        } else if (!hasList) {
            model.closingQuotation = bid
            model.minimum = minOf(model.minimum, bid)
            model.highest = maxOf(model.highest, bid)
        }
        refreshIndexes(model, hasList, list)
        // The callback reports whether a non-empty list was supplied.
        callBack.onCallBack(hasList)
    }

    fun reverseData() {
        // Reverses the list in place, so a displayList that points at sourceData is reversed too.
        sourceData.reverse()
    }

}
