/*
 * Turns trade messages pushed over the websocket into order-store updates and top-of-screen
 * popups, with an optional sound. handleOrderResponse passes added, updated and deleted orders to
 * OrderManager. For a position or pending order whose stop loss or take profit changed, it also
 * builds a modification message. handleExecution builds messages for placed, filled and canceled
 * executions. Every message goes through dispatchPopModel, which either pushes it into a shared
 * stream limited to one popup per second or appends it to a queue that shows one item every 500 ms
 * on the UI thread. The throttled streams are created on first use and their emitters are kept in
 * the object's fields, so later messages reuse the same stream.
 */
package com.selveria.libtrade.websocket

import android.annotation.SuppressLint
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils.getStringByDigits
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.model.instants.WebSocketResponseParam
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.SymbolExecResponse
import com.selveria.libtrade.model.websocket.TradeExecutionModel
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.model.websocket.WebSocketResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * The Disposable returned by each subscribe call below is not stored, so the streams stay
 * subscribed for the life of this object; the annotation silences the lint warning about the
 * ignored result.
 */
@SuppressLint("CheckResult")
object WebSocketDataHelper {

    /**
     * Emitter of the position-signal stream, set the first time throttlePositionBatch runs; while
     * it is non-null, later signals go straight into that same throttled stream instead of
     * creating a new one.
     */
    private var positionEmitter : ObservableEmitter<TradeSignalResponse>? = null
    /**
     * Same role as positionEmitter, for the pending-order signal stream created by
     * throttlePendingBatch.
     */
    private var pendingEmitter : ObservableEmitter<TradeSignalResponse>? = null
    /**
     * Emitter of the popup stream built by dispatchPopModel for non-queued messages; null until
     * the first such message arrives.
     */
    private var popEmitter : ObservableEmitter<TradeExecutionModel?>? = null
    /**
     * FIFO of popups waiting to be shown at 500 ms intervals; it is read and changed only inside
     * the synchronized enqueue and drainQueue, and its head stays in place until that popup has
     * been shown.
     */
    private val queue by lazy {
        LinkedList<TradeExecutionModel>()
    }

