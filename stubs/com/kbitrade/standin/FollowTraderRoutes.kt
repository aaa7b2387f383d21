// Stand-in server (the app's servers can't be had): followtraders' FollowTraderModuleApi and the copy-trade report
// calls of libtrade's TradeApi (api/report/v1) — signals, their followers, favourites, the user's copy-trade
// accounts, profit sharing and charts, all computed from the seed traders' accounts and follows (State.kt).
// Opening a signal or a follow happens in the hybrid pages, which the stand-in doesn't rebuild.
package com.kbitrade.standin

object FollowTraderRoutes : Module {
    private const val CT = "/api/v1/pro/copytrade/biz"
    private const val RP = "/api/report/v1"

    private fun ms(t: Long) = if (t in 1 until 100_000_000_000L) t * 1000 else t

    /** Largest fall of the account's closed-trade balance from a previous high, in percent. */
    private fun maxDrawdown(a: State.Account): Double {
        var bal = 0.0; var peak = 0.0; var dd = 0.0
        for (d in a.history.sortedBy { it.timeClosed }) {
            bal += d.profit; peak = maxOf(peak, bal)
            if (peak > 0) dd = maxOf(dd, (peak - bal) / peak * 100)
        }
        return State.round(dd, 2)
    }

    /** When the signal began trading: its account's first deal (seed accounts open at server start with older history). */
    private fun began(g: State.CopySignal) = minOf(g.since, g.account.history.minOfOrNull { it.timeOpen } ?: g.since)

    /** When a follow's profit sharing was last paid: at its end, else at its last settlement (every settlementCycle days since it began); 0: not yet. */
    private fun paidAt(f: State.Follow): Long {
        if (f.until > 0) return f.until
        val cycle = f.signal.terms["settlementCycle"].asLong.coerceAtLeast(1) * 86_400_000L
        val paid = f.since + (System.currentTimeMillis() - f.since) / cycle * cycle
        return if (paid > f.since) paid else 0L
    }

    private fun sharing(s: State, g: State.CopySignal) = s.follows.filter { it.signal == g }
        .sumOf { (s.followProfit(it) * g.terms["profitSharingRatio"].asDouble).coerceAtLeast(0.0) }

    /** SignalResponse / UserShowInfoSignalResponse of a signal as [viewer] sees it (maxDD in whole percent: SignalResponse reads an int). */
    fun signal(s: State, g: State.CopySignal, viewer: State.User?): Map<String, Any?> {
        val assets = s.assets(g.account)
        val live = s.follows.filter { it.signal == g && it.until == 0L }
        return linkedMapOf(
            "signalId" to g.id, "id" to g.id, "userId" to g.user.id, "account" to g.account.login.toString(), "serverId" to g.account.serverId,
            "name" to g.user.nickName, "description" to g.terms["description"].asString, "nationalCode" to g.terms["nationalCode"].asString,
            "avatarUrl" to g.user.avatarUrl, "smallAvatarUrl" to g.user.avatarUrl, "coverUrl" to "", "tradeCurrency" to "USD",
            "equity" to assets["equity"], "totalProfit" to State.round(g.account.history.filter { it.action < 2 }.sumOf { it.profit }, 2),
            "maxDD" to Math.round(maxDrawdown(g.account)).toInt(), "followingCount" to live.size, "followingAmount" to live.sumOf { it.amount },
            "profitByFollowing" to State.round(s.follows.filter { it.signal == g }.sumOf { s.followProfit(it) }, 2),
            "profitSharingRatio" to g.terms["profitSharingRatio"].asDouble, "profitSharingAmount" to State.round(sharing(s, g), 2),
            "minimumInvestment" to g.terms["minimumInvestment"].asDouble, "settlementCycle" to g.terms["settlementCycle"].asInt,
            "views" to g.views, "favorite" to (viewer != null && viewer.id in g.favoritedBy), "displayDetail" to true,
            "createTimestamp" to began(g) / 1000,
            // The viewer's own account following this signal ("" when none), and the signal's current followers.
            "followingAccount" to (live.firstOrNull { it.follower == viewer }?.account?.login?.toString() ?: ""),
            "followingList" to live.map { mapOf("userId" to it.follower.id, "avatarUrl" to it.follower.avatarUrl, "smallAvatarUrl" to it.follower.avatarUrl,
                "serverId" to it.account.serverId, "account" to it.account.login.toString()) }
        )
    }

