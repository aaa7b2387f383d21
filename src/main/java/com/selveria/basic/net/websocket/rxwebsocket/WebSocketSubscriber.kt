package com.selveria.basic.net.websocket.rxwebsocket

import okhttp3.WebSocket
import okio.ByteString
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Subscriber of [RxWebSocket.connect] that turns its events into callbacks. [close] cancels the
 * subscription, which closes the socket.
 */
abstract class WebSocketSubscriber : Subscriber<WebSocketInfo> {

    @Volatile
    private var subscription: Subscription? = null

    override fun onSubscribe(disposable: Subscription) {
        subscription = disposable
        onStart()
        disposable.request(Long.MAX_VALUE)
    }

    override fun onNext(info: WebSocketInfo) {
        when {
            info.isOnOpen -> info.webSocket?.let { onOpen(it) }
            info.isPrepareReconnect -> onRepeat()
            info.text != null -> onMessage(info.text)
            info.bytes != null -> onMessage(info.bytes)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
        onClose()
    }

    /** Ends the connection. */
    fun close() {
        val current = subscription ?: return
        onPreDispose()
        subscription = null
        current.cancel()
        onDispose()
    }

    open fun onStart() {}

    open fun onOpen(webSocket: WebSocket) {}

    open fun onMessage(text: String) {}

    open fun onMessage(bytes: ByteString) {}

    /** The socket failed or was closed by the server; a new one is opened after the interval. */
    open fun onRepeat() {}

    open fun onClose() {}

    open fun onPreDispose() {}

    open fun onDispose() {}
}
