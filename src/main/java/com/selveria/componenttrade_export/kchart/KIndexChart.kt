/*
 * Stacks a main K-line chart, an MACD chart and an RSI chart in one layout and keeps them in step.
 * Loading is handed to an outside KChartPresenter through getKLineData, and results come back
 * through onDataLoaded or onLoadError: the first batch binds data to every chart, and later
 * batches are added in front of the held bars. Live ticks reach onPriceEvent, which either updates
 * the last bar in place or fetches newer bars with getKLineDataMore and merges them. Gesture
 * linkage, mirrored highlights, a 3-second auto-deselect and the isPriceLocked flag keep zoom,
 * selection and the price header consistent. Drawing-tool callbacks manage markers, and the
 * markers' visibility is stored in the "flag_cache" preferences under symbol plus marketType.
 */
package com.selveria.componenttrade_export.kchart

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DisplayUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportKIndexChartLayoutBinding
import com.selveria.componenttrade_export.kchart.listener.ChartLinkageListener
import com.selveria.componenttrade_export.kchart.listener.DrawChartCompleteListener
import com.selveria.componenttrade_export.kchart.listener.SimpleOnChartGestureListener
import com.selveria.componenttrade_export.utils.hasFlag128
import com.selveria.componenttrade_export.utils.hasFlag256
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.kline.HistoryResponseHelper
import com.selveria.libtrade.kline.KTimeUtil
import com.selveria.libtrade.kline.KlineManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.http.response.TradingViewDetailHistoryResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.github.mikephil.charting.components.IFreeMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Implements the drawing-tool item callbacks of ChartOperateView and the click listener for the
 * empty-view refresh button.
 */
