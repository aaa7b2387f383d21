package com.selveria.start

import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.net.HttpManager

/** Users of the stand-in server, signed up and logged in through the app's own user API (password "secret"). */
object SignUp {

    fun newEmail(name: String = "u") = "$name${System.nanoTime()}@example.com"

    /** Signs [email] up with the code the server sent it, invited by [parentInvite]; returns the user. */
    fun register(email: String = newEmail(), parentInvite: Int? = null): UserModel {
        val api = HttpManager.getApi()!!
        api.sendVerifyCode(email, VerifyCodeRequest(), "", "").blockingFirst()
        val request = RegisterNewRequest().apply {
            this.email = email; emailVerificationCode = StandInApp.server.lastCode(email); userPassword = "secret"
            parentInviteString = parentInvite?.toString()
        }
        return api.registerNew("riv", request).blockingFirst().data!!.user!!
    }

    /** Logs the app in as [email], as a finished login leaves it. */
    fun logIn(email: String): UserModel {
        val login = HttpManager.getApi()!!.passwordLogin(LoginRequest().apply { this.email = email; userPassword = "secret" }).blockingFirst().data!!
        UserManager.setToken(login.token)
        UserManager.login(login.user, true, true)
        return login.user!!
    }

    /** A new user, signed up and logged in. */
    fun newUser(name: String = "u", parentInvite: Int? = null): UserModel {
        AppHarness.settle(300)
        val email = newEmail(name)
        register(email, parentInvite)
        return logIn(email)
    }
}
