/*
 * Tracks a websocket subscription's lifecycle in three volatile flags and reports it to
 * WebSocketStatusViewModel. The reported codes are 1 on open, 2 on error, and 0 on subscribe and
 * close. onOpen stores the socket, and send and onPreDispose then send through it on the io
 * scheduler. Before onOpen has stored a socket, those sends do nothing.
 */
package com.selveria.basic.net.websocket.rxwebsocket

import android.annotation.SuppressLint
import com.selveria.basic.net.websocket.WebSocketStatusViewModel
import com.selveria.basic.util.RxUtils
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.WebSocket
import org.reactivestreams.Subscription

/**
 * *描述：长连接状态监听
 */
open class StatefulWebSocketSubscriber : WebSocketSubscriber() {
    protected val gson = Gson()
    private var webSocket: WebSocket? = null
    @Volatile
    var isOpen = false
    @Volatile
    var isSubscribed = false
    @Volatile
    var isFailed = false


    override fun onDispose() {
        super.onDispose()
        isOpen = false
        isSubscribed = false
        isFailed = false
    }

    override fun onOpen(webSocket: WebSocket) {
        super.onOpen(webSocket)
        isOpen = true
        isSubscribed = false
        isFailed = false
        this.webSocket = webSocket
        WebSocketStatusViewModel.updateStatus(1)
    }

    @SuppressLint("CheckResult")
    override fun onPreDispose() {
        super.onPreDispose()
        // An empty text frame is sent on the io scheduler before the flags are cleared, and any
        // error is only printed.
        Observable.just("").subscribeOn(RxUtils.Schedulers_io())
            .subscribe({ this.webSocket?.send(it) },
                { it.printStackTrace() })
        isOpen = false
        isSubscribed = false
        isFailed = false
    }

    override fun onClose() {
        super.onClose()
        isOpen = false
        // After a close, isSubscribed is left true, unlike onDispose and onPreDispose, which clear
        // it.
        isSubscribed = true
        isFailed = false
        WebSocketStatusViewModel.updateStatus(0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        isOpen = false
        isSubscribed = false
        isFailed = true
        WebSocketStatusViewModel.updateStatus(2)
    }

    override fun onSubscribe(disposable: Subscription) {
        super.onSubscribe(disposable)
        isSubscribed = true
        isFailed = false
        WebSocketStatusViewModel.updateStatus(0)
    }

    @SuppressLint("CheckResult")
    fun send(content: String) {
        // The socket is read when the io task runs, not when send is called, so a socket that
        // onOpen stores in between is used.
        Observable.just(content).subscribeOn(RxUtils.Schedulers_io())
            .subscribe({ this.webSocket?.send(content) }, { it.printStackTrace() })
    }
}
