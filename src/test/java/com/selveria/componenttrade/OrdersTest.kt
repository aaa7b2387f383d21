/*
 * Places, modifies and closes orders the way the app's screens do, then checks the server state
 * and the app's order streams. Market and limit orders go through the real order screen, reached
 * from the EURUSD symbol page by helpers that tap fields and confirm dialogs. Positions are then
 * managed from the account tab's list and detail screen. Pending-order changes go through the
 * presenters, whose small view objects write to a shared results list; a test waits on that list's
 * size. account() reads this account from the server state under its lock, so each check sees what
 * the server actually holds.
 */
package com.selveria.componenttrade

import com.selveria.componenttrade.ui.presenter.LimitOrderDetailPresenter
import com.selveria.componenttrade.ui.presenter.LimitOrderFragmentPresenter
import com.selveria.libtrade.manager.OrderManager
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.chad.library.adapter.base.BaseNodeAdapter
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.selveria.basic.manager.AccountManager
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders placed on the order screens and through the presenters the account screens call, seen back on the trade websocket and the server. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Shared by the detail view and the cancel view, so its order records the order of the
     * replies.
     */
    private val results = mutableListOf<String>()

    /**
     * Inner class, so its callbacks can append to this test's results.
     */
    private inner class Detail : AppHarness.Screen(), LimitOrderDetailPresenter.View {
        override fun showSuccess() { results += "ok" }
        override fun showFailed(error: String, msg: String) { results += "failed $msg" }
    }

    /**
     * Waits until at least n replies arrived. The list is printed if the wait fails.
     */
    private fun await(n: Int) = assertTrue(results.toString(), AppHarness.settleUntil(10000) { results.size >= n })

    /**
     * The socket is connected so positions and pending orders reach the app's live data.
     */
    @Before
    fun logIn() = TradeSession.logIn(socket = true)

    /**
     * Takes the state's lock, then picks the account whose login matches the current account
     * number.
     */
    private fun account() = synchronized(StandInApp.server.state) {
        StandInApp.server.state.users.flatMap { it.accounts }.first { it.login.toString() == AccountManager.currentAccountNumber }
    }

    /** Opens EURUSD's symbol page, taps its Buy and the order screen's [tab], as a user does; returns that tab's view. */
    private fun orderScreen(tab: String, page: Class<*>): View {
        SymbolTradeActivity.start("EURUSD", "15")
        // The buy is looked up inside top_wrapper, so it is the page's own buy.
        AppHarness.startNext().findViewById<View>(R.id.top_wrapper)!!.findViewById<View>(R.id.cl_buy_parent)!!.performClick()
        val order = AppHarness.startNext() as FragmentActivity
        (AppHarness.views(order.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == tab }.parent as View).performClick()
        AppHarness.settle(300)
        // Exactly one fragment of the requested class must exist, and its view is returned.
        return order.supportFragmentManager.fragments.single { page.isInstance(it) }.view!!
    }

    /** Types [text] into the shown input of the trade field [id] under [v], after turning its switch on if [switch]. */
    private fun type(v: View, id: Int, text: String, switch: Boolean = false) {
        val field = v.findViewById<View>(id)!!
        // When asked, turns the field's switch on first, since the input must be shown before it
        // takes text.
        if (switch) field.findViewById<View>(R.id.switchButton)!!.performClick()
        val input = field.findViewById<EditText>(R.id.etContent)!!
        assertTrue(input.isShown)
        // Text is set directly, then the app is settled so the screen validates it.
        input.setText(text)
        AppHarness.settle(100)
    }

    /**
     * Waits for the confirm dialog, then confirms in the latest dialog.
     */
    private fun confirm() {
        AppHarness.settle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
    }

    @Test
    fun buyOnTheOrderScreenOpensAPositionWithItsStops() {
        val v = orderScreen("Market", MarketTransactionFragment::class.java)
        val button = v.findViewById<TextView>(R.id.order_button)!!
        assertTrue(button.text.toString(), button.text.startsWith("BUY "))
        // 0.001 lots must leave the order button disabled.
        type(v, R.id.volume_input, "0.001")
        assertFalse(button.isEnabled)
        type(v, R.id.volume_input, "0.25")
        type(v, R.id.stop_loss_input, "1.00000", switch = true)
        type(v, R.id.take_profit_input, "1.20000", switch = true)
        assertTrue(button.isEnabled)
        button.performClick()
        confirm()
        assertTrue(AppHarness.settleUntil(10000) { account().positions.isNotEmpty() })
        val p = account().positions.single()
        // Volumes are stored in units of 100,000,000 per lot, so 0.25 lots is 25,000,000. Action 0
        // is the buy.
        assertEquals(listOf("EURUSD", 0, 25_000_000L, 1.0, 1.2), listOf(p.symbol, p.action, p.volume, p.priceSL, p.priceTP))
    }

    /** The account tab's list of open positions, once a row shows [text]. */
    private fun positionList(text: String): RecyclerView {
        // Shows the account tab and reads the first list inside its positions fragment.
        val tab = AppHarness.show(ITradeService.instance!!.getOrderFragment())
        val page = tab.childFragmentManager.fragments.filterIsInstance<PositionOrderFragment>().single()
        val list = AppHarness.views(page.view!!).filterIsInstance<RecyclerView>().first()
        assertTrue(AppHarness.settleUntil(10000) { row(list, text) != null })
        return list
    }

    /**
     * Only attached children are searched, so a row is found only while it is laid out.
     */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppHarness.texts(it) }

    /**
     * Returns the latest dialog and fails unless it is showing.
     */
    private fun popup(): android.app.Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun positionDetailNamesItsFieldsSavesAStopAndClosesThroughItsPopup() {
        TradeSession.openPosition("EURUSD", lots = 0.2)
        val list = positionList("EURUSD")
        // Opens a position's detail from the first part of the row and returns the activity this
        // starts.
        fun detail(): Activity {
            row(list, "EURUSD")!!.findViewById<View>(R.id.cl_parent_first)!!.performClick()
            return AppHarness.startNext()
        }
        val d = detail()
        val labels = listOf(R.id.tv_trade_ticket, R.id.tv_commission, R.id.tv_swap_title, R.id.tv_open_time, R.id.tv_lot_title, R.id.tv_save)
            .map { d.findViewById<TextView>(it)!!.text.toString() } +
            listOf(R.id.editStopLoss, R.id.editTakeProfit).map { d.findViewById<View>(it)!!.findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
        // Every label on the detail, including the stop and take-profit titles, must have text.
        assertTrue(labels.toString(), labels.none { it.isBlank() })
        val lot = d.findViewById<View>(R.id.et_lot)!!.findViewById<EditText>(R.id.etContent)!!
        // The lot field must show the position's 0.2 and be laid out with a width.
        assertTrue("${lot.text} ${lot.width}", lot.text.toString().toDouble() == 0.2 && lot.width > 0)

        type(d.window.decorView, R.id.editStopLoss, "1.00000", switch = true)
        d.findViewById<View>(R.id.tv_save)!!.performClick()
        // Saving a stop closes the detail and sets the server position's stop to 1.0.
        assertTrue(AppHarness.settleUntil(10000) { d.isFinishing && account().positions.single().priceSL == 1.0 })

        val again = detail()
        // A second detail closes the position through its popup. The popup must be dismissed as
        // well.
        again.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val close = popup()
        close.findViewById<View>(R.id.btn_close)!!.performClick()
        assertTrue(AppHarness.settleUntil(10000) { account().positions.isEmpty() && again.isFinishing })
        assertFalse(close.isShowing)
    }

    @Test
    fun aKeyboardOverThePositionDetailKeepsTheFocusedTakeProfitInView() {
        TradeSession.openPosition("EURUSD")
        row(positionList("EURUSD"), "EURUSD")!!.findViewById<View>(R.id.cl_parent_first)!!.performClick()
        val d = AppHarness.startNext()
        val field = d.findViewById<View>(R.id.editTakeProfit)!!.also { it.findViewById<View>(R.id.switchButton)!!.performClick() }
        AppHarness.settle(300)
        val input = field.findViewById<EditText>(R.id.etContent)!!
        assertTrue(input.requestFocus())
        val scroll = d.findViewById<NestedScrollView>(R.id.scrollView)!!
        // the keyboard takes all of the window below room for two inputs (the window resizes for it)
        (scroll.parent as View).run { setPadding(0, 0, 0, scroll.height - 2 * input.height) }
        AppHarness.settle(300)
        // The input's rect in the scroll's coordinates must lie inside the visible window of
        // scrollY to scrollY plus height.
        val at = Rect().also { input.getDrawingRect(it); scroll.offsetDescendantRectToMyCoords(input, it) }
        assertTrue("$at ${scroll.scrollY} ${scroll.height}", at.top >= scroll.scrollY && at.bottom <= scroll.scrollY + scroll.height)
    }

    @Test
    fun listClosesOnePositionOrAllOfASymbol() {
        TradeSession.openPosition("GBPUSD")
        TradeSession.openPosition("EURUSD"); TradeSession.openPosition("EURUSD", buy = false)
        // Waits for the GBPUSD row so the list is filled before sorting.
        val list = positionList("GBPUSD")
        // grouped by symbol, each symbol's row closes all of its positions
        list.rootView.findViewById<View>(R.id.tv_type_of_sort)!!.performClick()
        AppHarness.settle(300)
        val sort = popup().window!!.decorView
        // Picks the sort option whose row reads "Symbol".
        AppHarness.views(sort).first { it.id == com.selveria.basic.R.id.cl_parent && "Symbol" in AppHarness.texts(it) }.performClick()
        // With the symbol sort, EURUSD's buy and sell share one group row that shows their count.
        assertTrue(AppHarness.settleUntil(10000) { row(list, "EURUSD (2)") != null })
        fun closeFromRow(text: String): android.app.Dialog {
            val close = row(list, text)!!.findViewById<TextView>(R.id.tv_close)!! // behind the row, shown by a swipe
            assertEquals("Close", close.text.toString())
            close.performClick()
            AppHarness.settle(300)
            return popup()
        }
        val all = closeFromRow("EURUSD (2)")
        // The close popup for a group must name its symbol.
        assertTrue(AppHarness.texts(all.window!!.decorView), AppHarness.texts(all.window!!.decorView).contains("EURUSD"))
        all.findViewById<View>(R.id.btn_close)!!.performClick()
        // Closing the group removes both EURUSD positions and leaves only GBPUSD.
        assertTrue(AppHarness.settleUntil(10000) { account().positions.map { it.symbol } == listOf("GBPUSD") && !all.isShowing })

        // Waits for the EURUSD row to leave the list before looking up GBPUSD's row.
        assertTrue(AppHarness.settleUntil(10000) { row(list, "EURUSD") == null })
        val one = closeFromRow("GBPUSD")
        one.findViewById<View>(R.id.btn_close)!!.performClick()
        assertTrue(AppHarness.settleUntil(10000) { account().positions.isEmpty() && !one.isShowing })
    }

    @Test
    fun aSymbolGroupShowsItsCurrentProfitWhileAnEarlierGroupIsOpen() {
        TradeSession.openPosition("EURUSD"); TradeSession.openPosition("EURUSD", buy = false)
        val gbp = TradeSession.openPosition("GBPUSD")
        val list = positionList("GBPUSD")
        list.rootView.findViewById<View>(R.id.tv_type_of_sort)!!.performClick()
        AppHarness.settle(300)
        AppHarness.views(popup().window!!.decorView).first { it.id == com.selveria.basic.R.id.cl_parent && "Symbol" in AppHarness.texts(it) }.performClick()
        assertTrue(AppHarness.settleUntil(10000) { row(list, "EURUSD (2)") != null })
        // Opening EURUSD's group moves GBPUSD's row down while the test reads it.
        row(list, "EURUSD (2)")!!.findViewById<View>(R.id.cl_parent_first)!!.performClick() // opens the group above GBPUSD's
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000)) // the scroll the opening starts
        AppHarness.settle(300)
        // The group's profit text as held by the adapter's data model.
        fun group() = (list.adapter as BaseNodeAdapter).data.filterIsInstance<PositionNodeModel>().single { it.symbol == "GBPUSD" }.profitString.toString()
        fun shown() = row(list, "GBPUSD")!!.findViewById<TextView>(R.id.item_order_profit)!!.text.toString()
        // Profit shown before the update. The wait below needs the model to change from it.
        val before = shown()
        // a new profit for the GBPUSD position, as OrderManager posts it on a quote: its group's row shows the new total
        org.greenrobot.eventbus.EventBus.getDefault().post(com.selveria.libtrade.model.http.response.AssetsResponse.PositionProfitBean().apply {
            // The bean names the GBPUSD position by its id, with a profit of 12.34.
            symbol = "GBPUSD"; positionID = gbp.positionID; profit = 12.34
        })
        // Passes once the group's model profit has changed and the row shows that same text.
        assertTrue("${shown()} ${group()}", AppHarness.settleUntil(5000) { group() != before && shown() == group() })
    }

    @Test
    fun aFullSnapshotAsksForItsPositionsQuotes() {
        // the trade socket's full snapshot of positions and pending orders, with a USDJPY position the quotes don't cover yet
        val snapshot = Gson().fromJson(
            """{"positions":[{"positionID":90001,"symbol":"USDJPY","action":0,"volume":10000000,"price":150.0,"contractSize":100000,"digits":3,"createTime":1}],"orders":[]}""",
            com.selveria.libtrade.model.websocket.PositionPendingResponse::class.java
        )
        // The snapshot is fed straight to the order manager, as if the trade socket had sent it.
        OrderManager.notifyAllOrders(snapshot)
        // The USDJPY position from the snapshot must appear among the app's positions.
        assertTrue(AppHarness.settleUntil(10000) { TradeSession.positions().any { it.symbol == "USDJPY" } })
        // the symbols are refreshed from the new positions: USDJPY's quotes (a tick a second) reach the app
        assertTrue(AppHarness.settleUntil(5000) { com.selveria.libtrade.manager.OnlineOrderDataManager.findSymbol("USDJPY")?.priceEventResponse != null })
    }

    @Test
    fun pendingOrderIsPlacedOnTheOrderScreenModifiedAndCancelled() {
        val v = orderScreen("Limit", LimitTransactionFragment::class.java)
        val button = v.findViewById<TextView>(R.id.tv_action)!!
        // With a volume but no price, the limit button stays disabled.
        type(v, R.id.et_volume, "0.3")
        assertFalse(button.isEnabled) // no price yet
        v.findViewById<EditText>(R.id.et_order_price)!!.setText("1.00000") // well under the market: a buy limit (2)
        AppHarness.settle(100)
        assertTrue(button.isEnabled)
        button.performClick()
        confirm()
        assertTrue(AppHarness.settleUntil(10000) { account().pending.isNotEmpty() })
        // The server holds one pending order with type 2, 30,000,000 units for 0.3 lots, and a
        // price of 1.0.
        assertEquals(listOf("EURUSD", 2, 30_000_000L, 1.0), account().pending.single().let { listOf(it.symbol, it.type, it.volumeInitial, it.priceOrder) })
        assertTrue(AppHarness.settleUntil(10000) { OrderManager.pendingLiveData.value.orEmpty().size == 1 })
        // The pending order as the app sees it, whose ids the presenters use below.
        val o = OrderManager.pendingLiveData.value!![0]

        // Moves the order price to 1.01 and the stop to 0.95. The detail view records "ok" on
        // success.
        LimitOrderDetailPresenter().apply { attachView(Detail()) }.updatePendingOrder(o.type, o.symbol, o.orderID.toLong(), 1.01, 0.95, 0.0)
        await(1)
        // The app's pending list must show the new price and stop.
        assertTrue(AppHarness.settleUntil(10000) { OrderManager.pendingLiveData.value.orEmpty().any { it.priceOrder == 1.01 && it.priceSL == 0.95 } })

        val list = LimitOrderFragmentPresenter(Gson())
        list.attachView(object : AppHarness.Screen(), LimitOrderFragmentPresenter.View {
            override fun cancelPendingFailed(title: String, msg: String) { results += "failed $msg" }
            override fun cancelPendingSuccess() { results += "cancelled" }
            override fun getLimitOrderListSuccess(orders: List<com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel>) {}
            override fun getLimitOrderListFailed(throwable: Throwable) {}
            override fun modifyPendingOrderSlTpFailed(title: String, msg: String) {}
        })
        // The cancel view records "cancelled". Together with the earlier "ok", results must read
        // in that order.
        list.cancelPending(o.orderID.toLong(), o.symbol, o.type)
        await(2)
        assertEquals(listOf("ok", "cancelled"), results)
        // Once cancelled, the app's pending list is empty.
        assertTrue(AppHarness.settleUntil(10000) { OrderManager.pendingLiveData.value.orEmpty().isEmpty() })
    }
}