    /** UserShowInfoFollowResponse / FollowListBean of a follow: the follower's account, the signal followed, its results. */
    private fun follower(s: State, f: State.Follow): Map<String, Any?> {
        val a = f.signal.account
        val deposit = a.history.filter { it.action == 2 && it.profit > 0 }.sumOf { it.profit }.coerceAtLeast(1.0)
        val end = if (f.until > 0) f.until else Long.MAX_VALUE
        val trades = a.history.filter { it.action < 2 && it.timeClosed in f.since..end }.map { it.profit * f.amount / deposit }
        val floating = if (f.until > 0) 0.0 else a.positions.sumOf { s.mark(it); it.profit } * f.amount / deposit
        val profit = s.followProfit(f)
        return linkedMapOf(
            "id" to f.id, "followerUserId" to f.follower.id, "userId" to f.follower.id, "name" to f.follower.nickName,
            "nationalCode" to f.follower.countryCode, "avatarUrl" to f.follower.avatarUrl, "smallAvatarUrl" to f.follower.avatarUrl, "coverUrl" to "",
            "followerAccount" to f.account.login.toString(), "account" to f.account.login.toString(), "followerServerId" to f.account.serverId,
            "serverId" to f.account.serverId, "followerTradeCurrency" to "USD", "tradeCurrency" to "USD",
            "investment" to f.amount, "amount" to f.amount, "followRatio" to 1.0, "profit" to profit, "profitByFollowing" to profit, "totalProfit" to profit,
            "floating" to State.round(floating, 2), "equity" to State.round(f.amount + profit + floating, 2),
            "ordersByFollowing" to trades.size, "maximumProfit" to State.round(trades.maxOrNull()?.coerceAtLeast(0.0) ?: 0.0, 2),
            "maximumLoss" to State.round(trades.minOrNull()?.coerceAtMost(0.0) ?: 0.0, 2),
            "stopEquity" to if (f.until > 0) State.round(f.amount + profit, 2) else 0.0,
            "signalUserId" to f.signal.user.id, "signalName" to f.signal.user.nickName, "signalSmallAvatarUrl" to f.signal.user.avatarUrl,
            "signalAccount" to f.signal.account.login.toString(), "signalServerId" to f.signal.account.serverId,
            "profitSharingRatio" to f.signal.terms["profitSharingRatio"].asDouble, "settlementCycle" to f.signal.terms["settlementCycle"].asInt,
            "followHistoryCount" to s.follows.count { it.account == f.account && it.until > 0 },
            "followTimestamp" to f.since / 1000, "createTimestamp" to f.account.openTime / 1000, "stopTimestamp" to f.until / 1000, "endTimestamp" to f.until / 1000
        )
    }

    private fun findSignal(c: Call, account: String) =
        c.state.copySignals.firstOrNull { it.account.login.toString() == account } ?: throw ApiError(404, "No such signal")

    private fun <T> page(list: List<T>, c: Call) = list.drop((c.queryInt("pageIndex", 1).coerceAtLeast(1) - 1) * c.queryInt("pageSize", 15).coerceAtLeast(1)).take(c.queryInt("pageSize", 15).coerceAtLeast(1))

