/*
 * Checks two order rules through the app's own code after a login without the websocket.
 * SymbolUtils.validateVolume returns null for a volume it accepts and a message otherwise, and the
 * messages are compared with the app's resource strings. MarketTransactionPresenter.takeOrder
 * sends a real order; its view is an anonymous screen whose callbacks write into a local variable
 * that the test polls.
 */
package com.selveria.componenttrade

import com.fenberix.resources.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules an order rests on: the symbol's volume limits, and the server's refusal shown to the trader. */
@RunWith(RobolectricTestRunner::class)
class TradeRulesTest {

    @Before
    fun logIn() = TradeSession.logIn()

    @Test
    fun volumeOutsideTheSymbolsLimitsIsRefused() {
        val eurusd = OnlineOrderDataManager.findSymbol("EURUSD") // 0.01 to 50 lots, in steps of 0.01
        // 0.009 falls just under the minimum and 50.01 just over the maximum, so each gets its own
        // message.
        assertEquals(ResUtils.getString(R.string.markets_trading_tip_volume_less_than_min), SymbolUtils.validateVolume(eurusd, 0.009))
        assertEquals(ResUtils.getString(R.string.markets_trading_tip_volume_more_than_max), SymbolUtils.validateVolume(eurusd, 50.01))
        // Only asserts that some message comes back, not which one.
        assertNotNull(SymbolUtils.validateVolume(eurusd, 0.015)) // within the limits, off the step
        // Both ends of the range count as inside: 0.01 and 50.0 each return null.
        assertNull(SymbolUtils.validateVolume(eurusd, 0.01))
        assertNull(SymbolUtils.validateVolume(eurusd, 50.0))
    }

    @Test
    fun orderTheServerRefusesShowsItsReason() {
        // Stays null until one of the view's callbacks runs, so it doubles as the flag settleUntil
        // waits on.
        var error: String? = null
        MarketTransactionPresenter().apply {
            attachView(object : AppHarness.Screen(), MarketTransactionPresenter.View {
                override fun orderSuccess() { error = "opened" }
                override fun orderError(title: String, msg: String) { error = "$title: $msg" }
            })
        }.takeOrder(OnlineOrderDataManager.findSymbol("EURUSD"), true, 50.0, 0.0, 0.0) // margin 54,000 on a 10,000 demo
        // The poll's result is not asserted; if no callback comes in 10 s, error is still null and
        // the assertEquals below fails instead.
        AppHarness.settleUntil(10000) { error != null }
        // The expected text joins the localized title and the server's reason with ": ", as
        // orderError writes it.
        assertEquals(ResUtils.getString(R.string.markets_common_alert_title_open_failed) + ": Not enough money", error)
    }
}
