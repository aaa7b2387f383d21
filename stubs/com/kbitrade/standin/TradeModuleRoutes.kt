// Stand-in server (the app's servers can't be had): componenttrade's TradeModuleApi — account report charts
// and balance records derived from the account's own history, demo-account creation, symbol holding rate, swaps.
// The stand-in charges no swaps, so the swap lists hold what it charged: nothing.
package com.kbitrade.standin

import java.time.Instant
import java.time.ZoneOffset

object TradeModuleRoutes : Module {
    private const val AR = "/api/v1/pro/account/reports"

    private fun ms(t: Long) = if (t in 1 until 100_000_000_000L) t * 1000 else t
    private fun day(t: Long) = Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate().toString()

    /** The account of the path, and its closed trades within `begin`..`end` (all when absent). */
    private fun trades(c: Call): Pair<State.Account, List<State.Deal>> {
        val a = c.account(c.v("account"))
        val from = ms(c.ql("begin")); val to = ms(c.ql("end")).let { if (it <= 0) Long.MAX_VALUE else it }
        return a to a.history.filter { it.action < 2 && it.timeClosed in from..to }
    }

    private fun daily(list: List<State.Deal>, value: (List<State.Deal>) -> Double) =
        list.groupBy { day(it.timeClosed) }.toSortedMap().map { (d, l) -> d to State.round(value(l), 2) }

    override fun install(r: Routes) {
        r.get("$AR/charts/day/profit/{account}") { c ->
            val (_, t) = trades(c)
            mapOf("total" to State.round(t.sumOf { it.profit }, 2), "charts" to daily(t) { l -> l.sumOf { it.profit } }.map { mapOf("date" to it.first, "profit" to it.second) })
        }
        r.get("$AR/charts/balance-equity/{account}") { c ->
            val a = c.account(c.v("account"))
            var balance = 0.0
            val charts = a.history.sortedBy { it.timeClosed }.groupBy { day(it.timeClosed) }.map { (d, l) ->
                balance += l.sumOf { it.profit }
                mapOf<String, Any?>("date" to d, "balance" to State.round(balance, 2), "equity" to State.round(balance, 2), "isConnect" to true,
                    "deposit" to l.filter { it.action == 2 && it.profit > 0 }.sumOf { it.profit },
                    "withdraw" to l.filter { it.action == 2 && it.profit < 0 }.sumOf { -it.profit },
                    "profit" to State.round(l.filter { it.action < 2 }.sumOf { it.profit }, 2))
            }.toMutableList()
            val assets = c.state.assets(a)
            if (charts.isNotEmpty()) charts[charts.size - 1] = charts.last() + ("equity" to assets["equity"])
            mapOf("charts" to charts)
        }
        r.get("$AR/charts/tradinglots/{account}") { c ->
            val (_, t) = trades(c)
            mapOf("total" to t.sumOf { c.state.lots(it.volumeClose) }, "items" to daily(t) { l -> l.sumOf { c.state.lots(it.volumeClose) } }.map { mapOf("date" to it.first, "amount" to it.second) })
        }
        r.get("$AR/charts/symbols/{account}") { c -> mapOf("symbols" to trades(c).second.map { it.symbol }.distinct()) }
        r.get("$AR/charts/closed/profit-loss/{account}") { c ->
            mapOf("charts" to daily(trades(c).second) { l -> l.sumOf { it.profit } }.map { mapOf("date" to it.first, "amount" to it.second) })
        }
        r.get("$AR/charts/floating/profit-loss/{account}") { c ->
            val a = c.account(c.v("account"))
            val assets = c.state.assets(a)
            mapOf("charts" to listOf(mapOf("date" to day(System.currentTimeMillis()), "amount" to assets["floating"])))
        }
        r.get("$AR/charts/position/time/{account}") { c ->
            val (_, t) = trades(c)
            fun avg(l: List<State.Deal>) = if (l.isEmpty()) 0.0 else l.sumOf { (it.timeClosed - it.timeOpen) / 1000.0 } / l.size
            mapOf("charts" to t.map { mapOf("duration" to (it.timeClosed - it.timeOpen) / 1000, "profit" to it.profit) },
                "position" to mapOf("average" to avg(t), "profit" to avg(t.filter { it.profit > 0 }), "loss" to avg(t.filter { it.profit < 0 })))
        }
        r.get("$AR/charts/overview/{account}") { c -> overview(c.state, c.account(c.v("account"))) }
        r.get("$AR/charts/total/profit/{account}") { c ->
            val (a, t) = trades(c)
            var sum = 0.0
            mapOf("charts" to daily(t) { l -> l.sumOf { it.profit } }.map { sum += it.second; mapOf("date" to it.first, "profit" to State.round(sum, 2)) },
                "overview" to overview(c.state, a))
        }
        r.get("$AR/charts/symbol/lots/{account}") { c ->
            mapOf("charts" to trades(c).second.groupBy { it.symbol }.map { (s, l) -> mapOf("symbol" to s, "total" to l.sumOf { c.state.lots(it.volumeClose) }) })
        }
        r.get("$AR/charts/symbol/profit/{account}") { c ->
            var list = trades(c).second.groupBy { it.symbol }.map { (s, l) ->
                mapOf("symbol" to s, "lots" to l.sumOf { c.state.lots(it.volumeClose) }, "profit" to State.round(l.sumOf { it.profit }, 2))
            }.sortedBy { it[c.q("sort") ?: "profit"] as? Double ?: 0.0 }
            if (c.q("orderBy") != "asc") list = list.reversed()
            mapOf("charts" to list.take(c.qi("limit", list.size).coerceAtLeast(0)))
        }
        r.get("$AR/symbol/holding-rate") { c ->
            val ps = c.state.users.flatMap { it.accounts }.flatMap { it.positions }.filter { it.symbol == c.q("symbol") }
            mapOf("buyLots" to ps.filter { it.action == 0 }.sumOf { c.state.lots(it.volume) }, "sellLots" to ps.filter { it.action == 1 }.sumOf { c.state.lots(it.volume) })
        }
        r.post("$AR/balance/list") { c ->
            val a = c.account(c.b("account"))
            val range = c.body["timeRange"]?.takeIf { it.isJsonObject }?.asJsonObject
            val from = ms(range?.get("begin")?.asLong ?: 0); val to = ms(range?.get("end")?.asLong ?: 0).let { if (it <= 0) Long.MAX_VALUE else it }
            val type = c.b("balanceType")?.toIntOrNull() ?: 0
            var list = a.history.filter { it.action == 2 && it.timeClosed in from..to }
                .map { mapOf("ticket" to it.position, "amount" to it.profit, "currency" to "USD", "time" to it.timeClosed / 1000,
                    "balanceType" to if (it.profit >= 0) 1 else 3, "reference" to "", "comment" to if (it.profit >= 0) "Deposit" else "Withdrawal") }
                .filter { type == 0 || it["balanceType"] == type }.sortedBy { it["time"] as Long }
            if (c.body["isDesc"]?.asBoolean != false) list = list.reversed()
            val size = (c.body["pageSize"]?.asInt ?: 20).coerceAtLeast(1)
            mapOf("items" to list.drop(((c.body["pageIndex"]?.asInt ?: 1).coerceAtLeast(1) - 1) * size).take(size), "totalCount" to list.size,
                "sum" to mapOf("totalAmount" to list.sumOf { it["amount"] as Double }, "totalCount" to list.size))
        }
        r.post("/api/v1/pro/account/demo/create") { c ->
            val a = c.state.openAccount(demo = true)
            c.user.accounts += a
            a.login.toString()
        }
        val noSwaps: (Call) -> Any? = { c -> c.user; mapOf("items" to emptyList<Any>(), "totalCount" to 0, "refreshedTotal" to true,
            "sum" to mapOf("totalAmount" to 0.0, "totalCount" to 0, "totalOrders" to 0)) }
        r.get("/api/v1/pro/swap/manage/swapdetail/list/{account}", noSwaps)
        r.get("/api/v1/pro/swap/manage/swaptradeorder/list/{account}", noSwaps)
        r.get("/api/v1/pro/swap/manage/swapsettlement/list/{account}", noSwaps)
        r.get("/api/v1/pro/swapfree/swapaccountcycle/account/list", noSwaps)
    }

