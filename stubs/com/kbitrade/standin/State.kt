// Stand-in server (the app's servers can't be had): the state it keeps — users, sessions, trading accounts,
// symbols with moving quotes, orders, positions and history. Callers hold the State lock (StandInServer does).
package com.kbitrade.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Random
import kotlin.math.pow

class State(val seed: JsonObject) {
    val random = Random()
    private var nextId = 100001L
    fun newId() = nextId++

    // ---- users and sign-in ----
    /** Last code sent to each account (email or mobile), and tickets issued for verified codes. */
    val codes = HashMap<String, String>()
    val tickets = HashMap<String, String>()
    /** When codes were sent to each account, and the human-check tokens the check page issued (each good once). */
    val codeSends = HashMap<String, ArrayList<Long>>()
    val captchaTokens = HashSet<String>()
    /** Uploaded files (filegateway) and the seed's (base64; the ad slots' covers), served at /files/<name>. */
    val files = HashMap<String, ByteArray>().apply { seed["files"]?.asJsonObject?.entrySet()?.forEach { (k, v) -> put(k, java.util.Base64.getDecoder().decode(v.asString)) } }
    val users = ArrayList<User>()
    private val sessions = HashMap<String, User>()

    class User(val id: Int, var email: String, var mobile: String, val nation: Int, val countryCode: String) {
        var nickName = (email.substringBefore('@').ifEmpty { mobile }).take(20)
        val inviteCode = 100000 + id
        var parentInviteCode = 0
        var avatarUrl = ""
        val createTime = System.currentTimeMillis()
        val accounts = ArrayList<Account>()
        var defaultLogin = 0
        /** A real-account application awaiting review (the H5 open-account form submits it; that page isn't served). */
        var applicationUnderReview = false
        /** Articles saved and live sessions to be reminded of. */
        val saved = LinkedHashSet<Long>()
        val reminders = HashSet<Long>()
        /** UserModel as the app reads it. */
        fun model(token: String) = linkedMapOf(
            "id" to id, "email" to email, "mobile" to mobile, "nation" to nation, "countryCode" to countryCode,
            "nickName" to nickName, "avatarUrl" to avatarUrl, "smallAvatarUrl" to avatarUrl, "inviteCode" to inviteCode,
            "parentInviteCode" to parentInviteCode, "createTime" to createTime, "accountStatus" to 1, "userRole" to 0,
            "mobileVerified" to mobile.isNotEmpty(), "emailVerified" to email.isNotEmpty(), "token" to token
        )
    }

    fun newCode(account: String): String = String.format("%04d", random.nextInt(10000)).also { codes[account] = it }

    /** A code is proved by the code itself or by the ticket its verification gave; either is used up. */
    fun useCode(account: String, proof: String?): Boolean {
        if (proof.isNullOrEmpty()) return false
        if (tickets[proof] == account) { tickets.remove(proof); return true }
        if (codes[account] == proof) { codes.remove(account); return true }
        return false
    }

    fun findUser(email: String?, mobile: String?): User? = users.firstOrNull {
        (!email.isNullOrEmpty() && it.email.equals(email, true)) || (!mobile.isNullOrEmpty() && it.mobile == mobile)
    }

    fun register(email: String, mobile: String, nation: Int, countryCode: String): User {
        val u = User(users.size + 1, email, mobile, nation, countryCode)
        users += u
        u.accounts += openAccount(demo = true)
        u.defaultLogin = u.accounts[0].login
        return u
    }

    fun newSession(u: User): String = (java.util.UUID.randomUUID().toString().replace("-", "")).also { sessions[it] = u }
    fun endSession(token: String) { sessions.remove(token) }
    fun userByToken(token: String): User? = sessions[token]

    /** Push: each user's device token (by user id), the tokens cancelled, and the message ids and events tracked. */
    val pushTokens = HashMap<Int, String>()
    val cancelledPushTokens = HashSet<String>()
    val pushTracked = ArrayList<Pair<String, Int>>()

    /** Short links handed out (`/s/<n>` redirects to entry n-1). */
    val shortLinks = ArrayList<String>()
    /** When the server started; seed times are given relative to it. */
    val started = System.currentTimeMillis()