    /** UserShowOrderResponse: the open positions (type 1) or closed trades (type 2) of an account. */
    private fun orders(c: Call, a: State.Account, since: Long = 0): Map<String, Any?> {
        val range = c.body["timeRange"]?.takeIf { it.isJsonObject }?.asJsonObject
        val from = maxOf(since, ms(range?.get("begin")?.asLong ?: 0)); val to = ms(range?.get("end")?.asLong ?: 0).let { if (it <= 0) Long.MAX_VALUE else it }
        val items = if (c.body["type"]?.asInt == 1) a.positions.filter { it.createTime >= from }.map { p ->
            c.state.mark(p)
            linkedMapOf("orderID" to p.positionID, "ticket" to p.positionID, "symbol" to p.symbol, "stdSymbol" to p.symbol, "action" to p.action,
                "openTime" to p.createTime / 1000, "volume" to c.state.lots(p.volume), "priceOpen" to p.price, "priceSL" to p.priceSL, "priceTP" to p.priceTP,
                "priceClose" to p.priceCurrent, "digits" to p.digits, "commission" to 0.0, "swap" to 0.0, "profit" to p.profit, "closeTime" to 0L)
        } else a.history.filter { it.action < 2 && it.timeClosed in from..to }.sortedByDescending { it.timeClosed }.map { d ->
            linkedMapOf("orderID" to d.position, "ticket" to d.position, "symbol" to d.symbol, "stdSymbol" to d.symbol, "action" to d.action,
                "openTime" to d.timeOpen / 1000, "volume" to c.state.lots(d.volumeOpen), "volumeClosed" to c.state.lots(d.volumeClose), "priceOpen" to d.priceOpenAvg,
                "priceClose" to d.priceCloseAvg, "priceSL" to d.priceSL, "priceTP" to d.priceTP, "digits" to d.digits, "commission" to 0.0, "swap" to 0.0,
                "profit" to d.profit, "closeTime" to d.timeClosed / 1000)
        }
        val size = (c.body["pageSize"]?.asInt ?: 15).coerceAtLeast(1)
        return linkedMapOf("items" to items.drop(((c.body["pageIndex"]?.asInt ?: 1).coerceAtLeast(1) - 1) * size).take(size), "total" to items.size,
            "volume" to items.sumOf { it["volume"] as Double }, "profit" to State.round(items.sumOf { it["profit"] as Double }, 2), "timezone" to 0)
    }

