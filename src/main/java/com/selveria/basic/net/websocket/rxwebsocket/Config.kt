/*
 * Holds the settings that RxWebSocket.connect reads: the client that opens sockets, the wait after
 * a close or failure before reconnecting, and whether to log. The constructor is private, so a
 * Config comes only from Builder, whose setters return the builder for chaining.
 */
package com.selveria.basic.net.websocket.rxwebsocket

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * How [RxWebSocket] connects: the OkHttp client, the wait before a reconnect, and logging.
 */
class Config private constructor(
    val client: OkHttpClient,
    val reconnectInterval: Long,
    val reconnectIntervalUnit: TimeUnit,
    val showLog: Boolean,
    val logTag: String,
) {
    class Builder {
        private var client: OkHttpClient? = null
        private var interval = 1L
        private var unit = TimeUnit.SECONDS
        private var showLog = false
        private var logTag = "RxWebSocket"

        fun setClient(client: OkHttpClient) = apply { this.client = client }

        fun setInterval(interval: Long, unit: TimeUnit) = apply {
            this.interval = interval
            this.unit = unit
        }

        fun setShowLog(showLog: Boolean, logTag: String) = apply {
            this.showLog = showLog
            this.logTag = logTag
        }

        /**
         * With no client set, build creates a new OkHttpClient, and unset fields keep the defaults
         * above, such as a one-second reconnect wait.
         */
        fun build() = Config(client ?: OkHttpClient(), interval, unit, showLog, logTag)
    }
}
