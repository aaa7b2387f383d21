/*
 * Checks four account reports after one closed EURUSD trade: the trade history, the summary
 * screen, the journal and the funds records. The history and funds are read by attaching small
 * view objects to their screens' presenters, which store what the presenter hands back. The
 * summary and journal are opened as real screens and read from their views. A shared await helper
 * polls the app until a callback has delivered a value. Setup logs in and runs the whole trade
 * through the trade API before each test, so every report has one closed trade to show.
 */
package com.selveria.componenttrade

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenberix.resources.R.string as S
import com.kbitrade.standin.State
import com.selveria.basic.manager.AccountManager
import com.selveria.componenttrade.bean.datamodel.BalanceDetailOrderDataModel
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.componenttrade.ui.presenter.BalanceListPresenter
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.CloseOrderRequest
import com.selveria.libtrade.model.http.request.OpenOrderRequest
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.SocialKit
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's reports (history, summary, journal, funds) after one closed trade: the summary and the journal on their screens, the others through their screens' presenters. */
@RunWith(RobolectricTestRunner::class)
class AccountReportsTest {

    /**
     * Current account number captured during setup, so each test checks reports for the account
     * that made the trade.
     */
    private lateinit var account: String

    /**
     * Logs in, then opens and closes a 0.10-lot EURUSD order by calling the trade API directly and
     * blocking on each reply. The close uses the id returned by the open, so it closes exactly
     * that order. If the close is not reported as a success, check throws and setup fails before
     * any test runs.
     */
    @Before
    fun logInAndTradeOnce() {
        TradeSession.logIn()
        account = AccountManager.currentAccountNumber
        val sid = AccountManager.currentServerId
        val api = TradeHttpManager.getTradeApi()
        val id = api.openOrderNew(sid, account, OpenOrderRequest().apply { cmd = 0; symbol = "EURUSD"; volume = 10_000_000 })
            .blockingFirst().data!!.id
        check(api.closeOrderNew(sid, account, CloseOrderRequest().apply { this.id = id; symbol = "EURUSD"; type = 1; volume = 10_000_000 })
            .blockingFirst().isSuccess)
    }

    /**
     * Runs the app until value() stops returning null, then returns it. If it is still null after
     * 10 s, the !! throws and the test fails at this point.
     */
    private fun <T> await(value: () -> T?): T {
        AppHarness.settleUntil(10000) { value() != null }
        return value()!!
    }

    @Test
    fun historyListsTheClosedTradeWithItsTotals() {
        var rows: List<MultiItemEntity>? = null
        var lots: Double? = null
        val presenter = HistoryOrderNewPresenter()
        // The view keeps the rows and total lots and ignores the chart callbacks. A failed load
        // throws an AssertionError, so the test fails on the error message instead of waiting out
        // the timeout.
        presenter.attachView(object : AppHarness.Screen(), HistoryOrderNewPresenter.View {
            override fun setTotalLots(totalLots: Double) { lots = totalLots }
            override fun setTotalProfit(totalProfit: Double) {}
            override fun getHistoryOrderSuccess(list: List<MultiItemEntity>) { rows = list }
            override fun getHistoryOrderFailed(message: String?) = throw AssertionError(message)
            override fun getOrderProfitData(orderProfitChartModel: OrderProfitChartModel, animate: Boolean) {}
            override fun getTradingLotsChart(tradeLotsModel: TradeLotsModel, animate: Boolean) {}
            override fun getTradingLotsSymbols(symbols: List<String>) {}
        })
        // The end time is in seconds and one minute ahead, so the order closed in setup falls
        // inside the requested range.
        presenter.getHistoryOrder(1, 0, 0, System.currentTimeMillis() / 1000 + 60)
        // Only HistoryListModel entries are trade rows in the multi-item list, and they are
        // further narrowed to EURUSD.
        val trades = await { rows }.filterIsInstance<HistoryListModel>().filter { it.positionModel.symbolName == "EURUSD" }
        assertEquals(1, trades.size)
        // Total lots come back in raw volume units: the 10_000_000 sent in setup, not the 0.10 the
        // summary shows.
        assertEquals(10_000_000.0, lots!!, 0.0)
    }

    @Test
    fun summaryScreenShowsTheAccountFigures() {
        val state = StandInApp.server.state
        // The state is shared with the server's threads, so the position is added under its lock.
        val a = synchronized(state) { // and an open buy far below the market: its profit is not yet realized
            state.users.flatMap { it.accounts }.first { it.login.toString() == account }.also {
                it.positions += State.Position(state.newId(), it.login, "EURUSD", 0, 10_000_000, 1.0, 0.0, 0.0, 5, 100000.0, System.currentTimeMillis())
            }
        }
        val page = AppHarness.open(ARouter.getInstance().build("/trade/account_detail").withString("account", account))
        // Maps each summary row's title to its content. If two rows share a title, associate keeps
        // the last one.
        val rows = SocialKit.listed<TradingDetailDataModel> { page.window.decorView }.associate { it.title.toString() to "${it.content}" }
        // The full text is the failure message of every assertion below.
        val text = rows.entries.joinToString("\n") { "${it.key} = ${it.value}" }
        val today = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH).format(java.util.Date())
        assertTrue(text, listOf("Created = $today", "Trades = 1", "Volume = 0.10").all { it in text })
        // The floating P/L and unrealized P/L rows must show the same value. It must also differ
        // from a zero dollar amount, so the open position added above is counted.
        assertEquals(text, rows[ResUtils.getString(S.common_label_floating_pl)], rows[ResUtils.getString(S.accounts_more_summary_label_unrealized_pl)])
        assertNotEquals(text, DoubleUtil.addDollarUnitOf2DecimalAndSetComma(0.0, "USD"), rows[ResUtils.getString(S.accounts_more_summary_label_unrealized_pl)])
        // profitability: the closed profit over the deposit, in percent
        val closed = a.history.filter { it.action < 2 }.sumOf { it.profit }
        // The deposit is 10,000, so a closed profit of 25 gives 25 / 10_000 * 100 = 0.25, shown
        // with the same comma and rounding-down formatting.
        assertEquals(text, DoubleUtil.setCommaDoubleDown(closed / 10_000.0 * 100), rows[ResUtils.getString(S.accounts_more_summary_label_profitability) + "(%)"])
    }

    @Test
    fun journalListsTheAccountsActions() {
        val page = AppHarness.open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trade/log"))
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Waits until the journal shows both the open and the close from setup.
        assertTrue(AppHarness.settleUntil(10000) { AppHarness.texts(list).let { it.contains("opened") && it.contains("closed") } })
        // A positive height for the list and its first row shows they were laid out, not only
        // filled with data.
        assertTrue(list.height > 0 && list.getChildAt(0).height > 0)
    }

    @Test
    fun fundsRecordsListTheDepositWithItsTotal() {
        var items: List<BalanceDetailOrderDataModel>? = null
        var total: String? = null
        BalanceListPresenter().apply {
            attachView(object : AppHarness.Screen(), BalanceListPresenter.View {
                override fun setTotal(total: Int) {}
                override fun setTotalAmount(amount: String, currency: String) { total = "$amount $currency" }
                override fun getListDate(data: MutableList<BalanceDetailOrderDataModel>) { items = data }
            })
        }.loadBalanceList(account, 1, 0, "time", 0, false)
        // The only funds record expected is the one deposit.
        assertEquals(1, await { items }.size)
        // Read without waiting: it assumes setTotalAmount was called by the time the list arrived.
        // The amount and currency are joined with a space.
        assertEquals("10,000.00 USD", total)
    }
}
