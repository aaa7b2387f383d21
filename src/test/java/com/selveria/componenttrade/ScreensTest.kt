package com.selveria.componenttrade

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.start.AppHarness
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The market and account tabs as the main page shows them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun logIn() = TradeSession.logIn(socket = true)

    /** Shows [f] as the main page shows a tab, and waits until its views show all of [words]. */
    private fun showsTab(f: Fragment, vararg words: String) {
        val host = Robolectric.buildActivity(AppHarness.Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        assertTrue(AppHarness.texts(f.view), AppHarness.settleUntil(15000) { AppHarness.texts(f.view).let { t -> words.all { it in t } } })
    }

    /** The header's collapsed account line (P/L, account, switch) is not seen while the tab is not scrolled. */
    private fun collapsedHeaderHidden(f: Fragment) = listOf(R.id.tv_header_profit, R.id.tv_header_account, R.id.iv_header_switch)
        .map { f.view!!.findViewById<View>(it)!! }.forEach { assertTrue(it.toString(), !it.isShown || it.alpha == 0f) }

    @Test
    fun marketTabShowsTheWatchlist() {
        val tab = ITradeService.instance!!.getQuoteFragment()
        showsTab(tab, "Floating P/L", "EURUSD", "XAUUSD")
        collapsedHeaderHidden(tab)
    }

    @Test
    fun accountTabShowsTheOpenPosition() {
        TradeSession.openPosition("GBPUSD", lots = 0.3)
        val tab = ITradeService.instance!!.getOrderFragment()
        showsTab(tab, "GBPUSD", "0.3", "Floating P/L", "Free Margin")
        collapsedHeaderHidden(tab)
        // the strip's titles (Positions, Pending Orders, History, More) keep a gap between their texts
        val titles = AppHarness.views((tab as OrderMainFragment).binding!!.indicator).filterIsInstance<TextView>()
        fun TextView.textLeft() = IntArray(2).also { getLocationInWindow(it) }[0] + totalPaddingLeft
        assertTrue(titles.zipWithNext().all { (a, b) -> a.textLeft() + a.layout.getLineRight(0) < b.textLeft() + b.layout.getLineLeft(0) })
        // both headers read the open position's floating P/L, not $0.00
        fun amount(id: Int) = tab.view!!.findViewById<TextView>(id)!!.text.toString().replace(Regex("[ $,]"), "")
        assertTrue(listOf(R.id.tv_floating_profit, R.id.tv_header_profit).joinToString { amount(it) }, AppHarness.settleUntil(10000) {
            amount(R.id.tv_floating_profit).toDouble() != 0.0 && amount(R.id.tv_header_profit) == amount(R.id.tv_floating_profit)
        })
    }
}
