// Stand-in server (the app's servers can't be had): sign-in endpoints of componentuser's UserModuleApi —
// verification codes, register, login, logout, account checks, region, avatar.
// The app RSA-encrypts passwords with its real server's public key, whose private key can't be had: the
// stand-in can't read them, so a password sign-in succeeds for any registered account with a non-blank password.
package com.kbitrade.standin

object UserRoutes : Module {
    private const val AUTH = "/api/v1/auth"
    private const val P = "/api/v1/pro"

    /** The account a code goes to: the `m` query (email or mobile). */
    private fun target(c: Call) = c.q("m")?.trim().orEmpty().ifEmpty { throw ApiError(400, "No target") }

    private fun login(c: Call, u: State.User): StandInServer.Login {
        val token = c.state.newSession(u)
        return StandInServer.Login(u.model(token), token)
    }

    override fun install(r: Routes) {
        r.get("api/v1/pro/social/region/getRegionInfoDetailByIp") { c -> c.state.seed["region"] }
        r.post("$AUTH/verificationcoderules/mobile/modes") { mapOf("showModeWhenFirstSend" to false, "modes" to listOf("text")) }
        r.post("$AUTH/action/code") { c ->
            c.state.newCode(target(c))
            mapOf("isOk" to true, "flag" to true)
        }
        r.post("$AUTH/action/code/verify") { c ->
            val account = target(c)
            if (c.state.codes[account] != c.b("code")) throw ApiError(4749002, "Invalid verification code")
            c.state.codes.remove(account)
            val ticket = java.util.UUID.randomUUID().toString()
            c.state.tickets[ticket] = account
            mapOf("isOk" to true, "flag" to true, "ticket" to ticket)
        }
        r.post("$P/user/existUser") { c -> mapOf("exist" to (c.state.findUser(c.b("email"), c.b("mobile")) != null)) }
        r.post("$P/user/register") { c ->
            val email = c.b("email").orEmpty().trim()
            val mobile = c.b("mobile").orEmpty().trim()
            val account = email.ifEmpty { mobile }.ifEmpty { throw ApiError(400, "Email or mobile required") }
            if (c.b("userPassword").isNullOrBlank()) throw ApiError(400, "Password required")
            if (c.state.findUser(email, mobile) != null) throw ApiError(2000012, "Account already registered")
            val proof = c.b("emailVerificationCode").orEmpty().ifEmpty { c.b("verificationCode") }
            if (!c.state.useCode(account, proof)) throw ApiError(4749002, "Invalid verification code")
            val u = c.state.register(email, mobile, c.b("nation")?.toIntOrNull() ?: 0, c.b("countryCode").orEmpty())
            c.b("parentInviteString")?.toIntOrNull()?.let { inv -> if (c.state.users.any { it.inviteCode == inv }) u.parentInviteCode = inv }
            login(c, u)
        }
        r.post("$P/user/login") { c ->
            val u = c.state.findUser(c.b("email"), c.b("mobile")) ?: throw ApiError(2000001, "Account not found")
            if (c.body["loginType"]?.asInt == 1) {
                if (!c.state.useCode(u.email.ifEmpty { u.mobile }, c.b("verificationCode"))) throw ApiError(4749002, "Invalid verification code")
            } else if (c.b("userPassword").isNullOrBlank()) throw ApiError(2000002, "Password required")
            login(c, u)
        }
        r.post("$P/user/logout") { c -> c.state.endSession(c.token); mapOf("isOk" to true, "flag" to true) }
        r.post("$P/user/forgetPassword") { c ->
            val u = c.state.findUser(c.b("email"), c.b("mobile")) ?: throw ApiError(2000001, "Account not found")
            if (!c.state.useCode(u.email.ifEmpty { u.mobile }, c.b("verificationCode"))) throw ApiError(4749002, "Invalid verification code")
            mapOf("isOk" to true, "flag" to true)
        }
        r.post("$P/user/updateBindInfo") { c ->
            val u = c.user
            val info = c.b("newBindInfo").orEmpty()
            if (!c.state.useCode(info, c.b("verificationCode"))) throw ApiError(4749002, "Invalid verification code")
            if (c.state.findUser(info, info) != null) throw ApiError(2000012, "Account already registered")
            if ('@' in info) u.email = info else u.mobile = info
            mapOf("isOk" to true, "flag" to true)
        }
        r.post("$P/user/userleads") { "ok" }
        r.post("$P/user/setAvatarUrl") { c -> c.user.avatarUrl = c.q("avatarUrl").orEmpty(); null }
        r.post("$P/filegateway/uploadAvatar") { c ->
            c.user.avatarUrl = "${c.server.url}/avatar/${c.user.id}.png"
            mapOf("url" to c.user.avatarUrl, "avatarUrl" to c.user.avatarUrl)
        }
    }
}
