package com.selveria.componentsocial

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.mvp.BasePresenter
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.net.HttpManager
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Test setup for the news and copy-trade screens: a user signed up and logged in through the app's own API, a host for tabs. */
object SocialKit {

    /** Points ARouter at this test's Application (it keeps the first one in a static), settles the app's start. */
    fun start() {
        AppHarness.settle(500)
    }

    /** Logs in as a new user signed up with the code the server sent, or as the seed user [seed]. */
    fun logIn(seed: String? = null): UserModel {
        start()
        val api = HttpManager.getApi()!!
        val email = seed ?: "s${System.nanoTime()}@example.com"
        if (seed == null) {
            api.sendVerifyCode(email, VerifyCodeRequest(), "", "").blockingFirst()
            api.registerNew("riv", RegisterNewRequest().apply {
                this.email = email; emailVerificationCode = StandInApp.server.lastCode(email); userPassword = "secret"
            }).blockingFirst()
        }
        val login = api.passwordLogin(LoginRequest().apply { this.email = email; userPassword = "secret" }).blockingFirst().data!!
        UserManager.instance.setToken(login.token)
        UserManager.instance.login(login.user, true, true)
        AccountManager.loadAccountListFromNet()
        until(15000) { AccountManager.currentServerId > 0 }
        return login.user!!
    }

    /** A plain app activity hosting a tab, as the main screen hosts it. */
    class Host : BaseActivity<BasePresenter>() {
        override fun isEventBusEnabled() = false
        override fun getContentViewOrResId(): Any = FrameLayout(this)
        override fun createPresenter(): BasePresenter? = null
    }

    fun <F : Fragment> show(fragment: F): F {
        Robolectric.buildActivity(Host::class.java).setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        AppHarness.settle()
        return fragment
    }

    /** The rows of the quick adapters of the RecyclerViews under [root]. */
    fun rows(root: View?): List<Any?> {
        val rows = ArrayList<Any?>()
        fun walk(v: View?) {
            ((v as? RecyclerView)?.adapter as? BaseQuickAdapter<*, *>)?.let { rows.addAll(it.data) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return rows
    }

    /** Settles until the screen under [root] lists rows of type [T], and returns them. */
    inline fun <reified T> listed(noinline root: () -> View?): List<T> {
        until { rows(root()).any { it is T } }
        return rows(root()).filterIsInstance<T>()
    }

    fun until(millis: Long = 10000, done: () -> Boolean) = AppHarness.settleUntil(millis, done)

    /** Opens [postcard] as the app does and starts the activity it asked for. */
    fun open(postcard: Postcard): Activity {
        postcard.navigation()
        return startNext()
    }

    fun startNext(): Activity {
        val app = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        AppHarness.settleUntil(5000) { app.peekNextStartedActivity() != null }
        val next: Intent = app.nextStartedActivity!!
        return AppHarness.start(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }
}
