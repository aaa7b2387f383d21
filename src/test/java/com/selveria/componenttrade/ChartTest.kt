/*
 * Drives the symbol page's chart and the screens around it, then checks what they show against the
 * server state and the chart's own data managers. The bars helper waits until a chart has loaded
 * its bars and checks them first: bars are evenly spaced, the newest holds the current time, and
 * every bar is drawn as a candle. The tests then switch periods, toggle indicators and drawing
 * tools, open the landscape chart, specifications, sentiment and share, and follow the guided buy
 * through to a server position. Every test logs in with the trade socket, so live quotes keep
 * reaching the chart. Popups and dialogs are reached through Robolectric's latest-popup and
 * latest-dialog shadows, so each one is read right after the click that opens it.
 */
package com.selveria.componenttrade

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.github.mikephil.charting.components.IFreeMarker
import com.github.mikephil.charting.data.CombinedData
import com.selveria.basic.manager.AccountManager
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.presenter.SymbolDetailPresenter
import com.selveria.componenttrade.ui.activity.SymbolTradeLandActivity
import com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper
import com.selveria.componenttrade_export.kchart.ChartDIYHelper
import com.selveria.componenttrade_export.kchart.ChartOperateView
import com.selveria.componenttrade_export.kchart.KIndexChart
import com.selveria.componenttrade_export.kchart.KLineChartMain
import com.selveria.componenttrade_export.kchart.KRsiChart
import com.selveria.componenttrade_export.kchart.getSavedCircleColor
import com.selveria.libtrade.kline.KTimeUtil
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.blankj.utilcode.util.PathUtils
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.fenberix.resources.R.string as S

