package com.selveria.basic

import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.net.HttpManager
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp

/** A fresh user of the stand-in server, signed up and logged in through the app's own user API. */
object TestUser {

    fun logIn(parentInviteCode: Int? = null): UserModel {
        AppHarness.settle(500)
        val api = HttpManager.getApi()!!
        val email = "u${System.nanoTime()}@example.com"
        api.sendVerifyCode(email, VerifyCodeRequest(), "", "").blockingFirst()
        val register = RegisterNewRequest().apply {
            this.email = email; emailVerificationCode = StandInApp.server.lastCode(email); userPassword = "secret"
            parentInviteString = parentInviteCode?.toString()
        }
        check(api.registerNew("riv", register).blockingFirst().isSuccess)
        UserManager.logout()
        val login = api.passwordLogin(LoginRequest().apply { this.email = email; userPassword = "secret" }).blockingFirst()
        UserManager.setToken(login.data!!.token)
        UserManager.login(login.data!!.user, true, true)
        return login.data!!.user
    }
}
