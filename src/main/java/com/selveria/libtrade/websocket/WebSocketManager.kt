/*
 * Keeps one process-wide WebSocket channel for trading data and controls what is sent over it. On
 * first use it installs an OkHttp client with shared headers and timeouts into RxWebSocket. It
 * then hooks app foreground and background changes and login and account changes on the UI thread.
 * Connecting runs reconnect, then connectIfLoggedIn, then login, which subscribes the single
 * WebSocketObserver to a URL built from the current account and server. Every outgoing request
 * (start, pause, order list, symbol quotes) is serialized with Gson and sent through that same
 * observer on the IO scheduler.
 */
package com.selveria.libtrade.websocket

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.net.websocket.rxwebsocket.Config
import com.selveria.basic.net.websocket.rxwebsocket.RxWebSocket
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VersionUtil
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.instants.WebSocketRequestParam
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.model.websocket.WebSocketRequest
import com.google.gson.Gson
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

@Suppress("unused")
object WebSocketManager {
    //全局通道状态监听者
    private val webSocketObserver: WebSocketObserver by lazy {
        WebSocketObserver()
    }
    private val gson: Gson by lazy {
        Gson()
    }


    //WebSocket订阅的品种列表
    private val currentSymbols: MutableSet<String> by lazy {
        mutableSetOf()
    }
    /**
     * Reads the observer's map once, on first access, and keeps that reference for all later
     * callers.
     */
    val symbolsPriceResponseMap: ConcurrentHashMap<String, PriceEventResponse> by lazy {
        webSocketObserver.symbolsPriceResponseMap
    }

