package com.selveria.componenttrade

import android.app.Activity
import android.widget.FrameLayout
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.mvp.BasePresenter
import com.selveria.basic.mvp.IView
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.net.HttpManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Test setup: a new user of the stand-in server logged in through the app's own API, with its account and symbols loaded. */
object TradeSession {

    /** Logs a fresh user in; with [socket], also opens the trade websocket as the app does on login. */
    fun logIn(socket: Boolean = false) {
        AppHarness.settle(300)
        val api = HttpManager.getApi()!!
        val email = "t${System.nanoTime()}@example.com"
        api.sendVerifyCode(email, VerifyCodeRequest(), "", "").blockingFirst()
        check(api.registerNew("riv", RegisterNewRequest().apply {
            this.email = email; emailVerificationCode = StandInApp.server.lastCode(email); userPassword = "secret"
        }).blockingFirst().isSuccess)
        val login = api.passwordLogin(LoginRequest().apply { this.email = email; userPassword = "secret" }).blockingFirst()
        UserManager.setToken(login.data!!.token)
        UserManager.login(login.data!!.user, true, true)
        val mine = com.selveria.basic.net.HttpManager.getApi()!!.getMineAccount().blockingFirst().data!!.accounts!!.map { it.account }
        AccountManager.loadAccountListFromNet()
        assertTrue(AppHarness.settleUntil(15000) { AccountManager.currentServerId > 0 && AccountManager.currentAccountNumber in mine })
        OnlineOrderDataManager.loadSymbolData()
        assertTrue(AppHarness.settleUntil(15000) { OnlineOrderDataManager.findSymbol("EURUSD") != null })
        if (socket) {
            WebSocketManager.reconnect(closeFirst = true, showProgress = false)
            assertTrue(AppHarness.settleUntil(30000) { WebSocketManager.isOpen })
            WebSocketManager.sendOrderRequest()
            WebSocketManager.sendSymbolPriceRequest(setOf("EURUSD", "GBPUSD"))
            AppHarness.settle(1000)
        }
    }

    fun positions(): List<PositionOrderItemResponse> = OrderManager.positionLiveData.value.orEmpty()

    /** Opens a market position as the order screen does, and waits for the socket to deliver it. */
    fun openPosition(symbol: String = "EURUSD", buy: Boolean = true, lots: Double = 0.1): PositionOrderItemResponse {
        val before = positions().map { it.positionID }.toSet()
        val p = MarketTransactionPresenter()
        p.attachView(object : Screen(), MarketTransactionPresenter.View {
            override fun orderSuccess() {}
            override fun orderError(title: String, msg: String) = throw AssertionError("$title: $msg")
        })
        p.takeOrder(OnlineOrderDataManager.findSymbol(symbol), buy, lots, 0.0, 0.0)
        assertTrue(AppHarness.settleUntil(10000) { positions().any { it.positionID !in before } })
        return positions().first { it.positionID !in before }
    }

    /** A screen as a presenter sees it, shown in a plain host activity (made on the main thread: presenters read it off it). */
    open class Screen : IView {
        private val host = Robolectric.buildActivity(Host::class.java).setup().get()
        override fun getContext(): RxAppCompatActivity = host
        override fun getActivityInstance(): Activity = host
    }

    class Host : BaseActivity<BasePresenter>() {
        override fun isEventBusEnabled() = false
        override fun getContentViewOrResId(): Any = FrameLayout(this)
        override fun createPresenter(): BasePresenter? = null
    }
}
