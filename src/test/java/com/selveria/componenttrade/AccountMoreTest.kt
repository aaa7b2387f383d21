/*
 * Robolectric tests that log in, seed trades, positions or accounts into the server state, then
 * open account screens through ARouter or as fragments and check the lists, charts, dialogs and
 * started intents they show. Seeding happens either through the trade API, as the order screens
 * do, or by editing the current account's records directly while holding the state's lock. The
 * current account is found by matching UserManager's user id and AccountManager's account number,
 * so each test logs in or signs up before it seeds anything. Screen data arrives asynchronously,
 * so tests poll with settleUntil before reading adapters or chart entries.
 */
package com.selveria.componenttrade

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.Chart
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.SocialKit
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailGroupDataModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.datamodel.SwapRecordValueDateItemDataModel
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment
import com.selveria.componenttrade.ui.fragment.HistoryOrderFragment
import com.selveria.componenttrade.ui.fragment.SwapFreeFragment
import com.selveria.componenttrade.ui.fragment.SwapRecordFragment
import com.selveria.followtraders.ui.widget.ChartStateView
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.CloseOrderRequest
import com.selveria.libtrade.model.http.request.OpenOrderRequest
import com.selveria.start.AppHarness
import com.selveria.start.SignUp
import com.selveria.start.StandInApp
import com.kbitrade.standin.ApiError
import com.kbitrade.standin.Routes
import com.kbitrade.standin.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.fenberix.resources.R.string as S

/** The account tab's history charts, "More" cards, performance, swaps, demo renewal and broker pages. */
@RunWith(RobolectricTestRunner::class)
class AccountMoreTest {

    /**
     * A getter, so each use reads the server's current state object rather than one captured when
     * the test was built.
     */
    private val state get() = StandInApp.server.state
    /**
     * Throws NoSuchElementException if either lookup fails, for example before a login has set a
     * current account; the login is compared as a string because AccountManager holds the number
     * as text.
     */
    private fun account(): State.Account = state.users.first { it.id == UserManager.getUserId() }.accounts
        .first { it.login.toString() == AccountManager.currentAccountNumber }

    /**
     * Returns an empty list for a null root; otherwise it keeps only the descendants of the given
     * class, in the order AppHarness.views yields them.
     */
    private fun <T : View> views(v: View?, cls: Class<T>): List<T> = v?.let { AppHarness.views(it).filterIsInstance(cls) }.orEmpty()
    /**
     * Takes the first RecyclerView found and throws if the tree has none.
     */
    private fun list(v: View?) = views(v, RecyclerView::class.java).first()
    /**
     * Star-projected so tests can read data, headerLayout and headerLayoutCount without knowing
     * the row types.
     */
    private fun adapter(v: View?) = list(v).adapter as BaseQuickAdapter<*, *>
    /**
     * Flattens every data set's y values, data set by data set and then entry by entry, so sets of
     * 3 and 2 entries give 5 values; a chart with no data yields an empty list, which tests use as
     * the sign that it has not drawn yet.
     */
    private fun ys(root: View, wrapper: Int): List<Float> = views(root.findViewById<View>(wrapper), Chart::class.java).first().data
        ?.dataSets.orEmpty().flatMap { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }

    /** A screen's title: the first text it shows. */
    private fun title(a: Activity) = views(a.window.decorView, TextView::class.java).first { it.isShown && it.text.isNotBlank() }.text.toString()

    /** Opens and closes 0.1 lot of EURUSD as the order screens do; returns the trade's profit. */
    private fun tradeOnce(): Double {
        // Both are read once so the open and the close target the same server and account.
        val sid = AccountManager.currentServerId; val login = AccountManager.currentAccountNumber
        val api = TradeHttpManager.getTradeApi()
        // data!! throws if the open returns no body; the new order's id is what the close request
        // needs.
        val id = api.openOrderNew(sid, login, OpenOrderRequest().apply { cmd = 0; symbol = "EURUSD"; volume = 10_000_000 }).blockingFirst().data!!.id
        // The same symbol and volume as the open, so the whole position is closed; blockingFirst
        // waits for the reply before the history is read.
        api.closeOrderNew(sid, login, CloseOrderRequest().apply { this.id = id; symbol = "EURUSD"; type = 1; volume = 10_000_000 }).blockingFirst()
        // Takes the newest history deal as the trade just closed; the lock keeps the read
        // consistent with server threads that append to the same list.
        return synchronized(state) { account().history.last().profit }
    }