    override fun install(r: Routes) {
        r.post("$CT/public/signal/list") { c ->
            val key = c.bodyField("keyword").orEmpty().trim()
            val list = c.state.copySignals.filter { key.isEmpty() || it.user.nickName.contains(key, true) || it.account.login.toString() == key }
                .map { signal(c.state, it, c.userOrNull) }
                .sortedByDescending { (it[c.bodyField("orderBy") ?: "totalProfit"] as? Number)?.toDouble() ?: 0.0 }
            Envelope.page(list, c.body["pageIndex"]?.asInt ?: 1, c.body["pageSize"]?.asInt ?: 15)
        }
        r.get("$CT/public/signal/{userId}/{account}/detail") { c ->
            val g = findSignal(c, c.pathVar("account")); g.views++
            signal(c.state, g, c.userOrNull)
        }
        r.get("$CT/public/follower/{userId}/{account}/detail") { c ->
            val f = c.state.follows.lastOrNull { it.account.login.toString() == c.pathVar("account") } ?: throw ApiError(404, "No such follower")
            follower(c.state, f)
        }
        for ((path, ended) in listOf("following" to false, "histroy" to true)) r.get("$CT/public/follow/{userId}/{account}/$path") { c ->
            val g = findSignal(c, c.pathVar("account")); val key = c.query("keyword").orEmpty()
            var list = c.state.follows.filter { it.signal == g && (it.until > 0) == ended && (key.isEmpty() || it.follower.nickName.contains(key, true)) }
                .map { follower(c.state, it) }.sortedBy { (it[c.query("orderBy") ?: "investment"] as? Number)?.toDouble() ?: 0.0 }
            if (c.query("isDesc") != "false") list = list.reversed()
            mapOf("items" to page(list, c), "totalCount" to list.size)
        }
        r.get("$CT/follow/record/{account}/follower/histroy/simple") { c ->
            val a = c.account(c.pathVar("account"))
            val items = c.state.follows.filter { it.account == a && it.until > 0 }.map { follower(c.state, it) }
            mapOf("items" to items, "totalCount" to items.size)
        }
        r.get("$CT/account/list") { c ->
            val u = c.user
            // ManagementResponse: type 2 a signal account, type 3 a follower account.
            c.state.copySignals.filter { it.user == u }.map {
                mapOf("type" to 2, "serverId" to it.account.serverId, "account" to it.account.login.toString(), "tradeCurrency" to "USD", "signal" to signal(c.state, it, u))
            } + c.state.follows.filter { it.follower == u && it.until == 0L }.map {
                mapOf("type" to 3, "serverId" to it.account.serverId, "account" to it.account.login.toString(), "tradeCurrency" to "USD", "follower" to follower(c.state, it))
            }
        }
        r.get("$CT/signal/favorites/list") { c ->
            val u = c.user
            Envelope.page(c.state.copySignals.filter { u.id in it.favoritedBy }.map { signal(c.state, it, u) }, c.queryInt("pageIndex", 1), c.queryInt("pageSize", 15))
        }
        for ((path, add) in listOf("add" to true, "remove" to false)) r.post("$CT/signal/favorites/$path") { c ->
            val id = c.body["signalId"]?.asInt ?: 0; val account = c.bodyField("account")
            val g = c.state.copySignals.firstOrNull { it.id == id || it.account.login.toString() == account } ?: throw ApiError(404, "No such signal")
            if (add) g.favoritedBy += c.user.id else g.favoritedBy -= c.user.id
            null
        }
        r.post("$CT/profitsharing/{account}/list") { c ->
            val a = c.account(c.pathVar("account"))
            val range = c.body["paidTimeRange"]?.takeIf { it.isJsonObject }?.asJsonObject
            val from = ms(range?.get("begin")?.asLong ?: 0); val to = ms(range?.get("end")?.asLong ?: 0).let { if (it <= 0) Long.MAX_VALUE else it }
            // the sharing paid so far, in paidTimeRange (begin..end, seconds; 0: open)
            val items = c.state.follows.filter { (it.account == a || it.signal.account == a) && paidAt(it).let { t -> t > 0 && t in from..to } }.map { f ->
                val profit = c.state.followProfit(f); val ratio = f.signal.terms["profitSharingRatio"].asDouble
                linkedMapOf("id" to f.id, "followRecordId" to f.id, "signalName" to f.signal.user.nickName, "investment" to f.amount, "followerProfit" to profit,
                    "profitSharingRatio" to ratio, "profitSharingAmount" to State.round((profit * ratio).coerceAtLeast(0.0), 2), "followRatio" to 1.0,
                    "highWater" to f.amount, "settlementCycle" to f.signal.terms["settlementCycle"].asInt, "followTimestamp" to f.since / 1000,
                    "createTimestamp" to f.since / 1000, "paidTimestamp" to paidAt(f) / 1000,
                    "settlementCycleStartTime" to mapOf("timestamp" to f.since / 1000, "zone" to 0),
                    "settlementCycleEndTime" to mapOf("timestamp" to (if (f.until > 0) f.until else System.currentTimeMillis()) / 1000, "zone" to 0),
                    "signal" to mapOf("account" to f.signal.account.login.toString(), "serverId" to f.signal.account.serverId, "userId" to f.signal.user.id, "tradeCurrency" to "USD"),
                    "follower" to mapOf("account" to f.account.login.toString(), "serverId" to f.account.serverId, "userId" to f.follower.id, "tradeCurrency" to "USD"))
            }
            val size = (c.body["pageSize"]?.asInt ?: 15).coerceAtLeast(1)
            val pageItems = items.drop(((c.body["pageIndex"]?.asInt ?: 1).coerceAtLeast(1) - 1) * size).take(size)
            mapOf("items" to pageItems, "totalCount" to items.size, "sum" to mapOf("profitSharingAmount" to State.round(items.sumOf { it["profitSharingAmount"] as Double }, 2)))
        }
        r.get("$CT/profitsharing/{account}/summary") { c ->
            val a = c.account(c.pathVar("account"))
            val paid = c.state.follows.filter { it.account == a }.sumOf { (c.state.followProfit(it) * it.signal.terms["profitSharingRatio"].asDouble).coerceAtLeast(0.0) }
            val earned = c.state.copySignals.filter { it.account == a }.sumOf { sharing(c.state, it) }
            mapOf("paidAmount" to State.round(paid, 2), "receivedAmount" to State.round(earned, 2), "profitSharingAmount" to State.round(paid + earned, 2))
        }
        // No translator here: the text comes back tagged with the language asked for ("[de] text").
        r.get("/api/v1/pro/social/translation") { c -> "[${c.query("target").orEmpty()}] ${c.query("q").orEmpty()}" }

        // ---- report charts (api/report/v1) ----
        fun signalOf(c: Call) = c.state.copySignals.firstOrNull { it.account.login.toString() == c.query("login") } ?: throw ApiError(404, "No such signal")
        fun daily(from: Long, to: Long, value: (Long) -> Double): List<Map<String, Any>> {
            val day = 86_400_000L; val end = minOf(to, System.currentTimeMillis())
            return generateSequence(from - from % day) { it + day }.takeWhile { it <= end }.map { mapOf("timeSec" to it / 1000, "amount" to State.round(value(it + day), 2)) }.toList()
        }
        fun range(c: Call, g: State.CopySignal) = maxOf(ms(c.queryLong("timeFrom")), began(g)) to ms(c.queryLong("timeTo")).let { if (it <= 0) System.currentTimeMillis() else it }
        r.get("api/report/v1/signal/following-amount") { c ->
            val g = signalOf(c); val (from, to) = range(c, g)
            val items = daily(from, to) { t -> c.state.follows.filter { it.signal == g && it.since < t && (it.until == 0L || it.until >= t) }.sumOf { it.amount } }
            mapOf("items" to items, "total" to (items.lastOrNull()?.get("amount") ?: 0.0))
        }
        r.get("$RP/signal/following-count") { c ->
            val g = signalOf(c)
            val fs = c.state.follows.filter { it.signal == g }
            // Followers day by day; total is the current count.
            val items = daily(began(g), System.currentTimeMillis()) { t -> fs.count { it.since < t && (it.until == 0L || it.until >= t) }.toDouble() }
            mapOf("items" to items, "total" to fs.count { it.until == 0L })
        }
        r.get("$RP/signal/profit-by-following") { c ->
            val g = signalOf(c); val (from, to) = range(c, g)
            val fs = c.state.follows.filter { it.signal == g }
            val items = daily(from, to) { t -> fs.sumOf { f -> c.state.followProfit(f, t) } }
            mapOf("items" to items, "totalProfit" to State.round(fs.sumOf { c.state.followProfit(it) }, 2))
        }
        r.get("$RP/follower/profit-by-following") { c ->
            // No trader: the account's follows of every trader.
            val trader = c.query("traderLogin").orEmpty()
            val fs = c.state.follows.filter { it.account.login.toString() == c.query("login") && (trader.isEmpty() || it.signal.account.login.toString() == trader) }
            val from = fs.minOfOrNull { it.since } ?: System.currentTimeMillis()
            mapOf("items" to daily(from, System.currentTimeMillis()) { t -> fs.sumOf { c.state.followProfit(it, t) } },
                "totalProfit" to State.round(fs.sumOf { c.state.followProfit(it) }, 2))
        }
        r.post("$RP/signal/orders") { c ->
            orders(c, c.state.copySignals.firstOrNull { it.account.login == c.body["traderLogin"]?.asInt || it.account.login == c.body["login"]?.asInt }?.account
                ?: throw ApiError(404, "No such signal"))
        }
        r.post("$RP/follower/orders") { c ->
            val f = c.state.follows.firstOrNull { it.account.login == c.body["login"]?.asInt && it.signal.account.login == c.body["traderLogin"]?.asInt }
                ?: throw ApiError(404, "No such follow")
            orders(c, f.signal.account, f.since)
        }
    }

}