/** The symbol page's chart and its tools, the landscape chart, specifications, sentiment, share and the guided trade. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: the share screenshot copies the window's drawing cache
class ChartTest {

    /**
     * The socket is connected so ticks arrive and bars can grow while a test waits.
     */
    @Before
    fun logIn() = TradeSession.logIn(socket = true)

    /**
     * Collects every descendant of v, including v itself, that is an instance of c.
     */
    private fun <T : View> find(v: View, c: Class<T>): List<T> = AppHarness.views(v).filterIsInstance(c)

    /**
     * Uses only TextViews that are shown, one per line, so assertions can check that a label and
     * its value sit on adjacent lines.
     */
    private fun texts(v: View): String = find(v, TextView::class.java).filter { it.isShown }.joinToString("\n") { it.text.toString() }

    /**
     * Starts the symbol page with period "15" and returns the activity that start launched.
     */
    private fun page(symbol: String = "EURUSD", guide: Boolean = false): Activity {
        SymbolTradeActivity.start(symbol, "15", guide)
        return AppHarness.startNext()
    }

    /** Waits for the chart's bars and checks they are the stand-in's bars of the chart's period, all drawn as candles. */
    private fun bars(a: Activity): KIndexChart {
        // Exactly one chart is expected on the page, so single() fails if there are none or
        // several.
        val k = find(a.window.decorView, KIndexChart::class.java).single()
        // Waits up to 20 s until bars are present and no request is still running, so a reload
        // after a period switch is complete.
        assertTrue(AppHarness.settleUntil(20000) { k.data.isNotEmpty() && !k.isRequesting })
        // Bar spacing in seconds: a 15-minute period gives 900.
        val step = KTimeUtil.getPeriodMinutes(k.period) * 60L
        fun times() = k.data.map { it.timeRang.toLong() }
        // Each neighbouring pair must be exactly one step apart, so a gap or a repeated bar fails.
        assertTrue(times().zipWithNext().all { (x, y) -> y - x == step })
        // the last bar holds now (when a period ends, the next tick opens a new bar)
        assertTrue("${System.currentTimeMillis() / 1000} ${times().takeLast(3)} $step",
            AppHarness.settleUntil(5000) { System.currentTimeMillis() / 1000 - times().last() in 0 until step })
        val main = find(k, KLineChartMain::class.java).single()
        // Every loaded bar must have a candle entry in the main chart.
        assertEquals(k.data.size, (main.combinedChart.data as CombinedData).candleData.entryCount)
        return k
    }

    /** Taps the view of [id] inside the newest popup window. */
    private fun tapInPopup(id: Int) {
        // The first settle lets the popup appear. The one after the click lets the click's effects
        // run.
        AppHarness.settle(300)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!.findViewById<View>(id)!!.performClick()
        AppHarness.settle(300)
    }

    @Test
    fun symbolChartShowsServerBarsAndReloadsOnPeriodSwitch() {
        val a = page()
        val k = bars(a)
        assertEquals("EURUSD", find(k, KLineChartMain::class.java).single().kLineDataManager.symbol)
        // Opens the period popup and picks one hour. The chart must switch to period "60", reload
        // bars 3,600 s apart, and relabel the selector as "1H".
        a.findViewById<View>(com.selveria.componenttrade_export.R.id.tv_chart_time)!!.performClick()
        tapInPopup(com.selveria.componenttrade_export.R.id.tv_time_1h)
        assertEquals("60", k.period)
        bars(a)
        assertEquals("1H", a.findViewById<TextView>(com.selveria.componenttrade_export.R.id.tv_chart_time)!!.text.toString())
    }

    @Test
    fun landscapeChartOpensWithTheSymbolsBars() {
        // Opens the landscape chart for GBPUSD at period "60". Its data manager must follow the
        // passed symbol, not the EURUSD used elsewhere.
        SymbolTradeLandActivity.launch("GBPUSD", "60")
        val a = AppHarness.startNext() as SymbolTradeLandActivity
        assertEquals("GBPUSD", a.symbol)
        bars(a)
        assertEquals("GBPUSD", find(a.window.decorView, KLineChartMain::class.java).single().kLineDataManager.symbol)
    }

    @Test
    fun klineToolsChangeIndicatorsDrawingAndShowQuoteTimeZone() {
        val a = page()
        val k = bars(a)
        val main = find(k, KLineChartMain::class.java).single()
        // Indicators: the pop's rows toggle BOLL and RSI on top of the default MACD.
        a.findViewById<View>(com.selveria.componenttrade_export.R.id.iv_chart_type)!!.performClick()
        // Gives the indicator dialog time to show before its list is read.
        AppHarness.settle(500)
        val rows = find(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java).single()
        // Taps the row at adapter position i through its parent layout, then lets the toggle
        // apply.
        fun tapRow(i: Int) { rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(com.selveria.componenttrade_export.R.id.item_cl_index_parent)!!.performClick(); AppHarness.settle(300) }
        tapRow(2) // BOLL
        tapRow(1) // RSI
        // The expected flags are three values summed: the default indicator and the two rows
        // tapped.
        assertEquals(128 + 256 + 2, main.kLineDataManager.chartFlags)
        assertTrue(texts(main).contains("BOLL-20"))
        // A 20-bar band has no point for the first 19 bars. So 100 bars give 81 midline entries.
        assertEquals(k.data.size - 19, main.kLineDataManager.lineData.getDataSetByLabel("line-bollmid", false)!!.entryCount) // BOLL-20 from the 20th bar
        assertEquals(View.VISIBLE, find(k, KRsiChart::class.java).single().visibility)
        // Drawing tools: the draw icon shows the tool bar; its colour and line pops set the mark colour and line type.
        val tools = a.findViewById<ChartOperateView>(R.id.chart_operate_view)!!
        a.findViewById<View>(com.selveria.componenttrade_export.R.id.iv_draw_chart)!!.performClick()
        assertEquals(View.VISIBLE, tools.visibility)
        tools.findViewById<View>(com.selveria.componenttrade_export.R.id.rb_four)!!.performClick()
        AppHarness.settle(300)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!! as ViewGroup).getChildAt(5)!!.performClick()
        assertEquals(ChartDIYHelper.CircleColor.SIX_CIRCLE, tools.getCircleColor())
        assertEquals(5, getSavedCircleColor(3))
        tools.findViewById<View>(com.selveria.componenttrade_export.R.id.rb_two)!!.performClick()
        AppHarness.settle(300)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!! as ViewGroup).getChildAt(1)!!.performClick()
        assertEquals(ChartOperateView.LineRes.VERTICAL_LINE, tools.getLineRes())
        assertEquals(IFreeMarker.FreeMarkerType.Vertical, main.combinedChart.markerType)
        // Time zone: bars carry the platform's quote zone and the axis labels read in it.
        assertEquals(StandInApp.server.state.seed["platformConfig"].asJsonObject["timeZone"].asJsonObject["quote"].asInt, AccountManager.getQuoteTimezone())
        val last = k.data.last()
        assertEquals(AccountManager.getQuoteTimezone(), last.timezone)
        val utc = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The expected axis label is the bar's UTC time shifted by the zone's hours, formatted in
        // UTC. A zone of 2 adds 7,200,000 ms, so the label reads as wall time in the quote zone.
        assertEquals(utc.format(last.timeRang.toLong() * 1000 + last.timezone * 3600_000L),
            main.kLineDataManager.xAxisValueFormatter.getFormattedValue((k.data.size - 1).toFloat(), null))
    }

    @Test
    fun specificationsTabListsTheSymbolsContract() {
        val a = page("XAUUSD")
        val s = OnlineOrderDataManager.findSymbol("XAUUSD")!!
        val root = a.window.decorView
        // Switches the first pager to its second page, the specifications.
        find(root, ViewPager::class.java).first().currentItem = 1
        // Each row shows its value and its label.
        val rows = listOf("${DoubleUtil.setDoubleStr(s.contractsize)} ${s.contractSizeUnit}" to "Contract Size", s.timeInForce to "Time in Force", "${s.digits}" to "Digits")
        // Each row passes if its value and label sit on adjacent shown lines in either order,
        // which allows for either layout of a row.
        assertTrue(texts(root), AppHarness.settleUntil(15000) { texts(root).let { t -> rows.all { (v, l) -> "$v\n$l" in t || "$l\n$v" in t } } })
    }

    @Test
    fun specificationsShowTheMinPriceIncrementInTheSymbolsDigits() {
        var rows: List<TradingDetailDataModel>? = null
        SymbolDetailPresenter().apply {
            attachView(object : AppHarness.Screen(), SymbolDetailPresenter.View {
                override fun loadedData(list: MutableList<TradingDetailDataModel>) { rows = list }
            })
        }.loadSymbolDetails(OnlineOrderDataManager.findSymbol("EURUSD")!!) // tick size 1e-05, 5 digits
        // The increment is formatted to the symbol's 5 digits as "0.00001", not in exponent form.
        assertEquals("0.00001", rows!!.single { it.title == ResUtils.getString(S.markets_trading_label_min_price_inc) }.content.toString())
    }

    @Test
    fun aTickOnePeriodAfterTheLastBarOpensTheNextBar() {
        val a = page()
        val k = bars(a)
        val manager = find(k, KLineChartMain::class.java).single().kLineDataManager
        // Start time of the bar that follows the newest displayed one: its time plus one period in
        // seconds.
        val next = manager.displayList.last().timeRang.toLong() + KTimeUtil.getPeriodMinutes(k.period) * 60L
        // A tick stamped exactly one period after the newest bar must be reported as needing a new
        // candle.
        assertTrue(manager.needsNewCandle(PriceEventResponse().apply { offersymb = "EURUSD"; bid = "1.08"; lutime = next }))
        // Live on the 1-minute chart: the next minute's first tick opens its bar after the held ones, each bar once.
        a.findViewById<View>(com.selveria.componenttrade_export.R.id.tv_chart_time)!!.performClick()
        tapInPopup(com.selveria.componenttrade_export.R.id.tv_time_m1)
        val last = bars(a).data.last().timeRang.toLong()
        // The wait ends 65 s after the newest 1-minute bar opened. If it opened 20 s ago, the
        // timeout is about 45,000 ms, enough for the next minute's first tick.
        assertTrue(AppHarness.settleUntil((last + 65) * 1000 - System.currentTimeMillis()) { k.data.last().timeRang.toLong() > last })
        // Re-checking the bars confirms the new bar sits one step after the old ones, with no
        // duplicate.
        bars(a)
    }

    @Test
    fun sentimentBarSharesOpenLotsOfAllClients() {
        // Buys 0.3 and sells 0.1 lots of USDJPY on this account.
        TradeSession.openPosition("USDJPY", buy = true, lots = 0.3)
        TradeSession.openPosition("USDJPY", buy = false, lots = 0.1)
        // The bar covers every client, so positions from all users and accounts in the server
        // state are counted.
        val ps = StandInApp.server.state.users.flatMap { it.accounts }.flatMap { it.positions }.filter { it.symbol == "USDJPY" }
        // Sell share of open volume. If these two are the only USDJPY positions, it is 0.1 / 0.4 =
        // 0.25, shown as "25.00%" and "75.00%".
        val sell = ps.filter { it.action == 1 }.sumOf { it.volume }.toDouble() / ps.sumOf { it.volume }
        val a = page("USDJPY")
        val w = find(a.window.decorView, SymbolStatisticsWrapper::class.java).single()
        // The English locale keeps a dot as the decimal sign in the expected text.
        val pct = "%.2f%%".format(Locale.ENGLISH, sell * 100)
        val buyPct = "%.2f%%".format(Locale.ENGLISH, (1 - sell) * 100)
        val (sellLabel, buyLabel) = listOf(S.common_label_sell, S.common_label_buy).map { ResUtils.getString(it) }
        // The wrapper's text must open with the sell label, sell percent, buy percent and buy
        // label, in that order.
        assertTrue(texts(w), AppHarness.settleUntil(10000) { texts(w).startsWith("$sellLabel\n$pct\n$buyPct\n$buyLabel\n") })
        // the two bars share one row in that ratio
        val (s, b) = listOf(R.id.view_sell_bar, R.id.view_buy_bar).map { w.findViewById<View>(it)!! }
        // Both bars must be laid out in the same row and touch, allowing a 1 px rounding gap.
        assertTrue("${s.width} ${b.width}", AppHarness.settleUntil(5000) { s.height > 0 && b.height > 0 && s.top == b.top && Math.abs(s.right - b.left) <= 1 })
        // The sell bar's share of the total width must match the sell share within 0.01.
        assertEquals(sell, s.width.toDouble() / (s.width + b.width), 0.01)
        // Below it, the price marker is placed on the day's low-high range by a RelativeLayout margin.
        val marker = w.findViewById<View>(R.id.iv_indicator)!!
        // A non-zero left margin means the marker has been placed on the range.
        assertTrue(AppHarness.settleUntil(10000) { (marker.layoutParams as RelativeLayout.LayoutParams).leftMargin != 0 })
    }

    @Test
    fun shareIconSharesAScreenshotOfThePage() {
        // Marks external storage as mounted so the screenshot file can be written.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val a = page()
        bars(a)
        a.findViewById<View>(R.id.iv_share)!!.performClick()
        // The share click must start a chooser that wraps an image send intent.
        val chooser = AppHarness.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        // The stream is the page's screenshot, saved under the app's pictures as <symbol>_<time>.jpg.
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The file is found under the app's pictures path by the stream URI's last segment.
        val shot = java.io.File(PathUtils.getExternalAppPicturesPath() + "/share/symbol", uri.lastPathSegment!!)
        // The name starts with the symbol and the file holds data.
        assertTrue(uri.toString(), shot.name.startsWith("EURUSD_") && shot.length() > 0)
    }

    /** Moves the clock a little, so paused frames run (and the layouts they hold up go on). */
    private fun frames() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    @Test
    fun guidedTradeShowsTheGuideUntilTheGuidedOrderIsPlaced() {
        // The guide's bounce animation loops while the page is open: frames run only when the clock is moved.
        ShadowChoreographer.setPaused(true)
        // The guide flag opens the page with its guide overlay showing the symbol's description.
        val a = page("XAUUSD", guide = true) as AppCompatActivity
        val guide = a.findViewById<View>(R.id.fl_guide)!!
        assertEquals(View.VISIBLE, guide.visibility)
        val s = OnlineOrderDataManager.findSymbol("XAUUSD")!!
        assertTrue(texts(guide).contains(s.description))
        // over the dimmed page: the card on its own background, the tip above it and whole however it bounces (10 px)
        repeat(3) { frames() }
        // Window y minus the bounce translation, so the checks use the laid-out position wherever
        // the animation is.
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] - v.translationY.toInt()
        val (tip, card) = listOf(R.id.const_guide, R.id.const_top_info).map { guide.findViewById<View>(it)!! }
        assertTrue(guide.background != null && card.background != null && tip.background != null)
        // The tip must be at least 10 px from the top and end at least 10 px above the card, and
        // the card must fit in the window. This keeps both whole across a 10 px bounce.
        assertTrue("${y(tip)} ${tip.height} ${y(card)}", y(tip) >= 10 && y(tip) + tip.height + 10 <= y(card) && y(card) + card.height <= a.window.decorView.height)
        assertTrue(guide.findViewById<View>(R.id.tv_guide_content)!!.let { it.isShown && it.height > 0 })
        // The guide's buy starts the order screen for the guided symbol, which comes back as an
        // extra.
        guide.findViewById<View>(R.id.cl_buy_parent)!!.performClick()
        val order = AppHarness.started()
        assertEquals("XAUUSD", order.getStringExtra("symbolName"))
        // the order screen places the guided (demo) buy and reports it placed
        val screen = AppHarness.start(com.selveria.componenttrade.ui.activity.SymbolOrderActivity::class.java, order)
        frames() // the order pages are laid out
        val button = screen.supportFragmentManager.fragments.filterIsInstance<com.selveria.componenttrade.ui.fragment.MarketTransactionFragment>()
            .single().view!!.findViewById<TextView>(R.id.order_button)!!
        // The button must offer a buy, name the demo mode, and be enabled with the guide's
        // defaults.
        assertTrue(button.text.toString(), button.text.startsWith("BUY ") && button.text.endsWith("(Demo Trading)") && button.isEnabled)
        button.performClick()
        AppHarness.settle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Frames are run on every poll because the choreographer is paused, and the screen only
        // finishes after they run.
        assertTrue(AppHarness.settleUntil(10000) { frames(); screen.isFinishing })
        // The server's account must hold exactly one position, in XAUUSD.
        assertEquals("XAUUSD", synchronized(StandInApp.server.state) { StandInApp.server.state.users.flatMap { it.accounts }.single { it.login.toString() == AccountManager.currentAccountNumber }.positions.single().symbol })
        // Returns the order screen's result code to the symbol page, which then hides the guide.
        shadowOf(a).receiveResult(order, shadowOf(screen).resultCode, null)
        AppHarness.settle(300)
        assertEquals(View.GONE, guide.visibility)
    }

    @Test
    fun chartMarkerBoxTakesTheFillColourSetOnIt() {
        val marker = com.solvator.widget.chart.FMCustomBlackMarkerTextView(RuntimeEnvironment.getApplication())
        marker.setFillColor(android.graphics.Color.BLUE)
        marker.text = "1.23456"
        // An unspecified spec lets the marker take its natural size around the text.
        val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        marker.measure(any, any)
        marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)
        val bitmap = android.graphics.Bitmap.createBitmap(marker.width, marker.height, android.graphics.Bitmap.Config.ARGB_8888)
        marker.draw(android.graphics.Canvas(bitmap))
        // the box's top middle, above the text
        assertEquals(android.graphics.Color.BLUE, bitmap.getPixel(marker.width / 2, marker.paddingTop / 2))
    }
}