    /**
     * Runs on first access to the object: the client is built and passed to RxWebSocket.setConfig
     * before any connect, so every later connection uses these timeouts, headers and the 5 s ping
     * interval.
     */
    init {

        //全局网络配置
        NetManager
            .createOkHttpClientBuilder(
                listOf(
                    Interceptor { chain ->
                        addCommonHeaders(chain)
                    })
            )
            .connectTimeout(10, TimeUnit.SECONDS)
            .pingInterval(5, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
            .let {
                // Logging is switched on only when the app allows changing hosts.
                val build: Config = Config.Builder()
                    .setShowLog(FollowMeApp.instance.canChangeHost(), "WebSocketManager")
                    .setClient(it)
                    .setInterval(5, TimeUnit.SECONDS)
                    .build()
                RxWebSocket.setConfig(build)
            }

        // Lifecycle observers are added on the main thread, so the hooks are registered later than
        // init returns.
        ViewUtils.runOnUiThread {
            //ui线程中初始化，需要使用lifecycle
            initialize()
        }
    }

    /**
     * Runs for every request made by this client, including the WebSocket handshake, and reads the
     * token each time, so a new connection carries the current token.
     */
    private fun addCommonHeaders(chain: okhttp3.Interceptor.Chain): Response {
        val original: Request = chain.request()
        val request = original.newBuilder()
        // The env header is added only in the beta environment.
        if (BaseUrlManager.isBetaEnv()) {
            NetManager.replaceHeader(original, request, "env", "beta")
        }
        NetManager.replaceHeader(original, request, "OS", "Android")
        val versionNameString = VersionUtil.getVersionNameString(FollowMeApp.instance.getApp())
        NetManager.replaceHeader(original, request, "App-Version", versionNameString)
        // For example, token abc gives the header value "USER_TOKEN=abc".
        NetManager.replaceHeader(original, request, "Cookie", "USER_TOKEN=" + UserManager.getToken2())
        return chain.proceed(request.build())
    }

    private fun initialize() {
        addProcessLifecycleObserver()
        listenLogStatus()
    }

    /**
     * Resuming sends START and then a request for all orders, and stopping sends PAUSE, so quotes
     * are paused while the app is in the background.
     */
    private fun addProcessLifecycleObserver() {
        //流程：app回到前台->获取订单
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                sendOrderRequest()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                removeAllPriceRequest()
            }
        })
    }

    /**
     * 建立新的websocket连接
     *
     * @param closeFirst 是否关闭所有连接
     */
    @Synchronized
    fun reconnect(closeFirst: Boolean = false, showProgress: Boolean = true) {
        // Closing first makes connectIfLoggedIn see the socket as not open, so it goes on to login
        // and opens a fresh socket.
        if (closeFirst) {
            closeConnection()
        }
        connectIfLoggedIn(showProgress)
    }

    @Synchronized
    private fun login() {
        // Returns early while the observer is subscribed or open, which stops a second
        // subscription from being made.
        if (isConnecting || isOpen) {
            return
        }
        //仅读取登录状态，调用方已校验
        UserManager.isLoggedIn()
        // The previous subscription is released before the same observer is subscribed again.
        webSocketObserver.close()
        val webSocketUrl = TradeHttpManager.getWebSocketUrl()
        // For example, account 1001 on server 3 gives "<url>?login=1001&sid=3".
        val requestUrl = "$webSocketUrl?login=${AccountManager.currentAccountNumber}&sid=${AccountManager.currentServerId}"
        RxWebSocket.connect(requestUrl)
            .subscribe(webSocketObserver)

    }

    /**
     * Sends a PAUSE action with no request type on the IO thread, and only prints a failure.
     */
    fun removeAllPriceRequest() {
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                val request = WebSocketRequest.newWebSocketRequestBuilder().withAction(WebSocketRequestParam.RequestAction.RequestAction_PAUSE).defaultBuild()
                val json = gson.toJson(request)
                webSocketObserver.send(json)
            }, { throwable ->
                throwable.printStackTrace()
            })

    }


    /**
     * Logging out closes the socket and clears order, user and cached data, while switching
     * account resets the cache and reconnects without the progress dialog before reloading orders.
     */
    private fun listenLogStatus() {
        //监听是否登录
        UserManager.getLoggedInLiveData().observeAlways {
            if (!it) {
                disconnect()
                OnlineOrderDataManager.resetCache()
                UserInfoManager.getInstance().reset()
                OrderManager.clearOrders()
            }
        }

        //监听账号切换
        AccountManager.getAccountLiveData().observeForeverNonStick {
            LogUtils.e("observeForeverNonStick====")
            OnlineOrderDataManager.resetCache()
            restartConnection()
            //清空当前数据
            OrderManager.clearOrders()
            OrderManager.refreshAll()
        }
    }

    fun disconnect() {
        closeConnection()
    }

    /**
     * 刷新品种数据,根据持仓和挂单更新数据
     */
    @Synchronized
    fun refreshSymbols() {
        // Merges current, position and pending symbols, and duplicates collapse in toSet: current
        // {EURUSD}, positions [EURUSD, XAUUSD] and pending [GBPUSD] give a list of 4 and a set of
        // 3. A null symbol becomes an empty string.
        val symbols = mutableListOf<String>()
        //添加当前品种
        symbols.addAll(currentSymbols)
        OrderManager.positionLiveData.currentValue()?.also {
            //添加持仓品种
            symbols.addAll(it.map { order ->
                order.symbol ?: ""
            })
        }
        OrderManager.pendingLiveData.currentValue()?.also {
            //添加挂单品种
            symbols.addAll(it.map { order ->
                order.symbol ?: ""
            })
        }
        // Clearing waits until the list is built, because the list was first filled from
        // currentSymbols.
        currentSymbols.clear()
        currentSymbols.addAll(symbols.toSet())
        sendSymbolPriceRequest(currentSymbols)
    }

    /**
     * 设置获取行情的品种列表
     */
    @Synchronized
    fun setSymbols(symbolList: MutableList<String>) {
        // Unlike refreshSymbols, this drops earlier symbols and ignores pending orders. Position
        // symbols are appended to the caller's own list, so the caller sees the change.
        currentSymbols.clear()
        OrderManager.positionLiveData.currentValue()?.also {
            symbolList.addAll(it.map { order ->
                order.symbol ?: ""
            })
        }
        currentSymbols.addAll(symbolList.toSet())
        sendSymbolPriceRequest(currentSymbols)
    }

    /**
     * START is scheduled through its own observable from inside this one before the TRADE request
     * for all orders is built.
     */
    fun sendOrderRequest() {
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                startSend()
                val request = WebSocketRequest.newWebSocketRequestBuilder().withType(WebSocketRequestParam.RequestType.RequestType_TRADE)
                    .withAction(WebSocketRequestParam.RequestAction.REQUESTACTION_ORDER_ALL).defaultBuild()
                val json = gson.toJson(request)
                webSocketObserver.send(json)
            }, { throwable ->
                throwable.printStackTrace()
            })

    }


    fun sendSymbolPriceRequest(symbolList: Set<String>) {
        // The set is copied before switching threads, so a later clear of currentSymbols does not
        // change what gets sent.
        val symbols = symbolList.toList()
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                // SYMBOL_REPLACE carries the full symbol set on every call, and an empty set is
                // sent as it is.
                val request = WebSocketRequest.newWebSocketRequestBuilder().withType(WebSocketRequestParam.RequestType.RequestType_QUOTE)
                    .withAction(WebSocketRequestParam.RequestAction.RequestAction_SYMBOL_REPLACE).withSymbols(symbols).defaultBuild()
                val json = gson.toJson(request)
                webSocketObserver.send(json)
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    fun startSend() {
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                val request = WebSocketRequest.newWebSocketRequestBuilder().withAction(WebSocketRequestParam.RequestAction.RequestAction_START).defaultBuild()
                val json = gson.toJson(request)
                webSocketObserver.send(json)
            }, { throwable ->
                throwable.printStackTrace()
            })

    }

    fun restartConnection() {
        reconnect(true, false)
    }

    fun closeConnection() {
        webSocketObserver.close()
    }

    /**
     * 建立token链接
     */
    @SuppressLint("CheckResult")
    @Synchronized
    private fun connectIfLoggedIn(showProgress: Boolean = true) {
        // Each precondition (logged in, server id above zero, non-blank account number) returns
        // without posting the progress event.
        if (!UserManager.isLoggedIn()) {
            return
        }
        if (AccountManager.currentServerId <= 0) {
            return
        }
        if (AccountManager.currentAccountNumber.isNullOrBlank()) {
            return
        }
        // User info is refreshed on every attempt that passes the checks, even when the socket is
        // already open.
        UserInfoManager.getInstance().refresh()
        //开启弹窗
        if (showProgress) {
            EventBus.getDefault().post(ShowSocketConnectingProgressEvent())
        }
        // An open socket only reloads symbol data, and no new connection is made.
        if (isOpen) {
            //要加载品种
            OnlineOrderDataManager.loadSymbolData()
        } else {
            login()
        }

    }

    val isRunning: Boolean
        get() = webSocketObserver.isFailed

    /**
     * 判断链接状态
     */
    val isOpen: Boolean
        get() = webSocketObserver.isOpen

    /**
     * A subscribed observer counts as connecting, and login relies on this to skip duplicate
     * connects.
     */
    val isConnecting: Boolean
        get() = webSocketObserver.isSubscribed


}
