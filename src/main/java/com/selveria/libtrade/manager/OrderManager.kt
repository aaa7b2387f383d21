/*
 * OrderManager keeps in-memory lists of open positions and pending limit orders, and publishes
 * both through LiveData. notifyAllOrders replaces the lists from a websocket snapshot, and
 * addOrder, updateOrder and removeOrder change single entries. Price events recompute the profit
 * of each matching position. After each change, recalculateAssets sums the floating profit into
 * the shared orderDataChange and posts it to AssetsViewModel. The object registers itself with the
 * default EventBus the first time it is accessed.
 */
package com.selveria.libtrade.manager

import android.annotation.SuppressLint
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.websocket.CustomScheduler
import com.selveria.basic.util.DoubleUtil
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.model.websocket.PositionPendingResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description 管理订单，包含市价单、限价单
 */
object OrderManager {

    /**
     * Holds the subscription for the latest snapshot, so that a newer snapshot can dispose work
     * still pending from an older one.
     */
    private var ordersDisposable: Disposable? = null

    val priceObservable: Observable<String> by lazy {
        Observable.just("").subscribeOn(Schedulers.io())
    }

    val orderPositionObservable: Observable<String> by lazy {
        // Subscribing on a one-thread pool makes work on these emissions run one at a time.
        Observable.just("").subscribeOn(CustomScheduler(Executors.newFixedThreadPool(1)))
    }

    val orderLimitObservable: Observable<String> by lazy {
        Observable.just("").subscribeOn(CustomScheduler(Executors.newFixedThreadPool(1)))
    }

    /**
     * The reference is read once and cached, so every setData below writes into that same shared
     * object.
     */
    val orderDataChange: OrderDataChange by lazy {
        UserInfoManager.getInstance().orderDataChange
    }

    // 一个持仓保存一条记录
    private val positionOrders: CopyOnWriteArrayList<PositionOrderItemResponse> by lazy {
        // A copy-on-write list lets price events iterate a stable snapshot while another thread
        // clears or refills the list.
        CopyOnWriteArrayList<PositionOrderItemResponse>()
    }

    // 一个挂单保存一条记录
    private val pendingOrders: CopyOnWriteArrayList<LimitOrderItemResponse> by lazy {
        CopyOnWriteArrayList<LimitOrderItemResponse>()
    }

    val positionLiveData: MutableDcLiveData<List<PositionOrderItemResponse>> by lazy {
        MutableDcLiveData()
    }

    val pendingLiveData: MutableDcLiveData<List<LimitOrderItemResponse>> by lazy {
        MutableDcLiveData()
    }

    /**
     * The isRegistered guard avoids the exception EventBus throws when the same subscriber
     * registers twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs after the snapshot stream completes or fails, so symbols and assets are refreshed
     * either way.
     */
    private fun onStreamTerminated() {
        WebSocketManager.refreshSymbols()
        recalculateAssets()
    }

    @SuppressLint("CheckResult")
    fun onPositionsRefresh() {}

    @SuppressLint("CheckResult")
    fun onLimitsRefresh() {}

    /**
     * Limit orders are refreshed first, then positions.
     */
    fun refreshAll() {
        onLimitsRefresh()
        onPositionsRefresh()
    }

    fun refreshPositions() {
        onPositionsRefresh()
    }

    fun refreshLimits() {
        onLimitsRefresh()
    }

    /**
     * Only empties the lists; it neither posts LiveData nor recalculates, so observers keep the
     * last values until the next post.
     */
    fun clearOrders() {
        positionOrders.clear()
        pendingOrders.clear()
    }


    /**
     * Replaces an entry by id and then re-sorts newest first. For example, updating B in [A(t=5),
     * B(t=3)] removes the old B, appends the new B, and sorting restores [A, B].
     */
    fun updateOrder(order: Any?) {
        (order as? PositionOrderItemResponse)?.let {
            positionOrders.removeIf { it1 -> it1.positionID == it.positionID }
            positionOrders.add(it)
            positionOrders.sortByDescending {
                it.createTime
            }
            positionLiveData.postValue(positionOrders)
        }
        (order as? LimitOrderItemResponse)?.let {
            pendingOrders.removeIf { it1 -> it1.orderID == it.orderID }
            pendingOrders.add(it)
            pendingOrders.sortByDescending {
                it.timeSetupMsc
            }
            pendingLiveData.postValue(pendingOrders)
        }
        UserInfoManager.getInstance().refresh()
        WebSocketManager.refreshSymbols()
        recalculateAssets()
    }

