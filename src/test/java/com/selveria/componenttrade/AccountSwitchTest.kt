package com.selveria.componenttrade

import android.widget.TextView
import com.kbitrade.standin.Routes
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.componenttrade.TradeSession.positions
import com.selveria.componenttrade.net.HttpManager
import com.selveria.componentuser.UserKit
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A second demo account, and the switch to it: the trade stream leaves the first account's positions and follows the new one. */
@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {

    @Test
    fun switchingAccountMovesTheTradeStreamToIt() {
        TradeSession.logIn(socket = true)
        val first = AccountManager.currentAccountNumber
        TradeSession.openPosition()
        assertTrue(HttpManager.getApi()!!.createDemoAccount().blockingFirst().isSuccess)
        var list: AccountListNewModel? = null
        AccountManager.loadAccountListFromNet { _, bean -> list = bean }
        assertTrue(AppHarness.settleUntil(10000) { list != null })
        val second = list!!.accounts.first { it.account != first }

        AccountManager.setCurrentAccount(second)
        val ok = AppHarness.settleUntil(30000) { WebSocketManager.isOpen && positions().isEmpty() }
        assertTrue("${WebSocketManager.isOpen} ${positions().map { it.login }} ${AccountManager.currentAccountNumber} $first ${second.account}", ok)
        WebSocketManager.sendOrderRequest()
        assertEquals(second.account, TradeSession.openPosition("GBPUSD").login.toString())
    }

    /** Account funds answered for another login (a request still running when the user switched) are not shown as the current account's. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun fundsOfAnotherLoginAreNotShownAsTheCurrentAccounts() {
        TradeSession.logIn()
        val tab = AppHarness.show(ITradeService.instance!!.getOrderFragment())
        fun shown() = tab.view!!.findViewById<TextView>(R.id.tv_equity_value)!!.text.toString() // "equity/balance"
        var login: Long? = AccountManager.currentAccountNumber.toLong() + 1
        var balance = 123456.0
        var served = 0
        val routes = UserKit.server.routes.list
        val asset = routes.first { it.method == "GET" && it.parts == Routes.split("/api/webtrade/v1/asset") }
        val route = Routes.Route("GET", asset.parts) { c ->
            (asset.handler(c) as MutableMap<String, Any?>).also { it["login"] = login; it["balance"] = balance; served++ }
        }
        routes.add(0, route)
        try {
            AppHarness.settle(3500) // past the 3 s refresh throttle
            UserInfoManager.getInstance().refresh()
            assertTrue(AppHarness.settleUntil(10000) { served > 0 })
            AppHarness.settle(1000)
            assertFalse(shown(), shown().endsWith("/123,456.00"))
            // an answer naming no login is still the current account's
            login = null
            balance = 7777.0
            AppHarness.settle(3500)
            UserInfoManager.getInstance().refresh()
            assertTrue(shown(), AppHarness.settleUntil(10000) { shown().endsWith("/7,777.00") })
        } finally {
            routes.remove(route)
            UserKit.boot() // the account list this session caches would otherwise be loaded by the next test's app start
        }
    }
}
