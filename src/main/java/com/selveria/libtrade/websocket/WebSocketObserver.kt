/*
 * Receives WebSocket text frames, reads the integer field "t" to pick a handler, and each handler
 * parses the full frame again with gson into a WebSocketResponse of its own payload type. Price,
 * position, limit-order and pending-list frames are handled inside subscribe callbacks on
 * OrderManager observables. Execution, asset and symbol-state frames are handled at once. Asset,
 * execution, limit and position frames whose login differs from
 * AccountManager.currentAccountNumber are dropped. Price and symbol-state updates change the
 * cached symbol, store its PriceEventResponse in symbolsPriceResponseMap and post it on EventBus;
 * the connection callbacks log, post socket events and refresh all orders on reconnect.
 */
package com.selveria.libtrade.websocket

import android.annotation.SuppressLint
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.net.websocket.rxwebsocket.StatefulWebSocketSubscriber
import com.selveria.basic.serviceloader.log.ILogService
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.model.instants.WebSocketResponseParam
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.model.websocket.OrderPositionErrorResponse
import com.selveria.libtrade.model.websocket.PositionPendingResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.model.websocket.SymbolExecResponse
import com.selveria.libtrade.model.websocket.SymbolState
import com.selveria.libtrade.model.websocket.SymbolTickResponse
import com.selveria.libtrade.model.websocket.WebSocketResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.google.gson.JsonParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.util.concurrent.ConcurrentHashMap

/**
 * Suppresses the lint warning about discarding the values returned by the subscribe calls in
 * onMessage.
 */
@SuppressLint("CheckResult")
class WebSocketObserver: StatefulWebSocketSubscriber() {

    /*
    Start of Price, order, position, assets handler
     */

    private fun postAllOrders(msg: String) {
        // The pending list is forwarded only when the action is MessageAction_ALL and data is
        // present; other actions are ignored.
        val response = gson.fromJson<WebSocketResponse<PositionPendingResponse>>(msg, object : TypeToken<WebSocketResponse<PositionPendingResponse>>() {}.type)
        if (response?.data != null && response.action == WebSocketResponseParam.MessageAction.MessageAction_ALL) {
            OrderManager.notifyAllOrders(response.data!!)
        }
    }

    /**
     * Fetched once from UserInfoManager on first use; every asset frame then changes this same
     * object in place before posting it.
     */
    val orderDataChange: OrderDataChange by lazy {
        UserInfoManager.getInstance().getOrderDataChange()
    }

    private fun postAssets(msg: String) {
        val response = gson.fromJson<WebSocketResponse<AssetsResponse>>(msg, object : TypeToken<WebSocketResponse<AssetsResponse>>() {}.type)
        // Ignore messages that belong to another account
        if (response?.data?.login != null && response.data?.login?.toString() != AccountManager.currentAccountNumber) {
            return
        }
        // A frame with no login passes the account check above, so its values are applied to the
        // current account.
        if (response.data != null) {
            with(orderDataChange) {
                mt4Account = response.data!!.login.toString()
                setData(OrderDataChange.WitchData.canUseMargin, response.data!!.marginFree)
                setData(OrderDataChange.WitchData.usedMargin, response.data!!.margin)
                setData(OrderDataChange.WitchData.credit, response.data!!.credit)
                setData(OrderDataChange.WitchData.commission, response.data!!.commission)
                setData(OrderDataChange.WitchData.balance, response.data!!.balance)
                setData(OrderDataChange.WitchData.netValue, response.data!!.equity)
                // marginLevel is not sent by the server; it is computed here from equity and used
                // margin by SymbolUtils.calcPercent.
                marginLevel = SymbolUtils.calcPercent(response.data!!.equity, response.data!!.margin)
            }
            // Posted only after every field is set, so observers receive the whole asset snapshot
            // at once.
            AssetsViewModel.postChange(orderDataChange)
        }
    }

    private fun postExecution(msg: String) {
        val response = gson.fromJson<WebSocketResponse<SymbolExecResponse>>(msg, object : TypeToken<WebSocketResponse<SymbolExecResponse>>() {}.type)
        if (response?.data?.login != null && response.data?.login?.toString() != AccountManager.currentAccountNumber) {
            return
        }
        // The whole parsed envelope is logged before the null check, so frames with empty data are
        // still logged.
        ILogService.getInstance()?.logTradeResponse(response.toString())
        if (response.data != null) {
            WebSocketDataHelper.handleExecution(response.data!!)
        }
    }

