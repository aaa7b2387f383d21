/*
 * Shows a landscape K-line chart for one trading symbol, taken from the route extras or the saved
 * instance state. initData looks the symbol up in OnlineOrderDataManager, finishes if it is
 * unknown, and pushes a SymbolTradeDataModel into a view model. Its observer stores the symbol,
 * subscribes quotes through WebSocketManager and runs refreshViews. EventBus handlers on the main
 * thread pass socket state to connectfailview, and pass price events for the current symbol to
 * klineWrapper with the symbol's digits. The symbol field is the shared state: price filtering,
 * lookups and saved state all read it.
 */
package com.selveria.componenttrade.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.databinding.TradeActivitySymbolLandTradeBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.componenttrade_export.kchart.KChartCacheSharePref
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.event.ResetChartEvent
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmField

/**
 * 横屏行情下单详情
 */
@Route(path = "/trade/land_symbol_trade", name = "横屏行情下单新页面")
class SymbolTradeLandActivity : MActivity<TradePresenter, TradeActivitySymbolLandTradeBinding>(),
        TradePresenter.View {
    @JvmField
    @Autowired(name = SELECT_SYMBOL)
    var symbol: String? = null
    /**
     * Chart period handed to klineWrapper.bind. It is "15" when the "key" extra is absent, and
     * onActivityResult compares it with the saved chart key.
     */
    @JvmField
    @Autowired(name = "key")
    var period: String = "15"

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this);
    }

    fun onSymbolChanged() {

    }

    override fun getSymbolKLineFailure(e: Throwable?) {
        binding.klineWrapper.showError(e)
    }

    override fun getSymbolKLineSuccess(it: List<SymbolKLineDataModel>) {
        binding.klineWrapper.showKlineData(it)
    }

    override fun getSymbolRateSuccess(data: SymbolRateResponse) {

    }

    override fun getSymbolRateFail() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this@SymbolTradeLandActivity)
                .statusBarDarkFont(false, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarColor(com.selveria.basic.R.color.transparent)
                .transparentBar()
                .keyboardEnable(true)
                .init()
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Price precision passed to updatePrice. When symbol is null or empty it falls back to 2
     * without asking SymbolUtils.
     */
    private val digits: Int
        get() = if (!TextUtils.isEmpty(symbol)) {
            SymbolUtils.getSymbolDigits(symbol ?: "")
        } else 2

    /**
     * Uses the symbol model's title, or the raw symbol string when the lookup fails.
     */
    private fun updateTitle() {
        presenter.setSymbol(getSymbol()?.title ?: symbol)
    }

    /**
     * Binds the chart to the presenter and operate view only when the symbol resolves; otherwise
     * the chart is left unbound.
     */
    private fun initChart() {
        val symbolModel = getSymbol()
        if (symbolModel != null) {
            binding.klineWrapper.bind(symbolModel, presenter, binding.chartOperateView, period, true)
        }
    }

    fun checkSymbol(symbol: BaseSymbolModel) {

    }


    private fun initListener() {

        // Throttled so repeated taps do not stack reconnects. The result arrives later as the
        // socket events handled below.
        binding.connectfailview.setThrottledClickListener {
            WebSocketManager.reconnect()
        }

    }

    /**
     * Finishes when the symbol can no longer be found, and returns so the later steps never see a
     * null model.
     */
    private fun setupViews() {
        val symbolModel = getSymbol()
        if (symbolModel == null) {
            activityInstance.finish()
            return
        }
        checkSymbol(symbolModel)
        onSymbolChanged()
        binding.connectfailview.reset()

        binding.klineWrapper.updateSymbolInfo(symbolModel)
    }

    /**
     * setupViews runs first because it may finish the activity. Each call re-sets the retry click
     * listener, replacing the previous one.
     */
    private fun refreshViews() {
        setupViews()
        initChart()
        updateTitle()
        initListener()
    }

    /**
     * Resolves the current value of the symbol field, so it reflects any change made by the view
     * model observer.
     */
    private fun getSymbol(): MT4Symbol? {
        return OnlineOrderDataManager.findSymbol(symbol ?: "")
    }

    /**
     * A null or blank symbol subscribes nothing; otherwise it passes a one-element list. Called
     * from onResume, the view model observer and the reconnect event.
     */
    private fun subscribeQuotes() {
        symbol?.takeIf { it.isNotBlank() }?.let {
            WebSocketManager.setSymbols(mutableListOf(it))
        }
    }

    /**
     * When the optional list holds one item and this symbol is selected, it shows a toast and
     * returns with no change and no tracking. Otherwise it adds or removes the symbol, then sends
     * the tracking event with slashes stripped, e.g. "EUR/USD" becomes "EURUSD".
     */
    private fun toggleWishlist() {
        val symbol = getSymbol()
        if (symbol != null) {
            if (OnlineOrderDataManager.getOptionalSymbolList().size == 1 && symbol.isUserSelected) {
                CustomToastUtils.showCustomShortView(this, ResUtils.getString(com.fenberix.resources.R.string.markets_common_tips_one_symbol))
                return
            } else if (symbol.isUserSelected) {
                OnlineOrderDataManager.removeOptionalSymbol(symbol)
            } else {
                OnlineOrderDataManager.addOptionalSymbol(symbol)
            }
            onSymbolChanged()
            // 增加AppsFlyer自定义事件 AF_ADD_TO_WISHLIST
            ITrackService.instance?.appsFlyerTrackEvent(this,
                    "af_add_to_wishlist",
                    mapOf("af_content" to symbol.symbolName.replace("/", ""))
            )
        }
    }

    /**
     * Keyed by the route string within this activity's store, so repeated gets return the same
     * instance; lazy defers creation to first use.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(this).get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
    }

    private fun getViewModel() = viewModelLazy.value

    override fun getLayoutId2(): Int = R.layout.trade_activity_symbol_land_trade

    /**
     * The value is set before observe is called. LiveData hands the latest value to the new
     * observer once it is active, so the first refresh follows. The account observer runs even
     * when symbol is null.
     */
    override fun initData() {
        val symbol = this.symbol
        if (symbol != null) {
            val currentSymbol = OnlineOrderDataManager.findSymbol(symbol)
            if (currentSymbol == null) {
                finish()
                return
            } else getViewModel().symbolTradeDataModel.setValue(SymbolTradeDataModel(this.symbol!!, currentSymbol))
            getViewModel().symbolTradeDataModel.observe(this) {
                this.symbol = it.symbol
                subscribeQuotes()
                refreshViews()
            }
        }
        AccountManager.getUserLiveData().observe(this) {
            binding.connectfailview.refresh()
        }
    }

    /**
     * A restored bundle overrides the routed symbol; a missing key yields an empty string rather
     * than null.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        super.afterCreate(savedInstanceState)
        if (savedInstanceState != null) {
            symbol = savedInstanceState.getString(SELECT_SYMBOL, "")
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeQuotes()
    }


    /**
     * Applies only to an OK result for request 10001 while the symbol still resolves. The chart
     * reloads only when the saved chart key no longer equals period.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) {
                if (getSymbol() != null) {
                    val savedKey = KChartCacheSharePref.getSavedKey("key_of_kline_chart")
                    if (period != savedKey) {
                        binding.klineWrapper.reloadKline()
                    }
                }
            }
        }
    }

    // socket 重连成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        // After a reconnect, the chart is reloaded and the quote subscription is sent again.
        binding.connectfailview.showConnected()
        binding.klineWrapper.reloadKline()

        subscribeQuotes()
    }

    // 正在重连中，显示progress
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        // The connecting state is shown until a connect or disconnect event replaces it.
        binding.connectfailview.showConnecting()
    }

    // socket 断开连接。 直到重连成功才展示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        binding.connectfailview.showDisconnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FrontBackSwitchEvent) {
        // Lets the chart react when the app moves to the foreground or the background.
        binding.klineWrapper.onFrontBackSwitch(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun onEvent(response: PriceEventResponse) {
        // Events for other symbols are dropped by string equality with offersymb, so a null symbol
        // matches no non-null offersymb.
        if (symbol != response.offersymb) return
        binding.klineWrapper.updatePrice(response, digits)
    }


    // ******************************************************
    //  kline
    // ******************************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResetChartEvent) {
        // Events without a response are ignored; the rest follow the same symbol filter and update
        // path as live prices.
        val data = event.response ?: return

        if (symbol != data.offersymb) return
        binding.klineWrapper.updatePrice(data, digits)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that afterCreate reads, so the same symbol reopens after
        // recreation.
        outState.putString(SELECT_SYMBOL, symbol)
    }

    companion object {
        private const val SELECT_SYMBOL = "selectSymbol"

        /**
         * Does nothing for a null or empty symbol. The key defaults to "15", matching the period
         * field's default.
         */
        fun launch(symbol: String?, key: String = "15") {
            if (TextUtils.isEmpty(symbol)) return
            ARouter.getInstance().build("/trade/land_symbol_trade")
                    .withString(SELECT_SYMBOL, symbol)
                    .withString("key", key)
                    .navigation()
        }
    }
}
