// Stand-in server (the app's servers can't be had): componentsocial's SocialModuleApi and the content calls of
// componenthome's HomeModuleApi — articles, videos, lives, analysts, economic calendar, CMS trading signals —
// served from the seed file and filtered per request; saving articles and live reminders are kept per user.
package com.kbitrade.standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object SocialRoutes : Module {
    private const val P = "/api/v1/pro"

    private fun seedList(c: Call, key: String) = c.state.seed[key].asJsonArray.map { it.asJsonObject }
    private fun ago(c: Call, o: JsonObject, key: String) = c.state.started / 1000 - (o[key].asDouble * 3600).toLong()

    /** FeedArticleResponse of a seed article. */
    private fun article(c: Call, o: JsonObject): Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        o.entrySet().forEach { (k, v) -> if (k != "ageHours") m[k] = v }
        m["articleId"] = o["articleId"].asLong
        m["publishTime"] = ago(c, o, "ageHours")
        m["isSave"] = c.userOrNull?.saved?.contains(o["articleId"].asLong) == true
        // Flash news reads its time, text and importance under these names.
        m["time"] = m["publishTime"]
        if (!o.has("content")) m["content"] = o["summary"]?.asString
        if (!o.has("important")) m["important"] = false
        return m
    }

    private fun articles(c: Call) = seedList(c, "articles").sortedByDescending { ago(c, it, "ageHours") }

    /** A page of a list of id-ordered items: `windowId` is the last id handed out, 0 for the first page. */
    private fun window(list: List<Map<String, Any?>>, c: Call, size: Int): Pair<List<Map<String, Any?>>, Long> {
        val windowId = c.body["windowId"]?.asLong ?: 0
        val pageIndex = (c.body["pageIndex"]?.asInt ?: 1).coerceAtLeast(1)
        val from = if (windowId > 0) list.indexOfFirst { it["articleId"] == windowId } + 1 else (pageIndex - 1) * size
        val page = list.drop(from.coerceAtLeast(0)).take(size)
        return page to ((page.lastOrNull()?.get("articleId") as? Long) ?: windowId)
    }

    override fun install(r: Routes) {
        r.post("$P/cms2/article/list") { c ->
            val column = c.body["columnId"]?.asInt ?: 0; val category = c.body["categoryId"]?.asInt ?: 0
            val list = articles(c).filter { (column == 0 || it["columnId"].asInt == column) && (category == 0 || it["categoryId"].asInt == category) }
                .map { article(c, it) }
            val (page, windowId) = window(list, c, c.body["pageSize"]?.asInt ?: 15)
            mapOf("items" to page, "windowId" to windowId, "totalCount" to list.size)
        }
        r.post("$P/cms2/article/list/static") { c ->
            val key = c.bodyField("keyWorld").orEmpty().trim(); val column = c.body["columnId"]?.asInt ?: 0
            val found = articles(c).filter { key.isEmpty() || it["title"].asString.contains(key, true) || it["summary"].asString.contains(key, true) }
            val list = found.filter { column == 0 || it["columnId"].asInt == column }.map { article(c, it) }
            val (page, windowId) = window(list, c, c.body["pageSize"]?.asInt ?: 15)
            mapOf("items" to page, "windowId" to windowId, "totalCount" to list.size,
                "sum" to found.groupBy { it["columnId"].asInt }.map { (col, l) -> mapOf("columnId" to col, "count" to l.size) })
        }
        r.post("$P/cms2/article/recommend") { c ->
            val list = articles(c).sortedByDescending { it["views"].asInt }.map { article(c, it) }
            Envelope.page(list, c.body["pageIndex"]?.asInt ?: 1, c.body["pageSize"]?.asInt ?: 15)
        }
        r.get("$P/cms2/article/top/{columnId}") { c ->
            articles(c).filter { it["columnId"].asInt == c.pathVar("columnId").toInt() }.sortedByDescending { it["views"].asInt }.take(3).map { article(c, it) }
        }
        r.post("$P/cms2/category/list/{columnId}") { c -> seedList(c, "categories_cms").filter { it["columnId"].asInt == c.pathVar("columnId").toInt() } }
        r.post("$P/cms2/article/collect/{articleId}") { c -> c.user.saved += c.pathVar("articleId").toLong(); null }
        r.post("$P/cms2/article/uncollect/{articleId}") { c -> c.user.saved -= c.pathVar("articleId").toLong(); null }
        r.get("$P/cms2/article/issave/{articleId}") { c -> c.user.saved.contains(c.pathVar("articleId").toLong()) }

        r.get("$P/cms2/live/preview/list/{columnId}") { c ->
            val u = c.userOrNull
            seedList(c, "lives").filter { it["columnId"].asInt == c.pathVar("columnId").toInt() }.map {
                val begin = c.state.started / 1000 + (it["inHours"].asDouble * 3600).toLong()
                val end = begin + (it["lengthHours"].asDouble * 3600).toLong()
                linkedMapOf("articleId" to it["articleId"].asLong, "title" to it["title"].asString, "speaker" to it["speaker"].asString,
                    "cover" to it["cover"].asString, "beginTime" to begin, "endTime" to if (end < System.currentTimeMillis() / 1000) end else 0L,
                    "haveNotice" to (u?.reminders?.contains(it["articleId"].asLong) == true))
            }
        }
        r.post("$P/cms2/notice/live") { c ->
            val id = c.body["articleId"]?.asLong ?: throw ApiError(400, "No articleId")
            if (c.body["notice"]?.asBoolean == false) c.user.reminders -= id else c.user.reminders += id
            null
        }

        r.get("$P/social/analyst/list") { c ->
            // The filter sends the checked symbols comma-separated ("EURUSD,XAUUSD"); none = all.
            val symbols = c.query("symbol").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val list = seedList(c, "analysts").filter { symbols.isEmpty() || it["symbol"].asString in symbols }.map { analyst(c, it) }
            val count = c.queryInt("count", 10).coerceAtLeast(1)
            val offset = c.queryInt("offset", 0).coerceAtLeast(0)
            linkedMapOf("list" to list.drop(offset).take(count), "offset" to (offset + count).coerceAtMost(list.size), "pageSize" to count)
        }
        r.get("$P/social/analyst/details/{id}") { c ->
            analyst(c, seedList(c, "analysts").firstOrNull { it["id"].asInt == c.pathVar("id").toInt() } ?: throw ApiError(404, "No such analysis"))
        }
        r.post("$P/social/symbol/list") { c ->
            // SymbolResponse: the name, and as type the 1-based place of the symbol's category in the seed's categories (0 = none).
            val categories = seedList(c, "categories").map { it["category"].asString }
            val categoryOf = seedList(c, "symbols").associate { it["symbol"].asString to it["category"].asString }
            seedList(c, "analysts").map { it["symbol"].asString }.distinct().map { s ->
                mapOf("standardName" to s, "type" to categories.indexOf(categoryOf[s]) + 1)
            }
        }
        r.get("$P/social/news/calendar/query") { c ->
            val from = c.queryLong("startTime"); val to = c.queryLong("endTime").let { if (it <= 0) Long.MAX_VALUE else it }
            val countries = c.query("countryCode").orEmpty().split(',').filter { it.isNotBlank() }
            val levels = c.query("weightiness").orEmpty().split(',').filter { it.isNotBlank() }
            val list = seedList(c, "calendar").map { e ->
                val m = LinkedHashMap<String, Any?>(); e.entrySet().forEach { (k, v) -> if (k != "inHours") m[k] = v }
                m["publishTime"] = c.state.started / 1000 + (e["inHours"].asDouble * 3600).toLong()
                m["countryIcon"] = "${c.server.url}/country/${e["country"].asString.lowercase()}.png"
                m["columnCode"] = "calendar-${e["eventId"].asInt}"; m["revised"] = ""
                m
            }.filter { (it["publishTime"] as Long).let { t -> from <= 0 || t in from..to || t * 1000 in from..to } }
                .filter { countries.isEmpty() || (it["country"] as JsonElement).asString in countries }
                .filter { levels.isEmpty() || (it["weightiness"] as JsonElement).asString in levels }
                .sortedBy { it["publishTime"] as Long }
            Envelope.page(list)
        }
        val signals: (Call, Boolean) -> Any = { c, closed ->
            val list = c.state.signals.filter { (it.closeTime > 0) == closed }.sortedByDescending { it.id }.map { g ->
                linkedMapOf("id" to g.id, "symbol" to g.symbol, "cmd" to g.cmd, "digits" to g.digits, "openPrice" to g.openPrice, "sl" to g.sl,
                    "tp" to g.tp, "openTime" to g.openTime, "closePrice" to g.closePrice, "closeTime" to g.closeTime, "profit" to g.profit)
            }
            Envelope.page(list, c.body["pageIndex"]?.asInt ?: 1, c.body["pageSize"]?.asInt ?: 15)
        }
        r.post("$P/cms2/signal/list") { c -> signals(c, false) }
        r.post("$P/cms2/signal/history/list") { c -> signals(c, true) }
    }

    private fun analyst(c: Call, o: JsonObject): Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        o.entrySet().forEach { (k, v) -> if (k != "ageHours") m[k] = v }
        val t = ago(c, o, "ageHours") * 1000
        m["publishTime"] = t; m["createTime"] = t.toString(); m["updateTime"] = t.toString()
        m["imageUrl"] = ""; m["thumbnailUrls"] = mapOf("dark" to "", "light" to ""); m["star"] = false
        return m
    }
}
