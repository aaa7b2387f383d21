/*
 * Shows the trading screen for one symbol: a collapsible header with quotes, a candlestick chart,
 * a statistics block and a two-tab pager, plus an optional animated guide overlay. initData reads
 * the chart period and guide flag from the arguments, then reads the current symbol from an
 * activity-scoped view model, subscribes to its quotes and calls initContent, which builds the
 * header, chart, listeners, statistics and pager in that order. Presenter callbacks deliver chart
 * data and rates to the wrapper views. Bus events then drive live updates: socket state toggles
 * the connection view and header buttons, and price pushes for the matching symbol refresh the
 * chart, quotes and specifications.
 */
package com.selveria.componenttrade.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setDoubleClickListener
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.ui.widget.xpop.interfaces.SimpleCallback
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.databinding.TradeFragmentSymbolTradeBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.componenttrade.ui.widget.trade.KlineWrapper
import com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper
import com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.componenttrade_export.kchart.KChartCacheSharePref
import com.selveria.componenttrade_export.kchart.KIndexChart
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.event.ResetChartEvent
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * Acts as the presenter's view for chart and rate results, and as the symbol popup's selection
 * listener, so picks from the switch popup come back through selectIndexItem and selectSymbolItem.
 */
@Route(name = "品种交易页面", path = "/trade/symbol/trade")
class SymbolTradeFragment : MFragment<TradePresenter, TradeFragmentSymbolTradeBinding>(),
    TradePresenter.View, ChartSymbolXpop.SelectItemListener {

    /**
     * Scoped to the host activity under a fixed key, so every holder of the same activity and key
     * gets the same instance and the same symbolTradeDataModel value.
     */
    private val symbolTradeViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
    }

    private var isGuide: Boolean = false
    private var guideOrderAnimator: ObjectAnimator? = null
    private var guideLayoutAnimator: ObjectAnimator? = null
    /**
     * Stays empty until initData copies the name from the view model; every quote filter and
     * subscription below compares against this value.
     */
    private var symbolName: String? = ""
    /**
     * Falls back to 2 decimal places while no name is set; otherwise the digits come from
     * SymbolUtils for the current name.
     */
    private val symbolDigits: Int
        get() = if (!TextUtils.isEmpty(symbolName)) SymbolUtils.getSymbolDigits(symbolName ?: "") else 2
    /**
     * Looked up again on every read, so it follows changes in OnlineOrderDataManager and can
     * become null if the symbol is no longer found.
     */
    private val symbol: MT4Symbol?
        get() = OnlineOrderDataManager.findSymbol(symbolName ?: "")
    /**
     * Defaults to "15" and is replaced by the ARG_KEY argument in initData.
     */
    private var chartPeriod: String = "15"

    // region UI属性
    private val statisticsWrapper: SymbolStatisticsWrapper by lazy { binding!!.statisticsWrapper }
    /**
     * Lazy delegates read binding on first use, so the wrappers must not be touched before the
     * binding exists.
     */
    private val klineWrapper: KlineWrapper by lazy { binding!!.klineWrapper }
    private val topWrapper: SymbolTopWrapper by lazy { binding!!.topWrapper }

    // endregion

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * 初始化主体数据
     */
    private fun initContent() {
        // If the symbol is missing this finishes the activity, but initContent still carries on
        // with the later steps.
        bindSymbolHeader()
        initChart()
        initPlaceholder()



        // 初始化相关事件
        initListeners()

        // 规格专区
        symbol?.let { statisticsWrapper.bind(it, presenter ?: return) }
        // Runs only when the presenter was non-null whenever a symbol exists, because the return
        // inside the preceding let leaves initContent. The result arrives in getSymbolRateSuccess
        // or getSymbolRateFail.
        presenter?.getSymbolRate(symbolName)
        statisticsWrapper.setupRecycler()
        // Initial low/high figures; later values come from the chart's price callback set in
        // initChart.
        statisticsWrapper.loadLowHigh()

        // ViewPager
        initPager()
    }

    private fun initPlaceholder() {

    }

    private fun initListeners() {
        binding?.run {
            // 折叠事件
            scrollLayout.setOnHeaderScrollChangeListener { _, headerScrollY, maxScrollY, _ ->
                val scrollHeight = maxScrollY - headerScrollY
                // The header offset is the scroll distance still left before the header collapses
                // fully.
                val length = topWrapper.measuredHeight
                if (scrollHeight <= length) {
                    // Example: maxScrollY 500, headerScrollY 450 and a top bar 120 tall leave 50,
                    // so translationY is -70 and the bar is partly shown. At 0 remaining it sits
                    // fully above its slot at -120.
                    topWrapper.translationY = scrollHeight.minus(length).toFloat()
                } else {
                    topWrapper.translationY = 0f
                }
            }

            // 双击滑动到顶部
            llHeaderParent.setDoubleClickListener {
                // A double tap on the header expands the scroll layout back to the top.
                binding?.scrollLayout?.scrollToTop()
            }

            // Closes the whole host activity, not just this fragment.
            backImage.setOnClickListener { (context as? Activity)?.finish() }

            // 加入或移除自选
            statusChooseImage.setThrottledClickListener { toggleWatchlist() }

            // 切换品种
            symbolNameText.setThrottledClickListener {
                // The popup is built around the current symbol's name, and the pick comes back
                // through selectSymbolItem on this fragment.
                if (symbol != null) {
                    val mSymbolXPop = ChartSymbolXpop(activityInstance, 2)
                    val builder = XPopup.Builder(activityInstance)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(object : SimpleCallback() {})
                        .dismissOnTouchOutside(true)
                    builder.asCustom(mSymbolXPop.loadMt4Symbols(symbol?.symbolName).setSelectItemListener(this@SymbolTradeFragment))
                        .show()
                }
            }

            // 切换品种
            ivSwitch.setThrottledClickListener {
                // Same popup as the symbol name text, opened from the switch icon.
                if (symbol != null) {
                    val mSymbolXPop = ChartSymbolXpop(activityInstance, 2)
                    val builder = XPopup.Builder(activityInstance)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(object : SimpleCallback() {})
                        .dismissOnTouchOutside(true)
                    builder.asCustom(mSymbolXPop.loadMt4Symbols(symbol?.symbolName).setSelectItemListener(this@SymbolTradeFragment))
                        .show()
                }
            }

            // 再次尝试连接
            connectFailView.setThrottledClickListener {
                // Lets the user retry the socket by hand; the outcome arrives as the connecting,
                // connected or disconnected events below.
                WebSocketManager.restartConnection()
            }

            ivShare.setOnClickListener {
                val activity = context as? Activity ?: return@setOnClickListener
                // The name is the symbol, an underscore and the current time formatted as
                // yyyy_MM_dd_HH_mm_ss, with a .jpg suffix.
                val fileName = "${symbolName}_" + DateTime.now().toString("yyyy_MM_dd_HH_mm_ss") + ".jpg"
                val path = PathUtils.getExternalAppPicturesPath() + "/share/symbol/$fileName"
                // Captures the whole window decor view, so the image also includes anything
                // outside this fragment.
                val b = ImageUtils.view2Bitmap(activity.window.decorView)
                ImageUtils.save(b, path, Bitmap.CompressFormat.JPEG)
                ShareWrap.shareImage(context, path)
            }
        }

        binding?.outView?.setThrottledClickListener {
            // A tap on the cover view only shows a hint toast and takes no other action.
            val desc = ResUtils.getString(com.fenberix.resources.R.string.markets_trading_demo_guide_toast)
            ToastUtils.showShort(desc)
        }
    }

    private fun initChart() {
        val symbol = symbol
        if (symbol != null) {
            // A null presenter returns from initChart here, so the price callback below is not set
            // either.
            klineWrapper.bind(symbol, presenter ?: return, binding?.chartOperateView, chartPeriod)
        }

        klineWrapper.setPriceCallBack(object : KIndexChart.PriceCallBack {
            override fun price(open: Double, high: Double, low: Double, vol: Double, isOnLongPressed: Boolean) {
                // Values seen while the chart is long-pressed are ignored, so the statistics keep
                // showing live figures and not the candle under the finger.
                if (!isOnLongPressed) {
                    statisticsWrapper.updateLowHigh(low, open, vol)
                }
            }
        })
    }

    private fun initPager() {
        val types = listOf(
            ResUtils.getString(com.fenberix.resources.R.string.markets_trading_title_insights),
            ResUtils.getString(com.fenberix.resources.R.string.markets_trading_title_specifications)
        )
        // An empty Fragment takes the first tab's place when the social service returns nothing,
        // so the tab count stays at two.
        val tabFragments = listOf(
            ISocialService.getInstance()?.getSymbolOverviewFragment("/trade/symbol_trade") ?: Fragment(),
            SymbolDetailFragment.newInstance()
        )
        // Tapping a tab sets the pager page, and ViewPagerHelper feeds pager scrolls back to the
        // indicator, keeping the two in step.
        activityInstance.indicatorHelper(binding?.indicator, types) { index -> binding?.viewPager?.currentItem = index }
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)
        // Sets the limit to the tab count, so both pages stay alive and are not rebuilt when the
        // user switches tabs.
        binding?.viewPager?.offscreenPageLimit = tabFragments.size

        // ViewPager滑动适配器
        binding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager, tabFragments.toMutableList(), types)
        binding?.viewPager?.currentItem = 0
    }

    fun startGuideAnimations() {
        // Both animators move the same guide container: this one dips 10px down and back, the
        // other rises 10px up and back.
        guideOrderAnimator = ObjectAnimator.ofFloat(binding?.guideOrder?.containerLayout, "translationY", 0F, 10F, 0F)
        guideLayoutAnimator = ObjectAnimator.ofFloat(binding?.guideOrder?.containerLayout, "translationY", 0F, -10F, 0F)

        guideOrderAnimator?.duration = 500
        guideLayoutAnimator?.duration = 500

        guideOrderAnimator?.interpolator = LinearInterpolator()
        guideLayoutAnimator?.interpolator = LinearInterpolator()

        // Each animator starts the other when it ends, giving an endless loop of 500 ms down, then
        // 500 ms up. Only onDestroy breaks the loop.
        guideOrderAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                guideLayoutAnimator?.start()
            }
        })

        guideLayoutAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                guideOrderAnimator?.start()
            }
        })

        // The loop begins with the downward leg.
        guideOrderAnimator?.start()
    }

    private fun bindSymbolHeader() {
        val symbolModel = symbol
        // With no matching symbol the page closes and none of the header views are bound.
        if (symbolModel == null) {
            activityInstance.finish()
            return
        }
        bindSymbolInfo(symbolModel)
        updateWatchIcon()
        binding?.connectFailView?.reset()
        topWrapper.bind(symbolModel)
        bindGuideOrder(symbolModel)
    }

    private fun bindGuideOrder(symbolModel: BaseSymbolModel) {
        // Guide views are filled, and the bounce loop started, only when the guide argument was
        // true.
        if (isGuide) {
            binding?.guideOrder?.symbolImage?.setContent(symbolModel.icons, symbolModel.symbolName, 3)
            binding?.guideOrder?.nameText?.text = symbolModel.description
            binding?.guideOrder?.labelText?.text = symbolModel.title
            binding?.guideOrder?.symbolTopWrapper?.bind(symbolModel, true)
            startGuideAnimations()
        }
    }

    private fun subscribeQuotes() {
        // A blank or null name sends no subscription at all; otherwise WebSocketManager gets a
        // list holding only this symbol.
        symbolName?.takeIf { it.isNotBlank() }?.let { WebSocketManager.setSymbols(mutableListOf(it)) }
    }

    fun bindSymbolInfo(symbolModel: BaseSymbolModel) {
        binding?.groupText?.text = symbolModel.description
        binding?.symbolNameText?.text = symbolModel.title
        binding?.symbolLogo?.setContent(symbolModel.icons, symbolModel.symbolName, 3)
    }

    private fun toggleWatchlist() {
        val mt4Symbol = symbol ?: return
        // Removing the last symbol in the watchlist is refused with a toast, so the list never
        // drops to zero entries through this button.
        if (OnlineOrderDataManager.getOptionalSymbolList().size == 1 && mt4Symbol.isUserSelected) {
            CustomToastUtils.showCustomShortView(context, ResUtils.getString(com.fenberix.resources.R.string.markets_common_tips_one_symbol))
            return
        }
        // Captured before the add or remove call, so the tracking decision below uses the state
        // from before the toggle.
        val wasSelected = mt4Symbol.isUserSelected
        if (mt4Symbol.isUserSelected) {
            OnlineOrderDataManager.removeOptionalSymbol(mt4Symbol)
        } else {
            OnlineOrderDataManager.addOptionalSymbol(mt4Symbol)
        }
        updateWatchIcon()
        // Tracking events are sent only when a symbol is added, never on removal.
        if (wasSelected) return

        // Slashes are stripped from the name, so "EUR/USD" is tracked as "EURUSD".
        val builder = mt4Symbol.symbolName.replace("/", "")
        val eventMap = hashMapOf("af_content" to builder)
        ITrackService.instance?.appsFlyerTrackEvent(context, "af_add_to_wishlist", eventMap)
        ITrackService.instance?.fireBaseTrackEvent(context, "af_add_to_wishlist", eventMap)
    }

    fun updateWatchIcon() {
        // Does nothing when the symbol cannot be found, leaving the current icon in place.
        symbol?.let { model ->
            binding?.statusChooseImage?.setImageDrawable(
                if (model.isUserSelected) {
                    ResUtils.getDrawable(R.drawable.trade_icon_watched_symbol)
                } else {
                    ResUtils.getDrawable(R.drawable.trade_icon_add_watch_symbol)
                }
            )
        }
    }

    fun initImmersive() {
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_symbol_trade
    }

    override fun initData() {
        arguments?.let {
            // Missing arguments keep the period "15" and turn the guide off.
            chartPeriod = it.getString(ARG_KEY, "15")
            isGuide = it.getBoolean(ARG_IS_GUIDE, false)
        }
        // The guide frame is shown or hidden once here; only the trade result in onActivityResult
        // hides it later.
        binding?.guideFrame?.setVisibleOrGone(isGuide)
        // Tied to this fragment's lifecycle, so account changes reach the connection view only
        // while the fragment is active.
        AccountManager.getUserLiveData().observe(this) {
            binding?.connectFailView?.onAccountChanged()
        }
        // If the view model holds no value yet, the page stays empty: no subscription, tracking or
        // content setup happens.
        symbolTradeViewModel.symbolTradeDataModel.getValue()?.let { model ->
            symbolName = model.symbol
            subscribeQuotes()
            // af_content_view
            val builder = (symbolName ?: "").replace("/", "")
            val eventMap = hashMapOf("af_content" to builder)
            ITrackService.instance?.appsFlyerTrackEvent(activityInstance, "af_content_view", eventMap)
            ITrackService.instance?.fireBaseTrackEvent(activityInstance, "af_content_view", eventMap)
            initContent()
        }
    }

    override fun selectIndexItem(position: Int) {
        // Forwards the popup's index choice to the chart so it can mark the selected state.
        klineWrapper.setSelectState(position)
    }

    override fun selectSymbolItem(symbol: ChartSymbolModel?) {
        if (symbol != null) {
            val name = symbol.name
            // A picked name not known to OnlineOrderDataManager closes the page.
            val target = OnlineOrderDataManager.findSymbol(name)
            if (target == null) {
                activityInstance.finish()
                return
            }
            // Publishes the new symbol to the shared view model; this class reads that value back
            // only in initData.
            symbolTradeViewModel.symbolTradeDataModel.setValue(SymbolTradeDataModel(name, target))
        }
    }


    // region 图表事件
    /**
     * K线数据请求成功
     */
    override fun getSymbolKLineSuccess(lines: List<SymbolKLineDataModel>) {
        // Chart data requested by the kline wrapper through the presenter comes back here.
        klineWrapper.showKlineData(lines)
    }

    /**
     * K线数据请求失败
     */
    override fun getSymbolKLineFailure(e: Throwable?) {
        // Failures are handed to the chart wrapper to display.
        klineWrapper.showError(e)
    }

    override fun getSymbolRateSuccess(data: SymbolRateResponse) {
        statisticsWrapper.updateRate(data)
    }

    override fun getSymbolRateFail() {
        // A failed rate request hides the statistics block rather than showing stale values.
        statisticsWrapper.hide()
    }

    // endregion

    // region 页面恢复事件
    override fun lazyLoad() {
        super.lazyLoad()
        // Restarts only a socket that is already running; in both cases the current symbol is
        // subscribed afresh.
        if (WebSocketManager.isRunning) {
            WebSocketManager.restartConnection()
        }
        subscribeQuotes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chart branch needs a trade request code, an OK result and a visible fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRADE && isVisibleToUser()) {
            symbol?.let {
                // Reloads only when the saved chart key no longer equals this page's period.
                if (chartPeriod != KChartCacheSharePref.getSavedKey("key_of_kline_chart")) {
                    klineWrapper.reloadKline()
                }
            }
        } else if (requestCode == SymbolTradeActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // An OK result from the activity's request closes the guide overlay, but only in guide
            // mode.
            if (isGuide) {
                binding?.guideFrame?.setVisibleOrGone(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed first because cancel also fires onAnimationEnd, which would
        // otherwise restart the partner animator.
        guideLayoutAnimator?.removeAllListeners()
        guideOrderAnimator?.removeAllListeners()
        guideLayoutAnimator?.cancel()
        guideOrderAnimator?.cancel()
    }


    // endregion

    /**
     * 重连成功，刷新图表、恢复按钮并重新订阅品种
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        binding?.connectFailView?.onConnected()
        // After a reconnect the chart is reloaded and the quotes subscription is sent again, so
        // the page catches up on pushes missed while offline.
        klineWrapper.reloadKline()
        topWrapper.restoreButtons()
        subscribeQuotes()
    }

    /**
     * 开始重连
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        binding?.connectFailView?.onConnecting()
        // Header buttons are reset while a reconnect is in progress and restored once the
        // connected event arrives.
        topWrapper.resetButtons()
    }

    /**
     * 连接断开
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        binding?.connectFailView?.onDisconnected()
        // The header buttons are refreshed to reflect the lost connection.
        topWrapper.refreshButtons()
    }

    /**
     * 前后台切换，重新绘制图表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FrontBackSwitchEvent) {
        klineWrapper.onFrontBackSwitch(event)
    }

    /**
     * 重置图表行情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResetChartEvent) {
        val response = event.response ?: return
        // Resets for any other symbol are ignored. Unlike price pushes, a reset reaches the chart
        // even when the fragment is not visible.
        if (symbolName != response.offersymb) {
            return
        }
        klineWrapper.updatePrice(response, symbolDigits)
    }

    /**
     * 品种行情推送，更新图表、顶部报价与统计信息
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        if (symbolName != response.offersymb) {
            return
        }
        // The chart is redrawn only while visible, but the header quotes and specifications below
        // update on every matching push.
        if (isVisibleToUser()) {
            klineWrapper.updatePrice(response, symbolDigits)
        }

        topWrapper.updateQuotes()
        if (isGuide) {
            // The guide overlay's own top wrapper needs its own quote refresh, since it is bound
            // separately in bindGuideOrder.
            binding?.guideOrder?.symbolTopWrapper?.updateQuotes()
        }
        statisticsWrapper.refreshSpecifications()
    }

    override fun isEventBusEnabled() = true

    companion object {
        /**
         * Holds the chart period string under this key, read back in initData.
         */
        private const val ARG_KEY = "key"
        /**
         * Request code matched in onActivityResult to decide whether the chart might need
         * reloading.
         */
        const val REQUEST_CODE_TRADE = 10001
        private const val ARG_IS_GUIDE = "isGuide"

        /**
         * Packs the chart period and guide flag as arguments, so they survive recreation and are
         * read back in initData.
         */
        fun newInstance(key: String, isGuide: Boolean) = SymbolTradeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_KEY, key)
                putBoolean(ARG_IS_GUIDE, isGuide)
            }
        }
    }
}
