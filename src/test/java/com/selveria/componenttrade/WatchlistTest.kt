/*
 * Checks that watchlist changes made through the app's managers and presenter reach the server.
 * Before each test a new user logs in and the watchlist is loaded. Each test then changes the list
 * and polls remote(), which reads the server's copy through the trade API, until it matches the
 * expected order.
 */
package com.selveria.componenttrade

import com.selveria.basic.manager.AccountManager
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watchlist: loaded from the server, changed by the symbol page's star and reordered on the watchlist tab. */
@RunWith(RobolectricTestRunner::class)
class WatchlistTest {

    /**
     * The list a fresh user is expected to start with, in this order; loadWatchlist asserts it
     * before each test.
     */
    private val seed = listOf("EURUSD", "XAUUSD", "USDJPY", "US30", "BTCUSD")

    /** The watchlist as the server holds it, read through the app's own API. */
    private fun remote() = TradeHttpManager.getTradeApi()
        .getWatchSymbolList(AccountManager.currentServerId, AccountManager.currentAccountNumber)
        .blockingFirst().data!!.list.first().symbols!!.map { it.symbol }

    @Before
    fun loadWatchlist() {
        TradeSession.logIn()
        // Only starts the load; settleUntil then waits for the titles to equal seed.
        OnlineOrderDataManager.getOptionalSymbol()
        assertTrue(AppHarness.settleUntil(10000) { OnlineOrderDataManager.getOptionalSymbolList().map { it.title } == seed })
    }

    @Test
    fun starAddsASymbolToTheFrontAndTakesItOff() {
        val gbp = OnlineOrderDataManager.findSymbol("GBPUSD")
        OnlineOrderDataManager.addOptionalSymbol(gbp)
        // The added symbol goes to the front, giving six entries with GBPUSD first.
        assertTrue(AppHarness.settleUntil(10000) { remote() == listOf("GBPUSD") + seed })
        OnlineOrderDataManager.removeOptionalSymbol(gbp)
        // Removing it brings the server's list back to exactly seed.
        assertTrue(AppHarness.settleUntil(10000) { remote() == seed })
    }

    @Test
    fun reorderedWatchlistIsSavedInItsNewOrder() {
        // Only symbolName is set on each row; reversed, the rows run from BTCUSD to EURUSD.
        val rows = seed.reversed().map { s -> AttentionSymbolDataModel().apply { symbolName = s } }
        AttentionSymbolFragmentPresenter().updateAttentionSymbols(rows)
        assertTrue(AppHarness.settleUntil(10000) { remote() == seed.reversed() })
    }
}