    // ---- symbols and quotes ----
    class Sym(val info: JsonObject) {
        val symbol: String = info["symbol"].asString
        val digits = info["digits"].asInt
        val contractSize = info["contractSize"].asDouble
        val currencyProfit: String = info["currencyProfit"].asString
        val base = info["price"].asDouble
        val spread = info["spread"].asDouble / 10.0.pow(digits)
        var bid = base
        val ask get() = round(bid + spread, digits)
        var time = System.currentTimeMillis()
        var prevClose = base
    }

    val symbols = LinkedHashMap<String, Sym>().apply {
        seed["symbols"].asJsonArray.forEach { val s = Sym(it.asJsonObject); put(s.symbol, s) }
    }
    val categories: JsonArray = seed["categories"].asJsonArray

    fun sym(name: String?): Sym = symbols[name] ?: throw ApiError(404, "Unknown symbol $name")

    /** Trading signals of the CMS: opened at the start price, closed when the quote reaches their TP or SL. */
    class Signal(val id: Int, val symbol: String, val cmd: Int, val digits: Int, val openPrice: Double, val sl: Double, val tp: Double, val openTime: Long) {
        var closePrice = 0.0
        var closeTime = 0L
        var profit = 0.0
    }

    val signals = seed["signals"].asJsonArray.map { e ->
        val o = e.asJsonObject; val s = sym(o["symbol"].asString); val buy = o["cmd"].asInt == 0
        val open = if (buy) s.ask else s.bid; val pt = 10.0.pow(-s.digits)
        Signal(o["id"].asInt, s.symbol, o["cmd"].asInt, s.digits, open, round(open + (if (buy) -1 else 1) * o["slPoints"].asInt * pt, s.digits),
            round(open + (if (buy) 1 else -1) * o["tpPoints"].asInt * pt, s.digits), started / 1000)
    }

    /** One quote step: each price walks randomly, held within 5% of its seed price. */
    fun tick(): List<Sym> {
        val now = System.currentTimeMillis()
        for (s in symbols.values) {
            val step = s.base * 0.0004 * random.nextGaussian()
            s.bid = round((s.bid + step).coerceIn(s.base * 0.95, s.base * 1.05), s.digits)
            s.time = now
        }
        for (u in users) for (a in u.accounts) fillPending(a)
        for (g in signals.filter { it.closeTime == 0L }) {
            val s = sym(g.symbol); val buy = g.cmd == 0; val px = if (buy) s.bid else s.ask
            if (if (buy) px >= g.tp || px <= g.sl else px <= g.tp || px >= g.sl) {
                g.closePrice = px; g.closeTime = now / 1000
                g.profit = round((px - g.openPrice) * (if (buy) 1 else -1) * s.contractSize * usdRate(s.currencyProfit), 2)
            }
        }
        return symbols.values.toList()
    }

    /** Value of one unit of [ccy] in USD, from the quotes held (1 when no quote names it). */
    fun usdRate(ccy: String): Double = when {
        ccy == "USD" || ccy.isEmpty() -> 1.0
        symbols["USD$ccy"] != null -> 1 / symbols["USD$ccy"]!!.bid
        symbols["${ccy}USD"] != null -> symbols["${ccy}USD"]!!.bid
        else -> 1.0
    }

    // ---- trading accounts ----
    class Position(
        val positionID: Long, val login: Int, val symbol: String, val action: Int, var volume: Long,
        val price: Double, var priceSL: Double, var priceTP: Double, val digits: Int, val contractSize: Double,
        val createTime: Long
    ) {
        var priceCurrent = price
        var profit = 0.0
        var rateProfit = 1.0
        var rateMargin = 1.0
        var updateTime = createTime
        val commission = 0.0
        val swap = 0.0
        val comment = ""
        /** The deals made on this position so far: its opening deal, then each partial or full close. */
        val deals = ArrayList<PositionDeal>()
    }

