package com.selveria.componenttrade

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade_export.kchart.KIndexChart
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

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
        val scroll = a.findViewById<NestedScrollView>(R.id.scrollView)!!
        assertTrue("${scroll.height}", scroll.height > a.window.decorView.height / 2)
        // Sell / Buy sit under the header, above the chart, whose wrapper is as tall as the chart (MACD and RSI panes too)
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] // with its translation
        val header = a.findViewById<View>(R.id.ll_header_parent)!!
        val bar = a.findViewById<View>(R.id.top_wrapper)!!
        val kline = a.findViewById<View>(R.id.kline_wrapper)!!
        val stats = a.findViewById<View>(R.id.statistics_wrapper)!!
        assertTrue(listOf(R.id.cl_sell_parent, R.id.cl_buy_parent).all { bar.findViewById<View>(it)!!.height > 0 })
        assertEquals(y(header) + header.height, y(bar))
        assertTrue("${y(bar) + bar.height} ${y(kline)}", y(kline) >= y(bar) + bar.height)
        assertEquals(AppHarness.views(kline).single { it is KIndexChart }.height, kline.height)
        // Draw opens its tools under the chart, and the sentiment follows right under them, with no blank between
        a.findViewById<View>(com.selveria.componenttrade_export.R.id.iv_draw_chart)!!.performClick()
        AppHarness.settle(300)
        val tools = a.findViewById<android.view.ViewGroup>(R.id.chart_operate_view)!!.getChildAt(0)
        assertTrue("${y(tools) + tools.height} ${y(stats)}", tools.height > 0 && y(stats) - y(tools) - tools.height in 0..a.findViewById<View>(R.id.dividerline3)!!.height)
        // the week's and months' returns each start from their own period's price
        val returns = AppHarness.texts(a.findViewById(R.id.rv_quote_change)).lines().filter { it.endsWith("%") }
        assertEquals(returns.toString(), 4, returns.size)
        assertTrue(returns.toString(), returns.toSet().size > 1)
        // as the page scrolls, the bar slides up under the header and never covers what follows the chart (at the end, the tabs)
        for ((to, next) in listOf(kline.height - bar.height / 2 to stats, Int.MAX_VALUE to a.findViewById<View>(R.id.indicator)!!)) {
            if (to == Int.MAX_VALUE) scroll.fullScroll(View.FOCUS_DOWN) else scroll.scrollTo(0, to)
            AppHarness.settle(300)
            assertTrue("${scroll.scrollY}: ${y(bar) + bar.height} ${y(next)}", y(bar) + bar.height <= y(next))
        }
        assertTrue("${y(bar) + bar.height}", y(bar) + bar.height <= y(header) + header.height)
        // back, share and the symbol switch, icon buttons, draw an image a user can see
        assertTrue(AppHarness.settleUntil(5000) { listOf(R.id.back_imageV, R.id.iv_share, R.id.iv_switch).all { AppHarness.drawsImage(a.findViewById(it)) } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the banner's rows take their real heights
    fun overviewTabListsCalendarSignalsAndStrategiesForTheSymbol() {
        val a = open { SymbolTradeActivity.start("EURUSD", "15") }
        shows(a, "Economic calendar", "Nonfarm Payrolls", "EURUSD@", "EURUSD: buy dips")
        // the calendar banner's reminder icon shows whole within the banner, and a tap on it starts the reminder (it asks for the calendar first)
        val banner = a.findViewById<View>(com.selveria.componentsocial.R.id.banner_view)!!
        banner.requestRectangleOnScreen(Rect(0, 0, banner.width, banner.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        AppHarness.screenshot(a, File("target/symbol-overview.png"))
        val shown = Rect().also { assertTrue(banner.getGlobalVisibleRect(it)) }
        val icon = Rect()
        val remind = AppHarness.views(banner).firstOrNull { it.id == com.selveria.componentsocial.R.id.iv_add_schedule &&
            it.getGlobalVisibleRect(icon) && icon.width() == it.width && icon.height() == it.height && shown.contains(icon) }
        assertTrue("$shown", remind != null)
        remind!!.performClick()
        AppHarness.settle(300)
        val asks = a.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && asks in AppHarness.texts(it.window!!.decorView) })
    }
}