    /**
     * Inserts at the front without matching ids or sorting, and posts a copy of the list.
     */
    fun addOrder(order: Any?) {
        (order as? PositionOrderItemResponse)?.let {
            positionOrders.add(0, it)
            positionLiveData.postValue(positionOrders.toList())
        }
        (order as? LimitOrderItemResponse)?.let {
            pendingOrders.add(0, it)
            pendingLiveData.postValue(pendingOrders.toList())
        }
        UserInfoManager.getInstance().refresh()
        WebSocketManager.refreshSymbols()
        recalculateAssets()
    }

    /**
     * Floating profit is the sum of profit plus swap plus commission over all positions. With
     * balance 1000, credit 0, commission -2 and one position at 50, -1 and -3, the floating profit
     * is 46, net value is 1044, and with usedMargin 200 the usable margin is 844.
     */
    fun recalculateAssets() {
        var floatProfit = 0.0
        for (order in positionOrders.iterator()) {
            floatProfit += order.profit + order.swap + order.commission
        }
        orderDataChange.setData(OrderDataChange.WitchData.floatProfit, floatProfit)
        val assets = orderDataChange.balance + orderDataChange.credit + orderDataChange.commission + floatProfit

        orderDataChange.setData(
            OrderDataChange.WitchData.netValue,
            DoubleUtil.round2Decimal(assets),
        )
        orderDataChange.setData(
            OrderDataChange.WitchData.canUseMargin,
            DoubleUtil.round2Decimal(assets - orderDataChange.usedMargin),
        )

        // Unlike the two values above, the margin level is stored without 2-decimal rounding.
        orderDataChange.marginLevel = SymbolUtils.calcPercent(assets, orderDataChange.usedMargin)

        // 更新资产, 推送最新数据
        AssetsViewModel.postChange(orderDataChange)
    }

    /**
     * Matches by object equality, not by positionID or orderID as updateOrder does.
     */
    fun removeOrder(order: Any?) {
        (order as? PositionOrderItemResponse)?.let {
            positionOrders.remove(it)
            positionLiveData.postValue(positionOrders)
        }
        (order as? LimitOrderItemResponse)?.let {
            pendingOrders.remove(it)
            pendingLiveData.postValue(pendingOrders)
        }
        UserInfoManager.getInstance().refresh()
        WebSocketManager.refreshSymbols()
        recalculateAssets()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: TradeSignalResponse) {
    }

    /**
     * Priority 10 delivers this before lower-priority subscribers on the posting thread. A buy
     * position is valued at the bid and any other action at the ask.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        for (order in positionOrders.filter { response.offersymb == it.symbol }) {
            val price = if (order.action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                response.bid
            } else {
                response.ask
            }

            val profit = ProfitManager.calcPositionProfit(order, price)

            order.profit = profit
            // The profit bean is created once per position and then reused and reposted on each
            // tick.
            if (order.positionProfitBean == null) {
                order.positionProfitBean = AssetsResponse.PositionProfitBean()
            }
            order.positionProfitBean?.apply {
                this.symbol = order.symbol
                this.positionID = order.positionID
                this.profit = profit
            }
            EventBus.getDefault().post(order.positionProfitBean)
        }
        // Runs on every tick, even when no position holds the symbol.
        recalculateAssets()
    }

    fun notifyAllOrders(data: PositionPendingResponse) {
        // Cancels the previous snapshot's work so that an older snapshot cannot overwrite a newer
        // one.
        ordersDisposable?.dispose()
        ordersDisposable = Observable.just("")
            .observeOnIO()
            .doOnTerminate {
                onStreamTerminated()
            }
            .subscribe({
                // A null positions list leaves the current positions untouched, while an empty
                // list clears them; the orders list is handled the same way.
                data.positions?.toMutableList()?.let {
                    if (it.isEmpty()) {
                        positionOrders.clear()
                    } else {
                        positionOrders.clear()
                        positionOrders.addAll(it)
                        positionOrders.sortByDescending { it2 ->
                            it2.createTime
                        }
                    }
                    positionLiveData.postValue(positionOrders)
                }
                data.orders?.let {
                    if (it.isEmpty()) {
                        pendingOrders.clear()
                    } else {
                        pendingOrders.clear()
                        pendingOrders.addAll(it)
                        pendingOrders.sortByDescending {
                            it.timeSetupMsc
                        }
                    }
                    pendingLiveData.postValue(pendingOrders)
                }
            }, {
                it.printStackTrace()
            })
    }

}
