package com.selveria.componenttrade

import android.app.Activity
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The symbol page, opened through its routes as the quote list opens it. */
@RunWith(RobolectricTestRunner::class)
class SymbolPageTest {

    @Before
    fun logIn() = TradeSession.logIn(socket = true)

    /** Calls the route as the app does and starts the activity ARouter asked for. */
    private fun open(call: () -> Unit): Activity {
        call()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun shows(a: Activity, vararg words: String) {
        val root = a.window.decorView
        assertTrue(AppHarness.texts(root), AppHarness.settleUntil(15000) { AppHarness.texts(root).let { t -> words.all { it in t } } })
    }

    @Test
    fun symbolPageShowsPriceHeaderAndTabs() {
        val a = open { SymbolTradeActivity.start("EURUSD", "15") }
        shows(a, "EURUSD", "Euro vs US Dollar", "Insights", "Specifications")
        // the chart, tools, tabs and pages below the header take the screen's height
        val scroll = a.findViewById<android.view.View>(R.id.scrollView)!!
        assertTrue("${scroll.height}", scroll.height > a.window.decorView.height / 2)
        // and Buy / Sell below them are there to tap
        val top = a.findViewById<android.view.View>(R.id.top_wrapper)!!
        assertTrue(listOf(R.id.cl_sell_parent, R.id.cl_buy_parent).all { top.findViewById<android.view.View>(it)!!.height > 0 })
        // back and share, icon buttons, draw an image a user can see
        assertTrue(AppHarness.settleUntil(5000) { listOf(R.id.back_imageV, R.id.iv_share).all { AppHarness.drawsImage(a.findViewById(it)) } })
    }

    @Test
    fun overviewTabListsCalendarSignalsAndStrategiesForTheSymbol() {
        val a = open { SymbolTradeActivity.start("EURUSD", "15") }
        shows(a, "Economic calendar", "Nonfarm Payrolls", "EURUSD@", "EURUSD: buy dips")
    }
}
