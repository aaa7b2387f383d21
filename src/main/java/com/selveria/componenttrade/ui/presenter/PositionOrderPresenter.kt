/*
 * Turns the account's open positions, delivered as a LiveData list, into grouped or flat list
 * nodes for the view, and sends single or batch close requests for them. onChanged copies each new
 * list into orderList and rebuilds nodes through handleListBySort using the view's sort type,
 * while getListBySort rebuilds from a copy of that cache on a background thread. updatePrices and
 * updateProfit edit cached items in place and do not redraw, so their changes show on the next
 * rebuild. Nothing arrives in onChanged until observeOrders, called directly or through
 * throttleLastPositionOrder, registers this presenter on OrderManager.positionLiveData. Every Rx
 * subscription is added to compositeDisposable.
 */
package com.selveria.componenttrade.ui.presenter

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.componenttrade_export.utils.OrderModelHelper
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.request.CloseBatchOrderRequest
import com.selveria.libtrade.model.http.request.CloseOrderRequest
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * 功能：持仓Order
 */
class PositionOrderPresenter @Inject
/**
 * Acts as the MVP presenter for View and as the LiveData observer of the position list.
 */
constructor() : WPresenter<PositionOrderPresenter.View>(), Observer<List<PositionOrderItemResponse>> {
    // Cache of the latest position list, replaced wholesale in the onChanged callback and mutated
    // in place by updatePrices and updateProfit.
    private val orderList = ArrayList<PositionOrderItemResponse>()
    // Pipeline of the most recent onChanged call, kept so a newer list can cancel a still-pending
    // older one.
    private var subscription: Disposable? = null
    // Captured on the first throttleLastPositionOrder call; once non-null, later calls only push a
    // signal into the existing throttled stream.
    private var emitter: ObservableEmitter<String>? = null

    fun getListBySort(sortType: Int) {
        // Copied so the background grouping never iterates orderList while onChanged clears and
        // refills it.
        val snapshot = ArrayList(orderList)
        val listObservable = Observable.just(sortType)
                .map {
                    handleListBySort(it, snapshot)
                }
        val listSubscriber = listObservable
                .subscribeIOObserveMain()
                .subscribe({
                    view?.setData(it)
                }, {
                    // Any failure while building nodes leaves the view with an empty list.
                    view?.setData(arrayListOf())
                })
        listSubscriber.addToComposite(compositeDisposable)
    }

    // Sort type 0 groups by symbol into PositionNodeModel parents; any other value gives one
    // PositionOrderModel per position in input order. Example: positions A(0.1 lots), B, A(0.2
    // lots) give two parents, A with two children and B with one, then sorted by name.
    private fun handleListBySort(sortType: Int, listInput: ArrayList<PositionOrderItemResponse>): ArrayList<BaseNode> {
        val nodeList = ArrayList<BaseNode>()
        // 0: group positions by symbol
        if (sortType == 0) {
            for (response in listInput) {
                // Linear search over the nodes built so far, so cost grows with positions times
                // distinct symbols.
                val node = nodeList.filterIsInstance<PositionNodeModel>().firstOrNull { it.symbol == response.symbol }
                if (node == null) {
                    val childModel = createChildModel(response)
                    val newNode = PositionNodeModel()
                    newNode.symbol = response.symbol
                    newNode.symbolName = response.symbol
                    newNode.childList.add(childModel)
                    // Runs after the child is added, so the summary sees the new child count.
                    updateNodeSummary(newNode, childModel)
                    nodeList.add(newNode)
                } else {
                    val childModel = createChildModel(response)
                    node.childList.add(childModel)
                    updateNodeSummary(node, childModel)
                }
            }
            if (nodeList.size > 1) {
                // symbolName is set to the symbol itself, so this orders groups by symbol; sortBy
                // keeps equal names in input order.
                nodeList.sortBy { (it as? PositionNodeModel)?.symbolName }
            }
        } else {
            for (response in listInput) {
                nodeList.add(createOrderNode(response))
            }
        }
        return nodeList
    }

    /**
     * 创建OrderNode
     */
    private fun createOrderNode(item: PositionOrderItemResponse): BaseNode {
        val orderModel = PositionOrderModel()
        orderModel.positionModel = buildPositionModel(item)
        return orderModel
    }

    /**
     * 封装position数据
     */
    private fun buildPositionModel(item: PositionOrderItemResponse): BasePositionModel {
        val aSymbol = OnlineOrderDataManager.findSymbol(item.symbol)
        // Falls back to 2 profit digits when the symbol is unknown or reports zero or fewer
        // digits.
        val accuracy = if (aSymbol != null && aSymbol.currencyProfitDigits > 0) aSymbol.currencyProfitDigits else 2
        // The symbol is passed for both the symbol and name arguments; a detached view gives a
        // null context.
        return OrderModelHelper.createPositionModel(view?.getContext(), item.positionID, item.action, item.symbol, item.symbol,
                item.volume, item.price, item.priceCurrent, item.profit, item.digits, accuracy, false, item.swap, item.createTime, item.priceSL, item.priceTP, item.commission)
    }

    private fun createChildModel(item: PositionOrderItemResponse): PositionChildModel {
        val childModel = PositionChildModel()
        childModel.positionModel = buildPositionModel(item)
        return childModel
    }

    // Each emission replaces the whole cache and redraws with the view's current sort type.
    override fun onChanged(src: List<PositionOrderItemResponse>) {
        // Cancels a previous list still waiting for the main thread, so an older list cannot
        // overwrite a newer one.
        subscription?.dispose()
        val df = Observable.just(src)
                .subscribeIOObserveMain()
                .subscribe({

                    // 持仓
                    orderList.clear()
                    orderList.addAll(it)
                    // With no view attached the sort type defaults to 0, the grouped layout.
                    val showList = handleListBySort(view?.getOrderSortType()
                            ?: 0, orderList)
                    view?.setOrderCount(orderList.size)
                    view?.setData(showList)

                }, {
                    // On error the count and list are both cleared.
                    view?.setOrderCount(0)
                    view?.setData(arrayListOf())
                })

        subscription = df.addToComposite(compositeDisposable)
    }

    // Called once per child as it is added, so lots, profit and delta are running totals over the
    // group. Example: children of 0.1 and 0.2 lots give lots 0.3, shown with two decimals rounded
    // down, and a bold title with " (2) " after the symbol.
    private fun updateNodeSummary(node: PositionNodeModel, childModel: PositionChildModel) {
        // A count suffix appears only once a group has more than one position.
        if (node.childList.size > 1) {
            val symbolName = SpanUtils().append(node.symbolName).setBold().append(" (" + node.childList.size + ") ").create()
            node.title = symbolName
            node.deleteString = ResUtils.getString(R.string.accounts_order_button_close)
        } else {
            val symbolName = SpanUtils().append(node.symbolName).setBold().create()
            node.title = symbolName
            node.deleteString = ResUtils.getString(R.string.accounts_order_button_close)
        }
        node.lots = ArithUtils.add(node.lots, childModel.positionModel.volume)
        // node.profit accumulates each child's commission value.
        node.profit = ArithUtils.add(node.profit, childModel.positionModel.commission)
        // node.delta accumulates each child's orderType value, and its sign picks deltaColor.
        node.delta += childModel.positionModel.orderType

        val lotsFormat = SpanUtils()
                .append(DoubleUtil.formatDecimalDown(node.lots, 2)).setBold()
                .append(" ")
                .append(ResUtils.getString(R.string.common_label_lot_lowercase))
                .create()
        node.lotString = lotsFormat

        // Profit text uses comma grouping with sizes 15 and 15, and its colour follows the sign of
        // the total.
        node.profitString = StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaDouble(node.profit), 15, 15, false, false)
        node.profitColor = NumberColorUtils.getNumberColor(node.profit)

        node.deltaString = "\u25B3=" + node.delta
        node.deltaColor = NumberColorUtils.getNumberColor(node.delta)
    }

    // Updates current prices for every cached position of the symbol; nothing is redrawn here.
    fun updatePrices(symbol: String, ask: String, bid: String) {
        val orders = orderList.filter { it.symbol == symbol }
        for (po in orders) {
            // Buy positions take the bid and all other sides the ask; an unparsable string goes
            // through DoubleUtil.parseDouble unchanged.
            if (po.action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                po.priceCurrent = DoubleUtil.parseDouble(bid)
            } else {
                po.priceCurrent = DoubleUtil.parseDouble(ask)
            }
        }
    }

    // Only the first position with a matching ID is updated; an unknown ticket is ignored.
    fun updateProfit(ticket: Long, profit: Double) {
        val findItem = orderList.firstOrNull { it.positionID == ticket }
        findItem?.profit = profit
    }

    // Debounces repeated requests to start observing: the first call builds the stream, later
    // calls feed it.
    fun throttleLastPositionOrder(activity: RxAppCompatActivity) {
        if (emitter != null) {
            // Reuses the existing stream so only one throttled subscription ever exists per
            // presenter.
            emitter!!.onNext("")
            return
        }
        val td = Observable
                .create(ObservableOnSubscribe<String> { emitter ->
                    this.emitter = emitter
                    emitter.onNext("")
                })
                .throttleLast(3, TimeUnit.SECONDS)

                .subscribe({
                    observeOrders(activity)

                }, {
                    it.printStackTrace()
                })
        td.addToComposite(compositeDisposable)
    }

    // Ties the observation to the activity's lifecycle, so updates stop when that activity is
    // destroyed.
    fun observeOrders(activity: RxAppCompatActivity) {
        OrderManager.positionLiveData.observe(activity, this)
    }

    // Closes several positions in one request, each by an opposite-side order for its full raw
    // volume.
    fun closeBatchOrder(list: List<PositionChildModel>) {
        var totalVolume = 0.0
        var sourceId = ""
        var size = 0
        // The request body is built inside the stream, so it runs on the subscription thread
        // rather than the caller's.
        val postSub = Observable.just("")
                .map {
                    val body = CloseBatchOrderRequest()
                    body.list = ArrayList()
                    for (item in list) {
                        val order = CloseOrderRequest()
                        val position = item.positionModel
                        order.id = position.ticket
                        order.symbol = position.symbolName

                        // Closing uses the opposite side: buy positions become sell orders, all
                        // others become buy orders.
                        val originType = if (position.side == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                            TradeConstants.OrdersOfFollowTrade.TradeReply.Sell
                        } else {
                            TradeConstants.OrdersOfFollowTrade.TradeReply.Buy
                        }
                        order.type = originType.code
                        val vol = OrderDataHelper.toLongExact(position.rawVolume)
                        order.volume = vol
                        // Summed volume is used only for the success message.
                        totalVolume += vol
                        body.list.add(order)
                    }

                    size = list.size
                    sourceId = body.list.firstOrNull()?.symbol ?: ""
                    return@map body
                }
                .flatMap {
                    // Sent for the currently selected server and account number.
                    return@flatMap TradeHttpManager.getTradeApi().closeBatchOrderNew(AccountManager.currentServerId,
                            AccountManager.currentAccountNumber, it)
                }
                .bindLoadingDialogView(view)
                .subscribeIOObserveMain()
                .subscribe({
                    val result = it.data
                    if (it.isSuccess && result != null) {
                        // A positive success value counts as success, even if some positions in
                        // the batch did not close.
                        if (result.success > 0) {
                            // Total volume is formatted and parsed back to a number before being
                            // shown in the message.
                            val closeVolume = OrderDataHelper.formatVolume(totalVolume)
                            val succeedReason = "${closeVolume.parseDoubleOrZero()} " +
                                    ResUtils.getString(R.string.accounts_order_tip_order_placed)
                            val btn2Str = ResUtils.getString(R.string.accounts_order_tip_view_detail)
                            val btn1Str = ""
                            // The negative button label is passed as an empty string.
                            view?.closeBatchOrderSuccess(succeedReason, btn2Str, btn1Str)

                        } else {
                            val errorTitle = ResUtils.getString(R.string.accounts_order_close_position_failed)
                            val btn2Str = ResUtils.getString(R.string.accounts_order_tip_view_detail)
                            view?.closeOrderFailed(errorTitle, btn2Str)
                        }
                    } else {
                        // A failed or empty response shows the server's message through
                        // getErrorMessage.
                        val errorTitle = ResUtils.getString(R.string.accounts_order_close_position_failed)
                        view?.closeOrderFailed(errorTitle, StringUtils.getErrorMessage(it.message))
                    }

                }, {
                    it.printStackTrace()
                    val errorTitle = ResUtils.getString(R.string.accounts_order_close_position_failed)
                    // Network or mapping errors show getErrorMessage's result for an empty
                    // message.
                    view?.closeOrderFailed(errorTitle, StringUtils.getErrorMessage(""))
                })

        postSub.addToComposite(compositeDisposable)
    }

    // Closes one position with an opposite-side order for the given volume.
    fun closeOrder(symbol: String, originTicket: Long, originSide: Int, originVolume: Long, originProfit: Double) {
        // A non-positive ticket or volume returns silently, with no success or failure callback to
        // the view.
        if (originTicket > 0 && originVolume > 0) {
            val body = CloseOrderRequest()
            body.symbol = symbol
            body.id = originTicket
            // Same side inversion as the batch close: buy closes with sell, anything else with
            // buy.
            body.type = if (originSide == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                TradeConstants.OrdersOfFollowTrade.TradeReply.Sell.code
            } else {
                TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code
            }
            body.volume = originVolume
            body.price = originProfit
            val postObservable = TradeHttpManager.getTradeApi().closeOrderNew(AccountManager.currentServerId,
                    AccountManager.currentAccountNumber, body)
                    .bindLoadingDialogView(view)
                    .subscribeIOObserveMain()
                    .subscribe({
                        // Only the response's success flag is checked; its data is not read.
                        if (it.isSuccess) {
                            view?.closeOrderSuccess()
                        } else {
                            val errorTitle = ResUtils.getString(R.string.accounts_order_close_position_failed)
                            view?.closeOrderFailed(errorTitle, StringUtils.getErrorMessage(it.message))
                        }

                    }, {
                        val errorTitle = ResUtils.getString(R.string.accounts_order_close_position_failed)
                        view?.closeOrderFailed(errorTitle, StringUtils.getErrorMessage(it.message))

                        it.printStackTrace()
                    })

            postObservable.addToComposite(compositeDisposable)
        }
    }

    // Callbacks the presenter drives; every call goes through a nullable view, so a detached view
    // receives nothing.
    interface View : IView {

        /**
         * Receives group parents with children, or flat order nodes, depending on the sort type.
         */
        fun setData(list: ArrayList<BaseNode>)

        fun closeOrderSuccess()

        fun closeOrderFailed(title: String, error: String)

        /**
         * closeBatchOrder passes the volume message, a details label, and an empty negative label.
         */
        fun closeBatchOrderSuccess(title: String, positiveString: String, negativeString: String)

        fun setOrderCount(count: Int)

        /**
         * Returns 0 for grouping by symbol; any other value gives a flat list.
         */
        fun getOrderSortType(): Int
    }
}
