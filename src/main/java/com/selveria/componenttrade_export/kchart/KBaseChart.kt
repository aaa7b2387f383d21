/*
 * Abstract FrameLayout that hosts an MPAndroidChart combined K-line chart. The subclass supplies
 * the chart view and the config, and the base class styles the axes, markers and formatters during
 * construction. Data enters through setKLineData, addKLineData, applyPriceEvent or setKLineType
 * and is loaded into the KLineDataManager. It then passes through prepareData and updateChart, and
 * ends in the subclass hook onChartUpdated. The pendingReset flag makes the next updateChart
 * recompute the visible X range from the chart width and a horizontal scale held in the companion
 * object and cached in shared preferences. A one-shot layout listener records the measured size,
 * redraws if data arrived before sizing, and sets the right-axis label count from the height.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.R
import com.selveria.basic.listener.CallBack
import com.selveria.basic.util.DisplayUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.bean.viewmodel.kchart.IKBaseIndexProvider
import com.selveria.componenttrade_export.kchart.listener.DrawChartCompleteListener
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.disableDrag
import com.selveria.componenttrade_export.utils.enableDrag
import com.selveria.componenttrade_export.utils.hasFlag128
import com.selveria.componenttrade_export.utils.hasFlag256
import com.selveria.componenttrade_export.utils.stopFling
import com.selveria.componenttrade_export.utils.translateChartMatrix
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IFreeMarker
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartGestureListener

abstract class KBaseChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IKBaseIndexProvider {


    /**
     * Set by setKLineData, addKLineData, setKLineType and the first sized layout pass with data.
     * resetDefaultMaxXCount consumes it in the next updateChart, so the visible range is
     * recomputed once per such event.
     */
    private var pendingReset = false

    /**
     * 是否全量提交数据
     */
    protected var fullRedraw = false

    companion object {
        /**
         * Key for the cached horizontal span in the "flag_cache" preferences. calculateScaleX
         * writes it as a string and initScaleX reads it.
         */
        protected const val SCALE_X_KEY = "scalex_string"

        /** 默认横向缩放的换算系数 */
        protected const val SCALE_X_FACTOR = 18
        /** 最大可见范围的换算系数 */
        protected const val MAX_VISIBLE_COUNT = 40
        /** 最小可见范围的换算系数 */
        protected const val MIN_VISIBLE_COUNT = 4
        /**
         * Divisors used in resetDefaultMaxXCount. At a width of 360 dp the user can zoom between
         * 360*4/100 = 14.4 and 360*40/100 = 144 visible entries.
         */
        protected const val MAX_ZOOM_PERCENT = 100
        protected const val MIN_ZOOM_PERCENT = 100

        /** 右侧Y轴标签数量按高度换算的系数 */
        protected const val AXIS_OFFSET_FACTOR = 2.6f

        protected const val SCALE_X_MULTIPLIER = 6f

        /**
         * 手机自适应的缩放比例
         */
        private var mScaleX = -1f

        /**
         * Completion path for applyPriceEvent. On success, pendingScroll is set to the list size
         * so the next updateChart passes that count to translateChartMatrix. The chart is redrawn
         * in either case.
         */
        private fun onDataLoaded(kChart: KBaseChart, pending: Boolean) {
            if (pending) {
                kChart.pendingScroll = kChart.kLineDataManager.displayList.size
            }
            kChart.updateChart()
            kChart.onChartUpdated()
        }

        /**
         * The axis argument is ignored. Precision is read on each call, so updatePrecision affects
         * the next drawn labels.
         */
        private fun formatAxisLabel(kChart: KBaseChart, value: Float, base: AxisBase): String {
            return kChart.formatValue(value, kChart.precision)
        }
    }

    /**
     * Rounds to i digits through StringUtils, then pads or cuts the text to the symbol's bid-price
     * length.
     */
    protected open fun formatValue(value: Float, i: Int): String {
        return padToSymbolDigits(StringBuilder(StringUtils.getStringByDigits(value, i))).toString()
    }

    // Y轴
    @JvmField
    protected var rightAxis: YAxis? = null

    @JvmField
    protected var leftAxis: YAxis? = null

    // X
    @JvmField
    var xAxis: XAxis? = null

    protected var chartWidth = 0
    protected var chartHeight = 0

    private var chartCompleteListener: DrawChartCompleteListener? = null

    var kLineDataManager = KLineDataManager(this)

    /**
     * 数据精度
     */
    @JvmField
    protected var precision = 2

    /**
     * 待滚动索引（-1 = 无）
     */
    @JvmField
    var pendingScroll = -1

    protected var gridColor: Int = ResUtils.getColor(R.color.grid_color)

    protected var priceUpColor: Int = ResUtils.getColor(R.color.price_up_color)

    protected var priceDownColor: Int = ResUtils.getColor(R.color.price_down_color)

    /** 配置由子类在构造前提供 */
    protected var chartConfig = createConfig()

    protected open fun createConfig(): KChartConfig = KChartConfig.Builder().build()

    /**
     * Built on first use by setupPriceMarker during initChart, so it captures the initial
     * precision of 2. Later changes reach it only through updatePrecision.
     */
    private val realPriceMarkerView by lazy {
        RealPriceMarkerView(
            context,
            ResUtils.getColor(R.color.highlight_color),
            ResUtils.getColor(R.color.highlight_color),
            precision
        )
    }
    private val timeMarkerView by lazy {
        TimeMarkerView(context, this)
    }

    abstract val chartType: Int
    /**
     * Called after each update path: setKLineData, addKLineData, setKLineType, successful or
     * failed price events, and the first sized layout with data.
     */
    protected abstract fun onChartUpdated()

    protected lateinit var axisValueFormatter: IAxisValueFormatter

    lateinit var combinedChart: KCombinedChart

    /**
     * The base constructor runs createConfig, createCombinedChart and initChart, so subclass
     * overrides execute before the subclass's own property initializers and must not rely on them.
     */
    init {
        // Created before initChart runs, because initChart assigns it to the right axis.
        axisValueFormatter = IAxisValueFormatter { value, base -> formatAxisLabel(this, value, base) }
        combinedChart = createCombinedChart()
        initChart()

        // Registered with no callback; the listener acts once, after the chart has been measured.
        addLayoutCallback()
    }

    open fun setGestureListener(listener: OnChartGestureListener?) {
        combinedChart.setOnChartGestureListener(listener)
    }

    private fun clearHighlights() {
        combinedChart.I2()
    }

    /**
     * Called from the base constructor; the returned view is the chart that every method here
     * drives.
     */
    protected abstract fun createCombinedChart(): KCombinedChart

    private fun setupPriceMarker() {
        realPriceMarkerView.setMarkerPosition(IMarker.MarkerPosition.RIGHT)
        combinedChart.setMarker(realPriceMarkerView)
    }

    /**
     * Runs on each setKLineData after the load, so the marker's period reflects the newly loaded
     * time range.
     */
    private fun setupTimeMarker() {
        timeMarkerView.setChartView(combinedChart)
        timeMarkerView.setMarkerPosition(IMarker.MarkerPosition.BOTTOM)
        timeMarkerView.period = kLineDataManager.timeRange
        combinedChart.R0(timeMarkerView)
    }

    @CallSuper
    open fun initChart() {
        combinedChart.markerId = chartType
        combinedChart.description = null
        combinedChart.setLogEnabled(false)
        combinedChart.legend.isEnabled = false
        combinedChart.setDrawMarkers(true)
        combinedChart.isScaleYEnabled = false
        combinedChart.isScaleXEnabled = true
        combinedChart.apply {
            isClickable = true
            setExtraTopOffset(0f)
            extraBottomOffset = 5f
            setNoDataText("")
            isHighlightPerDragEnabled = true
            isAutoScaleMinMaxEnabled = true
            isDoubleTapToZoomEnabled = false
            setDragYEnabled(false)
            minOffset = 0f
            isDragDecelerationEnabled = true
            e3(false)
            // Candles are drawn first, so bars, lines, bubbles and scatter points paint over them.
            drawOrder = (
                arrayOf(
                    CombinedChart.DrawOrder.CANDLE,
                    CombinedChart.DrawOrder.BAR,
                    CombinedChart.DrawOrder.LINE,
                    CombinedChart.DrawOrder.BUBBLE,
                    CombinedChart.DrawOrder.SCATTER,
                )
            )
        }

        leftAxis = combinedChart.axisLeft
        rightAxis = combinedChart.axisRight

        setupPriceMarker()

        (rightAxis)?.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            // Qualified so the axis receives the view's grid color instead of assigning its own
            // property to itself.
            gridColor = this@KBaseChart.gridColor
            setDrawLabels(true)
            textColor = ResUtils.getColor(R.color.auxiliary_text_color)
            setDrawLimitLinesBehindData(false)
            valueFormatter = axisValueFormatter
            axisLineWidth = 1f
            setDrawAxisLine(false)
            gridLineWidth = 1f
            spaceTop = 60f
            enableGridDashedLine(10f, 5f, 0f)
            W0(true)
            textSize = 10f
        }
        (leftAxis)?.isEnabled = false
        val xAxis = combinedChart.xAxis
        this.xAxis = xAxis
        xAxis?.apply {
            labelCount = 3
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
            textColor = ResUtils.getColor(R.color.auxiliary_text_color)
            setDrawGridLines(true)
            gridColor = this@KBaseChart.gridColor
            gridLineWidth = 1f
            axisLineWidth = 1f
            valueFormatter = kLineDataManager.xAxisValueFormatter
            enableGridDashedLine(10f, 5f, 0f)
            // Leaves one unit of space left of index 0; scrollToLastEntry shows that entries sit
            // at their list index on the X axis.
            axisMinimum = -1f
            E0(true)
            I0(true)
            spaceMax = 2f
        }
    }

    /**
     * 手机自适应的缩放比例
     */
    private fun initScaleX() {
        // mScaleX lives in the companion, so all chart instances share it, and a value below 1
        // means unset. It comes from the cached string if one exists, otherwise from the width:
        // 360 dp gives 360*18/100 = 64.8 entries. Before layout chartWidth is 0, which yields 0;
        // that still counts as unset and is recomputed in resetDefaultMaxXCount.
        if (mScaleX < 1) {
            val valueStr = SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).getString(SCALE_X_KEY, null)
            mScaleX = if (!TextUtils.isEmpty(valueStr)) {
                valueStr.toFloat()
            } else {
                DisplayUtils.px2dp(context, chartWidth) * SCALE_X_FACTOR / 100
            }
            LogUtils.e("ScaleX======initScaleX=====$mScaleX")
        }
    }

    private fun resetDefaultMaxXCount() {
        if (pendingReset) {
            // With zoom locked, the range comes from the total entry count rather than from the
            // width formulas.
            if (chartConfig.isZoomLocked()) {
                combinedChart.setVisibleRange(kLineDataManager.combinedData.entryCount, 5)
            } else {
                if (chartWidth != combinedChart.measuredWidth) {
                    chartWidth = combinedChart.measuredWidth
                }
                // Uses the screen width when the chart has not been measured yet.
                if (chartWidth <= 0) chartWidth = ScreenUtils.getScreenWidth()
                if (mScaleX < 1) {
                    mScaleX = DisplayUtils.px2dp(context, chartWidth) * SCALE_X_FACTOR / 100
                }
                // Equal min and max force the zoom to show exactly mScaleX entries. The next call
                // widens the limits to the width-based range, clamping that zoom only if it lies
                // outside.
                combinedChart.setVisibleXRange(mScaleX, mScaleX)

                val maxVisiable = DisplayUtils.px2dp(context, chartWidth) * MAX_VISIBLE_COUNT / MAX_ZOOM_PERCENT
                val minVisiable = DisplayUtils.px2dp(context, chartWidth) * MIN_VISIBLE_COUNT / MIN_ZOOM_PERCENT
                LogUtils.e("ScaleX======resetDefaultMaxXCount===mScaleX==$mScaleX")
                LogUtils.e("ScaleX======resetDefaultMaxXCount===minVisiable==$minVisiable========maxVisiable==$maxVisiable")
                combinedChart.setVisibleXRange(minVisiable, maxVisiable)
            }
            // Cleared so that later updateChart calls, such as those from price events, keep the
            // user's zoom.
            pendingReset = false
        }
    }

    /**
     * Replaces all data. Highlights are cleared so no stale entry stays selected. The load must
     * come before setupTimeMarker, which reads the new time range, and initScaleX must come before
     * updateChart so the reset has a scale.
     */
    fun setKLineData(list: List<SymbolKLineDataModel>?, symbol: String, period: String) {
        clearHighlights()
        pendingReset = true
        kLineDataManager.load(symbol, period, list)
        setupTimeMarker()
        initScaleX()
        prepareData()
        updateChart()
        onChartUpdated()
    }

    protected fun prepareData() {
        kLineDataManager.rebuildChart()
    }

    /**
     * Leaves pendingScroll and mScaleX unchanged.
     */
    fun clearChart() {
        clearHighlights()
        combinedChart.clear()
        kLineDataManager.reset()
    }

    fun fitChart() {
        combinedChart.enableDrag()
    }

    fun moveToLatest() {
        combinedChart.stopFling()
    }

    /**
     * 移动到最后一条数据
     */
    fun scrollToLastEntry() {
        // Does nothing on an empty list. Otherwise it halts fling motion through moveToLatest
        // before jumping to the last index.
        if (kLineDataManager.displayList.isNotEmpty()) {
            moveToLatest()
            combinedChart.moveViewToX(kLineDataManager.displayList.lastIndex.toFloat())
        }
    }

    /**
     * 通知图表绘制数据完成
     */
    protected fun notifyChartComplete() {
        chartCompleteListener?.chartCompete()
    }

    /**
     * Stores the current visible span as the scale shared by all charts. It is persisted only when
     * at least 1, so later initScaleX calls read a usable value. The span is returned through the
     * SCALE_X constants: 72 entries gives 72/18*6 = 24.
     */
    fun calculateScaleX(): Float {
        // Float.toString gives "NaN" when the visible span is undefined; the cached span is then
        // kept and converted the same way.
        if ((combinedChart.highestVisibleX - combinedChart.lowestVisibleX).toString() == "NaN") {
            return mScaleX / SCALE_X_FACTOR * SCALE_X_MULTIPLIER
        }
        mScaleX = (combinedChart.highestVisibleX - combinedChart.lowestVisibleX)
        if (mScaleX >= 1) {
            SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(SCALE_X_KEY, mScaleX.toString())
        }
        LogUtils.e("ScaleX======initScaleX=====$mScaleX")
        return mScaleX / SCALE_X_FACTOR * SCALE_X_MULTIPLIER
    }

    fun clearZoom() {
        combinedChart.disableDrag()
    }

    fun setPendingScroll(pendingScroll: Int) {
        this.pendingScroll = pendingScroll
    }

    /**
     * The listener waits until the chart height is between 1 and 10000, handles the size once,
     * then removes itself. With zoom locked it removes itself at once, without recording a size.
     */
    @Deprecated(message = "")
    fun addLayoutCallback(callback: CallBack<Boolean>? = null) {
        combinedChart.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (chartConfig.isZoomLocked()) {
                    combinedChart.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    return
                }

                val mHeight = combinedChart.measuredHeight
                val mWidth = combinedChart.measuredWidth
                if (mHeight in 1..10000) {
                    if (mHeight != chartHeight || mWidth != chartWidth) {
                        // If data arrived before the first measurement, redraws now with
                        // pendingReset so the visible range uses the real width.
                        if (kLineDataManager.displayList.isNotEmpty() && (chartWidth == 0 || chartHeight == 0)) {
                            pendingReset = true
                            chartHeight = mHeight
                            chartWidth = mWidth
                            updateChart()
                            onChartUpdated()
                        } else {
                            chartHeight = mHeight
                            chartWidth = mWidth
                        }
                        // The label count grows with height. 200 dp gives 2 + (200*2.6/100 = 5.2,
                        // truncated to 5) = 7 labels, or 6 when flag 128 or 256 is set. The true
                        // argument forces exactly that count.
                        if (chartConfig.isAxisOffsetEnabled()) {
                            val digits =
                                if (kLineDataManager.chartFlags.hasFlag128() || kLineDataManager.chartFlags.hasFlag256()) {
                                    1
                                } else {
                                    2
                                }
                            rightAxis?.setLabelCount(
                                digits + (DisplayUtils.px2dp(context, chartHeight) * AXIS_OFFSET_FACTOR / 100).toInt(),
                                true
                            )
                            // Recomputes the axes so the new label count takes effect.
                            combinedChart.notifyDataSetChanged()
                        }
                    }
                    combinedChart.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    callback?.onCallBack(true)
                }
            }
        })
    }

    @CallSuper
    protected open fun updateChart() {
        kLineDataManager.updateChart()

        // 设置 X 轴索引数组
        combinedChart.j3(kLineDataManager.chartXValue)

        // 添加子图表的附加数据（若有）
        onBeforeUpdate()

        // 通知图表数据变化
        kLineDataManager.combinedData.notifyDataChanged()
        // 设置图表数据
        combinedChart.Z2(
            kLineDataManager.combinedData,
            combinedChart.data == null || fullRedraw
        )

        // Runs after the data is set, so the entry count and width formulas see the current data.
        // It does nothing unless pendingReset is set.
        resetDefaultMaxXCount();

        // Without chart dimensions the scroll stays pending for a later updateChart; -1 marks it
        // as consumed.
        if (pendingScroll > 0 && combinedChart.viewPortHandler.hasChartDimens()) {
            moveToLatest();
            // 平移K线图
            combinedChart.translateChartMatrix(false, pendingScroll, 0f, 0f)
            pendingScroll = -1;
        }
        // 刷新图表
        combinedChart.invalidate()
    }

    /** 允许子类在 update 前追加附加数据 */
    protected open fun onBeforeUpdate() {
    }

    /**
     * Inserts candles by type into the existing data and redraws with a visible-range reset.
     * Unlike setKLineData, it keeps highlights.
     */
    fun addKLineData(data: List<SymbolKLineDataModel>, type: Int) {
        pendingReset = true
        kLineDataManager.insertData(type, data)
        initScaleX()
        LogUtils.e("reallyDraw-----addAll-----$pendingScroll")
        prepareData()
        updateChart()
        onChartUpdated()
    }

    fun applyPriceEvent(data: PriceEventResponse, depth: Int, symbolList: List<SymbolKLineDataModel>?) {
        // Comparing success == true treats a null result as failure.
        kLineDataManager.updateLastCandle(data, symbolList, depth) { success ->
            onDataLoaded(this, success == true)
        }
    }

    fun setHighlightPosition(i: Int) {
        combinedChart.getOnTouchListener().touchMode = i
    }

    /**
     * 按品种报价长度补零或截断
     */
    protected fun padToSymbolDigits(formatValue: StringBuilder): StringBuilder {
        // Example: a bid of "1.23456" (7 chars) turns "1.23" into "1.23000" and "1.234567" into
        // "1.23456". Padding appends to the caller's builder, while truncation returns a new one.
        // With no symbol, or on any exception such as no matching base symbol, the text is
        // returned as built so far.
        var paddedValue = formatValue
        try {
            val symbol = kLineDataManager.symbol
            if (symbol.isNullOrBlank()) return paddedValue

            val baseSymbol = OnlineOrderDataManager.findBaseSymbol(symbol)!!
            val expectedLen = baseSymbol.getBID().length
            val currentLen = paddedValue.toString().length
            val diff = expectedLen - currentLen

            if (diff > 0) {
                // 补零
                repeat(diff) { paddedValue.append("0") }
            } else if (diff < 0) {
                // 截断
                paddedValue = StringBuilder(paddedValue.substring(0, expectedLen))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return paddedValue
    }

    fun getLowestVisibleXValue(): Float {
        return combinedChart.lowestVisibleX
    }

    open fun updatePrecision(precision: Int) {
        this.precision = precision
        // The axis formatter reads precision on each draw, but the price marker keeps its own
        // digits and must be updated separately.
        realPriceMarkerView.setDigits(precision)
        combinedChart.invalidate()
    }

    @CallSuper
    open fun setKLineType(type: Int) {
        // Flags are stored even when there is no data, so they apply at the next load.
        kLineDataManager.chartFlags = type
        if (kLineDataManager.displayList == null || kLineDataManager.displayList.isEmpty()) {
            LogUtils.e("setKLineType======${this.javaClass.simpleName}========")
            return
        }

        pendingReset = true
        // Makes updateChart submit the data in full for this one update. It is reset afterwards so
        // later updates depend only on whether the chart already has data.
        fullRedraw = true // 默认全量刷新
        prepareData()
        updateChart()
        onChartUpdated()
        fullRedraw = false
    }

    fun setChartCompleteListener(chartComplete: DrawChartCompleteListener?) {
        chartCompleteListener = chartComplete
    }

    open fun shouldDrawChart(): Boolean {
        return true
    }

    fun setFreeMarkerType(type: IFreeMarker.FreeMarkerType?) {
        combinedChart.markerType = type
    }

    /**
     * Apart from the fixed drag offset, this only updates the config. The lock is read at the next
     * visible-range reset, and by the layout listener until that listener removes itself.
     */
    fun setZoomLocked(locked: Boolean) {
        combinedChart.setDragOffsetX(5f)
        chartConfig.setZoomLocked(locked)
    }

    open fun getChart(): Chart<*>? {
        return combinedChart
    }
}