    private fun postLimit(msg: String) {
        val response = gson.fromJson<WebSocketResponse<LimitOrderItemResponse>>(msg, object : TypeToken<WebSocketResponse<LimitOrderItemResponse>>() {}.type)
        if (response?.data?.login != null && response.data?.login?.toString() != AccountManager.currentAccountNumber) {
            return
        }
        // The whole envelope, not only data, is passed to the shared order handler, the same call
        // postPosition makes.
        WebSocketDataHelper.handleOrderResponse(response!!)
    }

    private fun postMarketState(msg: String) {
        val response = gson.fromJson<WebSocketResponse<SymbolState>>(msg, object : TypeToken<WebSocketResponse<SymbolState>>() {}.type)

        // Symbols that OnlineOrderDataManager does not know are ignored; a null symbol name is
        // looked up as "".
        val symbol = OnlineOrderDataManager.findSymbol(response.data.symbol ?: "")
        if (symbol != null) {
            // Nothing is posted unless prevCloseD1 changed: stored "1.1000" and incoming "1.1000"
            // returns here, while incoming "1.1010" is stored and triggers a refresh.
            if (symbol.mt4SymbolOpen == response.data.prevCloseD1) {
                return
            } else {
                symbol.mt4SymbolOpen = response.data.prevCloseD1
            }
            if (symbol.priceEventResponse == null) {
                symbol.priceEventResponse = PriceEventResponse()
            }
            symbol.priceEventResponse?.run {
                // A forced refresh reuses the symbol's current ask, bid and time, so listeners
                // redraw with unchanged prices.
                isForceRefresh = true
                this.ask = symbol.ask
                this.bid = symbol.bid
                lutime = symbol.lutime
                offersymb = symbol.symbol ?: ""
            }
            // The stored object is the same instance held by the symbol, so later price frames
            // change the map entry in place.
            symbolsPriceResponseMap[symbol.symbol ?: ""] = symbol.priceEventResponse!!
            EventBus.getDefault().post(symbol.priceEventResponse)
        }
    }

    /**
     * Holds the latest price event per symbol name; entries are overwritten by later frames and
     * never removed in this class.
     */
    val symbolsPriceResponseMap: ConcurrentHashMap<String, PriceEventResponse> by lazy {
        ConcurrentHashMap<String, PriceEventResponse>()
    }

    private fun postPosition(msg: String) {
        val response = gson.fromJson<WebSocketResponse<PositionOrderItemResponse>>(msg, object : TypeToken<WebSocketResponse<PositionOrderItemResponse>>() {}.type)
        if (response?.data?.login != null && response.data?.login?.toString() != AccountManager.currentAccountNumber) {
            return
        }
        WebSocketDataHelper.handleOrderResponse(response!!)
    }

    // Number of successful connections; reconnects refresh all orders
    @Volatile
    var connectCount = 0

    /**
     * Applies one quote frame: it fills the symbol's event object, then updates the symbol's own
     * prices and the change since the previous quote.
     */
    private fun postPrice(msg: String) {
        val response = gson.fromJson<WebSocketResponse<SymbolTickResponse>>(msg, object : TypeToken<WebSocketResponse<SymbolTickResponse>>() {}.type)

        val symbol = OnlineOrderDataManager.findSymbol(response.data.symbol ?: "")
        if (symbol != null) {
            if (symbol.priceEventResponse == null) {
                symbol.priceEventResponse = PriceEventResponse()
            }
            symbol.priceEventResponse?.run {
                isForceRefresh = false
                this.ask = response.data.ask.toString()
                this.bid = response.data.bid.toString()
                lutime = response.data.time
                offersymb = response.data.symbol
            }
            // Each change must be computed before ask or bid is overwritten: a stored ask of
            // "1.1000" and an incoming 1.1005 gives askChange of about 0.0005.
            symbol.askChange = response.data.ask.minus(symbol.ask.parseDoubleOrZero())
            // The stored price is a string built by StringUtils.getStringByDigits with the
            // symbol's digits, while the event object keeps the raw toString value.
            symbol.ask = StringUtils.getStringByDigits(response.data.ask, symbol.digits)
            symbol.bidChange = response.data.bid.minus(symbol.bid.parseDoubleOrZero())
            symbol.bid = StringUtils.getStringByDigits(response.data.bid, symbol.digits)
            symbol.lutime = response.data.time
            // findSymbol already matched this name, and the map is keyed by the name sent in the
            // frame.
            symbolsPriceResponseMap[response.data.symbol!!] = symbol.priceEventResponse!!
            EventBus.getDefault().post(symbol.priceEventResponse)
        }
    }

