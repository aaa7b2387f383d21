// Stand-in server (the app's servers can't be had): the trade REST of libtrade's TradeApi (api/webtrade/v1) —
// symbols, watchlists, assets, market and pending orders, positions, closes, history, trading logs, chart bars,
// account summary. Volumes are raw (lots x 1e8), as the app sends them. Changes are pushed on the websocket.
package com.kbitrade.standin

import java.util.Random

object TradeRoutes : Module {
    private const val WT = "/api/webtrade/v1"

    /** A time the app sends in seconds or in milliseconds, as milliseconds. */
    private fun ms(t: Long) = if (t in 1 until 100_000_000_000L) t * 1000 else t

    /** SymbolItemResponse of one symbol: its seed attributes plus the live quote. */
    private fun symbolItem(s: State, sym: State.Sym): Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        sym.info.entrySet().forEach { (k, v) -> if (k != "price" && k != "spread") m[k] = v }
        m["lastBidPx"] = sym.bid; m["lastAskPx"] = sym.ask
        // The week's and months' returns start from the symbol's daily bars at that period's start (the bar's open).
        val now = System.currentTimeMillis() / 1000
        val days = bars(sym, 86_400L, now - 183 * 86_400L, now)
        fun openBefore(d: Int) = days[minOf(d, days.size - 1)]["open"]!!.toDouble()
        m["prevCloseD1"] = sym.prevClose; m["prevCloseW1"] = openBefore(7); m["prevCloseM1"] = openBefore(30)
        m["prevCloseM3"] = openBefore(91); m["prevCloseM6"] = openBefore(182)
        m["sessions"] = s.seed["sessions"]; m["marketState"] = 0
        return m
    }

    /** The symbol's bars of [period] seconds from [from] to [to] (seconds), newest first. */
    private fun bars(sym: State.Sym, period: Long, from: Long, to: Long): List<Map<String, String>> {
        // Bars walk back from the live price; each step is drawn from the bar's own time, so asks agree.
        var close = sym.bid
        val bars = ArrayList<Map<String, String>>()
        var t = to - to % period
        while (t >= from && t > 0) {
            val rnd = Random(sym.symbol.hashCode() * 31L + period * 17 + t)
            val open = State.round((close * (1 + 0.001 * rnd.nextGaussian())).coerceIn(sym.base * 0.9, sym.base * 1.1), sym.digits)
            val hi = maxOf(open, close) * (1 + 0.0005 * rnd.nextDouble()); val lo = minOf(open, close) * (1 - 0.0005 * rnd.nextDouble())
            fun formatted(v: Double) = State.round(v, sym.digits).toString()
            bars += mapOf("time" to t.toString(), "open" to formatted(open), "close" to formatted(close), "high" to formatted(hi), "low" to formatted(lo),
                "bid" to formatted(close), "volume" to (100 + rnd.nextInt(900)).toString())
            close = open; t -= period
        }
        return bars
    }

    private fun vol(v: Double) = Math.round(v)
    private fun price(c: Call, name: String) = c.body[name]?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    override fun install(r: Routes) {
        r.get("$WT/symbols") { c ->
            c.account()
            mapOf("categories" to c.state.categories, "items" to c.state.symbols.values.map { symbolItem(c.state, it) })
        }
        r.get("$WT/watchlists") { c ->
            val a = c.account()
            Envelope.page(listOf(mapOf("name" to "watchlist", "symbols" to a.watchlist.map {
                mapOf("symbol" to it, "section" to (c.state.symbols[it]?.info?.get("category")?.asString ?: ""), "color" to 0)
            })))
        }
        r.put("$WT/watchlist") { c ->
            val a = c.account()
            val list = c.body["symbols"]?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { it.asJsonObject["symbol"].asString }?.filter { it in c.state.symbols } ?: emptyList()
            a.watchlist.clear(); a.watchlist += list.distinct()
            null
        }
        r.get("$WT/asset") { c -> c.state.assets(c.account()) }
        r.get("$WT/orders") { c -> val a = c.account(); mapOf("items" to a.pending, "total" to a.pending.size) }
        r.get("$WT/positions") { c ->
            val a = c.account(); a.positions.forEach { c.state.mark(it) }
            mapOf("items" to a.positions, "total" to a.positions.size)
        }
        r.get("$WT/history") { c ->
            val a = c.account()
            val from = ms(c.queryLong("timeFrom")); val to = ms(c.queryLong("timeTo")).let { if (it <= 0) Long.MAX_VALUE else it }
            val kind = c.queryInt("tradeType") // TradeRequestCmd: 0 all, 1 buy, 2 sell, 3 buy and sell, 4 balance
            var list = a.history.filter { it.timeClosed in from..to }.filter {
                when (kind) { 1 -> it.action == 0; 2 -> it.action == 1; 3 -> it.action < 2; 4 -> it.action == 2; else -> true }
            }.sortedBy { it.timeClosed }
            if (c.query("desc") != "false") list = list.reversed()
            val size = c.queryInt("pageSize", 15).coerceAtLeast(1)
            val page = list.drop((c.queryInt("pageIndex", 1).coerceAtLeast(1) - 1) * size).take(size)
            val trades = list.filter { it.action < 2 }
            mapOf("count" to list.size, "items" to page, "detail" to mapOf(
                "totalVolume" to trades.sumOf { it.volumeClose }, "totalProfit" to State.round(trades.sumOf { it.profit }, 2)))
        }
        r.get("$WT/trading-logs") { c ->
            val a = c.account()
            val from = ms(c.queryLong("timeFrom")); val to = ms(c.queryLong("timeTo")).let { if (it <= 0) Long.MAX_VALUE else it }
            val list = a.logs.filter { it.first in from..to }.reversed()
            val size = c.queryInt("pageSize", 50).coerceAtLeast(1)
            mapOf("count" to list.size, "items" to list.drop((c.queryInt("pageIndex", 1).coerceAtLeast(1) - 1) * size).take(size).map {
                mapOf("login" to a.login, "timeMsc" to it.first, "message" to it.second, "source" to 0)
            })
        }
        r.post("$WT/position/open") { c ->
            val a = c.account()
            val p = c.state.open(a, c.bodyField("symbol"), c.body["cmd"]?.asInt ?: -1, vol(c.bodyDouble("volume")), price(c, "priceSL"), price(c, "priceTP"))
            c.state.notify(a, 4, 1, p)
            mapOf("id" to p.positionID, "orderID" to p.positionID, "positionID" to p.positionID)
        }
        r.post("$WT/position/update") { c ->
            val a = c.account()
            val id = c.body["id"]?.asLong ?: 0
            val p = a.positions.firstOrNull { it.positionID == id } ?: throw ApiError(404, "No position $id")
            p.priceSL = price(c, "priceSL"); p.priceTP = price(c, "priceTP"); p.updateTime = System.currentTimeMillis()
            a.log("Position #$id modified: SL ${p.priceSL} TP ${p.priceTP}")
            c.state.notify(a, 4, 2, p)
            mapOf("id" to id, "orderID" to id, "positionID" to id)
        }
        r.post("$WT/position/close") { c ->
            val a = c.account()
            val id = c.body["id"]?.asLong ?: 0
            val p = c.state.close(a, id, vol(c.bodyDouble("volume")))
            c.state.notify(a, 4, if (a.positions.contains(p)) 2 else 3, p)
            mapOf("id" to id, "orderID" to id, "positionID" to id)
        }
        r.post("$WT/position/batch-close") { c ->
            val a = c.account()
            var ok = 0; var failed = 0
            c.body["list"]?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { e ->
                val o = e.asJsonObject
                runCatching { c.state.close(a, o["id"].asLong, vol(o["volume"]?.asDouble ?: 0.0)) }
                    .onSuccess { p -> ok++; c.state.notify(a, 4, if (a.positions.contains(p)) 2 else 3, p) }.onFailure { failed++ }
            }
            mapOf("success" to ok, "failed" to failed)
        }
        r.post("$WT/order/pending") { c ->
            val a = c.account()
            val o = c.state.place(a, c.bodyField("symbol"), c.body["cmd"]?.asInt ?: -1, vol(c.bodyDouble("volume")), price(c, "price"), price(c, "priceSL"), price(c, "priceTP"))
            c.state.notify(a, 5, 1, o)
            mapOf("id" to o.orderID, "orderID" to o.orderID, "positionID" to o.positionID)
        }
        r.post("$WT/order/update") { c ->
            val a = c.account()
            val id = c.body["id"]?.asInt ?: 0
            val o = a.pending.firstOrNull { it.orderID == id } ?: throw ApiError(404, "No order $id")
            price(c, "price").takeIf { it > 0 }?.let { o.priceOrder = it }
            o.priceSL = price(c, "priceSL"); o.priceTP = price(c, "priceTP")
            a.log("Order #$id modified: price ${o.priceOrder} SL ${o.priceSL} TP ${o.priceTP}")
            c.state.notify(a, 5, 2, o)
            mapOf("id" to id, "orderID" to id, "positionID" to id)
        }
        r.post("$WT/order/cancel") { c ->
            val a = c.account()
            val id = c.body["id"]?.asInt ?: 0
            val o = a.pending.firstOrNull { it.orderID == id } ?: throw ApiError(404, "No order $id")
            a.pending -= o
            a.log("Order #$id cancelled")
            c.state.notify(a, 5, 3, o)
            mapOf("id" to id, "orderID" to id, "positionID" to id)
        }
        r.get("$WT/chart") { c ->
            c.account()
            val sym = c.state.sym(c.query("symbol"))
            val period = c.queryLong("period", 1).coerceAtLeast(1) * 60
            // The app asks up to its server-zone clock (now + quote zone); bars exist only up to now, as the ticks do.
            val to = minOf(ms(c.queryLong("to")), System.currentTimeMillis()) / 1000; val from = maxOf(ms(c.queryLong("from")) / 1000, to - period * 500)
            mapOf("items" to bars(sym, period, from, to).reversed(), "Symbol" to sym.symbol, "Timezone" to 0)
        }
        r.get("api/v1/pro/account/reports/summary/overview/{account}") { c ->
            // With userId it is the IB's view of an account in their referrals (MemberModuleApi).
            summary(c.state, c.query("userId")?.toIntOrNull()?.let { MemberRoutes.downlineAccount(c, it, c.pathVar("account")) } ?: c.account(c.pathVar("account")))
        }
    }

    /** SummaryResponse of an account, from its assets and history. */
    fun summary(s: State, a: State.Account): Map<String, Any?> {
        val assets = s.assets(a)
        val trades = a.history.filter { it.action < 2 }
        val wins = trades.filter { it.profit > 0 }; val losses = trades.filter { it.profit < 0 }
        val dep = a.history.filter { it.action == 2 && it.profit > 0 }.sumOf { it.profit }
        return linkedMapOf(
            "account" to a.login.toString(), "balance" to assets["balance"], "equity" to assets["equity"], "freeMargin" to assets["marginFree"],
            "marginRequirement" to assets["margin"], "marginLevel" to assets["marginLevel"], "floatingProfit" to assets["floating"],
            "credit" to a.credit, "deposit" to dep, "received" to dep, "balanceWithdrawal" to a.history.filter { it.action == 2 && it.profit < 0 }.sumOf { -it.profit }, "lots" to trades.sumOf { s.lots(it.volumeClose) },
            "buyCount" to trades.count { it.action == 0 }, "sellCount" to trades.count { it.action == 1 }, "historyCount" to trades.size,
            "closedProfit" to State.round(trades.sumOf { it.profit }, 2), "totalProfit" to State.round(trades.sumOf { it.profit } + (assets["floating"] as Double), 2),
            "profitability" to if (dep > 0) trades.sumOf { it.profit } / dep else 0.0, // a fraction: the app shows it x 100
            "mtProfit" to assets["floating"], "swaps" to State.round(TradeModuleRoutes.swaps(s, a).sumOf { it.amount }, 2),
            "averageProfit" to if (wins.isEmpty()) 0.0 else State.round(wins.sumOf { it.profit } / wins.size, 2),
            "averageLoss" to if (losses.isEmpty()) 0.0 else State.round(losses.sumOf { it.profit } / losses.size, 2),
            "name" to s.users.firstOrNull { a in it.accounts }?.nickName, "accountTypeName" to "Standard",
            "tradeCurrency" to "USD", "tradePlatform" to "MT5", "model" to "Hedging", "serverId" to a.serverId, "serverName" to if (a.isDemo) "Demo" else "Live",
            "leverage" to a.leverage, "enable" to true, "readonly" to false, "openTime" to a.openTime / 1000, // times in seconds, as the app reads them
            "firstTradeTime" to (trades.minOfOrNull { it.timeOpen / 1000 } ?: 0), "lastTradesTime" to (trades.maxOfOrNull { it.timeClosed / 1000 } ?: 0), "timeZone" to 2, "status" to 1
        )
    }
}
