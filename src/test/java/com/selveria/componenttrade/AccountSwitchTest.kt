package com.selveria.componenttrade

import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.manager.AccountManager
import com.selveria.componenttrade.TradeSession.positions
import com.selveria.componenttrade.net.HttpManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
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
        val second = AccountManager.accountList.first { it.account != first }

        AccountManager.setCurrentAccount(second)
        val ok = AppHarness.settleUntil(30000) { WebSocketManager.isOpen && positions().isEmpty() }
        assertTrue("${WebSocketManager.isOpen} ${positions().map { it.login }} ${AccountManager.currentAccountNumber} $first ${second.account}", ok)
        WebSocketManager.sendOrderRequest()
        assertEquals(second.account, TradeSession.openPosition("GBPUSD").login.toString())
    }
}