    /** UserShowOverviewResponse of an account. */
    fun overview(s: State, a: State.Account): Map<String, Any?> {
        val assets = s.assets(a)
        val t = a.history.filter { it.action < 2 }
        val wins = t.filter { it.profit > 0 }; val losses = t.filter { it.profit < 0 }
        val dep = a.history.filter { it.action == 2 && it.profit > 0 }.sumOf { it.profit }
        val profit = State.round(t.sumOf { it.profit }, 2)
        return linkedMapOf(
            "balance" to assets["balance"], "equity" to assets["equity"], "deposit" to dep,
            "withdraw" to a.history.filter { it.action == 2 && it.profit < 0 }.sumOf { -it.profit },
            "money" to profit, "profit" to profit, "orders" to t.size, "possitionProfit" to assets["floating"],
            "isHavePositionOrder" to a.positions.isNotEmpty(), "rateProfit" to if (dep > 0) State.round(profit / dep * 100, 2) else 0.0,
            "avgProfitMoney" to if (wins.isEmpty()) 0.0 else State.round(wins.sumOf { it.profit } / wins.size, 2),
            "avgLossMoney" to if (losses.isEmpty()) 0.0 else State.round(losses.sumOf { it.profit } / losses.size, 2),
            "avgPossessionTime" to if (t.isEmpty()) 0 else t.sumOf { it.timeClosed - it.timeOpen } / t.size / 1000,
            "lastOpenTime" to (a.positions.maxOfOrNull { it.createTime } ?: t.maxOfOrNull { it.timeOpen } ?: 0L),
            "weeks" to ((System.currentTimeMillis() - a.openTime) / (7 * 86_400_000L)).toString()
        )
    }
}
