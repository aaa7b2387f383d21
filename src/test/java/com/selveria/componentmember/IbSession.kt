package com.selveria.componentmember

import android.app.Activity
import android.widget.TextView
import com.selveria.basic.bean.response.UserModel
import com.selveria.start.AppHarness
import com.selveria.start.SignUp

/** Test setup: users made through the app's own sign-up API; an IB with one referral, the app logged in as the IB. */
object IbSession {

    class Ib(val ib: UserModel, val referral: UserModel)

    /** Registers an IB and a referral invited by it, and logs the app in as the IB. */
    fun loginIb(): Ib {
        AppHarness.settle(500)
        val ib = SignUp.register(SignUp.newEmail("ib"))
        val referral = SignUp.register(SignUp.newEmail("ref"), ib.inviteCode)
        SignUp.logIn(ib.email!!)
        return Ib(ib, referral)
    }

    /** Settles until [value] gives non-null, and returns it. */
    fun <T> await(value: () -> T?): T {
        AppHarness.settleUntil(10000) { value() != null }
        return value()!!
    }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id)!!.text.toString()
}
