// Stand-in server (the app's servers can't be had): sign-in endpoints of componentuser's UserModuleApi —
// verification codes (the channels an account offers; a human check after repeated sends, answered by a token its
// check page issues), register, login, logout, account checks, region, uploaded files and the avatar.
// The app RSA-encrypts passwords with its real server's public key, whose private key can't be had: the
// stand-in can't read them, so a password sign-in succeeds for any registered account with a non-blank password.
package com.kbitrade.standin

import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object UserRoutes : Module {
    private const val AUTH = "/api/v1/auth"
    private const val P = "/api/v1/pro"
    /** Code sends to one account within CHECK_WINDOW after which the next send asks for the human check. */
    private const val CHECK_AFTER = 2
    private const val CHECK_WINDOW = 10 * 60_000L
    /** The key of the stand-in's human-check page (Google type, 0). */
    const val SITE_KEY = "standin-check"

    /** The account a code goes to: the `m` query (email or mobile). */
    private fun target(c: Call) = c.query("m")?.trim().orEmpty().ifEmpty { throw ApiError(400, "No target") }

    /** The reply that asks for the human check: code 2000024 with the check the app opens (VerifyCodeResponse.extend). */
    private fun askHumanCheck(c: Call): MockResponse = c.server.json(200, mapOf("code" to 2000024, "message" to "Please confirm you are not a robot",
        "data" to mapOf("isOk" to false, "extend" to mapOf("recaptchaType" to 0, "recaptchaSecret" to SITE_KEY, "action" to "send_code"))))

    /** The human-check page (H5 googleCheck): its box hands the app a token through the page's `recaptcha` bridge. */
    private fun checkPage(c: Call): MockResponse {
        val body = if (c.query("siteKey") != SITE_KEY) "<p>Unknown site key</p>" else {
            val token = "$SITE_KEY.${java.util.UUID.randomUUID()}"
            c.state.captchaTokens += token
            "<button id=\"check\" onclick=\"recaptcha.recaptchaResult('$token')\">I'm not a robot</button>"
        }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Human check</title></head><body>$body</body></html>")
    }

    /** Keeps the file of a multipart upload and gives the URL that serves it. */
    fun keepUpload(c: Call): String {
        val boundary = c.req.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) throw ApiError(400, "Not a multipart upload")
        MultipartReader(c.req.body.clone(), boundary).use { parts ->
            while (true) {
                val part = parts.nextPart() ?: break
                val fileName = Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1) ?: continue
                val ext = fileName.substringAfterLast('.', "").filter { it.isLetterOrDigit() }.take(10)
                val name = c.state.newId().toString() + if (ext.isEmpty()) "" else ".$ext"
                c.state.files[name] = part.body.readByteArray()
                return "${c.server.url}/files/$name"
            }
        }
        throw ApiError(400, "No file")
    }

    private fun login(c: Call, u: State.User): StandInServer.Login {
        val token = c.state.newSession(u)
        return StandInServer.Login(u.model(token), token)
    }

    override fun install(r: Routes) {
        r.get("api/v1/pro/social/region/getRegionInfoDetailByIp") { c -> c.state.seed["region"] }
        // A phone (the request's `extra` is its area code) takes a code by text or by a call, an email by mail; with
        // more than one channel the user picks one before the first send.
        r.post("$AUTH/verificationcoderules/mobile/modes") { c ->
            val modes = if ((c.bodyField("extra")?.toIntOrNull() ?: 0) > 0) listOf("text", "voice") else listOf("email")
            mapOf("showModeWhenFirstSend" to (modes.size > 1), "modes" to modes)
        }
        r.post("$AUTH/action/code") { c ->
            val account = target(c)
            val now = System.currentTimeMillis()
            val sends = c.state.codeSends.getOrPut(account) { ArrayList() }.apply { removeAll { now - it > CHECK_WINDOW } }
            // Repeated sends to one account ask for the human check; a token its page issued answers it, once.
            val token = c.req.getHeader("x-recaptcha-token").orEmpty()
            if ((token.isNotEmpty() || sends.size >= CHECK_AFTER) &&
                !(c.req.getHeader("x-recaptcha-type") == "Google" && c.state.captchaTokens.remove(token))) return@post askHumanCheck(c)
            sends += now
            c.state.newCode(account)
            mapOf("isOk" to true, "flag" to true)
        }
        r.get("/h5/ssr-broker-account/googleCheck") { c -> checkPage(c) }
        r.get("/ssr-broker-account/googleCheck") { c -> checkPage(c) }
        r.get("/files/{name}") { c ->
            val bytes = c.state.files[c.pathVar("name")] ?: return@get MockResponse().setResponseCode(404)
            val type = when (c.pathVar("name").substringAfterLast('.').lowercase()) {
                "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"; else -> "application/octet-stream"
            }
            MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }
        r.post("$AUTH/action/code/verify") { c ->
            val account = target(c)
            if (c.state.codes[account] != c.bodyField("code")) throw ApiError(4749002, "Invalid verification code")
            c.state.codes.remove(account)
            val ticket = java.util.UUID.randomUUID().toString()
            c.state.tickets[ticket] = account
            mapOf("isOk" to true, "flag" to true, "ticket" to ticket)
        }
        r.post("$P/user/existUser") { c -> mapOf("exist" to (c.state.findUser(c.bodyField("email"), c.bodyField("mobile")) != null)) }
        r.post("$P/user/register") { c ->
            val email = c.bodyField("email").orEmpty().trim()
            val mobile = c.bodyField("mobile").orEmpty().trim()
            val account = email.ifEmpty { mobile }.ifEmpty { throw ApiError(400, "Email or mobile required") }
            if (c.bodyField("userPassword").isNullOrBlank()) throw ApiError(400, "Password required")
            if (c.state.findUser(email, mobile) != null) throw ApiError(2000012, "Account already registered")
            val proof = c.bodyField("emailVerificationCode").orEmpty().ifEmpty { c.bodyField("verificationCode") }
            if (!c.state.useCode(account, proof)) throw ApiError(4749002, "Invalid verification code")
            val u = c.state.register(email, mobile, c.bodyField("nation")?.toIntOrNull() ?: 0, c.bodyField("countryCode").orEmpty())
            c.bodyField("parentInviteString")?.toIntOrNull()?.let { inv -> if (c.state.users.any { it.inviteCode == inv }) u.parentInviteCode = inv }
            login(c, u)
        }
        r.post("$P/user/login") { c ->
            val u = c.state.findUser(c.bodyField("email"), c.bodyField("mobile")) ?: throw ApiError(2000001, "Account not found")
            if (c.body["loginType"]?.asInt == 1) {
                if (!c.state.useCode(u.email.ifEmpty { u.mobile }, c.bodyField("verificationCode"))) throw ApiError(4749002, "Invalid verification code")
            } else if (c.bodyField("userPassword").isNullOrBlank()) throw ApiError(2000002, "Password required")
            login(c, u)
        }
        r.post("$P/user/logout") { c -> c.state.endSession(c.token); mapOf("isOk" to true, "flag" to true) }
        r.post("$P/user/forgetPassword") { c ->
            val u = c.state.findUser(c.bodyField("email"), c.bodyField("mobile")) ?: throw ApiError(2000001, "Account not found")
            if (!c.state.useCode(u.email.ifEmpty { u.mobile }, c.bodyField("verificationCode"))) throw ApiError(4749002, "Invalid verification code")
            mapOf("isOk" to true, "flag" to true)
        }
        r.post("$P/user/updateBindInfo") { c ->
            val u = c.user
            val info = c.bodyField("newBindInfo").orEmpty()
            if (!c.state.useCode(info, c.bodyField("verificationCode"))) throw ApiError(4749002, "Invalid verification code")
            if (c.state.findUser(info, info) != null) throw ApiError(2000012, "Account already registered")
            if ('@' in info) u.email = info else u.mobile = info
            mapOf("isOk" to true, "flag" to true)
        }
        r.post("$P/user/userleads") { "ok" }
        r.post("$P/user/setAvatarUrl") { c -> c.user.avatarUrl = c.query("avatarUrl").orEmpty(); null }
        r.post("$P/filegateway/uploadAvatar") { c ->
            c.user
            val url = keepUpload(c)
            mapOf("url" to url, "avatarUrl" to url)
        }
    }
}
