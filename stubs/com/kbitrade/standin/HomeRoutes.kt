// Stand-in server (the app's servers can't be had): componenthome's HomeModuleApi calls not served elsewhere —
// reward wallets, the activity centre (seed activities) and the user's participations. Articles, analysts and
// copy-trade signals come from SocialRoutes and FollowTraderRoutes. Ad slots (operation slots) are the seed's.
package com.kbitrade.standin

object HomeRoutes : Module {
    private const val P = "/api/v1/pro"

    override fun install(r: Routes) {
        // Rewards are paid through the activity pages, which the stand-in doesn't rebuild: the wallets hold nothing.
        r.get("$P/wallet/account/list/{walletType}") { c ->
            c.user
            listOf("USD", "IDR").map { mapOf("currency" to it, "type" to c.pathVar("walletType"), "balance" to 0.0, "lastUpdateTime" to c.state.started,
                "minTransferAmount" to 0.0, "minWithdrawAmount" to 0.0) }
        }
        r.get("$P/activitycenter/activity/list") { c ->
            val now = System.currentTimeMillis(); val day = 86_400_000L
            val list = c.state.seed["activities"].asJsonArray.map { it.asJsonObject }.map { a ->
                val start = c.state.started - a["startDaysAgo"].asLong * day
                val end = a["endInDays"].asLong.let { if (it > 0) c.state.started + it * day else 0L }
                val period = mapOf("always" to (end == 0L), "start" to start / 1000, "end" to end / 1000) // seconds, as the app reads them
                val phase = when { start > now -> 1; end in 1 until now -> 3; else -> 2 } // ready, in progress, finished
                linkedMapOf("id" to a["id"].asInt, "templateId" to "T${a["templateType"].asInt}", "templateType" to a["templateType"].asInt,
                    "status" to if (end in 1 until now) "Finished" else "Ongoing", "detailStatus" to listOf(1, 4, 5)[phase - 1], "displayStatus" to phase,
                    "landingPageUrl" to "${c.server.url}/h5/ssr-activity/activityDetail?id=${a["id"].asInt}",
                    "detail" to mapOf("lang" to "en", "title" to a["title"].asString, "introduce" to a["introduce"].asString,
                        "description" to a["description"].asString, "bannerImageUrl" to ""),
                    "joinTimeInterval" to period, "validityPeriod" to period, "haveParticipationTimes" to false, "participations" to emptyList<Any>())
            }.filter { c.query("includeFinished") == "true" || it["status"] != "Finished" }
            c.queryInt("count", 0).let { n -> if (n > 0) list.take(n) else list }
        }
        // MultyAdvertiseModel of a slot: its display interval and contents; a slot the seed lacks has no contents.
        r.get("$P/operationSlot/content/{slot}") { c ->
            val s = c.state.seed["adSlots"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["slot"].asString == c.pathVar("slot") }
            mapOf("slot" to mapOf("slot" to c.pathVar("slot"), "showIntervalDays" to (s?.get("showIntervalDays")?.asInt ?: 0)),
                "contents" to s?.get("contents")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map { o ->
                    mapOf("title" to o["title"].asString, "description" to o["description"].asString, "cover" to c.server.url + o["cover"].asString,
                        "button" to mapOf("text" to o["button"].asJsonObject["text"].asString, "appUrl" to o["button"].asJsonObject["appUrl"].asString))
                })
        }
        r.get("$P/activitycenter/activityparticipation/jointimes") { c -> c.user; mapOf("times" to 0) }
    }
}
