package com.selveria.componentmember

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import android.widget.FrameLayout
import android.widget.TextView
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.mvp.BasePresenter
import com.selveria.basic.mvp.IView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.manager.UserManager
import com.selveria.basic.bean.response.UserModel
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.net.HttpManager
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp

/** Test setup: users made through the app's own sign-up API; an IB with one referral, the app logged in as the IB. */
object IbSession {

    class Ib(val ib: UserModel, val referral: UserModel)

    fun register(name: String, parentInvite: Int? = null): UserModel {
        val api = HttpManager.getApi()!!
        val email = "$name${System.nanoTime()}@example.com"
        api.sendVerifyCode(email, VerifyCodeRequest(), "", "").blockingFirst()
        val req = RegisterNewRequest().apply {
            this.email = email; emailVerificationCode = StandInApp.server.lastCode(email); userPassword = "secret"
            parentInviteString = parentInvite?.toString()
        }
        return api.registerNew("riv", req).blockingFirst().data!!.user!!
    }

    /** Registers an IB and a referral invited by it, and logs the app in as the IB. */
    fun loginIb(): Ib {
        AppHarness.settle(500)
        val ib = register("ib")
        val referral = register("ref", ib.inviteCode)
        val login = HttpManager.getApi()!!.passwordLogin(LoginRequest().apply { email = ib.email; userPassword = "secret" }).blockingFirst()
        UserManager.instance.setToken(login.data!!.token)
        UserManager.instance.login(login.data!!.user, true, true)
        return Ib(ib, referral)
    }

    /** A screen as a presenter sees it, shown in a plain host activity. */
    open class Screen : IView {
        private val host by lazy { host() }
        override fun getContext(): RxAppCompatActivity = host
        override fun getActivityInstance(): Activity = host
    }

    /** Settles until [value] gives non-null, and returns it. */
    fun <T> await(value: () -> T?): T {
        AppHarness.settleUntil(10000) { value() != null }
        return value()!!
    }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id)!!.text.toString()

    /** Opens [postcard] as the app does (ARouter, whose interceptors run off the main thread) and starts the activity it asked for. */
    fun open(postcard: Postcard): Activity {
        postcard.navigation()
        val next = started()
        return AppHarness.start(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }

    /** A plain app activity to host a fragment (tabs cast their activity to BaseActivity) or stand for a screen. */
    class Host : BaseActivity<BasePresenter>() {
        override fun isEventBusEnabled() = false
        override fun getContentViewOrResId(): Any = FrameLayout(this)
        override fun createPresenter(): BasePresenter? = null
    }

    fun host(): RxAppCompatActivity = Robolectric.buildActivity(Host::class.java).setup().get()

    /** Shows [fragment] in a host activity, as a tab shows it. */
    fun <F : Fragment> show(fragment: F): F {
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppHarness.settle()
        return fragment
    }

    /** The intent of the activity the app asked for last (ARouter delivers it off the main thread). */
    fun started(): Intent {
        val app = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        AppHarness.settleUntil(5000) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity!!
    }
}