    /**
     * 接着websocket返回数据
     */
    fun handleOrderResponse(response: WebSocketResponse<*>){
        // The order store is updated first for every message, whatever the type of its data; any
        // other action leaves the store untouched but still reaches the popup checks below.
        when (response.action) {
            WebSocketResponseParam.MessageAction.MessageAction_ADDED -> {
                OrderManager.addOrder(response.data)
            }
            WebSocketResponseParam.MessageAction.MessageAction_UPDATED -> {
                OrderManager.updateOrder(response.data)
            }
            WebSocketResponseParam.MessageAction.MessageAction_DELETED -> {
                OrderManager.removeOrder(response.data)
            }
            else -> {
            }
        }
        // run is inline, so each return inside this block leaves handleOrderResponse itself; a
        // message whose data fails the cast or whose old order is not found ends here with no
        // popup.
        run {
            // Only updates produce a popup here: the ADDED and DELETED branches below are empty
            // for both position and pending data.
            if (response.data is PositionOrderItemResponse){
                //持仓单
               val currentPositionItem = response.data as? PositionOrderItemResponse ?: return
                // The symbol name is mapped to its title to look up the instrument; when no
                // instrument is found, prices are formatted with 2 decimals.
                val symbolItem = OnlineOrderDataManager.findSymbol(OnlineOrderDataManager.getTitleBySymbol(currentPositionItem.symbol))
                val digits = symbolItem?.digits ?: 2
                // Only positions whose action is at most OT_SELL are checked; for other action
                // codes nothing is shown.
                if (currentPositionItem.action <= SymbolExecResponse.OrderType.OT_SELL) {
                    when(response.action){
                        WebSocketResponseParam.MessageAction.MessageAction_ADDED -> {

                        }
                        WebSocketResponseParam.MessageAction.MessageAction_DELETED -> {

                        }
                        // The previous copy is looked up in the current position list by
                        // positionID and compared with the incoming one to decide whether a popup
                        // is due.
                        WebSocketResponseParam.MessageAction.MessageAction_UPDATED -> {
                            //持仓单修改
                            val oldPositionItem = OrderManager.positionLiveData.value?.find {
                                it.positionID == currentPositionItem.positionID
                            } ?: return
                            val sl = currentPositionItem.priceSL
                            val tp = currentPositionItem.priceTP
                            // A popup is raised only when SL or TP differs from the stored copy;
                            // an update that changes only other fields shows nothing.
                            if (sl!=oldPositionItem.priceSL || tp !=oldPositionItem.priceTP){
                                //sl改变了或者tp改变了
                                LogUtils.e("handleExecutionMsg====持仓单SL/TP====}")
                                // Title text with the positionID put in place of the order-id
                                // placeholder.
                                val orderNoReal = ResUtils.getString(R.string.accounts_order_alert_title_modify_success).replaceResFirstNumber(
                                        R.string.accounts_order_alert_title_modify_success_placeholder_orderId,
                                        currentPositionItem.positionID)
                                // A level of 0 or below is left out of the line, so an update that
                                // removes the SL yields only the symbol and the TP part, and
                                // removing both yields just the symbol followed by spaces.
                                val executeResType = SpanUtils().append(currentPositionItem.symbol ?: "")
                                        .append("  ")
                                        .append(if (currentPositionItem.priceSL > 0) ("  " + ResUtils.getString(R.string.common_label_sl) + " " + getStringByDigits(currentPositionItem.priceSL, digits)) else "")
                                        .append(if (currentPositionItem.priceTP > 0) (" " + ResUtils.getString(R.string.common_label_tp) + " " + getStringByDigits(currentPositionItem.priceTP, digits)) else "")
                                        .create().toString()
                                // Sent unqueued, so it passes through the one-per-second popup
                                // throttle and is dropped if another unqueued popup went out less
                                // than a second earlier.
                                dispatchPopModel(TradeExecutionModel(true, orderNoReal, executeResType), false)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }else if (response.data is LimitOrderItemResponse){
                //挂单
                val currentPendingItem = response.data as? LimitOrderItemResponse ?: return
                // Same instrument lookup and 2-decimal default as for positions.
                val symbolItem: MT4Symbol? = OnlineOrderDataManager.findSymbol(OnlineOrderDataManager.getTitleBySymbol(currentPendingItem.symbol))
                val digits = symbolItem?.digits ?: 2
                // Pending orders are handled only when their type lies in the inclusive range
                // OT_BUY_LIMIT to OT_SELL_STOP_LIMIT.
                if (currentPendingItem.type in SymbolExecResponse.OrderType.OT_BUY_LIMIT..SymbolExecResponse.OrderType.OT_SELL_STOP_LIMIT) {
                    when (response.action) {
                        WebSocketResponseParam.MessageAction.MessageAction_ADDED -> {

                        }
                        WebSocketResponseParam.MessageAction.MessageAction_DELETED -> {

                        }
                        // The old pending order is matched by positionID, while the title below
                        // shows orderID.
                        WebSocketResponseParam.MessageAction.MessageAction_UPDATED -> {
                            //挂单修改
                            val oldPendingItem = OrderManager.pendingLiveData.value?.find {
                                it.positionID == currentPendingItem.positionID
                            } ?: return
                            val sl = currentPendingItem.priceSL
                            val tp = currentPendingItem.priceTP
                            // Same SL/TP change test as for positions, against the copy held in
                            // pendingLiveData.
                            if (sl!=oldPendingItem.priceSL || tp!=oldPendingItem.priceTP){
                                //sl改变了或者tp改变了
                                LogUtils.e("handleExecutionMsg====挂单SL/TP====}")
                                val orderNoReal = ResUtils.getString(R.string.accounts_order_alert_title_modify_success).replaceResFirstNumber(
                                        R.string.accounts_order_alert_title_modify_success_placeholder_orderId,
                                        currentPendingItem.orderID)
                                // Builds the same symbol, SL and TP line as for positions, each
                                // level shown only when above 0.
                                val executeResType = SpanUtils().append(currentPendingItem.symbol)
                                        .append("  ")
                                        .append(if (currentPendingItem.priceSL > 0) ("  " + ResUtils.getString(R.string.common_label_sl) + " " + getStringByDigits(currentPendingItem.priceSL, digits)) else "")
                                        .append(if (currentPendingItem.priceTP > 0) (" " + ResUtils.getString(R.string.common_label_tp) + " " + getStringByDigits(currentPendingItem.priceTP, digits)) else "")
                                        .create().toString()
                                dispatchPopModel(TradeExecutionModel(true, orderNoReal, executeResType), false)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }

        }
    }

    /**
     * Turns one execution report into a popup: the branch is chosen by orderState, and within it
     * by isSuccess and, for placed orders, isFailed. PLACED results go through the throttled
     * stream, while FILLED and CANCELED results are queued so none of them is lost to throttling.
     * States other than these three produce nothing.
     */
    fun handleExecution(data : SymbolExecResponse){
        // The title from the symbol lookup is also the symbol text shown in the messages, and the
        // digits, defaulting to 2, set how many decimals prices get.
        val symbolTitle = OnlineOrderDataManager.getTitleBySymbol(data.symbol)
        val symbolItem = OnlineOrderDataManager.findSymbol(symbolTitle)
        val digits = symbolItem?.digits ?: 2
        when (data.orderState) {
            SymbolExecResponse.OrderState.OS_PLACED -> {
                // A placed order that did not succeed shows the open-failed title with the
                // server's reason, or an empty line when reason is null; market and pending types
                // differ only in the log text.
                if (!data.isSuccess) {
                    //开仓下单失败
                    if(data.orderType <= SymbolExecResponse.OrderType.OT_SELL) {
                        val orderNoReal = ResUtils.getString(R.string.markets_common_alert_title_open_failed)
                        val executeResType = data.reason ?: ""
                        dispatchPopModel(TradeExecutionModel(false, orderNoReal, executeResType), false)
                        LogUtils.e("handleExecutionMsg====开仓PLACED 失败====" + Gson().toJson(data))
                    }else{
                        //挂单下单失败, 收到该消息
                        LogUtils.e("handleExecutionMsg====挂单PLACED 失败====" + Gson().toJson(data))
                        val orderNoReal = ResUtils.getString(R.string.markets_common_alert_title_open_failed)
                        val executeResType = data.reason ?: ""
                        dispatchPopModel(TradeExecutionModel(false, orderNoReal, executeResType), false)
                    }
                } else {
                    // A successful report can still carry a rejection: isFailed marks a placed
                    // order that was rejected, shown with its orderID, side, volume, symbol and
                    // price.
                    if(data.isFailed){
                        LogUtils.e("handleExecutionMsg====开仓REJECTED 失败====" + Gson().toJson(data))
                        val orderId = data.orderID
                        val orderNoReal  = ResUtils.getString(R.string.accounts_order_alert_title_order_rejected).replaceResFirstNumber(
                                R.string.accounts_order_alert_title_order_rejected_placeholder_orderId,
                                orderId)
                        // When orderPrice is exactly 0.0 the execution price is shown instead;
                        // e.g. orderPrice 0.0 and price 1.2345 give "at" followed by 1.2345 at the
                        // symbol's digits, while an orderPrice of 1.2300 would show 1.2300.
                        val price = if (data.orderPrice == 0.0) {
                            data.price
                        } else {
                            data.orderPrice
                        }
                        // Even order types (buy, buy limit, buy stop) are labelled as buy; odd ones as sell.
                        val executeResType = SpanUtils().append(if (data.orderType % 2 == SymbolExecResponse.OrderType.OT_BUY) ResUtils.getString(R.string.common_label_buy) else ResUtils.getString(R.string.common_label_sell))
                                .append("  ")
                                .append(OrderDataHelper.formatVolume(data.volume))
                                .append("  ")
                                .append(symbolTitle)
                                .append("  ")
                                .append("at ".plus(getStringByDigits(price,digits)))
                                .create().toString()
                        dispatchPopModel(TradeExecutionModel(false, orderNoReal, executeResType), false)
                    }else{
                        LogUtils.e("handleExecutionMsg====挂单 成功====" + Gson().toJson(data))
                        // A placed order that was not rejected gets the order-placed title with
                        // its orderID.
                        val orderNoReal = ResUtils.getString(R.string.accounts_order_alert_title_order_placed).replaceResFirstNumber(
                                R.string.accounts_order_alert_title_order_placed_placeholder_orderId,
                                data.orderID)
                        // The body uses the label from getOrderTypeLabel and the remaining volume
                        // rather than the full volume; types outside 0 to 5 give an empty label.
                        val executeResType = SpanUtils().append(getOrderTypeLabel(data.orderType))
                                .append("  ")
                                .append(OrderDataHelper.formatVolume(data.volumeRemain))
                                .append("  ")
                                .append(symbolTitle)
                                .create().toString()
                        dispatchPopModel(TradeExecutionModel(true, orderNoReal, executeResType), false)
                    }
                }
            }
            // FILLED results are queued, so several fills arriving together each get their own
            // popup, 500 ms apart.
            SymbolExecResponse.OrderState.OS_FILLED -> {
                if (!data.isSuccess) {
                    //开仓失败
                    LogUtils.e("handleExecutionMsg====开仓FILLED失败====" + Gson().toJson(data))
                    val orderNoReal = ResUtils.getString(R.string.markets_common_alert_title_open_failed)
                    val executeResType = data.reason ?: ""
                    dispatchPopModel(TradeExecutionModel(false, orderNoReal, executeResType), true)
                } else {
                    LogUtils.e("handleExecutionMsg====开仓====" + Gson().toJson(data))
                    //开仓成功
                    val orderId = data.orderID
                    val orderNoReal = ResUtils.getString(R.string.accounts_order_alert_title_order_filled).replaceResFirstNumber(
                            R.string.accounts_order_alert_title_order_filled_placeholder_orderId,
                            orderId)
                    // Same price fallback as for a rejected order.
                    val price = if (data.orderPrice == 0.0) {
                        data.price
                    } else {
                        data.orderPrice
                    }
                    // Side label by parity of orderType, as in the rejected case; e.g. orderType 2
                    // and orderType 0 get the same label.
                    val executeResType = SpanUtils().append(if (data.orderType % 2 == SymbolExecResponse.OrderType.OT_BUY) ResUtils.getString(R.string.common_label_buy) else ResUtils.getString(R.string.common_label_sell))
                            .append("  ")
                            .append(OrderDataHelper.formatVolume(data.volume))
                            .append("  ")
                            .append(symbolTitle)
                            .append("  ")
                            .append("at ".plus(getStringByDigits(price,digits)))
                            .create().toString()
                    dispatchPopModel(TradeExecutionModel(true, orderNoReal, executeResType), true)
                }
            }
            // A failed cancel reuses the close-position-failed title with the reason text; a
            // successful one shows the type label, remaining lots, symbol and price, and both are
            // queued.
            SymbolExecResponse.OrderState.OS_CANCELED -> {
                //取消挂单成功后，收到该状态的推送
                if (!data.isSuccess) {
                    //取消挂单失败
                    LogUtils.e("handleExecutionMsg===取消挂单 失败====" + Gson().toJson(data))
                    val orderNoReal = ResUtils.getString(R.string.accounts_order_close_position_failed)
                    val executeResType = data.reason ?: ""
                    dispatchPopModel(TradeExecutionModel(false, orderNoReal, executeResType), true)
                } else {
                    LogUtils.e("handleExecutionMsg====取消挂单====" + Gson().toJson(data))
                    val orderId = data.orderID
                    val orderNoReal = ResUtils.getString(R.string.accounts_order_alert_title_order_canceled).replaceResFirstNumber(
                            R.string.accounts_order_alert_title_order_canceled_placeholder_orderId,
                            orderId)
                    val price = if (data.orderPrice == 0.0) {
                        data.price
                    } else {
                        data.orderPrice
                    }
                    // Only this message appends the lots unit after the volume.
                    val executeResType = SpanUtils().append(getOrderTypeLabel(data.orderType))
                            .append("  ")
                            .append(OrderDataHelper.formatVolume(data.volumeRemain) + " " + ResUtils.getString(R.string.common_label_lots))
                            .append("  ")
                            .append(symbolTitle)
                            .append("  ")
                            .append("at ".plus(getStringByDigits(price,digits)))
                            .create().toString()
                    dispatchPopModel(TradeExecutionModel(true, orderNoReal, executeResType), true)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Routes a popup into either the throttled stream or the timed queue. With isQueue false, the
     * model goes to popEmitter if it exists; onNext returns Unit, so the elvis branch runs only
     * when popEmitter is null, and then the stream is created and subscribed at once.
     * Observable.create runs its block on subscription, which stores the emitter and emits this
     * first model. throttleFirst passes the first item and drops the rest for one second: models
     * at 0, 0.3, 0.8 and 1.2 s show only those at 0 and 1.2 s.
     */
    @SuppressLint("CheckResult")
    private fun dispatchPopModel(model: TradeExecutionModel, isQueue: Boolean) {
       if (!isQueue){
           popEmitter?.onNext(model)?:let {
               Observable.create(ObservableOnSubscribe<TradeExecutionModel?> {
                   popEmitter = it
                   popEmitter?.onNext(model)
               }).throttleFirst(1, TimeUnit.SECONDS).observeOnMainThread()
                       .subscribe (showPopTopToBottomNext,showPopTopToBottomError)
           }
       }else{
           enqueue(model)
       }
    }

    /**
     * Feeds pending-order signals into one shared stream created on first call, like
     * dispatchPopModel, but throttleLast keeps only the latest signal of each one-second window:
     * signals at 0.1, 0.4 and 0.9 s deliver just the 0.9 s one to throttleBatchPendingNext when
     * the window ends.
     */
    @SuppressLint("CheckResult")
    private fun throttlePendingBatch(positionItem: TradeSignalResponse) {
        pendingEmitter?.onNext(positionItem)?:let {
            Observable.create(ObservableOnSubscribe<TradeSignalResponse> {
                pendingEmitter = it
                pendingEmitter?.onNext(positionItem)
            }).throttleLast(1, TimeUnit.SECONDS).observeOnMainThread()
                    .subscribe (throttleBatchPendingNext,throttleBatchPendingError)
        }
    }

    /**
     * Same lazily created, last-per-second stream for position signals, delivering to
     * throttleBatchPositionNext.
     */
    @SuppressLint("CheckResult")
    private fun throttlePositionBatch(positionItem: TradeSignalResponse) {
        positionEmitter?.onNext(positionItem)?:let {
            Observable.create(ObservableOnSubscribe<TradeSignalResponse> {
                positionEmitter = it
                positionEmitter?.onNext(positionItem)
            }).throttleLast(1, TimeUnit.SECONDS).observeOnMainThread()
                    .subscribe (throttleBatchPositionNext,throttleBatchPositionError)
        }
    }

    /**
     * Maps an order type code to its label: 0 to 5 are buy, sell, buy limit, sell limit, buy stop
     * and sell stop; any other code gives an empty string, which leaves only the separators and
     * the rest of the message.
     */
    private fun getOrderTypeLabel(type: Int): String {
        val result = when (type) {
            0 -> ResUtils.getString(R.string.common_label_buy_upcase)
            1 -> ResUtils.getString(R.string.common_label_sell_upcase)
            2 -> ResUtils.getString(R.string.markets_common_label_buy_limit)
            3 -> ResUtils.getString(R.string.markets_common_label_sell_limit)
            4 -> ResUtils.getString(R.string.markets_common_label_buy_stop)
            5 -> ResUtils.getString(R.string.markets_common_label_sell_stop)
            else -> ""
        }
        return result
    }

    /**
     * Appends a popup; a drain is scheduled only when the queue was empty before this call, since
     * a non-empty queue already has one pending. drainQueue removes the head only after showing
     * it, so a drain in progress keeps the size above 0 and no second chain starts.
     */
    @Synchronized
    private fun enqueue(model: TradeExecutionModel) {
        queue.offer(model)
        if (queue.size == 1) scheduleDrain()
    }

    /**
     * Runs drainQueue on the UI thread 500 ms from now; it is called only while enqueue or
     * drainQueue holds the object's lock.
     */
    private fun scheduleDrain() {
        ViewUtils.runOnUiThreadDelayed({
            drainQueue()
        }, 500)
    }

    /**
     * Shows and removes one popup per call and reschedules itself while items remain, so three
     * popups queued at once appear about 500, 1000 and 1500 ms later. An empty queue ends the
     * chain.
     */
    @Synchronized
    private fun drainQueue() {
        queue.firstOrNull()?.let { item ->
            showTopPop(item)
            queue.remove(item)
            if (queue.isNotEmpty()) scheduleDrain()
        }
    }

    /**
     * Formats one throttled position signal and sends it unqueued to the popup stream, so it is
     * also subject to the one-per-second throttle there.
     */
    private val throttleBatchPositionNext: (TradeSignalResponse) -> Unit = { response ->
        run {

            // Defaults to the canceled title; when positionID is not empty it is replaced by the
            // order-placed title with that id.
            var orderNo = ResUtils.getString(R.string.markets_common_alert_title_canceled)
            val symbolItem = OnlineOrderDataManager.findSymbol(OnlineOrderDataManager.getTitleBySymbol(response.symbol))
            val digits = symbolItem?.digits ?: 2
            if (response.positionID.isNotEmpty()) {
                orderNo = ResUtils.getString(R.string.accounts_order_alert_title_order_placed).replaceResFirstNumber(
                        R.string.accounts_order_alert_title_order_placed_placeholder_orderId,
                        response.positionID)
            } else {
                LogUtils.e("handleExecutionMsg=====持仓===positionID为空${Gson().toJson(response)}")
            }

            var executeResType: String
            // The text is chosen by flags. With isTP and isSL it checks oldBuyOrSell, then
            // oldSellOrBuy, and type 1 selects the triggered-stop text. With isTP alone it shows a
            // TP change or a TP line. With isTP false, mode 1 shows an SL change or an SL line,
            // and any other mode shows a close line from the buy fields when type is 0, else the
            // sell fields; e.g. isTP false, mode 0, type 0 gives buyPriceSL, then "at" and
            // buyPriceTP.
            if (response.isTP){
                //止盈
                if (response.isSL){
                    //止盈和止损都有,展示一条就好了，所以需要来判断buy还是sell
                    if (response.oldBuyOrSell == 1){
                        //buy change
                        if(response.type == 1) {
                            // Buy 成单了
                            executeResType = ResUtils.getString(R.string.accounts_order_alert_content_position_cancelled_triggered_buy_stop) + ", TP: " + getStringByDigits(response.oldSellPriceSL,digits)
                        }else{
                            //tp sl改变
                            executeResType =
                                getStringByDigits(response.oldBuyPriceSL, digits) + "/" + getStringByDigits(response.oldSellPriceSL, digits) + " -> " +
                                    getStringByDigits(response.buyPriceSL, digits) + "/" + getStringByDigits(response.sellPriceSL, digits) + " "
                        }

                    }else if (response.oldSellOrBuy ==1){
                        //sell change
                        if(response.type == 1) {
                            // Sell 成单了
                            executeResType = ResUtils.getString(R.string.accounts_order_alert_content_position_cancelled_triggered_sell_stop) + ", TP: " + getStringByDigits(response.oldSellPriceSL,digits)
                        }else{
                            //tp sl改变
                            executeResType =
                                    getStringByDigits(response.oldBuyPriceSL,digits)+"/"+getStringByDigits(response.oldSellPriceSL,digits) +" -> " +
                                            getStringByDigits(response.buyPriceSL,digits)+"/"+getStringByDigits(response.sellPriceSL,digits) + " "
                        }

                    }else{
                        //start
                        executeResType = "SL/TP "+getStringByDigits(response.buyPriceSL,digits)+"/"+getStringByDigits(response.sellPriceSL,digits) + " "
                    }
                }else{
                    //仅仅有止盈
                    //tp改变了
                    if (response.oldBuyOrSell ==1){
                        //buy
                        executeResType = "TP ".plus(getStringByDigits(response.oldBuyPriceSL,digits)+">"+getStringByDigits(response.buyPriceSL,digits) + " -> " + getStringByDigits(response.buyPriceTP,digits))
                    }else if (response.oldSellOrBuy ==1){
                        //sell
                        executeResType = "TP ".plus(getStringByDigits(response.oldSellPriceSL,digits)+"->"+getStringByDigits(response.sellPriceSL,digits) + " -> " + getStringByDigits(response.sellPriceTP,digits))
                    }else if (response.oldBuyOrSell <=0 && response.oldSellOrBuy <=0){
                        //撤销
                        executeResType = if (response.buyPriceTP >0){
                            //Buy
                            "TP : ".plus(getStringByDigits(response.buyPriceTP,digits))
                        }else{
                            //Sell
                            "TP : ".plus(getStringByDigits(response.sellPriceTP,digits))
                        }
                    }else{
                        //修改tp成功
                        executeResType = "TP ".plus(getStringByDigits(response.balance,digits))
                    }

                }
            }else{
                //分别止盈、止损都没有，走出场单
                if (response.mode == 1){
                    //sl
                    //sl改变了
                    if (response.oldBuyOrSell ==1){
                        //buy
                        executeResType = "SL/TP ".plus(getStringByDigits(response.oldBuyPriceSL,digits)+"/"+getStringByDigits(response.oldSellPriceSL,digits) + " -> " + getStringByDigits(response.buyPriceSL,digits) + "/" + getStringByDigits(response.sellPriceSL,digits))
                    }else if (response.oldSellOrBuy ==1){
                        //sell
                        executeResType =  "SL/TP ".plus(getStringByDigits(response.oldBuyPriceSL,digits)+"/"+getStringByDigits(response.oldSellPriceSL,digits) + " -> " + getStringByDigits(response.buyPriceSL,digits) + "/" + getStringByDigits(response.sellPriceSL,digits))
                    }else if (response.oldBuyOrSell <=0 && response.oldSellOrBuy <=0){
                        //撤销
                        executeResType = if (response.balance >0){
                            //Buy
                            "SL : ".plus(getStringByDigits(response.balance,digits))
                        }else{
                            //Sell
                            "SL : ".plus(getStringByDigits(response.equity,digits))
                        }
                    }else{
                        //修改sl成功
                        executeResType = "SL ".plus(getStringByDigits(response.balance,digits))
                    }

                }else{
                    //非sl
                    //close
                    executeResType = getStringByDigits(if (response.type == 0) response.buyPriceSL else response.sellPriceSL,digits) +
                            " at ".plus(getStringByDigits(if (response.type == 0) response.buyPriceTP else response.sellPriceTP,digits))
                }
            }
            // executeResType is assigned on every branch above, so it is always set here.
            dispatchPopModel(TradeExecutionModel(true, orderNo, executeResType), false)
        }
    }
    /**
     * Pending counterpart of the position formatter; its result is queued rather than throttled
     * again, and with isTP false it has no mode check, so every such signal takes the SL branches.
     */
    private val throttleBatchPendingNext: (TradeSignalResponse) -> Unit = { response ->
        run {
            var orderNo = ResUtils.getString(R.string.markets_common_alert_title_canceled)
            val symbolItem = OnlineOrderDataManager.findSymbol(OnlineOrderDataManager.getTitleBySymbol(response.symbol))
            val digits = symbolItem?.digits ?: 2
            if (response.positionID.isNotEmpty()) {
                // Line breaks are stripped from the id and then from the whole title, so a
                // positionID of 12 followed by a newline becomes the canceled title, a dash and
                // 12.
                orderNo = ResUtils.getString(R.string.markets_common_alert_title_canceled).plus("-").plus(response.positionID.replace(Regex("\n|\r"), "")).replace(Regex("\n|\r"), "")
            } else {
                LogUtils.e("handleExecutionMsg=====挂单===positionID为空${Gson().toJson(response)}")
            }
            var executeResType: String
            if (response.isTP){
                //止盈
                if (response.isSL){
                    //止盈和止损都有,展示一条就好了，所以需要来判断buy还是sell
                    if (response.oldBuyOrSell == 1){
                        //buy change
                        if(response.type == 1) {
                            // Buy 成单了
                            executeResType = ResUtils.getString(R.string.accounts_order_alert_content_position_cancelled_triggered_buy_stop) + ", TP: " + getStringByDigits(response.oldSellPriceSL,digits)
                        }else{
                            //tp sl改变
                            executeResType =
                                    getStringByDigits(response.oldBuyPriceSL, digits) + "/" + getStringByDigits(response.oldSellPriceSL, digits) + " -> " +
                                            getStringByDigits(response.buyPriceSL, digits) + "/" + getStringByDigits(response.sellPriceSL, digits) + " "
                        }

                    }else if (response.oldSellOrBuy ==1){
                        //sell change
                        if(response.type == 1) {
                            // Sell 成单了
                            executeResType = ResUtils.getString(R.string.accounts_order_alert_content_position_cancelled_triggered_sell_stop) + ", TP: " + getStringByDigits(response.oldSellPriceSL,digits)
                        }else{
                            //tp sl改变
                            executeResType =
                                    getStringByDigits(response.oldBuyPriceSL,digits)+"/"+getStringByDigits(response.oldSellPriceSL,digits) +" -> " +
                                            getStringByDigits(response.buyPriceSL,digits)+"/"+getStringByDigits(response.sellPriceSL,digits) + " "
                        }

                    }else{
                        //挂单
                        val title = if (response.orderType == 0) ResUtils.getString(R.string.pending_buy_limit) else if (response.orderType ==1) ResUtils.getString(R.string.pending_sell_limit) else if (response.orderType ==2) ResUtils.getString(R.string.pending_buy_stop) else if (response.orderType ==3) ResUtils.getString(R.string.pending_sell_stop) else ""
                        // orderType 0 to 3 choose the buy limit, sell limit, buy stop and sell
                        // stop titles, and anything else gives an empty title; this numbering is
                        // its own, not the one in getOrderTypeLabel.
                        executeResType = title.plus(" : ").plus(getStringByDigits(response.buyPriceTP,digits)) + " -> " + getStringByDigits(response.buyPriceSL,digits)+"/"+getStringByDigits(response.sellPriceSL,digits)
                    }
                }else{
                    //仅仅有止盈
                    //tp改变了
                    if (response.oldBuyOrSell ==1){
                        //buy
                        executeResType = "TP ".plus(getStringByDigits(response.oldBuyPriceSL,digits)+">"+getStringByDigits(response.buyPriceSL,digits) + " -> " + getStringByDigits(response.buyPriceTP,digits))
                    }else if (response.oldSellOrBuy ==1){
                        //sell
                        executeResType = "TP ".plus(getStringByDigits(response.oldSellPriceSL,digits)+"->"+getStringByDigits(response.sellPriceSL,digits) + " -> " + getStringByDigits(response.sellPriceTP,digits))
                    }else if (response.oldBuyOrSell <=0 && response.oldSellOrBuy <=0){
                        //撤销
                        executeResType = if (response.buyPriceTP >0){
                            //Buy
                            "TP : ".plus(getStringByDigits(response.buyPriceTP,digits))
                        }else{
                            //Sell
                            "TP : ".plus(getStringByDigits(response.sellPriceTP,digits))
                        }
                    }else{
                        //修改tp成功
                        executeResType = "TP ".plus(getStringByDigits(response.balance,digits))
                    }
                }
            }else{
                //sl改变了
                if (response.oldBuyOrSell ==1){
                    //buy
                    executeResType = "SL/TP fr ".plus(getStringByDigits(response.oldBuyPriceSL,digits)+"/"+getStringByDigits(response.oldSellPriceSL,digits) + " to " + getStringByDigits(response.buyPriceSL,digits) + "/" + getStringByDigits(response.sellPriceSL,digits))
                }else if (response.oldSellOrBuy ==1){
                    //sell
                    executeResType =  "SL/TP fr ".plus(getStringByDigits(response.oldBuyPriceSL,digits)+"/"+getStringByDigits(response.oldSellPriceSL,digits) + " to " + getStringByDigits(response.buyPriceSL,digits) + "/" + getStringByDigits(response.sellPriceSL,digits))
                }else if (response.oldBuyOrSell <=0 && response.oldSellOrBuy <=0){
                    // sl撤销
                    executeResType = if (response.balance >0){
                        //Buy
                        "SL : ".plus(getStringByDigits(response.balance,digits))
                    }else{
                        //Sell
                        "SL : ".plus(getStringByDigits(response.equity,digits))
                    }
                }else{
                    //修改sl成功
                    executeResType = "SL ".plus(getStringByDigits(response.balance,digits))
                }
            }
            // Queued so that each pending signal that gets through the throttle is shown, 500 ms
            // apart.
            dispatchPopModel(TradeExecutionModel(true, orderNo, executeResType), true)
        }
    }

    /**
     * Subscriber of the popup stream; the non-null assertion holds for models from
     * dispatchPopModel, whose parameter is non-null.
     */
    private val showPopTopToBottomNext: (TradeExecutionModel?) -> Unit = { model ->
        showTopPop(model!!)
    }

    /**
     * Each subscribe gets an error consumer, so an error in that stream is passed here instead of
     * to RxJava's global error handler; these consumers do nothing with it.
     */
    private val throttleBatchPositionError: (Throwable) -> Unit = { error ->

    }
    private val throttleBatchPendingError: (Throwable) -> Unit = { error ->

    }
    private val showPopTopToBottomError: (Throwable) -> Unit = { error ->

    }
    /**
     * Nothing is shown or played while the app is in the background; a queued item is still
     * removed by drainQueue, so it is not shown later.
     */
    private fun showTopPop(model: TradeExecutionModel) {
        if (!AppUtils.isAppForeground()) return
        // The toast is set up on the application instance, and its setters are chained with ?.
        // calls, so a null result at any step skips the rest, including showTopPop.
        CustomTopPopToastUtils.getInstance().init(FollowMeApp.instance)?.setShowPopIsSuccess(model.isSuccess)?.setFirstViewTitle(model.title)
            ?.setSecondTitle(model.subTitle)?.setThirdViewTitle(model.totalString)
            ?.showTopPop()
        // Sound plays unless the is_open_sound flag in the setting preferences is false; with no
        // stored value it defaults to on, and isSuccess picks the success or failure sound.
        if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
            ActivityTools.playSound(FollowMeApp.instance, if (model.isSuccess) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed)
        }
    }
}
