package com.selveria.basic.net.websocket.rxwebsocket

import okhttp3.WebSocket
import okio.ByteString

/**
 * One event of a websocket connection: it opened, a message came, or a reconnect is pending.
 */
class WebSocketInfo(
    val webSocket: WebSocket?,
    val text: String? = null,
    val bytes: ByteString? = null,
    val isOnOpen: Boolean = false,
    val isPrepareReconnect: Boolean = false,
)