    /** Gives the user a live account (as the broker's account pages would) and makes it the current one. */
    private fun useRealAccount() {
        // Creating the account and attaching it to the user happen under one lock, so no request
        // sees the account before it belongs to the user.
        val login = synchronized(state) {
            state.openAccount(demo = false).also { a -> state.users.first { it.id == UserManager.getUserId() }.accounts += a }.login.toString()
        }
        // The switch is made on the server first, then the local list is reloaded; settleUntil
        // waits up to 10 s for AccountManager to report the new login.
        assertTrue(com.selveria.componenttrade.net.HttpManager.getApi()!!.switchAccount(login).blockingFirst().isSuccess)
        AccountManager.loadAccountListFromNet()
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentAccountNumber == login })
    }

    /**
     * The current account holds a 1-lot EURUSD buy for four days and closed a 0.5-lot GBPUSD sell held four days; a week
     * before, it held a 1-lot EURUSD buy over the two rollovers that end the value dates 8 and 7 days ago.
     */
    private fun holdOverRollovers() = synchronized(state) {
        // Times are relative to now, so every record falls within the last 8 days whenever the
        // test runs.
        val a = account(); val day = 86_400_000L; val now = System.currentTimeMillis()
        // An open position opened 4 days ago, still held when the screens load.
        a.positions += State.Position(state.newId(), a.login, "EURUSD", 0, 100_000_000, 1.08, 0.0, 0.0, 5, 100000.0, now - 4 * day)
        // Opened 5 days ago and closed 1 day ago: held 4 days, as the doc above says.
        a.history += State.Deal(state.newId(), "GBPUSD", 1, 50_000_000, 50_000_000, 1.27, 1.26, 0.0, 0.0, 50.0, 5, now - 5 * day, now - day)
        // Opened 8 days ago and closed 6 days ago, so it spans the earlier rollovers.
        a.history += State.Deal(state.newId(), "EURUSD", 0, 100_000_000, 100_000_000, 1.08, 1.09, 0.0, 0.0, 1000.0, 5, now - 8 * day, now - 6 * day)
    }

    @Test
    fun historyTabChartsTheClosedTrade() {
        TradeSession.logIn()
        val profit = tradeOnce()
        // The charts live in the adapter's header, so they are read through headerLayout rather
        // than the fragment's root.
        val f = AppHarness.show(HistoryOrderFragment.create2())
        val head = adapter(f.view).headerLayout!!
        // Both charts must have entries before last() is called on either, or it would throw on an
        // empty list.
        assertTrue(AppHarness.settleUntil(10000) { ys(head, R.id.chart_profit).isNotEmpty() && ys(head, R.id.chart_trade_lots).isNotEmpty() })
        // The newest profit point must equal the closed trade's profit, within 0.001 to allow for
        // the Float conversion.
        assertEquals(profit.toFloat(), ys(head, R.id.chart_profit).last(), 0.001f)
        assertEquals(0.1f, ys(head, R.id.chart_trade_lots).last(), 0.0001f)
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.tv_selector_symbol)!!.visibility) // the symbols traded, to filter by

        // the stand-alone history screen, under its title, shows the trade under the same charts, its row named by its symbol
        val page = AppHarness.open(ARouter.getInstance().build("/trade/history_order"))
        val rows = adapter(page.window.decorView)
        // Waits for a trade row among the data, which can also hold rows of other types, and for
        // the header chart to draw.
        assertTrue(AppHarness.settleUntil(10000) { rows.data.any { it is HistoryListModel } && ys(rows.headerLayout!!, R.id.chart_profit).isNotEmpty() })
        assertEquals(ResUtils.getString(S.accounts_more_title_history), title(page))
        // the header's totals sit in their own row under the period and sort pickers, each name under its value
        val top = rows.headerLayout!!
        // The top edge of a view in window coordinates, used to compare vertical order across
        // different parents.
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val sort = top.findViewById<View>(R.id.tv_sort_order)!!
        for (total in listOf(R.id.tv_close_trade_volume, R.id.tv_close_earnings).map { top.findViewById<TextView>(it)!! })
            // Each total must start at or below the sort picker's bottom edge and wrap to two
            // lines, value and name; the message prints both positions if it fails.
            assertTrue("${total.text} ${y(total)} ${y(sort) + sort.height}", y(total) >= y(sort) + sort.height && total.layout.lineCount == 2)
        // Adapter positions count the header rows first, so the first trade row sits at the header
        // count plus its index in data.
        val at = rows.headerLayoutCount + rows.data.indexOfFirst { it is HistoryListModel }
        list(page.window.decorView).scrollToPosition(at) // below the header
        // A pause so the scrolled row gets laid out; findViewHolderForAdapterPosition returns null
        // for rows that are not bound.
        AppHarness.settle(300)
        val row = list(page.window.decorView).findViewHolderForAdapterPosition(at)!!.itemView
        assertEquals(listOf("EURUSD", ResUtils.getString(S.common_label_buy)), listOf(R.id.item_order_title, R.id.item_order_buy_or_sell).map { row.findViewById<TextView>(it)!!.text.toString() })
        // the row opens its detail on a sheet: the volume in lots, each value named, the trade's opening and closing deals
        row.performClick()
        AppHarness.settle(500)
        // The detail sheet is the most recently created dialog.
        val pop = ShadowDialog.getLatestDialog().window!!.decorView
        fun text(id: Int) = pop.findViewById<TextView>(id)!!.text.toString()
        // The symbol's containing row must carry a background.
        assertTrue((pop.findViewById<View>(R.id.tv_symbol)!!.parent as View).background != null)
        // The 0.1-lot trade shows as "0.10", and the deal count is 2: one opening deal and one
        // closing deal.
        assertEquals(listOf("0.10", ResUtils.getString(S.accounts_order_label_deals) + "(2)"), listOf(text(R.id.tv_volume), text(R.id.tv_deals)))
        // Each field's label is the first child of the group that holds its value, so the labels
        // are compared in field order, price first and time last.
        assertEquals(listOf(S.markets_common_label_price, com.kbitrade.mobile.R.string.accounts_order_label_change, S.markets_common_label_stop_loss, S.markets_common_label_take_profit,
            S.common_label_swap, S.common_label_commission, S.common_label_profit, S.accounts_balance_sort_time).map { ResUtils.getString(it) },
            listOf(R.id.tv_price, R.id.tv_change, R.id.tv_sl, R.id.tv_tp, R.id.tv_swap, R.id.tv_commission, R.id.tv_profit, R.id.tv_time)
                .map { ((pop.findViewById<View>(it)!!.parent as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() })
        // All the text of the deal list, one view's text per line.
        val deals = AppHarness.texts(pop.findViewById(R.id.rv_detail))
        // "0.10" must appear on exactly two lines, one per deal, and the trade's profit text must
        // appear among the deals.
        assertTrue(deals, deals.lines().count { it == "0.10" } == 2 && text(R.id.tv_profit) in deals)
    }

    @Test
    fun moreCardsOpenTheirScreens() {
        TradeSession.logIn()
        // Switches to a live account before the fragment is created, so the cards are built for
        // that account.
        useRealAccount()
        val rv = list(AppHarness.show(AccountMoreFragment.newInstance()).view)
        // Waits until the adapter has at least one card before reading positions.
        assertTrue(AppHarness.settleUntil(5000) { (rv.adapter?.itemCount ?: 0) > 0 })
        // Keyed by the card's text, so two cards with the same text would collapse into one entry
        // and fail the map check below.
        val opened = (0 until rv.adapter!!.itemCount).associate { i ->
            val card = rv.findViewHolderForAdapterPosition(i)!!.itemView
            card.performClick()
            // The intent the click asked to start; it carries either an "mCode" page code or the
            // component of an app screen.
            val next = AppHarness.started()
            val screen = next.getStringExtra("mCode") ?: next.component!!.className.let { cls ->
                // the card's screen opens, stays, and is titled as its card
                val a = AppHarness.start(Class.forName(cls).asSubclass(Activity::class.java), next)
                // A screen that finishes right after starting fails here, with its class name as
                // the message.
                assertFalse(cls, a.isFinishing)
                // The card's text and the opened screen's title must be the same string.
                assertEquals(AppHarness.texts(card), title(a))
                cls.substringAfterLast('.')
            }
            AppHarness.texts(card) to screen
        }
        // Exact equality, so an added, missing or renamed card fails; values are page codes or the
        // simple class names of the screens.
        assertEquals(mapOf(
            ResUtils.getString(S.accounts_more_summary_title) to "TradingAccountDetailActivity",
            ResUtils.getString(S.accounts_more_title_performance) to "AccountPerformanceActivity",
            ResUtils.getString(S.accounts_more_title_deposit_details) to "ssr-broker-account.depositList",
            ResUtils.getString(S.accounts_more_title_withdrawal_details) to "ssr-broker-account.withdrawalList",
            ResUtils.getString(S.accounts_more_title_swap) to "SwapFreeDetailActivity",
            ResUtils.getString(S.accounts_more_title_balance) to "BalanceDetailActivity",
            ResUtils.getString(S.accounts_more_label_journal) to "TradeLogActivity",
            ResUtils.getString(S.accounts_more_title_password) to "ssr-broker-account.tradingPassword"
        ), opened)
    }

    @Test
    fun performanceChartsDrawTheAccountsTrades() {
        TradeSession.logIn()
        tradeOnce()
        val page = AppHarness.open(ARouter.getInstance().build("/trade/account/performance"))
        val root = page.window.decorView
        val charts = listOf(R.id.chart_profit, R.id.chart_equity_balance, R.id.chart_closed, R.id.chart_floating,
            R.id.chart_trade_lots, R.id.chart_position_time, R.id.chart_market)
        // The result is ignored on purpose: the next assertion reports which charts stayed empty.
        AppHarness.settleUntil(15000) { charts.all { ys(root, it).isNotEmpty() } }
        // Compares resource entry names rather than booleans, so a failure lists exactly which
        // charts did not draw.
        assertEquals(charts.map { page.resources.getResourceEntryName(it) }, charts.filter { ys(root, it).isNotEmpty() }.map { page.resources.getResourceEntryName(it) })
        // the legends name their lines and bars
        fun legend(chart: Int, box: Int) = root.findViewById<View>(chart)!!.findViewById<TextView>(box)!!.text.toString()
        // Pairs are checked in order: the profit chart's line, then the total and subscriber boxes
        // of the closed and floating charts.
        assertEquals(listOf(S.copytrade_detail_followingAccount_profit_loss, S.common_label_profit, com.kbitrade.mobile.R.string.trade_label_loss, S.common_label_profit, com.kbitrade.mobile.R.string.trade_label_loss).map { ResUtils.getString(it) },
            listOf(R.id.chart_profit to R.id.cb_profit, R.id.chart_closed to R.id.cb_total, R.id.chart_closed to R.id.cb_subscriber,
                R.id.chart_floating to R.id.cb_total, R.id.chart_floating to R.id.cb_subscriber).map { (c, b) -> legend(c, b) })
    }

    @Test
    fun aFailedFloatingChartShowsItsErrorAndRetries() {
        TradeSession.logIn()
        // The live route list; an entry added here affects every later request.
        val routes = StandInApp.server.routes.list
        // Every GET on this path template answers with an ApiError 500 until the route is removed.
        val failing = Routes.Route("GET", Routes.split("/api/v1/pro/account/reports/charts/floating/profit-loss/{account}")) { throw ApiError(500, "busy") }
        // Inserted at index 0, ahead of the existing routes for the same path.
        routes.add(0, failing)
        val root = AppHarness.open(ARouter.getInstance().build("/trade/account/performance")).window.decorView
        // The state view inside the floating chart, which shows the load error.
        val state = views(root.findViewById<View>(R.id.chart_floating), ChartStateView::class.java).first()
        // The finally removes the failing route even if the wait times out, so the retry below and
        // later tests reach the normal handler.
        try { assertTrue(AppHarness.settleUntil(10000) { state.isError }) } finally { routes.remove(failing) }
        // its note, tapped, asks again and the chart draws
        views(state, TextView::class.java).first().performClick()
        assertTrue(AppHarness.settleUntil(10000) { ys(root, R.id.chart_floating).isNotEmpty() })
    }

    @Test
    fun swapRecordsListTheChargesByValueDateAndByOrder() {
        TradeSession.logIn()
        holdOverRollovers()
        // Cast to FragmentActivity to reach its fragments.
        val page = AppHarness.open(ARouter.getInstance().build("/trade/swap")) as FragmentActivity
        // view!! requires the record tab's fragment to have created its view when the page opened.
        val tab = page.supportFragmentManager.fragments.filterIsInstance<SwapRecordFragment>().first().view!!
        val byDate = adapter(tab)
        assertTrue(AppHarness.settleUntil(10000) { byDate.data.isNotEmpty() })
        val total = byDate.headerLayout!!.findViewById<TextView>(R.id.tv_swap_value)!!.text.toString()
        val first = byDate.data.first() as SwapRecordValueDateItemDataModel
        // A leading minus sign means the account paid swap overall.
        assertTrue(total, total.startsWith("-")) // a long EURUSD pays more than the short GBPUSD earns

        // the first value date opens its detail: the date's figures and its charges by position, no other date's
        list(tab).findViewHolderForAdapterPosition(byDate.headerLayoutCount)!!.itemView.performClick()
        // Starts the activity the row click requested and returns it.
        val detail = AppHarness.startNext()
        // The result is ignored; the following checks fail anyway if the detail did not load.
        AppHarness.settleUntil(10000) { adapter(detail.window.decorView).data.isNotEmpty() }
        assertEquals(ResUtils.getString(S.accounts_more_title_swap), title(detail))
        val head = AppHarness.texts(adapter(detail.window.decorView).headerLayout)
        // Each label must be followed by its value on the next line, and each pair must appear in
        // the detail header's text.
        assertTrue(head, listOf(S.accounts_swap_label_date to first.valueDate, S.accounts_swap_label_swap to first.swap, S.accounts_swap_label_order to "${first.ordersInt}")
            .all { (label, value) -> "${ResUtils.getString(label)}\n$value\n" in head })
        val charges = adapter(detail.window.decorView).data.map { it as SwapFreeDetailGroupDataModel }
        // One charge group for each order counted on that value date.
        assertEquals(first.ordersInt, charges.size)
        // Every group belongs to the clicked value date, so no other date leaks in.
        assertEquals(setOf(first.valueDate), charges.map { it.date }.toSet())

        // by order (the same 7 days by value date): the two positions, with the same total
        byDate.headerLayout!!.findViewById<View>(R.id.sw_order)!!.performClick()
        // Exactly two rows: the two seeded positions.
        assertTrue(AppHarness.settleUntil(10000) { byDate.data.size == 2 })
        // The header total is unchanged by the grouping switch.
        assertEquals(total, byDate.headerLayout!!.findViewById<TextView>(R.id.tv_swap_value)!!.text.toString())
    }

    @Test // the swap-free tab
    fun swapFreeTabListsTheCyclesOfASwapFreeAccount() {
        TradeSession.logIn()
        useRealAccount() // the stand-in's live accounts are swap-free
        holdOverRollovers()
        val page = AppHarness.open(ARouter.getInstance().build("/trade/swap")) as FragmentActivity
        // Index 1 of the pager holds the swap-free tab.
        page.findViewById<ViewPager>(R.id.viewpager)!!.currentItem = 1 // the swap-free tab
        // A pause so the pager creates the tab's fragment before it is looked up.
        AppHarness.settle(500)
        val tab = page.supportFragmentManager.fragments.filterIsInstance<SwapFreeFragment>().first().view!!
        val cycles = adapter(tab)
        assertTrue(AppHarness.settleUntil(10000) { cycles.data.isNotEmpty() })
        // this month's cycle (the last 30 days' cycles): a new account's are regular, half the swap paid is waived
        val month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1); val dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // Each cycle row's text, reading positions after the header rows.
        val rows = (0 until cycles.data.size).map { AppHarness.texts(list(tab).findViewHolderForAdapterPosition(cycles.headerLayoutCount + it)!!.itemView) }
        // At least one row must start with this month's date range.
        assertTrue(rows.toString(), rows.any { it.startsWith("${month.format(dmy)} - ${month.plusMonths(1).minusDays(1).format(dmy)}\n") })
        // Every cycle ends with the regular type label.
        assertTrue(rows.toString(), rows.all { it.endsWith("\n" + ResUtils.getString(S.accounts_swap_type_regular)) })
        // The second line of each row is its waived amount; commas are stripped for parsing, so
        // "1,234.50" becomes 1234.5.
        val waived = rows.sumOf { it.split("\n")[1].replace(",", "").toDouble() }
        assertTrue(waived > 0)
        // The header total must equal the sum of the rows, formatted back with two decimals and
        // commas.
        assertEquals(DoubleUtil.format2DecimalAndSetComma(waived), cycles.headerLayout!!.findViewById<TextView>(R.id.tv_total_amount)!!.text.toString())
    }

    @Test
    fun swapDetailListsEachChargeWithTheTotal() {
        TradeSession.logIn()
        holdOverRollovers()
        // Opened directly by route, with no extras.
        val page = AppHarness.open(ARouter.getInstance().build("/trade/swap_free_detail"))
        val rows = adapter(page.window.decorView)
        assertTrue(AppHarness.settleUntil(10000) { rows.data.isNotEmpty() })
        val text = AppHarness.texts(rows.headerLayout)
        // The header must contain the row count followed by a space, and a minus sign from the
        // negative swap.
        assertTrue(text, text.contains("${rows.data.size} ") && text.contains("-"))
        // a charge opens on its order, symbol, type, volume and swap, each under its label
        list(page.window.decorView).findViewHolderForAdapterPosition(rows.headerLayoutCount)!!.itemView.performClick()
        AppHarness.settle(300)
        // The expanded fields sit one position after the tapped row.
        val charge = list(page.window.decorView).findViewHolderForAdapterPosition(rows.headerLayoutCount + 1)!!.itemView
        val labels = listOf(S.accounts_swap_detail_label_order, S.accounts_swap_detail_label_symbol, S.accounts_swap_detail_label_type,
            S.accounts_swap_detail_label_volume, S.accounts_swap_label_swap).map { ResUtils.getString(it) }
        val lines = AppHarness.texts(charge).lines()
        // Lines alternate label and value, so the even-indexed lines must be exactly the five
        // labels in order.
        assertEquals(lines.toString(), labels, lines.filterIndexed { i, _ -> i % 2 == 0 })
        // The odd-indexed lines are the values, and none of them may be blank.
        assertTrue(lines.toString(), lines.filterIndexed { i, _ -> i % 2 == 1 }.none { it.isBlank() })
    }

    @Test // the figures in the units the app reads
    fun performanceShowsLastTradeWinRateAndHoldingTimes() {
        TradeSession.logIn()
        // Truncated to whole seconds, so the formatted last-trade time matches without leftover
        // milliseconds.
        val now = System.currentTimeMillis() / 1000 * 1000; val min = 60_000L
        synchronized(state) { // a win held 150 minutes and a loss held 90
            // A win of 100 opened 300 minutes ago and closed 150 minutes ago: held 150 minutes.
            account().history += State.Deal(state.newId(), "EURUSD", 0, 10_000_000, 10_000_000, 1.08, 1.09, 0.0, 0.0, 100.0, 5, now - 300 * min, now - 150 * min)
            // A loss of 100 opened 180 minutes ago and closed 90 minutes ago: held 90 minutes.
            account().history += State.Deal(state.newId(), "EURUSD", 1, 10_000_000, 10_000_000, 1.08, 1.09, 0.0, 0.0, -100.0, 5, now - 180 * min, now - 90 * min)
        }
        val root = AppHarness.open(ARouter.getInstance().build("/trade/account/performance")).window.decorView
        // Listed rows keyed by their title; a repeated title would keep only the last row's
        // content.
        val rows = SocialKit.listed<TradeInfoItemBean> { root }.associate { it.title to it.content.toString() }
        // Builds a zone id from the quote offset, and %+d always writes a sign, so 3 gives "GMT+3"
        // and -5 gives "GMT-5".
        val quote = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT%+d".format(AccountManager.getQuoteTimezone())) }
        // The last trade is the later of the two openings, 180 minutes ago rather than 300, shown
        // in the quote time zone.
        assertEquals(quote.format(Date(now - 180 * min)), rows[ResUtils.getString(S.accounts_common_label_last_trade)])
        // One win out of two trades gives a rate of 50.00.
        assertEquals("50.00", rows[ResUtils.getString(S.copytrade_detail_performance_win_rate) + "(%)"])
        val times = { AppHarness.texts(root.findViewById(R.id.chart_profit)) + AppHarness.texts(root.findViewById(R.id.chart_position_time)) }
        // Both averages are 120 minutes: "2.00 h" overall, and "2.0 h (2.5 h / 1.5 h)" for the
        // average, the win's 150 minutes and the loss's 90 minutes.
        assertTrue(times(), AppHarness.settleUntil(10000) { "2.00 h" in times() && "2.0 h (2.5 h / 1.5 h)" in times() })
    }

    @Test
    fun expiredDemoAccountIsReplacedByANewOne() {
        // A fresh user, so their only account is the demo one.
        val me = SignUp.newUser("t") // whose demo account was opened 31 days ago
        // single() requires exactly one account; its opening time is moved back 31 days.
        val old = synchronized(state) { state.users.first { it.id == me.id }.accounts.single().apply { openTime -= 31 * 86_400_000L }.login.toString() }
        AccountManager.loadAccountListFromNet()
        // Waits until the reloaded list both keeps this account current and reports it as expired.
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentAccountNumber == old && AccountManager.isCurrentExpired() })

        val page = AppHarness.open(ARouter.getInstance().build("/trade/log")) // any app screen (an IView) to show the tip over
        fun tip(): android.app.Dialog {
            // Called on each use, so every call raises a new dialog rather than reusing the closed
            // one.
            ITradeService.instance!!.showDemoExpiredPop(page, "", true, false)
            AppHarness.settle(300)
            return ShadowDialog.getLatestDialog()
        }
        val first = tip()
        val shown = views(first.window!!.decorView, TextView::class.java).filter { it.isShown }
        // Exactly two visible texts, neither of them blank.
        assertTrue(shown.joinToString { "${it.text}" }, shown.size == 2 && shown.none { it.text.isBlank() })
        first.findViewById<View>(R.id.iv_close)!!.performClick()
        AppHarness.settle(300)
        // The close icon must dismiss the dialog.
        assertFalse(first.isShowing)
        // A fresh tip's reply button starts the replacement.
        tip().findViewById<View>(R.id.btn_reply)!!.performClick()
        // The current account number changes away from the expired one.
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentAccountNumber != old })
        assertTrue(AccountManager.isCurrentDemo())
        assertFalse(AccountManager.isCurrentExpired())
    }

    @Test
    fun accountButtonsOpenTheBrokersPages() {
        TradeSession.logIn()
        useRealAccount()
        // Clicks the view and returns the "mCode" extra of the intent most recently started, or
        // null if it carries none.
        fun opens(v: View): String? { v.performClick(); return AppHarness.started().getStringExtra("mCode") }
        // The service's order fragment, which holds the funding buttons.
        val tab = AppHarness.show(ITradeService.instance!!.getOrderFragment()).view!!
        assertEquals("ssr-broker-account.fundsDeposit", opens(tab.findViewById<View>(R.id.bt_deposit)!!))
        assertEquals("ssr-broker-account.fundsWithdrawal", opens(tab.findViewById<View>(R.id.bt_withdrawal)!!))
        assertEquals("ssr-broker-account.transfer", opens(tab.findViewById<View>(R.id.bt_transfer)!!))

        val host: Activity = AppHarness.host()
        val accounts = ITradeService.instance!!.getChangeAccountPop(host)
        // The popup is shown through XPopup before its views are looked up.
        XPopup.Builder(host).asCustom(accounts).show()
        AppHarness.settle(300)
        assertEquals("ssr-broker-account.openAccount", opens(accounts.findViewById<View>(R.id.add_account_container)!!))

        // Raises the expired-demo dialog on the host; with these arguments the dialog is expected
        // to contain btn_open.
        ITradeService.instance!!.showDemoExpiredPop(host, "", true, true)
        AppHarness.settle(300)
        assertEquals("ssr-broker-account.openAccount", opens(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_open)!!))
    }
}