class KIndexChart @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(mContext, attrs, defStyleAttr), ChartOperateView.OnChartDIYItemClickListener,
    View.OnClickListener {
    private var symbol: String? = null
    /**
     * Set only in bindChartData, where it takes the period, and it forms the second half of the
     * marker-visibility cache key.
     */
    private var marketType: String? = null
    /**
     * Timer for the 3-second auto-deselect; each new selection disposes it and starts a fresh one.
     */
    private var timerDisposable: Disposable? = null
    /**
     * The in-flight incremental fetch from getKLineDataMore, disposed before a new one starts so
     * an older response cannot overwrite newer data.
     */
    private var dataDisposable: Disposable? = null
    /**
     * Set true by getKLineData and set back to false by onDataLoaded or onLoadError.
     */
    var isRequesting = false
    /**
     * True while a getKLineDataMore request is subscribed; onPriceEvent drops ticks during that
     * time.
     */
    private var isLoading = false
    private var isDIYVisible = false
    /**
     * True once an existing text marker was tapped, so the next popup confirm edits textMarker
     * instead of creating a new marker.
     */
    private var isDrawingText = false
    private var isPriceLocked = false // 选中的不是最后一根K线时为true，此时不用最新价刷新
    private var textMarker: DrawTextMarker? = null
    private var chartOperateView: ChartOperateView? = null

    /**
     * This class clears isRequesting and draws results only in onDataLoaded and onLoadError, so
     * results from loadChartData reach the charts through those methods.
     */
    interface KChartPresenter {
        fun loadChartData(symbol: String?, period: String?, showLoading: Boolean)
    }

    var mKChartPresenter: KChartPresenter? = null
    var priceCallBack: PriceCallBack? = null

    /**
     * Receives high, open, low, close in that order, while kLineChartMain.updateCurrentPrice takes
     * open, high, low, close; isClick is true for a tapped bar and false for the latest bar.
     */
    interface PriceCallBack {
        fun price(
            highPrice: Double,
            openPrice: Double,
            lowPrice: Double,
            closePrice: Double,
            isClick: Boolean
        )
    }

    private var indicatorCallBack: IndicatorLineCallBack? = null

    /**
     * The first three methods are forwarded from the main chart's icon clicks; klineRefreshOnClick
     * is called from the empty-view refresh button in onClick.
     */
    interface IndicatorLineCallBack {
        fun firstIconOnClick()
        fun secondIconOnClick()
        fun thirdIconOnClick(v: TextView?)
        fun klineRefreshOnClick()
    }

    /**
     * The chart views come from the lazy binding, so the first access to any of them inflates the
     * layout.
     */
    private val kLineChartMain: KLineChartMain by lazy { binding.klineChart }

    private val chartMacd: KMacdChart by lazy { binding.macdChart }

    private val chartRsi: KRsiChart by lazy { binding.rsiChart }

    /**
     * 这里注意加入顺序
     */
    private val charts: List<KBaseChart> by lazy {
        mutableListOf(kLineChartMain, chartMacd, chartRsi)
    }

    private val chartLinkageListeners: List<ChartLinkageListener> by lazy {
        // Built with the charts in the same main, MACD, RSI order, so firstOrNull in
        // onIndicatorChartRefresh returns the main chart's listener.
        initChartsLinkage(kLineChartMain, chartMacd, chartRsi)
    }

    private val binding: TradeExportKIndexChartLayoutBinding by lazy {
        // Inflates with attachToParent true, so the layout becomes this RelativeLayout's child;
        // init reaches it first through initListeners.
        TradeExportKIndexChartLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * complete is set once the main chart reports a finished draw and is never reset here, so
     * onPriceEvent ignores ticks only until that first draw.
     */
    private val chartKLineCompleteListener = object : DrawChartCompleteListener {
        var complete: Boolean = false

        override fun chartCompete() {
            complete = true
            drawChartComplete()
        }
    }

    /**
     * Shared by every linkage listener, so a gesture ending on any of the three charts runs this
     * logic.
     */
    private val chartKLineLinkageListener = object : SimpleOnChartGestureListener() {
        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        }

        override fun onChartGestureEnd(me: MotionEvent?, lastPerformed: ChartTouchListener.ChartGesture?) {
            super.onChartGestureEnd(me, lastPerformed)
            if (ChartTouchListener.ChartGesture.X_ZOOM == lastPerformed) {
                resetChartScale()
            }
            //当左滑滑动到尾部
            if (kLineChartMain.getLowestVisibleXValue() <= 0f && ChartTouchListener.ChartGesture.DRAG == lastPerformed) {
                // Reached when a drag leaves the lowest visible x at 0 or below;
                // getKLineData(true) keeps the held bars, so onDataLoaded takes the prepend path
                // for the result.
                clearHighlights()
                moveChartsToMostLeft()
                getKLineData(true)
            }
        }
    }

    /**
     * Runs before the period initializer below, which is fine because no listener reads period
     * while it is being set up.
     */
    init {
        initListeners()
    }

    /**
     * Sent to the presenter on each load and, in bindChartData, also copied into marketType.
     */
    var period = "5"

    /**
     * Chooses between a first bind and a prepend in onDataLoaded, and drives the empty view in
     * onLoadError.
     */
    private val isEmptyKLine: Boolean
        get() {
            val kLineList = kLineChartMain.kLineDataManager.displayList
            return kLineList.isEmpty()
        }

    /**
     * mode is a bit set: flag 128 shows MACD and flag 256 shows RSI, and only the lowest visible
     * chart draws x labels. With both flags set, only RSI draws labels; with only 128, MACD draws
     * them; with neither, the main chart does. RSI gets 4dp of top padding when it sits under MACD
     * and 10dp when it sits directly under the main chart.
     */
    fun applyDisplayMode(mode: Int) {
        resetChartScale()
        chartMacd.setVisibleOrGone(mode.hasFlag128())
        chartRsi.setVisibleOrGone(mode.hasFlag256())
        for (kBaseChart in charts) {
            kBaseChart.setKLineType(mode)
        }
        kLineChartMain.addLayoutCallback { isIndicatorHide ->
            onIndicatorChartRefresh(isIndicatorHide == true)
        }
        kLineChartMain.xAxis?.setDrawLabels(!(mode.hasFlag128() || mode.hasFlag256()))
        chartMacd.xAxis?.setDrawLabels((mode.hasFlag128() && !mode.hasFlag256()))
        chartRsi.xAxis?.setDrawLabels(mode.hasFlag256())
        if (mode.hasFlag128()) chartMacd.setChartPadding(
            0,
            DisplayUtils.dp2px(mContext, 4f),
            0,
            0
        )
        if (mode.hasFlag256()) {
            if (mode.hasFlag128()) {
                chartRsi.setChartPadding(0, DisplayUtils.dp2px(mContext, 4f), 0, 0)
            } else {
                chartRsi.setChartPadding(0, DisplayUtils.dp2px(mContext, 10f), 0, 0)
            }
        }
    }

    /**
     * Forwards pos to setPendingScroll on every chart; onDataLoaded passes size - 1 on a first
     * load and size on a prepend.
     */
    private fun setDecimalPlaces(pos: Int) {
        charts.forEach { chart ->
            chart.setPendingScroll(pos)
        }
    }

    /**
     * Each chart becomes the source of one listener, and the other charts become its targets, so
     * three charts give three listeners with two targets each.
     */
    private fun initChartsLinkage(vararg linkCharts: KBaseChart): List<ChartLinkageListener> {
        //联动图
        val linkages: MutableList<ChartLinkageListener> = ArrayList()
        linkCharts.forEach { chart ->
            val lineChart = chart.getChart()
            val otherCharts = linkCharts.filter { it != chart }.map { it.getChart() }
            val link = ChartLinkageListener(lineChart, otherCharts)
            chart.setGestureListener(link)
            linkages.add(link)
        }
        return linkages
    }

    /**
     * Fetches bars from the newest held time up to timeFrom, merges them with the held bars and
     * replaces the data of all charts; successCallback receives only the fetched bars.
     */
    @SuppressLint("CheckResult")
    private fun getKLineDataMore(
        timeFrom: Long,
        successCallback: Consumer<List<SymbolKLineDataModel>>
    ) {
        val kLineModelList = ArrayList<SymbolKLineDataModel>()
        val listalldata = kLineChartMain.kLineDataManager.displayList
        kLineModelList.addAll(listalldata)
        // Sorts by numeric timeRang, ascending, so lastOrNull below is the newest held bar.
        if (kLineModelList.size > 1) {
            kLineModelList.sortBy { it.timeRang.toLong() }
        }
        val models = kLineModelList.lastOrNull()
        // For held bars at times 600 and 900, fromTime is 900; an empty list falls back to
        // timeFrom, although onPriceEvent only calls this with a non-empty list.
        val fromTime = models?.timeRang?.toLong() ?: timeFrom

        // Only the latest request may merge, because the success handler replaces chart data
        // wholesale.
        dataDisposable?.dispose()
        dataDisposable =
            TradeHttpManager.getTradeApi().getChartDataNew(
                AccountManager.currentServerId,
                AccountManager.currentAccountNumber,
                kLineChartMain.kLineDataManager.symbol,
                KTimeUtil.getPeriodMinutes(kLineChartMain.kLineDataManager.timeRange),
                fromTime
            ,timeFrom)
                .map { kLineListResponse: Response<TradingViewDetailHistoryResponse> ->
                    kLineListResponse.data.symbol = symbol
                    // Symbol and timezone are set on the response before conversion so that
                    // toKLineList can use them.
                    kLineListResponse.data.timezone = AccountManager.getQuoteTimezone()
                    KlineManager.toKLineList(kLineListResponse, kLineModelList)
                }
                .let { o -> (context as? BaseActivity<*>)?.let { o.compose(it.bindUntilEvent<List<SymbolKLineDataModel>>(ActivityEvent.DESTROY)) } ?: o }
                .subscribeIOObserveMain()
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe({ kLineModels: List<SymbolKLineDataModel> ->

                    kLineModelList.addAll(kLineModels)
                    // The fetched list holds the held bars too (toKLineList merges them in): keep each time once, in order.
                    HistoryResponseHelper.removeDuplicates(kLineModelList)
                    charts.forEach { chart ->
                        chart.kLineDataManager.replaceData(kLineModelList)
                    }
                    // On error the stack trace is printed, doFinally clears isLoading, and the
                    // charts keep their previous data.
                    successCallback.accept(kLineModels)
                }) { throwable ->
                    throwable.printStackTrace()
                }
    }

    /**
     * 当k线为空时候，显示重新加载视图
     */
    private fun checkEmptyView(isEmpty: Boolean) {
        // Visibility of the three empty-state views follows the same flag.
        binding.refreshGroup.setVisibleOrGone(isEmpty)
        binding.emptyImage.setVisibleOrGone(isEmpty)
        binding.emptyLayout.setVisibleOrGone(isEmpty)
    }


    /**
     * Order matters here: chartLinkageListeners is first created inside this call, and it must
     * exist before the shared gesture listener is attached.
     */
    private fun initListeners() {
        binding.refreshText.setOnClickListener(this)

        kLineChartMain.setIndicatorCallBack(object : IndicatorLineCallBack {
            override fun firstIconOnClick() {
                indicatorCallBack?.firstIconOnClick()
            }

            override fun secondIconOnClick() {
                indicatorCallBack?.secondIconOnClick()
            }

            override fun thirdIconOnClick(v: TextView?) {
                indicatorCallBack?.thirdIconOnClick(v)
            }

            override fun klineRefreshOnClick() {
            }
        })

        //选择K线
        setValueSelectedListeners()
        //图形模式监听
        setTouchModeListeners()
        kLineChartMain.setChartCompleteListener(chartKLineCompleteListener)
        // Each linkage listener passes its gesture events on to chartKLineLinkageListener.
        chartLinkageListeners.forEach { listener ->
            listener.setGestureListener(chartKLineLinkageListener)
        }
    }

    /**
     * Called from the main chart's draw completion and after each load result, so all three charts
     * re-fit together.
     */
    fun drawChartComplete() {
        charts.forEach { chart ->
            chart.fitChart()
        }
    }

    fun moveChartsToMostLeft() {
        charts.forEach { chart ->
            chart.moveToLatest()
        }
    }

    fun clearHighlights() {
        charts.forEach { chart ->
            chart.clearZoom()
        }
    }

    fun addLinesForwardNoCombine(dataList: List<SymbolKLineDataModel>, type: Int) //前插数据
    {
        charts.forEach { chart ->
            chart.addKLineData(dataList, type)
        }
    }

    /**
     * Re-syncs from the main chart's listener so the indicator charts follow the main viewport
     * after a layout change.
     */
    private fun onIndicatorChartRefresh(isIndicatorChartHide: Boolean) {
        chartLinkageListeners.firstOrNull()?.syncLinkedCharts(true)
    }

    /**
     * 重置K线 scale
     */
    fun resetChartScale() {
        kLineChartMain.calculateScaleX()
    }

    /**
     * Registers this view for the tool's item callbacks; the circle color is loaded before
     * registration.
     */
    fun setChartOperateView(chartOperateView: ChartOperateView?) {
        this.chartOperateView = chartOperateView
        chartOperateView?.loadCircleColor(context)
        this.chartOperateView?.addItemClickListener(this)
    }

    /**
     * Only stores the symbol; the next getKLineData sends it to the presenter, and bindChartData
     * overwrites it with the same value.
     */
    fun updateSymbol(symbol: String) {
        this.symbol = symbol
    }

    fun setIndicatorLineCallBack(callBack: IndicatorLineCallBack?) {
        indicatorCallBack = callBack
    }

    /**
     * 重置所有框图
     */
    fun resetCharts() {
        charts.forEach { _chart ->
            _chart.clearChart()
        }
    }

    /**
     * Each chart mirrors its selection onto the others, shows the selected bar's prices and
     * schedules an auto-deselect after 3 seconds.
     */
    private fun setValueSelectedListeners() {
        charts.forEach { thisChart ->
            thisChart.combinedChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                @SuppressLint("CheckResult")
                override fun onValueSelected(e: Entry?, highlight: Highlight) {
                    try {
                        // The clone keeps the v(false) call from touching the source chart's own
                        // Highlight.
                        val clone = highlight.clone() as Highlight
                        clone.v(false)
                        val thoseCharts = charts.filter { it -> it != thisChart }
                        thoseCharts.forEach { chart ->
                            chart.getChart()?.highlightValues(
                                arrayOf(clone)
                            )
                            chart.getChart()?.invalidate()
                        }
                        val xposition = if ((e != null)) e.x else clone.x
                        // x is truncated to an index: x 12.7 selects bar 12, and with 20 bars
                        // lastIndex is 19, so isPriceLocked becomes true and live ticks stop
                        // moving the header.
                        val position = xposition.toInt()
                        // Out-of-range x skips the price update, but the deselect timer below
                        // still restarts.
                        if (position >= 0 && position < kLineChartMain.kLineDataManager.displayList.size) {
                            val klineModel = kLineChartMain.kLineDataManager.displayList[position]
                            isPriceLocked =
                                position != kLineChartMain.kLineDataManager.displayList.lastIndex
                            kLineChartMain.updateCurrentPrice(
                                klineModel.digits,
                                klineModel.openingQuotation,
                                klineModel.highest,
                                klineModel.minimum,
                                klineModel.closingQuotation
                            )
                            if (priceCallBack != null) {
                                priceCallBack!!.price(
                                    klineModel.highest,
                                    klineModel.openingQuotation,
                                    klineModel.minimum,
                                    klineModel.closingQuotation,
                                    true
                                )
                            }
                        }
                        // Only the most recent selection's timer may fire.
                        if (timerDisposable != null) {
                            timerDisposable!!.dispose()
                        }
                        // 3秒后取消选中
                        timerDisposable =
                            Observable.timer(3L, TimeUnit.SECONDS)
                                .subscribeIOObserveMain()
                                .let { o -> (context as? BaseActivity<*>)?.let { o.compose(it.bindUntilEvent<Long>(ActivityEvent.DESTROY)) } ?: o }
                                .subscribe(Consumer<Long?> { aLong: Long? ->
                                    thisChart.combinedChart.highlightValue(null)
                                    // Clears the other charts, unlocks the price and shows the
                                    // latest bar again.
                                    onNothingSelected()
                                }, Consumer<Throwable> { obj: Throwable -> obj.printStackTrace() })
                    } catch (e1: CloneNotSupportedException) {
                        // If cloning fails, nothing is mirrored and no timer starts.
                        e1.printStackTrace()
                    }
                }

                override fun onNothingSelected() {
                    val thoseCharts = charts.filter { it -> it != thisChart }
                    thoseCharts.forEach { chart ->
                        chart.getChart()?.highlightValues(
                            null
                        )
                    }
                    isPriceLocked = false
                    updateCurrentPrice()
                }
            })
        }
    }

    /**
     * Passes a TouchModeChangeListener to j on every chart.
     */
    private fun setTouchModeListeners() {
        charts.forEach { thisChart ->
            thisChart.combinedChart.getOnTouchListener().j(object : ChartTouchListener.TouchModeChangeListener {
                override fun touchModeChange(
                    mode: Int,
                    kChartMakerView: IFreeMarker,
                    isLock: Boolean
                ) {
                    // A locked mode 0 is copied to the other charts, and hidden markers are made
                    // visible and saved under the cache key.
                    if ((mode == 0) && isLock) {
                        charts.filter { it != thisChart }
                            .forEach { chart ->
                                chart.combinedChart.getOnTouchListener()
                                    .touchMode = mode
                            }
                        if (!isDIYVisible) {
                            isDIYVisible = true
                            val cache =
                                SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE)
                            // The key is symbol plus marketType, for example "ABC" and "5" give
                            // "ABC5"; Kotlin turns a null part into the text "null".
                            cache.put(symbol + marketType, isDIYVisible)
                            refreshDIYVisibility()
                        }
                    } else if ((mode == 9)) {
                        // Mode 9 runs the same steps as clearMarkers, but only on the other
                        // charts; onPriceEvent also skips ticks while any chart is in mode 9.
                        charts.filter { it != thisChart }.forEach { chart ->
                            chart.combinedChart.h3(false)
                            chart.combinedChart.X2(null)
                            chart.combinedChart.invalidate()
                        }
                    }
                }

                override fun clickToEnediable(
                    mode: Int,
                    kChartMakerView: IFreeMarker,
                    isChange: Boolean
                ) {
                }

                // A tap on empty space clears the marker state on every chart.
                override fun clickEmpty(x: Float, y: Float) {
                    clearMarkers()
                }
            })
        }
    }

    /**
     * 清除相关绘制
     */
    private fun clearMarkers() {
        charts.forEach { chart ->
            chart.combinedChart.h3(false)
            chart.combinedChart.X2(null)
            chart.combinedChart.invalidate()
        }
    }

    /**
     * Returns the main chart's display list itself, not a copy made here.
     */
    val data: List<SymbolKLineDataModel>
        /**
         * 获取数据
         *
         * @return
         */
        get() = kLineChartMain.kLineDataManager.displayList

    /**
     * Restores marker visibility and shows the empty view only when no bars are held, so a failed
     * prepend leaves the existing chart visible.
     */
    fun onLoadError(throwable: Throwable?) {
        dealTradeDIYData()
        checkEmptyView(isEmptyKLine)
        drawChartComplete()
        isRequesting = false
    }

    /**
     * An empty result changes no data. As an example, 200 bars into an empty chart give
     * setPendingScroll(199) and a bind, while 200 more bars on top of held ones give
     * setPendingScroll(200) and a prepend of type 0.
     */
    fun onDataLoaded(allData: List<SymbolKLineDataModel>) {
        LogUtils.e("getSymbolKLineSuccessX============" + allData.size)
        if (!allData.isEmpty()) {
            if (isEmptyKLine) {
                setDecimalPlaces((allData.size - 1))
                // With a null symbol nothing is bound, but isRequesting is still cleared below.
                symbol?.let { bindChartData(allData, it, period) }
            } else {
                setDecimalPlaces(allData.size)
                addLinesForwardNoCombine(allData, 0)
            }
        }
        isRequesting = false
        drawChartComplete()
        LogUtils.e("getSymbolKLineSuccessX===========end=" + allData.size)
    }

    fun invalidateAll() {
        charts.forEach { chart ->
            chart.invalidate()
        }
    }

    fun addKLineCallback(mKChartPresenter: KChartPresenter?) {
        this.mKChartPresenter = mKChartPresenter
    }

    /**
     * With showLoading false the main chart's data is cleared first, so the result takes the
     * first-bind path; with true the bars stay and the result is prepended.
     */
    fun getKLineData(showLoading: Boolean) {
        if (!showLoading) {
            kLineChartMain.kLineDataManager.clearData()
        }
        isRequesting = true
        clearHighlights()
        mKChartPresenter?.loadChartData(symbol, period, showLoading)
    }

    /** The symbol's digits for the price labels of every chart (each chart adapts them to itself). */
    fun updatePrecision(digits: Int) {
        charts.forEach { chart ->
            chart.updatePrecision(digits)
        }
    }

    /**
     * marketType must be set before dealTradeDIYData so that marker visibility is read under the
     * new key.
     */
    private fun bindChartData(
        allData: List<SymbolKLineDataModel>,
        symbol: String,
        period: String
    ) {
        this.symbol = symbol
        marketType = period
        val models = allData.lastOrNull()
        // The header starts at the newest bar; an empty list leaves it unchanged, but the empty
        // view is still shown.
        if ((models != null)) {
            kLineChartMain.updateCurrentPrice(
                models.digits,
                models.openingQuotation,
                models.highest,
                models.minimum,
                models.closingQuotation
            )
        }
        charts.forEach { chart ->
            chart.setKLineData(allData, symbol, period)
        }
        checkEmptyView(allData.isEmpty())
        dealTradeDIYData()
    }

    /**
     * Drops the tick before the first draw completes, during a fetch, for a different symbol, or
     * while any chart is in touch mode 9.
     */
    @Synchronized
    fun onPriceEvent(priceModel: PriceEventResponse, secondOrMinute: Int) {
        if (!chartKLineCompleteListener.complete || isLoading) return
        if ((priceModel.offersymb != kLineChartMain.kLineDataManager.symbol)) {
            return
        }
        if (charts.any { it ->
                it.combinedChart.getOnTouchListener().touchMode == 9
            }) return

        // 需要补数据时先请求，否则直接刷新最后一根K线
        if (kLineChartMain.kLineDataManager.needsNewCandle(priceModel) &&
            !kLineChartMain.kLineDataManager.displayList.isEmpty()
        ) {
            val consumer =
                Consumer { newValue: List<SymbolKLineDataModel> ->
                    refreshCharts(
                        priceModel,
                        secondOrMinute,
                        newValue
                    )
                }
            // The tick's lutime becomes the upper time bound of the fetch.
            getKLineDataMore(priceModel.lutime, consumer)
        } else {
            // Hidden indicator charts skip the tick, so they keep whatever data they held.
            charts.forEach { chart ->
                if ((chart.isVisible())) {
                    chart.applyPriceEvent(priceModel, secondOrMinute, null)
                }
            }
            updateCurrentPrice()
        }
    }

    private fun refreshCharts(
        priceModel: PriceEventResponse,
        secondOrMinute: Int,
        newValue: List<SymbolKLineDataModel>
    ) {
        charts.forEach { chart ->
            if ((chart.isVisible())) {
                chart.applyPriceEvent(priceModel, secondOrMinute, newValue)
            }
        }
        updateCurrentPrice()
    }


    /**
     * Skipped while an older bar is selected or no bars are held; otherwise the header and
     * callback show the newest bar with isClick false.
     */
    private fun updateCurrentPrice() {
        if (isPriceLocked) return
        val m = kLineChartMain.kLineDataManager.displayList.lastOrNull() ?: return
        if (priceCallBack != null) {
            priceCallBack!!.price(
                m.highest,
                m.openingQuotation,
                m.minimum,
                m.closingQuotation,
                false
            )
        }
        kLineChartMain.updateCurrentPrice(
            m.digits,
            m.openingQuotation,
            m.highest,
            m.minimum,
            m.closingQuotation
        )
    }

    private fun dealTradeDIYData() {
        val cache =
            SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE)
        // A key that was never saved reads as false, so markers start hidden.
        isDIYVisible = cache.getBoolean(symbol + marketType, false)
        refreshDIYVisibility()
    }

    /**
     * 刷新标记的显示状态
     */
    private fun refreshDIYVisibility() {
        // Passes isDIYVisible to e3 on every chart and redraws each one.
        charts.forEach { chart ->
            chart.combinedChart.e3(isDIYVisible)
            chart.combinedChart.invalidate()
        }
    }

    fun refreshDisplay() {
        charts.forEach { chart ->
            chart.combinedChart.invalidate()
        }
    }

    /**
     * Hides only refreshGroup; emptyImage and emptyLayout stay until checkEmptyView runs again.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_empty_refresh) {
            binding.refreshGroup.visibility = View.GONE
            if (indicatorCallBack != null) {
                indicatorCallBack!!.klineRefreshOnClick()
            }
        }
    }

    override fun onCancellation() {
        // Acts only on the first chart whose L2 value is non-null and which holds markers,
        // removing that value from its otherMarkers.
        val cacheFreeMarker = charts.firstOrNull { it.combinedChart.L2() != null && it.combinedChart.otherMarkers.size > 0 } ?: return
        cacheFreeMarker.combinedChart.otherMarkers.remove(cacheFreeMarker.combinedChart.L2())
        cacheFreeMarker.combinedChart.X2(null)
        cacheFreeMarker.combinedChart.invalidate()
    }

    /**
     * Resets edit state so the popup that opens creates a new marker with an empty title.
     */
    override fun onDrawText() {
        isDrawingText = false
        textMarker = null
        showDrawTextPopup("")
    }

    override fun onDrawLine(lineRes: ChartOperateView.LineRes?) {
        // Every chart gets highlight position 8; a LineRes other than the three handled ones
        // leaves the marker type unchanged.
        charts.forEach { it ->
            it.setHighlightPosition(8)
            if (lineRes === ChartOperateView.LineRes.VERTICAL_LINE) { //垂直线
                it.setFreeMarkerType(IFreeMarker.FreeMarkerType.Vertical)
            } else if (lineRes === ChartOperateView.LineRes.HORIZONTAL_LINE) { //水平线
                it.setFreeMarkerType(IFreeMarker.FreeMarkerType.Horizontal)
            } else if (lineRes === ChartOperateView.LineRes.OBLIQUE_LINE) { //斜线 画线
                it.setFreeMarkerType(IFreeMarker.FreeMarkerType.Slash)
            }
        }
    }

    /**
     * An empty confirm does nothing. In edit mode the text replaces that of textMarker; otherwise
     * a new text marker starts on the main chart, and tapping it reopens this popup with its text
     * in edit mode.
     */
    private fun showDrawTextPopup(title: String) {
        val popupView = KChartDrawTextPopupView(mContext).setTitleContent(title)
            .setOnShowListener(object : KChartDrawTextPopupView.OnShowListener {
                override fun onShow(content: String) {
                    if (!TextUtils.isEmpty(content)) {
                        // Captured before the branch because textMarker is cleared in edit mode.
                        val currentDrawMaker = textMarker
                        if (isDrawingText){
                            isDrawingText = false
                            currentDrawMaker?.setText(content)
                            kLineChartMain.combinedChart.invalidate()
                            textMarker = null
                            return
                        }else{
                            // Text markers are placed only on the main chart.
                            val drawTextMarker =  kLineChartMain.combinedChart.startDrawText(content)
                            drawTextMarker.setOnClickTextListener(object : DrawTextMarker.OnClickTextListener {
                                override fun onClickText(text: String) {
                                    isDrawingText = true
                                    textMarker = drawTextMarker
                                    showDrawTextPopup(text)
                                }

                                override fun onClickDelete(view: DrawTextMarker) {
                                }
                            })}

                        }
                }

                // Dismissing resets the edit flag but leaves textMarker set until the next
                // onDrawText or edit confirm.
                override fun onDismiss() {
                    isDrawingText = false
                }
            })

        // Outside taps do not close the popup; the back key does, and the popup moves up above the
        // soft keyboard it opens.
        val builder: XPopup.Builder = XPopup.Builder(mContext)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .dismissOnTouchOutside(false)
        builder.asCustom(popupView).show()
    }

    override fun onShareChartDIY() {
    }

    /**
     * Closing the tools clears the marker state on every chart.
     */
    override fun onDismissChartDIRTools() {
        clearMarkers()
    }

    override fun onShowChartDIRTools() {
    }

    override fun onChartDIYVisiable(isShow: Boolean) {
        // Flips the stored state, applies it and saves it under the same key as dealTradeDIYData
        // reads.
        isDIYVisible = !isDIYVisible
        refreshDIYVisibility()
        val cache =
            SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE)
        cache.put(symbol + marketType, isDIYVisible)
    }

    /**
     * Clears otherMarkers and redraws each chart that holds any markers.
     */
    override fun onChartDIYDeleteALL() {
        charts.forEach { chart ->
            if (chart.combinedChart.otherMarkers.size > 0) {
                val cacheFreeMarker: MutableList<IFreeMarker> = ArrayList()
                if (chart.combinedChart.otherMarkers.size > 0) {
                    cacheFreeMarker.addAll(kLineChartMain.combinedChart.otherMarkers)
                    chart.combinedChart.otherMarkers.clear()
                    chart.combinedChart.invalidate()
                }
            }
        }
    }

    override fun onChangeColor(circleColor: ChartDIYHelper.CircleColor?) {
    }
}