    /** One deal of a position (DealsBean): its open, or a partial or full close at [price] with its [profit]. */
    class PositionDeal(
        val dealID: Long, val positionID: Long, val symbol: String, val digits: Int, val volumeExt: Long,
        val pricePosition: Double, val price: Double, val profit: Double, val timeMsc: Long
    ) {
        val commission = 0.0
        val storage = 0.0
    }

    class Pending(
        val orderID: Int, val login: Int, val symbol: String, val type: Int, val volumeInitial: Long,
        var priceOrder: Double, var priceSL: Double, var priceTP: Double, val digits: Int, val contractSize: Double,
        val timeSetupMsc: Long
    ) {
        val volumeCurrent = volumeInitial
        val positionID = orderID.toLong()
        val clOrdID = orderID.toString()
        var priceCurrent = priceOrder
        val state = 1 // OS_PLACED
        val timeType = 0
        val timeExpiration = 0L
        val timeDoneMsc = 0L
        val rateMargin = 1.0
        val comment = ""
    }

    /** A closed trade or a balance operation (HistoryOrderListModel). */
    class Deal(
        val position: Long, val symbol: String, val action: Int, val volumeOpen: Long, val volumeClose: Long,
        val priceOpenAvg: Double, val priceCloseAvg: Double, val priceSL: Double, val priceTP: Double,
        val profit: Double, val digits: Int, val timeOpen: Long, val timeClosed: Long,
        val deals: List<PositionDeal> = emptyList()
    ) {
        val commission = 0.0
        val swap = 0.0
    }

    class Account(val login: Int, val serverId: Int, val isDemo: Boolean, var balance: Double, val leverage: Int) {
        var openTime = System.currentTimeMillis()
        /** A demo account expires 30 days after it was opened. */
        val expired get() = isDemo && System.currentTimeMillis() - openTime > 30 * 86_400_000L
        /** In the broker's swap-free programme, as its live accounts are (cycles: TradeModuleRoutes). */
        var swapFree = !isDemo
        val credit = 0.0
        val positions = ArrayList<Position>()
        val pending = ArrayList<Pending>()
        val history = ArrayList<Deal>()
        val logs = ArrayList<Pair<Long, String>>()
        val watchlist = ArrayList<String>()
        fun log(msg: String) { logs += System.currentTimeMillis() to msg }
    }

    private var nextLogin = 8000001
    fun openAccount(demo: Boolean): Account {
        val a = Account(nextLogin++, if (demo) 2 else 1, demo, if (demo) 10000.0 else 0.0, 100)
        a.watchlist += seed["watchlist"].asJsonArray.map { it.asString }
        if (a.balance > 0) a.history += Deal(newId(), "", 2, 0, 0, 0.0, 0.0, 0.0, 0.0, a.balance, 2, a.openTime, a.openTime)
        return a
    }

    fun lots(raw: Long) = raw / 1e8

    /** Marks a position to the current quote: a buy closes at bid, a sell at ask. */
    fun mark(p: Position) {
        val s = sym(p.symbol)
        p.priceCurrent = if (p.action == 0) s.bid else s.ask
        p.rateProfit = usdRate(s.currencyProfit)
        p.profit = round((p.priceCurrent - p.price) * (if (p.action == 0) 1 else -1) * lots(p.volume) * p.contractSize * p.rateProfit, 2)
    }

    fun margin(a: Account): Double = a.positions.sumOf {
        val s = sym(it.symbol); lots(it.volume) * it.contractSize * it.price * usdRate(s.currencyProfit) / a.leverage
    }

    /** AssetsResponse: balance, equity, margin, free margin, floating profit. */
    fun assets(a: Account): Map<String, Any> {
        a.positions.forEach { mark(it) }
        val floating = round(a.positions.sumOf { it.profit }, 2)
        val equity = round(a.balance + a.credit + floating, 2)
        val margin = round(margin(a), 2)
        return linkedMapOf(
            "login" to a.login, "balance" to round(a.balance, 2), "credit" to a.credit, "commission" to 0.0,
            "equity" to equity, "margin" to margin, "marginFree" to round(equity - margin, 2), "floating" to floating,
            "marginLevel" to if (margin > 0) round(equity / margin * 100, 2) else 0.0, "currency" to "USD",
            "positions" to a.positions.map { mapOf("positionID" to it.positionID, "profit" to it.profit) }
        )
    }