    /*
    End of Price, order, position, assets handler
     */

    override fun onStart() {
        // Only delegates; the connection state is kept by the superclass.
        super.onStart()
    }

    override fun onMessage(text: String) {
        super.onMessage(text)
        try {
            // Only "t" is read here; each handler parses the whole text again into its own typed
            // response.
            val result = JsonParser().parse(text).asJsonObject
            val messageType = result.get("t").asInt
            // Each quote frame adds a new subscription, and postPrice runs for every item that
            // priceObservable emits to it.
            if (messageType == WebSocketResponseParam.MessageType.MessageType_QUOTE) {//price
                OrderManager
                    .priceObservable
                    .subscribe {
                        postPrice(text)
                    }

            } else if (messageType == WebSocketResponseParam.MessageType.MessageType_POSITION) {//position
                OrderManager
                    .orderPositionObservable
                    .subscribe {
                        postPosition(text)
                    }
            } else if (messageType == WebSocketResponseParam.MessageType.MessageType_TRADE_EXEC) {//exec
                // Execution frames bypass the observables so trade results are logged and handled
                // as soon as they arrive.
                postExecution(text)
            } else if (messageType == WebSocketResponseParam.MessageType.MessageType_ORDER) {//order
                OrderManager
                    .orderLimitObservable
                    .subscribe {
                        postLimit(text)
                    }
            } else if (messageType == WebSocketResponseParam.MessageType.MessageType_ASSET) {//assets
                postAssets(text)
            } else if (messageType == WebSocketResponseParam.MessageType.MessageType_SYMBOL) {
                postMarketState(text)
            } else if (messageType == WebSocketResponseParam.MessageType.MessageType_POSITIONS_PENDING) {
                // The pending-order list waits on the same orderLimitObservable as single
                // limit-order frames.
                OrderManager.orderLimitObservable.subscribe {
                    postAllOrders(text)
                }
            }
        } catch (e: Throwable) {
            // Frames that fail parsing or dispatch here, for example with a missing or non-numeric
            // "t", are printed and dropped.
            e.printStackTrace()
        }
    }

    /**
     * Each successful open logs, tells listeners the socket is connected and sends the order
     * request again.
     */
    override fun onOpen(webSocket: WebSocket) {
        super.onOpen(webSocket)
        ILogService.getInstance()?.trackSocketLog(AccountManager.currentAccountNumber, "Socket Connect Success")
        EventBus.getDefault().post(SocketOnConnectEvent())
        WebSocketManager.sendOrderRequest()
        // A count above zero means this open is a reconnect: the first open sees 0 and skips the
        // refresh, the second sees 1 and refreshes.
        if (connectCount > 0) {
            OrderManager.refreshAll()
        }
        // Incremented after the check so only opens after the first refresh the orders.
        connectCount++
    }

    override fun onRepeat() {
        super.onRepeat()
        ILogService.getInstance()?.trackSocketLog(AccountManager.currentAccountNumber, "Socket Connect Repeat")
        // Listeners show the connecting progress while the socket retries.
        EventBus.getDefault().post(ShowSocketConnectingProgressEvent())
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        ILogService.getInstance()?.trackSocketLog(AccountManager.currentAccountNumber, "Socket Error:${e.message}")
        // Every error is reported to listeners as a disconnect before the HttpException check.
        EventBus.getDefault().post(SocketOnDisconnectEvent())
        if (e is HttpException) {
            try {
                // An empty or unreadable body makes gson return null or throw, and either case
                // ends in the catch below and is only printed.
                val resBody = e.response()?.errorBody()?.string() ?: ""
                val resModel = Gson().fromJson<OrderPositionErrorResponse>(resBody, OrderPositionErrorResponse::class.java)
                ILogService.getInstance()?.trackSocketLog(AccountManager.currentAccountNumber, "Socket Error: Res Code = ${resModel.code},Res Status : ${resModel.detail}")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
