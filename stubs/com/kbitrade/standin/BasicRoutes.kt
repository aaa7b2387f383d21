// Stand-in server (the app's servers can't be had): endpoints of basic's BasicModuleApi and standard's
// AppModuleApi — user info, trading-account list, app config, member info, H5 route table, short links.
package com.kbitrade.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object BasicRoutes : Module {
    private const val P = "/api/v1/pro"

    /** AccountListModel of one trading account, with its summary computed from the account. */
    fun accountModel(s: State, u: State.User, a: State.Account, index: Int): Map<String, Any?> {
        val assets = s.assets(a)
        val type = s.seed["accountTypes"].asJsonArray[0].asJsonObject
        return linkedMapOf(
            "account" to a.login.toString(), "accountIndex" to index, "status" to if (a.expired) 2 else 1, "role" to 0, "tradingPlatform" to "MT5",
            "accountType" to type, "tradeCurrency" to "USD", "fundCurrency" to "USD", "exchangeRate" to 1.0,
            "server" to mapOf("isDemo" to a.isDemo, "id" to a.serverId, "name" to if (a.isDemo) "Demo" else "Live"),
            "leverage" to a.leverage, "openTime" to a.openTime, "group" to if (a.isDemo) "demo" else "real",
            "isDefault" to (a.login == u.defaultLogin), "timeZone" to 2, "isProtocolCompleted" to true,
            "setting" to mapOf("readonly" to false, "enable" to true, "enableDeposit" to !a.isDemo, "enableWithdrawal" to !a.isDemo, "enableTransfer" to !a.isDemo),
            "summary" to linkedMapOf(
                "equity" to assets["equity"], "balance" to assets["balance"], "floating" to assets["floating"], "credit" to a.credit,
                "deposit" to a.history.filter { it.action == 2 && it.profit > 0 }.sumOf { it.profit },
                "withdrawal" to a.history.filter { it.action == 2 && it.profit < 0 }.sumOf { -it.profit },
                "lots" to a.history.filter { it.action < 2 }.sumOf { s.lots(it.volumeClose) },
                "profit" to a.history.filter { it.action < 2 }.sumOf { it.profit },
                "trades" to a.history.count { it.action < 2 }.toDouble(),
                "lastTradeTime" to (a.history.filter { it.action < 2 }.maxOfOrNull { it.timeClosed } ?: 0L)
            )
        )
    }

    /** status 1 = no real account opened yet, 3 with audit status 1 = an application under review (QuoteTopLogic). */
    fun accountList(s: State, u: State.User): Map<String, Any?> {
        val reviewing = u.applicationUnderReview && u.accounts.all { it.isDemo }
        return linkedMapOf(
            "accounts" to u.accounts.mapIndexed { i, a -> accountModel(s, u, a, i) }, "status" to if (reviewing) 3 else 1, "accountAuditStatus" to if (reviewing) 1 else 0,
            "npwpStatus" to 0, "reason" to "", "canCreateAccount" to true,
            "isDeposit" to u.accounts.any { !it.isDemo && it.balance > 0 }, "isTrade" to u.accounts.any { a -> a.history.any { it.action < 2 } }
        )
    }

    /** An IB is a user with referrals; the app reads level "P0" (IMemberService.getMemberStatusP0) as "no member", so a plain user gets P0 and an IB the first IB level, P1, and the IB module (the member tab). */
    fun memberInfo(s: State, u: State.User) = s.users.any { it.parentInviteCode == u.inviteCode }.let { ib -> linkedMapOf(
        "userId" to u.id, "levelCode" to if (ib) "P1" else "P0", "inviterUserId" to (s.users.firstOrNull { it.inviteCode == u.parentInviteCode }?.id ?: 0),
        "tradeRebate" to 0, "isMember" to false, "reachLevelCode" to "", "memberLevelType" to 0, "possessionPipelineModule" to false,
        "possessionIBModule" to ib, "levelName" to "", "isSign" to false
    ) }

    override fun install(r: Routes) {
        // ---- BasicModuleApi ----
        r.post("$P/filegateway/upload") { c -> mapOf("url" to UserRoutes.keepUpload(c)) }
        r.get("$P/account/real/type/list/nocontrol") { c -> c.state.seed["accountTypes"] }
        r.get("/api/v2/pro/member-report/referrer/levelcode") { c -> c.state.seed["memberLevels"] }
        r.get("$P/member/memberlevel/simple/list") { c -> c.state.seed["memberLevels"] }
        r.get("$P/member/member/markup") { c -> c.state.seed["markups"] }
        r.get("$P/appconfig/getValue") { c ->
            val config = c.state.seed["config"].asJsonObject.deepCopy()
            // The module (tab) config is the one the app bundles, read from its raw resource; like the real server,
            // it lists the server's own host as one whose web pages the app opens in its own web screens.
            java.io.File(System.getProperty("standin.modelConfig", "src/main/res/raw/model_config.json")).takeIf { it.isFile }?.let { file ->
                val modules = JsonParser.parseString(file.readText()).asJsonObject
                modules.getAsJsonObject("webviewWhiteHost").add("list", JsonArray().apply { add(java.net.URI(c.server.url).host) })
                config.addProperty("pub.modules.android", modules.toString())
            }
            JsonObject().apply { c.query("keys").orEmpty().split(',').map { it.trim() }.forEach { k -> config[k]?.let { add(k, it) } } }
        }
        r.get("$P/user/userInfo") { c -> c.user.model(c.token) }
        r.get("$P/account/info/listandstatus") { c -> accountList(c.state, c.user) }
        r.get("$P/appconfig/platform/config") { c -> c.state.seed["platformConfig"] }
        r.get("$P/account/profile/othercredentialdetail/npwp") { c -> c.user; mapOf("status" to 0) }
        r.get("$P/member/member/info") { c -> memberInfo(c.state, c.user) }
        r.get("$P/appconfig/timezone") { c -> c.state.seed["platformConfig"].asJsonObject["timeZone"] }
        r.get("$P/aggregate/app/home/top") { c ->
            val u = c.user
            val invitees = c.state.users.filter { it.parentInviteCode == u.inviteCode }
                .map { mapOf("userId" to it.id, "nickName" to it.nickName, "avatarUrl" to it.avatarUrl, "createTime" to it.createTime) }
            linkedMapOf(
                "accountStatus" to accountList(c.state, u), "memberDetail" to memberInfo(c.state, u),
                "dcirectReferrer" to mapOf("referrerTotal" to invitees.size, "referrerInfos" to invitees),
                "inviteeList" to mapOf("total" to invitees.size, "items" to invitees), "pointsBalance" to 0.0,
                // The IB wallet: the stand-in pays no rebates, so it holds nothing.
                "walletList" to mapOf("hasPendingWithdrawal" to false, "lastUpdateTime" to System.currentTimeMillis() / 1000,
                    "wallets" to listOf(mapOf("currency" to "USD", "balance" to 0.0, "bonus" to 0.0, "totalRebate" to 0.0)))
            )
        }
        r.get("/api/v2/translate/action/hotupdate/notify") { c -> mapOf("projectId" to 0, "version" to c.query("version"), "languages" to emptyMap<String, String>()) }
        r.get("/api/v1/ssr-broker-hub/h5-routes-config") { c ->
            c.state.seed["h5Routes"].asJsonArray.map { it.asString }.map { code ->
                val path = c.state.seed["h5RoutePaths"]?.asJsonObject?.get(code)?.asString.orEmpty() // e.g. "/{{}}": the id the app fills in
                linkedMapOf("code" to code, "url" to "${c.server.url}/h5/${code.replace('.', '/')}$path", "showTitle" to true,
                    "msg" to "", "background" to "", "verifyLink" to false, "requestUrl" to emptyList<Any>())
            }
        }
        r.post("$P/cms2/config/shortlink") { c ->
            val target = c.bodyField("url") ?: throw ApiError(400, "No url")
            c.state.shortLinks += target
            "${c.server.url}/s/${c.state.shortLinks.size}"
        }
        r.get("/s/{id}") { c -> throw ShortLink(c.state.shortLinks.getOrNull(c.pathVar("id").toInt() - 1) ?: throw ApiError(404, "No such link")) }
        // Adjust's link resolution (its SDK posts the link it was handed, form-encoded, to its server's sdk_click): a
        // short link of this server resolves to its target, any other link to itself.
        r.post("/sdk_click") { c ->
            val form = c.req.body.clone().readUtf8().split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val link = form["deeplink"] ?: throw ApiError(400, "No deeplink")
            val short = link.removePrefix("${c.server.url}/s/").takeIf { it != link }?.toIntOrNull()
            c.server.json(200, mapOf("resolved_click_url" to (short?.let { c.state.shortLinks.getOrNull(it - 1) } ?: link)))
        }
        // Push (PushWrap): a signed-in user's token, a token cancelled (at logout, the session may be gone), a message's event.
        r.post("/api/v1/push/app/token") { c ->
            val token = c.bodyField("token") ?: throw ApiError(400, "No token")
            c.state.pushTokens[c.user.id] = token
            c.state.cancelledPushTokens -= token
            null
        }
        r.post("/api/v1/push/app/canceltoken") { c ->
            val token = c.bodyField("token") ?: throw ApiError(400, "No token")
            c.state.pushTokens.values.remove(token)
            c.state.cancelledPushTokens += token
            null
        }
        r.post("/api/v1/push/app/track") { c -> c.state.pushTracked += (c.bodyField("trackId") ?: throw ApiError(400, "No trackId")) to (c.bodyField("event")?.toIntOrNull() ?: 0); null }

        // ---- AppModuleApi ----
        r.get("$P/appconfig/getBusinessAddressList") { c -> c.state.seed["businessInfo"] }
        r.get("$P/account/config") { c -> mapOf("realAccountMaxQuantity" to c.state.seed["realAccountMaxQuantity"].asInt) }
        r.get("$P/member/member/inviteuserurl") { c ->
            val u = c.user
            listOf(linkedMapOf("id" to 1, "fullName" to "Invite friends", "inviteURL" to "${c.server.url}/h5/register?invite=${u.inviteCode}",
                "isUnlock" to true, "color" to "#2F6BFF", "i18N_Desc" to "Share your link", "i18N_UnlockDesc" to ""))
        }
        r.post("api/v1/pro/account/info/default/switch/{account}") { c ->
            val a = c.account(c.pathVar("account"))
            c.user.defaultLogin = a.login
            null
        }
        r.get("$P/account/demo/hasdemotrading") { c ->
            mapOf("hasTrade" to c.user.accounts.any { a -> a.isDemo && (a.positions.isNotEmpty() || a.history.any { it.action < 2 }) })
        }
        // AppsFlyer trade-track events: each is reported (reportValue) once the user has reached it.
        r.get("$P/finance/markup/af/events") { c ->
            val accounts = c.user.accounts
            fun traded(demo: Boolean) = accounts.any { a -> a.isDemo == demo && (a.positions.isNotEmpty() || a.history.any { it.action < 2 }) }
            listOf("af_first_demo_trade" to traded(true), "af_first_deposit" to accounts.any { a -> !a.isDemo && a.history.any { it.action == 2 && it.profit > 0 } },
                "af_first_trade" to traded(false)).map { (name, reached) -> mapOf("eventName" to name.removePrefix("af_"), "reportName" to name, "reportValue" to reached) }
        }
        r.get("$P/appconfig/version") { c ->
            val latest = c.state.seed["latestVersion"].asString
            val update = compareVersions(c.query("version").orEmpty(), latest) < 0
            linkedMapOf("isUpdate" to update, "forceUpdate" to false, "newVersion" to latest, "showVersion" to latest,
                "apkUrl" to "", "updateDesc" to if (update) "Version $latest is available" else "")
        }
    }

    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }
}

/** Thrown by a handler to answer with a redirect instead of the envelope. */
class ShortLink(val target: String) : RuntimeException(target)