    /** Opens a market position at the current quote (buy at ask, sell at bid). */
    fun open(a: Account, symbol: String?, cmd: Int, volume: Long, sl: Double, tp: Double): Position {
        val s = sym(symbol)
        if (cmd !in 0..1) throw ApiError(400, "Bad order type $cmd")
        if (volume <= 0) throw ApiError(400, "Bad volume")
        val p = Position(newId(), a.login, s.symbol, cmd, volume, if (cmd == 0) s.ask else s.bid, sl, tp, s.digits, s.contractSize, System.currentTimeMillis())
        a.positions += p
        val equity = assets(a)["equity"] as Double
        if (margin(a) > equity) { a.positions -= p; throw ApiError(10019, "Not enough money") }
        p.deals += PositionDeal(newId(), p.positionID, p.symbol, p.digits, volume, p.price, p.price, 0.0, p.createTime)
        mark(p)
        a.log("Position #${p.positionID} opened: ${if (cmd == 0) "buy" else "sell"} ${lots(volume)} ${s.symbol} at ${p.price}")
        return p
    }

    /** Closes [volume] (raw; 0 = all) of a position at the current quote and books the profit. */
    fun close(a: Account, id: Long, volume: Long): Position {
        val p = a.positions.firstOrNull { it.positionID == id } ?: throw ApiError(404, "No position $id")
        val vol = if (volume <= 0 || volume >= p.volume) p.volume else volume
        mark(p)
        val profit = round(p.profit * vol.toDouble() / p.volume, 2)
        a.balance += profit
        val now = System.currentTimeMillis()
        p.deals += PositionDeal(newId(), p.positionID, p.symbol, p.digits, vol, p.price, p.priceCurrent, profit, now)
        a.history += Deal(p.positionID, p.symbol, p.action, p.volume, vol, p.price, p.priceCurrent, p.priceSL, p.priceTP, profit, p.digits, p.createTime, now, p.deals.toList())
        if (vol == p.volume) a.positions -= p else p.volume -= vol
        a.log("Position #${p.positionID} closed: ${lots(vol)} ${p.symbol} at ${p.priceCurrent}, profit $profit")
        return p
    }

    fun place(a: Account, symbol: String?, type: Int, volume: Long, price: Double, sl: Double, tp: Double): Pending {
        val s = sym(symbol)
        if (type !in 2..7) throw ApiError(400, "Bad order type $type")
        if (volume <= 0 || price <= 0) throw ApiError(400, "Bad volume or price")
        val o = Pending(newId().toInt(), a.login, s.symbol, type, volume, price, sl, tp, s.digits, s.contractSize, System.currentTimeMillis())
        a.pending += o
        a.log("Order #${o.orderID} placed: type $type ${lots(volume)} ${s.symbol} at $price")
        return o
    }

    /** Listeners told of trade changes (the websocket): (account, kind, action, item). */
    val tradeListeners = ArrayList<(Account, Int, Int, Any) -> Unit>()
    fun notify(a: Account, kind: Int, action: Int, item: Any) = tradeListeners.forEach { it(a, kind, action, item) }

    /** Buy limit / sell stop fill when the ask / bid falls to the price; sell limit / buy stop when it rises. */
    private fun fillPending(a: Account) {
        for (o in a.pending.toList()) {
            val s = symbols[o.symbol] ?: continue
            val buy = o.type % 2 == 0
            val px = if (buy) s.ask else s.bid
            o.priceCurrent = px
            val hit = when (o.type) { 2, 5 -> px <= o.priceOrder; 3, 4 -> px >= o.priceOrder; else -> px >= o.priceOrder == buy }
            if (!hit) continue
            a.pending -= o
            notify(a, 5, 3, o)
            val p = runCatching { open(a, o.symbol, if (buy) 0 else 1, o.volumeInitial, o.priceSL, o.priceTP) }.getOrNull() ?: continue
            notify(a, 4, 1, p)
        }
        for (p in a.positions.toList()) {
            mark(p)
            val out = (p.priceSL > 0 && (if (p.action == 0) p.priceCurrent <= p.priceSL else p.priceCurrent >= p.priceSL)) ||
                (p.priceTP > 0 && (if (p.action == 0) p.priceCurrent >= p.priceTP else p.priceCurrent <= p.priceTP))
            if (out) { close(a, p.positionID, 0); notify(a, 4, 3, p) }
        }
    }

