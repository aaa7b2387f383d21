// Stand-in server (the app's servers can't be had): componenttrade's TradeModuleApi — account report charts
// and balance records derived from the account's own history, demo-account creation, symbol holding rate, swaps.
// Swaps are charged at each rollover (00:00 UTC) a position is held over, from its symbol's swap rates.
// Swap-free programme (State.Account.swapFree): each calendar month (UTC) is a cycle; its trading activity is the share
// of its weekdays so far that the account held a position over the rollover; a cycle after one of 50% activity or
// more is "advanced" (swapType 0) and waives all the swap the account paid in it, otherwise "regular" (1) and half.
package com.kbitrade.standin

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.pow

object TradeModuleRoutes : Module {
    private const val AR = "/api/v1/pro/account/reports"

    private fun ms(t: Long) = if (t in 1 until 100_000_000_000L) t * 1000 else t
    private fun day(t: Long) = Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate().toString()

    /** The account of the path: the signed-in user's own, or a trader's copy-trade signal account (public) named with its owner `uid`. */
    private fun shown(c: Call): State.Account =
        c.state.copySignals.firstOrNull { it.account.login.toString() == c.pathVar("account") && it.user.id == c.queryInt("uid") }?.account ?: c.account(c.pathVar("account"))

    /** The account of the path, and its closed trades within `begin`..`end` (all when absent). */
    private fun trades(c: Call): Pair<State.Account, List<State.Deal>> {
        val a = shown(c)
        val from = ms(c.queryLong("begin")); val to = ms(c.queryLong("end")).let { if (it <= 0) Long.MAX_VALUE else it }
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
            val a = shown(c)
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
            val a = shown(c)
            val assets = c.state.assets(a)
            mapOf("charts" to listOf(mapOf("date" to day(System.currentTimeMillis()), "amount" to assets["floating"])))
        }
        r.get("$AR/charts/position/time/{account}") { c ->
            val (_, t) = trades(c)
            // each position's duration in seconds, the averages in minutes (as PositionTimeModel reads them)
            fun avg(l: List<State.Deal>) = if (l.isEmpty()) 0.0 else l.sumOf { (it.timeClosed - it.timeOpen) / 60_000.0 } / l.size
            mapOf("charts" to t.map { mapOf("duration" to (it.timeClosed - it.timeOpen) / 1000, "profit" to it.profit) },
                "position" to mapOf("average" to avg(t), "profit" to avg(t.filter { it.profit > 0 }), "loss" to avg(t.filter { it.profit < 0 })))
        }
        r.get("$AR/charts/overview/{account}") { c -> overview(c.state, shown(c)) }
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
            }.sortedBy { it[c.query("sort") ?: "profit"] as? Double ?: 0.0 }
            if (c.query("orderBy") != "asc") list = list.reversed()
            mapOf("charts" to list.take(c.queryInt("limit", list.size).coerceAtLeast(0)))
        }
        r.get("$AR/symbol/holding-rate") { c ->
            val ps = c.state.users.flatMap { it.accounts }.flatMap { it.positions }.filter { it.symbol == c.query("symbol") }
            mapOf("buyLots" to ps.filter { it.action == 0 }.sumOf { c.state.lots(it.volume) }, "sellLots" to ps.filter { it.action == 1 }.sumOf { c.state.lots(it.volume) })
        }
        r.post("$AR/balance/list") { c ->
            val a = c.account(c.bodyField("account"))
            val range = c.body["timeRange"]?.takeIf { it.isJsonObject }?.asJsonObject
            val from = ms(range?.get("begin")?.asLong ?: 0); val to = ms(range?.get("end")?.asLong ?: 0).let { if (it <= 0) Long.MAX_VALUE else it }
            val type = c.bodyField("balanceType")?.toIntOrNull() ?: 0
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
            // The new demo account takes the place of an expired one (the app makes the first demo account current).
            c.user.accounts.removeAll { it.expired }
            c.user.accounts += a
            if (c.user.accounts.none { it.login == c.user.defaultLogin }) c.user.defaultLogin = a.login
            a.login.toString()
        }
        // Swap charges per position and value date (SwapRecordDetailListResponse); with settlementId, that settlement's only.
        r.get("/api/v1/pro/swap/manage/swapdetail/list/{account}") { c ->
            val settlement = c.query("settlementId")?.takeIf { it.isNotEmpty() }
            val list = sorted(c, byDate(c).filter { settlement == null || it.date.format(YMD) == settlement }.map { mapOf("id" to it.id, "orderId" to it.orderId, "symbol" to it.symbol, "cmd" to it.cmd,
                "lots" to it.lots, "payAmount" to it.amount, "settlementDate" to it.date.format(YMD)) })
            mapOf("items" to page(c, list), "totalCount" to list.size, "sum" to mapOf("totalPayAmount" to sum(list, "payAmount")))
        }
        // Swap charges per position (SwapRecordListByOrderResponse), of the value dates that begin (00:00 UTC) in
        // startTime..endTime (seconds): the value date counts, as in the lists by value date.
        r.get("/api/v1/pro/swap/manage/swaptradeorder/list/{account}") { c ->
            val from = ms(c.queryLong("startTime")); val to = ms(c.queryLong("endTime")).let { if (it <= 0) Long.MAX_VALUE else it }
            val list = sorted(c, swaps(c.state, c.account(c.pathVar("account"))).filter { it.date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() in from..to }.groupBy { it.orderId }.map { (id, l) ->
                mapOf("orderId" to id, "totalPayAmount" to State.round(l.sumOf { it.amount }, 2), "days" to l.size) })
            mapOf("items" to page(c, list), "totalCount" to list.size, "sum" to mapOf("totalPayAmount" to sum(list, "totalPayAmount")))
        }
        // Swap settled per value date (SwapRecordListByValueDateResponse).
        r.get("/api/v1/pro/swap/manage/swapsettlement/list/{account}") { c ->
            val a = c.account(c.pathVar("account"))
            val list = sorted(c, byDate(c).groupBy { it.date }.map { (d, l) ->
                val at = d.plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
                mapOf("id" to d.format(YMD).toLong(), "account" to a.login.toString(), "serverId" to a.serverId, "identityId" to "",
                    "amount" to State.round(l.sumOf { it.amount }, 2), "orders" to l.size, "settlementDate" to d.format(YMD),
                    "createTimestamp" to at, "executeTimestamp" to at, "status" to 1, "type" to 0)
            })
            mapOf("items" to page(c, list), "totalCount" to list.size, "refreshedTotal" to true,
                "sum" to mapOf("totalAmount" to sum(list, "amount"), "totalCount" to list.size, "totalOrders" to list.sumOf { it["orders"] as Int }))
        }
        // The account's swap-free cycles (SwapFreeListResponse) that overlap startDate..endDate, of swapType (-1: all) and id (0: all).
        r.get("/api/v1/pro/swapfree/swapaccountcycle/account/list") { c ->
            val from = date(c, "startDate") ?: LocalDate.MIN; val to = date(c, "endDate") ?: LocalDate.MAX
            val list = cycles(c.state, c.account(c.query("account"))).filter { it.start <= to && it.end >= from && c.queryInt("swapType", -1).let { t -> t < 0 || t == it.swapType } &&
                c.queryLong("id").let { id -> id == 0L || id == it.id } }
            val rows = sorted(c, list.map { mapOf("id" to it.id, "startDate" to it.start.format(YMD), "endDate" to it.end.format(YMD),
                "preferentialAmount" to it.waived, "swapType" to it.swapType) })
            mapOf("items" to page(c, rows), "totalCount" to rows.size, "amountSummary" to State.round(list.sumOf { it.swap }, 2),
                "preferentialAmountSummary" to State.round(list.sumOf { it.waived }, 2))
        }
        // The account's current cycle (SwapFreeActivityResponse); hasValue false when it is not swap-free.
        r.get("/api/v1/pro/swapfree/swapaccountcycle/account/{account}/cycle/current") { c ->
            val list = cycles(c.state, c.account(c.pathVar("account")))
            val now = list.lastOrNull() ?: return@get mapOf("hasValue" to false)
            mapOf("hasValue" to true, "startDate" to now.start.format(YMD), "endDate" to now.end.format(YMD), "swapType" to now.swapType,
                "currentTradingActivity" to now.activity, "lastTradingActivity" to (list.getOrNull(list.size - 2)?.activity ?: 0.0))
        }
        // One cycle of the user's accounts (SwapFreeDetailActivityResponse).
        r.get("/api/v1/pro/swapfree/swapaccountcycle/account/cycle/{id}") { c ->
            val a = c.user.accounts.firstOrNull { it.login.toLong() == (c.pathVar("id").toLongOrNull() ?: 0) / 1_000_000 } ?: throw ApiError(404, "No such cycle")
            val list = cycles(c.state, a)
            val i = list.indexOfFirst { it.id.toString() == c.pathVar("id") }.takeIf { it >= 0 } ?: throw ApiError(404, "No such cycle")
            mapOf("swapAmountPayable" to State.round(list[i].swap + list[i].waived, 2), "preferentialAmount" to list[i].waived,
                "swapType" to list[i].swapType, "lastTradingActivity" to (list.getOrNull(i - 1)?.activity ?: 0.0))
        }
    }

    private val YMD = DateTimeFormatter.ofPattern("yyyyMMdd")

    /** One swap charge: a position (open, or the closed part of one) held over the rollover that ends value date [date]. */
    class Swap(val id: Long, val orderId: Long, val symbol: String, val cmd: Int, val lots: Double, val date: LocalDate, val amount: Double)

    /** One swap-free cycle (a calendar month; [id] = login x 10^6 + yyyyMM): its swap, activity, level and the swap waived. */
    private class Cycle(val id: Long, val start: LocalDate, val end: LocalDate, val swap: Double, val activity: Double, val swapType: Int, val waived: Double)

    /** The cycles of a swap-free account, from the month of its first charge or opening to the current one (none when not swap-free). */
    private fun cycles(s: State, a: State.Account): List<Cycle> {
        if (!a.swapFree) return emptyList()
        val charges = swaps(s, a)
        val today = LocalDate.now(ZoneOffset.UTC)
        var month = (charges.map { it.date } + Instant.ofEpochMilli(a.openTime).atZone(ZoneOffset.UTC).toLocalDate()).min().withDayOfMonth(1)
        var last = 0.0
        val out = ArrayList<Cycle>()
        while (month <= today) {
            val end = month.plusMonths(1).minusDays(1)
            val l = charges.filter { it.date.withDayOfMonth(1) == month }
            // its weekdays whose rollover has passed
            val days = generateSequence(month) { it.plusDays(1) }.takeWhile { it <= end && it < today }.count { it.dayOfWeek.value < 6 }
            val activity = if (days == 0) 0.0 else State.round(l.map { it.date }.distinct().size.toDouble() / days, 4)
            val type = if (last >= 0.5) 0 else 1
            val waived = State.round(-l.filter { it.amount < 0 }.sumOf { it.amount } * (if (type == 0) 1.0 else 0.5), 2)
            out += Cycle(a.login * 1_000_000L + month.year * 100 + month.monthValue, month, end, State.round(l.sumOf { it.amount }, 2), activity, type, waived)
            last = activity; month = month.plusMonths(1)
        }
        return out
    }

    /**
     * The swaps of account [a]: each rollover (00:00 UTC) a position was held over charges its symbol's
     * swapLong (buy) or swapShort (sell) in points (swapMode 1) a lot, at the profit currency's rate to USD;
     * the value date named by swap3Days (0 = Sunday) is charged three times, Saturdays and Sundays nothing.
     */
    fun swaps(s: State, a: State.Account): List<Swap> {
        val now = System.currentTimeMillis()
        val held = a.positions.map { listOf(it.positionID, it.symbol, it.action, it.volume, it.createTime, now) } +
            a.history.filter { it.action < 2 }.map { listOf(it.position, it.symbol, it.action, it.volumeClose, it.timeOpen, it.timeClosed) }
        return held.flatMap { h ->
            val (id, symbol, cmd) = Triple(h[0] as Long, h[1] as String, h[2] as Int)
            val sym = s.symbols[symbol] ?: return@flatMap emptyList<Swap>()
            val lots = s.lots(h[3] as Long)
            val rate = sym.info[if (cmd == 0) "swapLong" else "swapShort"]?.asDouble ?: 0.0
            val triple = sym.info["swap3Days"]?.asInt ?: 3
            val out = ArrayList<Swap>()
            var d = Instant.ofEpochMilli(h[4] as Long).atZone(ZoneOffset.UTC).toLocalDate()
            while (d.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() <= h[5] as Long) {
                val times = when { d.dayOfWeek == DayOfWeek.SATURDAY || d.dayOfWeek == DayOfWeek.SUNDAY -> 0; d.dayOfWeek.value % 7 == triple -> 3; else -> 1 }
                val amount = State.round(rate * 10.0.pow(-sym.digits) * sym.contractSize * lots * times * s.usdRate(sym.currencyProfit), 2)
                if (times > 0 && (sym.info["swapMode"]?.asInt ?: 1) == 1)
                    out += Swap(id * 100_000 + d.toEpochDay() % 100_000, id, symbol, cmd, lots, d, amount)
                d = d.plusDays(1)
            }
            out
        }
    }

    /** A yyyyMMdd date of the query ("0" or absent: null). */
    private fun date(c: Call, name: String) = c.query(name)?.takeIf { it.length == 8 }?.let { LocalDate.parse(it, YMD) }

    /** The swaps of the path's account whose value date lies in startDate..endDate (open ends when absent). */
    private fun byDate(c: Call): List<Swap> {
        val from = date(c, "startDate") ?: LocalDate.MIN; val to = date(c, "endDate") ?: LocalDate.MAX
        return swaps(c.state, c.account(c.pathVar("account"))).filter { it.date in from..to }
    }

    /** Rows sorted by the `orderBy` field (as given, when absent), descending unless isDesc=false. */
    private fun sorted(c: Call, list: List<Map<String, Any?>>): List<Map<String, Any?>> {
        val key = c.query("orderBy")?.takeIf { it.isNotEmpty() } ?: return list
        val s = list.sortedBy { it[key].toString().toDoubleOrNull() ?: 0.0 } // the keys are numbers or yyyyMMdd dates
        return if (c.query("isDesc") != "false") s.reversed() else s
    }

    private fun page(c: Call, list: List<Map<String, Any?>>): List<Map<String, Any?>> {
        val size = c.queryInt("pageSize", 20).coerceAtLeast(1)
        return list.drop((c.queryInt("pageIndex", 1).coerceAtLeast(1) - 1) * size).take(size)
    }

    private fun sum(list: List<Map<String, Any?>>, key: String) = State.round(list.sumOf { it[key] as Double }, 2)

    /** UserShowOverviewResponse of an account (also the profit chart's overview): the win rate in percent, times as the app reads them. */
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
            "isHavePositionOrder" to a.positions.isNotEmpty(), "rateProfit" to if (t.isEmpty()) 0.0 else wins.size * 100.0 / t.size,
            "avgProfitMoney" to if (wins.isEmpty()) 0.0 else State.round(wins.sumOf { it.profit } / wins.size, 2),
            "avgLossMoney" to if (losses.isEmpty()) 0.0 else State.round(losses.sumOf { it.profit } / losses.size, 2),
            "avgPossessionTime" to if (t.isEmpty()) 0.0 else t.sumOf { it.timeClosed - it.timeOpen } / t.size / 60_000.0, // minutes
            "lastOpenTime" to (a.positions.maxOfOrNull { it.createTime } ?: t.maxOfOrNull { it.timeOpen } ?: 0L) / 1000, // seconds
            "weeks" to ((System.currentTimeMillis() - minOf(a.openTime, a.history.minOfOrNull { it.timeOpen } ?: a.openTime)) / (7 * 86_400_000L)).toString()
        )
    }
}
