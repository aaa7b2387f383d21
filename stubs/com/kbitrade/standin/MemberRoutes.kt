// Stand-in server (the app's servers can't be had): componentmember's MemberModuleApi — the IB (referral) reports,
// all derived from the users the server holds: who registered with whose invite code, their accounts, balances,
// deposits, trades. The stand-in pays no rebates, so the rebate report is empty. Also the rewards shop's commodities (seed).
package com.kbitrade.standin

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object MemberRoutes : Module {
    private const val MR = "/api/v2/pro/member-report"
    private const val AR = "/api/v1/pro/account/reports"
    private val YMD = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneOffset.UTC)

    private fun ms(t: Long) = if (t in 1 until 100_000_000_000L) t * 1000 else t
    private fun ymd(t: Long) = YMD.format(Instant.ofEpochMilli(t)).toLong()

    /** Users below [u], each with its tier (1 = invited by [u]). */
    fun downline(s: State, u: State.User, tier: Int = 1): List<Pair<State.User, Int>> =
        s.users.filter { it.parentInviteCode == u.inviteCode && it != u }.flatMap { listOf(it to tier) + downline(s, it, tier + 1) }

    private fun user(c: Call, id: Int): State.User {
        val me = c.user
        if (id == me.id || id == 0) return me
        return downline(c.state, me).firstOrNull { it.first.id == id }?.first ?: throw ApiError(403, "Not in your referrals")
    }

    /** An account of the viewer or of a user in the viewer's referrals. */
    fun downlineAccount(c: Call, userId: Int, account: String): State.Account =
        user(c, userId).accounts.firstOrNull { it.login.toString() == account } ?: throw ApiError(404, "No such account")

    private fun live(u: State.User) = u.accounts.filter { !it.isDemo }
    private fun deposits(a: State.Account) = a.history.filter { it.action == 2 && it.profit > 0 }
    private fun withdrawals(a: State.Account) = a.history.filter { it.action == 2 && it.profit < 0 }
    private fun trades(a: State.Account) = a.history.filter { it.action < 2 }
    /** The lots that [deals] closed, rounded as money is. */
    private fun closedLots(c: Call, deals: List<State.Deal>) = State.round(deals.sumOf { c.state.lots(it.volumeClose) }, 2)
    private fun range(o: JsonObject?, key: String): LongRange {
        val r = o?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
        val from = ms(r?.get("begin")?.takeIf { !it.isJsonNull }?.asLong ?: 0)
        return from..ms(r?.get("end")?.takeIf { !it.isJsonNull }?.asLong ?: 0).let { if (it <= 0) Long.MAX_VALUE else it }
    }
    private fun <T> page(list: List<T>, body: JsonObject): List<T> {
        val size = (body["pageSize"]?.asInt ?: 15).coerceAtLeast(1)
        return list.drop(((body["pageIndex"]?.asInt ?: 1).coerceAtLeast(1) - 1) * size).take(size)
    }
    private fun verified(u: State.User) = u.email.isNotEmpty() || u.mobile.isNotEmpty()

    /** ReferrerListResponse.BaseBean of a user. */
    private fun row(c: Call, u: State.User, tier: Int, owner: Boolean): Map<String, Any?> {
        val acc = live(u); val assets = acc.map { c.state.assets(it) }
        return linkedMapOf("userId" to u.id, "name" to u.nickName, "avatar" to u.avatarUrl, "smallAvatarUrl" to u.avatarUrl,
            "countryCode" to u.countryCode, "joinedTime" to u.createTime / 1000, "lastActivityTime" to u.createTime / 1000, "tiers" to tier,
            "isOwner" to owner, "isVerification" to verified(u), "memberLevel" to "", "markupName" to "Standard",
            "accountCount" to acc.size, "referrals" to downline(c.state, u).size, "referrerCount" to downline(c.state, u).count { it.second == 1 },
            "balance" to assets.sumOf { it["balance"] as Double }, "equity" to assets.sumOf { it["equity"] as Double },
            "deposit" to acc.sumOf { a -> deposits(a).sumOf { it.profit } }, "withdrawal" to acc.sumOf { a -> withdrawals(a).sumOf { -it.profit } },
            "volume" to closedLots(c, acc.flatMap { trades(it) }))
    }

    /** OrderItemBean rows: open positions or closed trades of the accounts; a row's lots in the volume unit the app reads (1e8 a lot), the sum in lots. */
    private fun orderList(c: Call, accounts: List<Pair<State.User, State.Account>>, history: Boolean): Map<String, Any?> {
        val within = range(c.body, "timeRange")
        val items = accounts.flatMap { (u, a) ->
            if (history) trades(a).filter { it.timeClosed in within }.map { d ->
                linkedMapOf("account" to a.login.toString(), "userId" to u.id, "name" to u.nickName, "orderId" to d.position.toString(), "ticket" to d.position.toString(),
                    "symbol" to d.symbol, "tradeType" to d.action, "openTime" to d.timeOpen / 1000, "closedTime" to d.timeClosed / 1000, "lots" to d.volumeOpen,
                    "closedVolume" to c.state.lots(d.volumeClose), "openPrice" to d.priceOpenAvg, "closedPrice" to d.priceCloseAvg, "marketPrice" to d.priceCloseAvg,
                    "tp" to d.priceTP, "sl" to d.priceSL, "swaps" to 0.0, "commission" to 0.0, "profit" to d.profit, "digits" to d.digits)
            } else a.positions.map { p ->
                c.state.mark(p)
                linkedMapOf("account" to a.login.toString(), "userId" to u.id, "name" to u.nickName, "orderId" to p.positionID.toString(), "ticket" to p.positionID.toString(),
                    "symbol" to p.symbol, "tradeType" to p.action, "openTime" to p.createTime / 1000, "lots" to p.volume, "openPrice" to p.price,
                    "marketPrice" to p.priceCurrent, "tp" to p.priceTP, "sl" to p.priceSL, "swaps" to 0.0, "commission" to 0.0, "profit" to p.profit, "digits" to p.digits)
            }
        }.sortedByDescending { (it["closedTime"] ?: it["openTime"]) as Long }
        return mapOf("items" to page(items, c.body), "totalCount" to items.size, "sum" to mapOf("lots" to State.round(c.state.lots(items.sumOf { it["lots"] as Long }), 2),
            "profit" to State.round(items.sumOf { it["profit"] as Double }, 2), "swaps" to 0.0, "commission" to 0.0, "totalCount" to items.size))
    }

    /** WithdrawalDepositResponse rows of the accounts' deposits (type 1) and withdrawals (type 2). */
    private fun funds(c: Call, accounts: List<Pair<State.User, State.Account>>): Map<String, Any?> {
        val within = range(c.body, "dateTimeRange").let { if (it.first == 0L && it.last == Long.MAX_VALUE) range(c.body, "timeRange") else it }
        val type = c.body["fundsType"]?.asInt ?: c.body["type"]?.asInt ?: 0
        val items = accounts.flatMap { (u, a) -> a.history.filter { it.action == 2 && it.timeClosed in within }.map { d ->
            linkedMapOf("id" to d.position, "userId" to u.id, "name" to u.nickName, "account" to a.login.toString(), "type" to if (d.profit >= 0) 1 else 2,
                "amount" to kotlin.math.abs(d.profit), "currency" to "USD", "paymentAmount" to kotlin.math.abs(d.profit), "paymentCurrency" to "USD",
                "mtOrder" to d.position, "applyTime" to d.timeClosed / 1000, "finishedTime" to d.timeClosed / 1000, "status" to 2) // booked: completed
        } }.filter { (type == 0 || it["type"] == type) && (c.body["status"]?.asInt ?: 0) in listOf(0, 2) }.sortedByDescending { it["applyTime"] as Long }
        return mapOf("items" to page(items, c.body), "totalCount" to items.size, "sum" to mapOf("totalAmount" to items.sumOf { it["amount"] as Double }))
    }

    private fun dash(c: Call) = downline(c.state, user(c, c.body["userId"]?.asInt ?: 0))

    override fun install(r: Routes) {
        r.get("$MR/referrer/mlm/{userId}") { c ->
            val me = c.user; var u = user(c, c.pathVar("userId").toInt())
            val chain = ArrayList<State.User>()
            while (u != me) { u = c.state.users.first { it.inviteCode == u.parentInviteCode }; chain.add(0, u) }
            chain.map { mapOf("userId" to it.id.toString(), "name" to it.nickName) }
        }
        r.get("api/v2/pro/member-report/referrer/search") { c ->
            val key = c.query("keyword").orEmpty()
            mapOf("referrals" to downline(c.state, c.user).map { it.first }.filter { key.isNotEmpty() && (it.nickName.contains(key, true) || it.id.toString() == key) }
                .map { mapOf("userId" to it.id, "name" to it.nickName, "avatarUrl" to it.avatarUrl, "smallAvatarUrl" to it.avatarUrl, "isOwner" to false) })
        }
        for (kind in listOf("tree", "tile", "tileowner")) r.post("$MR/referrer/list/$kind/{userId}") { c ->
            val u = user(c, c.pathVar("userId").toInt()); val key = c.bodyField("keyWord").orEmpty()
            val joined = range(c.body, "joinedTimeRange")
            var rows = (if (kind == "tree") downline(c.state, u).filter { it.second == 1 } else downline(c.state, u))
                .filter { (x, _) -> (key.isEmpty() || x.nickName.contains(key, true)) && x.createTime in joined }.map { (x, t) -> row(c, x, t, false) }
                .sortedBy { (it[c.bodyField("orderBy") ?: "joinedTime"] as? Number)?.toDouble() ?: 0.0 }
            if (c.body["isDesc"]?.asBoolean != false) rows = rows.reversed()
            mapOf("items" to page(rows, c.body), "totalCount" to rows.size, "owner" to row(c, u, 0, true), "sum" to mapOf(
                "referrerCount" to rows.size, "totalAccountCount" to rows.sumOf { it["accountCount"] as Int },
                "totalBalance" to rows.sumOf { it["balance"] as Double }, "totalDeposit" to rows.sumOf { it["deposit"] as Double },
                "totalWithdrawal" to rows.sumOf { it["withdrawal"] as Double }, "totalVolume" to State.round(rows.sumOf { it["volume"] as Double }, 2),
                "totalProfit" to 0.0, "totalCommission" to 0.0, "totalSwaps" to 0.0))
        }
        r.get("$MR/referrer/topstatistics/{userId}") { c ->
            val rows = downline(c.state, user(c, c.pathVar("userId").toInt())).map { row(c, it.first, it.second, false) }
            mapOf("referrals" to rows.size, "totalBalance" to rows.sumOf { it["balance"] as Double }, "totalEquity" to rows.sumOf { it["equity"] as Double })
        }
        r.post("$AR/trade/position/{userId}/{account}") { c -> orderList(c, listOf(user(c, c.pathVar("userId").toInt()) to downlineAccount(c, c.pathVar("userId").toInt(), c.pathVar("account"))), false) }
        r.post("$AR/trade/history/{userId}/{account}") { c -> orderList(c, listOf(user(c, c.pathVar("userId").toInt()) to downlineAccount(c, c.pathVar("userId").toInt(), c.pathVar("account"))), true) }
        r.post("$AR/funds/dw/list/{account}") { c ->
            val (u, a) = (listOf(c.user) + downline(c.state, c.user).map { it.first }).flatMap { u -> u.accounts.map { u to it } }
                .firstOrNull { it.second.login.toString() == c.pathVar("account") } ?: throw ApiError(404, "No such account")
            funds(c, listOf(u to a))
        }
        fun downAccounts(c: Call) = downline(c.state, user(c, c.pathVar("userId").toInt())).flatMap { (u, _) -> live(u).map { u to it } }
        r.post("$MR/referrer/position/{userId}") { c -> orderList(c, downAccounts(c), false) }
        r.post("$MR/referrer/history/{userId}") { c -> orderList(c, downAccounts(c), true) }
        r.post("$MR/referrer/funds/{userId}") { c -> funds(c, downAccounts(c)) }
        r.post("$MR/referrer/account/list/{userId}") { c ->
            val key = c.bodyField("keyWord").orEmpty()
            val tiers = downline(c.state, user(c, c.pathVar("userId").toInt())).associate { it.first.id to it.second }
            val items = downAccounts(c).filter { (u, a) -> key.isEmpty() || u.nickName.contains(key, true) || a.login.toString() == key }.map { (u, a) ->
                val assets = c.state.assets(a)
                linkedMapOf("account" to a.login.toString(), "userId" to u.id, "name" to u.nickName, "avatar" to u.avatarUrl, "createTime" to a.openTime / 1000,
                    "balance" to assets["balance"], "equity" to assets["equity"], "credit" to a.credit, "accountType" to "STD", "status" to 1, "tradeCurrency" to "USD",
                    "deposit" to deposits(a).sumOf { it.profit }, "withdrawal" to withdrawals(a).sumOf { -it.profit }, "volume" to closedLots(c, trades(a)),
                    "closedProfit" to State.round(trades(a).sumOf { it.profit }, 2), "lastTradeTime" to (trades(a).maxOfOrNull { it.timeClosed } ?: 0L) / 1000,
                    "tiers" to tiers[u.id], "markUpPolicy" to 1, "markupName" to "Standard", "readOnly" to false, "floatProfit" to assets["floating"])
            }
            mapOf("items" to page(items, c.body), "totalCount" to items.size, "refreshedTotal" to true, "sum" to mapOf(
                "totalBalance" to items.sumOf { it["balance"] as Double }, "totalEquity" to items.sumOf { it["equity"] as Double }, "totalCredit" to 0.0,
                "totalDeposit" to items.sumOf { it["deposit"] as Double }, "totalWithdrawal" to items.sumOf { it["withdrawal"] as Double },
                "totalVolume" to State.round(items.sumOf { it["volume"] as Double }, 2), "totalFloatProfit" to items.sumOf { it["floatProfit"] as Double },
                "totalClosedProfit" to items.sumOf { it["closedProfit"] as Double }, "totalCount" to items.size))
        }
        r.get("$MR/dashboard/person/info/{userId}") { c ->
            val me = c.user; val u = user(c, c.pathVar("userId").toInt())
            linkedMapOf("userId" to u.id, "name" to u.nickName, "nickName" to u.nickName, "email" to u.email, "mobile" to u.mobile, "nation" to u.nation.toString(),
                "countryCode" to u.countryCode, "avatarUrl" to u.avatarUrl, "joinTime" to u.createTime / 1000, "lastActivityDate" to u.createTime / 1000,
                "accountCount" to live(u).size, "levelName" to "", "levelCode" to "", "markUpName" to "Standard", "isVerification" to verified(u),
                "isLoginUser" to (u == me), "isDirectly" to (u.parentInviteCode == me.inviteCode), "isCanChat" to (u != me),
                "emailVerified" to u.email.isNotEmpty(), "mobileVerified" to u.mobile.isNotEmpty())
        }
        r.get("$MR/dashboard/referrer/overview") { c ->
            val rows = downline(c.state, user(c, c.queryInt("userId")))
            val assets = rows.flatMap { live(it.first) }.map { c.state.assets(it) }
            linkedMapOf("referrerTotalcount" to rows.size, "referrerIncrement" to rows.count { it.first.createTime > System.currentTimeMillis() - 86_400_000L },
                "accountCount" to assets.size, "balanceTotal" to assets.sumOf { it["balance"] as Double }, "equityTotal" to assets.sumOf { it["equity"] as Double }, "currency" to "USD")
        }
        val ranks: Map<String, (Call, State.User) -> Double> = mapOf(
            "balance" to { c, u -> live(u).sumOf { c.state.assets(it)["balance"] as Double } },
            "volume" to { c, u -> live(u).sumOf { a -> trades(a).filter { it.timeClosed in range(c.body, "dateTimeRange") }.sumOf { c.state.lots(it.volumeClose) } } },
            "deposit" to { c, u -> live(u).sumOf { a -> deposits(a).filter { it.timeClosed in range(c.body, "dateTimeRange") }.sumOf { it.profit } } },
            "withdrawal" to { c, u -> live(u).sumOf { a -> withdrawals(a).filter { it.timeClosed in range(c.body, "dateTimeRange") }.sumOf { -it.profit } } },
            "verified" to { c, u -> downline(c.state, u).count { verified(it.first) }.toDouble() },
            "registration" to { c, u -> downline(c.state, u).count { it.first.createTime in range(c.body, "dateTimeRange") }.toDouble() })
        for ((name, value) in ranks) r.post("$MR/dashboard/ranking/$name") { c ->
            val me = c.user
            Envelope.page(dash(c).filter { it.second == 1 }.map { (u, _) -> mapOf("userId" to u.id, "name" to u.nickName, "avatarUrl" to u.avatarUrl,
                "value" to State.round(value(c, u), 2), "isOwner" to (u == me)) }.sortedByDescending { it["value"] as Double })
        }
        // Daily figures over the requested range, dates as yyyyMMdd.
        fun days(c: Call): List<Long> {
            val day = 86_400_000L; val w = range(c.body, "dateTimeRange")
            val from = if (w.first > 0) w.first else System.currentTimeMillis() - 30 * day
            val to = minOf(w.last, System.currentTimeMillis())
            return generateSequence(from - from % day) { it + day }.takeWhile { it <= to }.toList()
        }
        val daily: Map<String, (Call, List<State.User>, Long) -> Double> = mapOf(
            "balance" to { c, us, t -> us.flatMap { live(it) }.sumOf { a -> a.history.filter { it.timeClosed < t }.sumOf { it.profit } } },
            "equity" to { c, us, t -> us.flatMap { live(it) }.sumOf { a -> a.history.filter { it.timeClosed < t }.sumOf { it.profit } } },
            "registration" to { _, us, t -> us.count { it.createTime in (t - 86_400_000L) until t }.toDouble() },
            "verified" to { _, us, t -> us.count { verified(it) && it.createTime in (t - 86_400_000L) until t }.toDouble() })
        for ((name, value) in daily) r.post("$MR/dashboard/dailychart/$name") { c ->
            val us = dash(c).map { it.first }
            val items = days(c).map { mapOf("date" to ymd(it), "value" to State.round(value(c, us, it + 86_400_000L), 2)) }
            val sum = name == "registration" || name == "verified"
            mapOf("items" to items, "today" to (items.lastOrNull()?.get("value") ?: 0.0),
                "total" to if (sum) items.sumOf { it["value"] as Double } else (items.lastOrNull()?.get("value") ?: 0.0))
        }
        r.post("$MR/dashboard/referrer/volume") { c ->
            val deals = dash(c).flatMap { live(it.first) }.flatMap { trades(it) }
            val chart = days(c).map { t -> mapOf("time" to ymd(t), "value" to closedLots(c, deals.filter { it.timeClosed in t until t + 86_400_000L })) }
            mapOf("volume" to State.round(chart.sumOf { it["value"] as Double }, 2), "todayVolume" to (chart.lastOrNull()?.get("value") ?: 0.0), "volumeChart" to chart)
        }
        r.post("$MR/dashboard/referrer/funds") { c ->
            val ops = dash(c).flatMap { live(it.first) }.flatMap { a -> a.history.filter { it.action == 2 } }
            val chart = days(c).map { t -> val d = ops.filter { it.timeClosed in t until t + 86_400_000L }
                mapOf("time" to ymd(t), "deposit" to d.filter { it.profit > 0 }.sumOf { it.profit }, "withdrawal" to d.filter { it.profit < 0 }.sumOf { -it.profit }) }
            mapOf("sumRangeDeposit" to chart.sumOf { it["deposit"] as Double }, "sumRangeWithdraw" to chart.sumOf { it["withdrawal"] as Double }, "chartData" to chart)
        }
        r.post("$MR/dashboard/referrer/recommission") { c -> c.user; mapOf("sumRangeRebate" to 0.0, "sumTodayRebate" to 0.0, "chartData" to emptyList<Any>()) }
        r.post("$MR/dashboard/referrer/hotitem") { c ->
            val w = range(c.body, "dateTimeRange")
            val bySymbol = dash(c).flatMap { live(it.first) }.flatMap { trades(it) }.filter { it.timeClosed in w }.groupBy { it.symbol }
                .map { (s, l) -> mapOf("itemName" to s, "itemCount" to closedLots(c, l)) }.sortedByDescending { it["itemCount"] as Double }
            mapOf("total" to State.round(bySymbol.sumOf { it["itemCount"] as Double }, 2), "tradeItems" to bySymbol)
        }
        r.get("$MR/owner/account/list/{userId}") { c ->
            val u = user(c, c.pathVar("userId").toInt())
            mapOf("acountInfos" to live(u).map { a -> val assets = c.state.assets(a)
                linkedMapOf("account" to a.login.toString(), "userId" to u.id, "accountTypeName" to "Standard", "balance" to assets["balance"], "equity" to assets["equity"],
                    "deposit" to deposits(a).sumOf { it.profit }, "withdrawal" to withdrawals(a).sumOf { -it.profit }, "volume" to closedLots(c, trades(a)),
                    "exchangeRate" to 1.0, "fundCurrency" to "USD", "tradeCurrency" to "USD", "groupName" to "real", "groupType" to 1, "type" to 0, "role" to 0,
                    "status" to 1, "openTime" to a.openTime / 1000, "lastTradeTime" to (trades(a).maxOfOrNull { it.timeClosed } ?: 0L) / 1000) })
        }
        // HomeExportShopListResponse rows of the rewards shop: the seed's commodities, those that name areas only in them.
        r.get("/api/v1/pro/mall/shopcommodity/list") { c ->
            val area = c.query("area").orEmpty()
            val items = c.state.seed["mallCommodities"].asJsonArray.map { it.asJsonObject }
                .filter { o -> o["areas"]?.asJsonArray?.map { it.asString }?.contains(area) ?: true }
                .map { o -> o.deepCopy().apply { remove("areas") } }
            Envelope.page(items, c.queryInt("pageIndex", 1), c.queryInt("pageSize", 10))
        }
        r.get("/api/v1/pro/member/member/levelchangedisplay/{userId}") { c -> user(c, c.pathVar("userId").toInt()); false }
        r.get("/api/v1/pro/member-report/referrer/simple/inviteelist") { c ->
            val from = ms(c.queryLong("timeRange.begin")); val to = ms(c.queryLong("timeRange.end")).let { if (it <= 0) Long.MAX_VALUE else it }
            val rows = downline(c.state, user(c, c.queryInt("userId"))).filter { it.second == 1 && it.first.createTime in from..to }
                .map { row(c, it.first, 1, false) }.sortedByDescending { (it[c.query("orderBy") ?: "balance"] as? Number)?.toDouble() ?: 0.0 }
            val size = c.queryInt("pageSize", 15).coerceAtLeast(1)
            mapOf("items" to rows.drop((c.queryInt("pageIndex", 1).coerceAtLeast(1) - 1) * size).take(size), "total" to rows.size)
        }
    }
}
