/*
 * Events pass from the OkHttp listener through the emitter to the subscriber. The reconnect loop
 * comes from repeatWhen: each completion is delayed by the configured interval and then
 * resubscribes, which runs the create block again and opens a fresh socket with the same client.
 */
package com.selveria.basic.net.websocket.rxwebsocket

import android.util.Log
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Websocket connections as Flowables: each subscription opens a socket and emits its events. When
 * the socket fails or the server closes it, a "prepare reconnect" event is emitted and a new
 * socket is opened after the configured interval. Cancelling the subscription closes the socket.
 */
object RxWebSocket {

    @Volatile
    private var config: Config = Config.Builder().build()

    @JvmStatic
    fun setConfig(config: Config) {
        this.config = config
    }

    @JvmStatic
    fun connect(url: String): Flowable<WebSocketInfo> {
        // The config is read once here, so a later setConfig does not change this Flowable's
        // client, interval or logging, even across reconnects.
        val cfg = config
        return Flowable.create<WebSocketInfo>({ emitter ->
            val request = Request.Builder().url(url).build()
            // The listener callbacks run on OkHttp's threads. BUFFER backpressure keeps every
            // event until the subscriber requests it.
            val socket = cfg.client.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    log(cfg, "open $url")
                    emitter.onNext(WebSocketInfo(webSocket, isOnOpen = true))
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    emitter.onNext(WebSocketInfo(webSocket, text = text))
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    emitter.onNext(WebSocketInfo(webSocket, bytes = bytes))
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    log(cfg, "closed $code $reason")
                    // The reconnect marker is emitted before onComplete because events after
                    // completion are dropped. The completion is what repeatWhen turns into a new
                    // connection after the delay.
                    emitter.onNext(WebSocketInfo(webSocket, isPrepareReconnect = true))
                    emitter.onComplete()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    log(cfg, "failure $t")
                    emitter.onNext(WebSocketInfo(webSocket, isPrepareReconnect = true))
                    emitter.onComplete()
                }
            })
            // This runs when the subscriber cancels, and also when onClosed or onFailure completes
            // the emitter. Code 1000 is the websocket normal-closure code.
            emitter.setCancellable { socket.close(1000, "closed by client") }
        }, BackpressureStrategy.BUFFER)
            .repeatWhen { completions ->
                completions.delay(cfg.reconnectInterval, cfg.reconnectIntervalUnit)
            }
    }

    /**
     * Nothing is written unless the config captured by connect has showLog set.
     */
    private fun log(cfg: Config, message: String) {
        if (cfg.showLog) {
            Log.d(cfg.logTag, message)
        }
    }
}
