// Stand-in server (the app's servers can't be had): the trade websocket at /api/webtrade/v2/ws?login=&sid=.
// Client frames {type,action,identity,data{symbols}}; server frames {t,a,d,i}: 1 pong, 2 quote, 3 exec, 4 position,
// 5 order, 6 symbol state, 7 asset, 8 positions+pending. Quotes tick once a second while a client listens.
package com.kbitrade.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class TradeSocket(private val server: StandInServer) {
    private val state get() = server.state
    private val sessions = CopyOnWriteArrayList<Session>()
    private val ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "standin-quotes").apply { isDaemon = true } }

    inner class Session(val login: Int, val sid: Int) {
        lateinit var ws: WebSocket
        @Volatile var paused = false
        @Volatile var symbols: Set<String> = emptySet()
        fun send(t: Int, a: Int, d: Any?) {
            ws.send(server.gson.toJson(linkedMapOf("t" to t, "a" to a, "d" to d, "i" to mapOf("serverID" to sid, "login" to login))))
        }
    }

    init {
        ticker.scheduleAtFixedRate({ runCatching { tick() } }, 1, 1, TimeUnit.SECONDS)
        state.tradeListeners += { a, kind, action, item -> sessions.filter { it.login == a.login }.forEach { s -> tradeFrames(s, a, kind, action, item) } }
    }

    fun upgrade(req: RecordedRequest): MockResponse {
        val url = req.requestUrl!!
        val login = url.queryParameter("login")?.toIntOrNull() ?: 0
        val user = state.userByToken(Call.tokenOf(null, req.getHeader("Cookie")))
        val owns = synchronized(state) { user?.accounts?.any { it.login == login } == true }
        if (!owns) return server.json(401, mapOf("code" to 401, "detail" to "Unauthorized"))
        val session = Session(login, url.queryParameter("sid")?.toIntOrNull() ?: 0)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { session.ws = webSocket; sessions += session }
            override fun onMessage(webSocket: WebSocket, text: String) { runCatching { onFrame(session, text) } }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { sessions -= session; webSocket.close(1000, null) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sessions -= session }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sessions -= session }
        })
    }

    private fun onFrame(s: Session, text: String) {
        val f = JsonParser.parseString(text).asJsonObject
        val type = f["type"]?.asInt ?: 31
        when (f["action"]?.asInt ?: 0) {
            0 -> { s.paused = false; if (type and 1 != 0) s.send(1, 0, null) }
            1 -> s.paused = true
            2 -> { s.ws.close(1000, "stop"); sessions -= s }
            3 -> {
                s.paused = false
                s.symbols = (f["data"] as? JsonObject)?.get("symbols")?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.map { it.asString }?.toSet() ?: emptySet()
                synchronized(state) { s.symbols.mapNotNull { state.symbols[it] } }.forEach { sym ->
                    s.send(6, 2, linkedMapOf("symbol" to sym.symbol, "prevCloseD1" to sym.prevClose, "marketState" to 0))
                    s.send(2, 2, quote(sym))
                }
            }
            4 -> {
                val a = account(s) ?: return
                val (all, assets) = synchronized(state) {
                    a.positions.forEach { state.mark(it) }
                    mapOf("orders" to a.pending.toList(), "positions" to a.positions.toList()) to state.assets(a)
                }
                s.send(8, 4, all)
                s.send(7, 2, assets)
            }
        }
    }

    private fun account(s: Session) = synchronized(state) { state.users.flatMap { it.accounts }.firstOrNull { it.login == s.login } }

    private fun quote(sym: State.Sym) = linkedMapOf(
        // "t" in seconds: the app reads a tick's time as bar time (lutime × 1000, KLineDataManager.needsNewCandle).
        "s" to sym.symbol, "m" to sym.symbol, "d" to sym.digits, "t" to sym.time / 1000,
        "a" to listOf(mapOf("p" to sym.ask, "v" to 0)), "b" to listOf(mapOf("p" to sym.bid, "v" to 0))
    )

    /** A trade change: the item itself (4 position / 5 order), an execution report, then the account's assets. */
    private fun tradeFrames(s: Session, a: State.Account, kind: Int, action: Int, item: Any) {
        s.send(kind, action, item)
        val exec = when (item) {
            is State.Position -> linkedMapOf("execID" to "E${item.positionID}-$action", "login" to a.login, "symbol" to item.symbol,
                "orderType" to item.action, "orderID" to item.positionID, "volume" to item.volume, "volumeRemain" to 0,
                "price" to item.priceCurrent, "avgPrice" to item.price, "timeMsc" to System.currentTimeMillis(),
                "orderState" to 4, "execType" to 1, "orderPrice" to item.price, "orderSL" to item.priceSL, "orderTP" to item.priceTP)
            is State.Pending -> linkedMapOf("execID" to "E${item.orderID}-$action", "login" to a.login, "symbol" to item.symbol,
                "orderType" to item.type, "orderID" to item.orderID, "volume" to item.volumeInitial, "volumeRemain" to item.volumeCurrent,
                "price" to item.priceOrder, "timeMsc" to System.currentTimeMillis(), "orderState" to if (action == 3) 2 else 1,
                "execType" to if (action == 3) 2 else 0, "orderPrice" to item.priceOrder, "orderSL" to item.priceSL, "orderTP" to item.priceTP)
            else -> null
        }
        if (exec != null) s.send(3, 1, exec)
        s.send(7, 2, state.assets(a))
    }

    private fun tick() {
        if (sessions.isEmpty()) return
        val quotes = synchronized(state) { state.tick().associate { it.symbol to quote(it) } }
        for (s in sessions) {
            if (s.paused) continue
            s.symbols.forEach { name -> quotes[name]?.let { s.send(2, 2, it) } }
            val a = account(s) ?: continue
            val assets = synchronized(state) { if (a.positions.isEmpty()) null else state.assets(a) }
            if (assets != null) s.send(7, 2, assets)
        }
    }

    fun shutdown() {
        ticker.shutdownNow()
        sessions.forEach { runCatching { it.ws.close(1001, "server stopped") } }
        sessions.clear()
    }

    companion object { const val PATH = "/api/webtrade/v2/ws" }
}
