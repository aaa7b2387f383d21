package com.selveria.componenttrade

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.ui.presenter.LimitOrderDetailPresenter
import com.selveria.componenttrade.ui.presenter.LimitOrderFragmentPresenter
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.componenttrade.ui.presenter.PositionOrderDetailPresenter
import com.selveria.componenttrade.ui.presenter.PositionOrderPresenter
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.utils.OrderDataHelper
import com.selveria.start.AppHarness
import com.google.gson.Gson
import com.selveria.componenttrade.TradeSession.positions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders through the presenters the order screens call, seen back on the trade websocket as the account tab sees it. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private val results = mutableListOf<String>()

    private inner class Detail : AppHarness.Screen(), PositionOrderDetailPresenter.View, LimitOrderDetailPresenter.View {
        override fun showSuccess() { results += "ok" }
        override fun showFailed(error: String, msg: String) { results += "failed $msg" }
    }

    private fun await(n: Int) = assertTrue(results.toString(), AppHarness.settleUntil(10000) { results.size >= n })

    @Before
    fun logIn() = TradeSession.logIn(socket = true)

    @Test
    fun marketOrderOpensAPositionDeliveredOnTheSocket() {
        val p = TradeSession.openPosition("EURUSD", buy = false, lots = 0.2)
        assertEquals("EURUSD", p.symbol)
        assertEquals(1, p.action)
        assertEquals(0.2, OrderDataHelper.normalizeVolume(p.volume), 1e-9)
    }

    @Test
    fun positionDetailModifiesStopLossAndTakeProfitThenCloses() {
        val p = TradeSession.openPosition()
        val presenter = PositionOrderDetailPresenter().apply { attachView(Detail()) }
        presenter.updatePositionOrder(p.symbol, p.positionID, 1.0, 1.2)
        await(1)
        assertTrue(AppHarness.settleUntil(10000) { positions().any { it.positionID == p.positionID && it.priceSL == 1.0 && it.priceTP == 1.2 } })
        presenter.closeOrder(p.symbol, p.positionID, p.action, p.volume.toLong(), p.priceCurrent)
        await(2)
        assertEquals(listOf("ok", "ok"), results)
        assertTrue(AppHarness.settleUntil(10000) { positions().none { it.positionID == p.positionID } })
    }

    @Test
    fun closingFromTheListAndClosingAllOfASymbol() {
        val single = TradeSession.openPosition("GBPUSD")
        TradeSession.openPosition("EURUSD"); TradeSession.openPosition("EURUSD", buy = false)
        var nodes: List<BaseNode> = emptyList()
        val presenter = PositionOrderPresenter()
        presenter.attachView(object : AppHarness.Screen(), PositionOrderPresenter.View {
            override fun setData(list: ArrayList<BaseNode>) { nodes = list }
            override fun closeOrderSuccess() { results += "closed" }
            override fun closeOrderFailed(title: String, error: String) { results += "failed $error" }
            override fun closeBatchOrderSuccess(title: String, positiveString: String, negativeString: String) { results += "batch $title" }
            override fun setOrderCount(count: Int) {}
            override fun getOrderSortType() = 0
        })
        presenter.closeOrder(single.symbol, single.positionID, single.action, single.volume.toLong(), single.profit)
        await(1)
        assertEquals("closed", results[0])
        presenter.onChanged(positions())
        AppHarness.settleUntil(5000) { nodes.isNotEmpty() }
        val eurusd = nodes.filterIsInstance<PositionNodeModel>().single { it.symbol == "EURUSD" }
        assertEquals(2, eurusd.childList.size)
        presenter.closeBatchOrder(eurusd.childList.filterIsInstance<PositionChildModel>())
        await(2)
        assertTrue(results[1], results[1].startsWith("batch 0.2 "))
        assertTrue(AppHarness.settleUntil(10000) { positions().isEmpty() })
    }

    @Test
    fun pendingOrderIsPlacedModifiedAndCancelled() {
        val market = object : AppHarness.Screen(), MarketTransactionPresenter.View {
            override fun orderSuccess() { results += "placed" }
            override fun orderError(title: String, msg: String) { results += "failed $msg" }
        }
        // buy limit (2) well under the market, so it stays pending
        MarketTransactionPresenter().apply { attachView(market) }
            .placePendingOrder(OnlineOrderDataManager.findSymbol("EURUSD"), 2, 1.0, 0.1, 0.0, 0.0)
        await(1)
        assertTrue(AppHarness.settleUntil(10000) { OrderManager.pendingLiveData.value.orEmpty().size == 1 })
        val o = OrderManager.pendingLiveData.value!![0]
        assertEquals(1.0, o.priceOrder, 1e-9)

        LimitOrderDetailPresenter().apply { attachView(Detail()) }.updatePendingOrder(o.type, o.symbol, o.orderID.toLong(), 1.01, 0.95, 0.0)
        await(2)
        assertTrue(AppHarness.settleUntil(10000) { OrderManager.pendingLiveData.value.orEmpty().any { it.priceOrder == 1.01 && it.priceSL == 0.95 } })

        val list = LimitOrderFragmentPresenter(Gson())
        list.attachView(object : AppHarness.Screen(), LimitOrderFragmentPresenter.View {
            override fun cancelPendingFailed(title: String, msg: String) { results += "failed $msg" }
            override fun cancelPendingSuccess() { results += "cancelled" }
            override fun getLimitOrderListSuccess(orders: List<com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel>) {}
            override fun getLimitOrderListFailed(throwable: Throwable) {}
            override fun modifyPendingOrderSlTpFailed(title: String, msg: String) {}
        })
        list.cancelPending(o.orderID.toLong(), o.symbol, o.type)
        await(3)
        assertEquals(listOf("placed", "ok", "cancelled"), results)
        assertTrue(AppHarness.settleUntil(10000) { OrderManager.pendingLiveData.value.orEmpty().isEmpty() })
    }
}