    // ---- copy trading ----
    /** A trader's account offered as a copy-trade signal, with its terms from the seed. */
    class CopySignal(val id: Int, val user: User, val account: Account, val terms: JsonObject) {
        val since = account.openTime
        val favoritedBy = HashSet<Int>()
        var views = 0
    }

    /** An account following a signal with an amount; [until] is set when the follow ends. */
    class Follow(val id: Int, val follower: User, val account: Account, val signal: CopySignal, val amount: Double, val since: Long) {
        var until = 0L
    }

    val copySignals = ArrayList<CopySignal>()
    val follows = ArrayList<Follow>()

    /** Seed traders: registered users whose live account carries the seed's deposit, closed trades and open positions. */
    private fun seedTraders() {
        val day = 86_400_000L
        seed["traders"].asJsonArray.forEachIndexed { i, e ->
            val t = e.asJsonObject
            val u = register(t["email"].asString, "", 0, t["nationalCode"].asString)
            u.nickName = t["name"].asString
            val a = Account(nextLogin++, 1, false, 0.0, 100).also { u.accounts += it; u.defaultLogin = it.login }
            val start = started - 40 * day
            a.balance = t["deposit"].asDouble
            a.history += Deal(newId(), "", 2, 0, 0, 0.0, 0.0, 0.0, 0.0, a.balance, 2, start, start)
            for (d in t["trades"].asJsonArray.map { it.asJsonArray }) {
                val s = sym(d[0].asString); val buy = d[1].asInt == 0; val vol = Math.round(d[2].asDouble * 1e8)
                val open = s.base; val close = round(open + (if (buy) 1 else -1) * d[5].asInt * 10.0.pow(-s.digits), s.digits)
                val opened = started - d[3].asLong * day
                val profit = round((close - open) * (if (buy) 1 else -1) * lots(vol) * s.contractSize * usdRate(s.currencyProfit), 2)
                a.balance += profit
                a.history += Deal(newId(), s.symbol, d[1].asInt, vol, vol, open, close, 0.0, 0.0, profit, s.digits, opened, opened + d[4].asLong * 3_600_000L)
            }
            for (d in t["open"].asJsonArray.map { it.asJsonArray }) {
                val s = sym(d[0].asString)
                a.positions += Position(newId(), a.login, s.symbol, d[1].asInt, Math.round(d[2].asDouble * 1e8), s.base, 0.0, 0.0, s.digits, s.contractSize, started - d[3].asLong * 3_600_000L)
            }
            copySignals += CopySignal(i + 1, u, a, t)
        }
        seed["follows"].asJsonArray.forEach { e ->
            val f = e.asJsonObject; val who = copySignals[f["follower"].asInt]
            follows += Follow(follows.size + 1, who.user, who.account, copySignals[f["signal"].asInt], f["amount"].asDouble, started - f["daysAgo"].asLong * 86_400_000L)
        }
    }

    /** What a follow earned (up to [before]): the signal's closed profit since the follow, scaled by the amount to the signal's deposit. */
    fun followProfit(f: Follow, before: Long = Long.MAX_VALUE): Double {
        val a = f.signal.account
        val deposit = a.history.filter { it.action == 2 && it.profit > 0 }.sumOf { it.profit }.coerceAtLeast(1.0)
        val end = minOf(before, if (f.until > 0) f.until else Long.MAX_VALUE)
        return round(a.history.filter { it.action < 2 && it.timeClosed in f.since..end }.sumOf { it.profit } * f.amount / deposit, 2)
    }

    init { seedTraders() }

    companion object {
        fun round(v: Double, digits: Int): Double { val m = 10.0.pow(digits); return Math.round(v * m) / m }
    }
}
