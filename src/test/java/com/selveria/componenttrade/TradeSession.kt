package com.selveria.componenttrade

import com.selveria.basic.manager.AccountManager
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.start.AppHarness
import com.selveria.start.SignUp
import org.junit.Assert.assertTrue

/** Test setup: a new user of the stand-in server logged in through the app's own API, with its account and symbols loaded. */
object TradeSession {

    /** Logs a fresh user in; with [socket], also opens the trade websocket as the app does on login. */
    fun logIn(socket: Boolean = false) {
        SignUp.newUser("t")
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
        p.attachView(object : AppHarness.Screen(), MarketTransactionPresenter.View {
            override fun orderSuccess() {}
            override fun orderError(title: String, msg: String) = throw AssertionError("$title: $msg")
        })
        p.takeOrder(OnlineOrderDataManager.findSymbol(symbol), buy, lots, 0.0, 0.0)
        assertTrue(AppHarness.settleUntil(10000) { positions().any { it.positionID !in before } })
        return positions().first { it.positionID !in before }
    }
}
