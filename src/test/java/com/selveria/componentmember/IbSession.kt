package com.selveria.componentmember

import android.app.Activity
import android.widget.TextView
import com.selveria.basic.bean.response.UserModel
import com.kbitrade.standin.State
import com.selveria.start.AppHarness
import com.selveria.start.SignUp
import com.selveria.start.StandInApp

/** Test setup: users made through the app's own sign-up API; an IB with one referral, the app logged in as the IB. */
object IbSession {

    class Ib(val ib: UserModel, val referral: UserModel, val second: UserModel? = null, val tier2: UserModel? = null)

    /** Registers an IB and a referral invited by it, and logs the app in as the IB. */
    fun loginIb(): Ib {
        AppHarness.settle(500)
        val ib = SignUp.register(SignUp.newEmail("ib"))
        val referral = SignUp.register(SignUp.newEmail("ref"), ib.inviteCode)
        SignUp.logIn(ib.email!!)
        return Ib(ib, referral)
    }

    /**
     * Registers an IB with two referrals ("alice", "bob") and a tier-2 referral under alice, each with a live account
     * that holds a $1000 deposit and a closed EURUSD trade, of 0.5, 0.2 and 0.2 lots (deposits are made on the H5 pages,
     * so the server books them), and logs the app in as the IB.
     */
    fun loginIbWithReferrals(): Ib {
        AppHarness.settle(500)
        val ib = SignUp.register(SignUp.newEmail("ib"))
        val alice = SignUp.register(SignUp.newEmail("alice"), ib.inviteCode)
        val bob = SignUp.register(SignUp.newEmail("bob"), ib.inviteCode)
        val sub = SignUp.register(SignUp.newEmail("sub"), alice.inviteCode)
        val state = StandInApp.server.state
        synchronized(state) {
            for ((u, volume) in listOf(alice to 50_000_000L, bob to 20_000_000L, sub to 20_000_000L)) {
                val a = state.openAccount(demo = false).also { a -> state.users.first { it.id == u.id }.accounts += a }
                a.balance += 1000.0
                a.history += State.Deal(state.newId(), "", 2, 0, 0, 0.0, 0.0, 0.0, 0.0, 1000.0, 2, a.openTime, a.openTime)
                state.close(a, state.open(a, "EURUSD", 0, volume, 0.0, 0.0).positionID, 0)
            }
        }
        SignUp.logIn(ib.email!!)
        return Ib(ib, alice, bob, sub)
    }

    /** Live account numbers of [u] on the server. */
    fun liveAccounts(u: UserModel): List<String> = StandInApp.server.state.let { s ->
        synchronized(s) { s.users.first { it.id == u.id }.accounts.filter { !it.isDemo }.map { it.login.toString() } }
    }

    /** Settles until [value] gives non-null, and returns it. */
    fun <T> await(value: () -> T?): T {
        AppHarness.settleUntil(10000) { value() != null }
        return value()!!
    }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id)!!.text.toString()
}
