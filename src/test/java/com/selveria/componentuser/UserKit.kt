package com.selveria.componentuser

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.componentuser.inject.MActivity
import com.selveria.start.AppHarness
import com.selveria.start.SignUp
import com.selveria.start.StandInApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the user-module tests: accounts on the stand-in server, routes, what the screen shows. */
object UserKit {
    val app get() = RuntimeEnvironment.getApplication()
    val server get() = StandInApp.server

    /**
     * Each test has its own Application, but ARouter keeps the one it was first set up with for
     * navigation() without a context; it is pointed at this test's Application, the session a former test left
     * in the app's managers is dropped, then the app settles.
     */
    fun boot() {
        UserManager.logout()
        com.selveria.basic.manager.AccountManager.clear()
        AppHarness.settle(1000)
    }

    fun newMobile() = "9${System.nanoTime() % 1_000_000_000L}"

    /** A registered user signed in on the app, as a finished login leaves it. */
    fun signIn(email: String = SignUp.newEmail()): String {
        SignUp.register(email)
        SignUp.logIn(email)
        return email
    }

    /** Opens [route] through ARouter as the app does and starts the activity it asked for. */
    fun open(route: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Activity {
        ARouter.getInstance().build(route).also(extras).navigation(app)
        return AppHarness.follow(1)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun <P> presenterOf(activity: Activity): P = (activity as MActivity<*, *>).mPresenter as P

    /** The class name of the next activity the app asked for (null if none). */
    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Settles until the app asks for an activity; returns its class name. */
    fun awaitStarted(millis: Long = 10000): String? {
        var next: Intent? = null
        AppHarness.settleUntil(millis) { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        return next?.component?.className
    }

    /** Types [text] into [field] as a user does (it takes the focus), then waits out the screens' 800 ms input check. */
    fun type(field: TextView, text: String) {
        field.requestFocus()
        (field as EditText).setText(text)
        AppHarness.settle(1500)
    }

    /** The ids of the labels shown empty under [root]; switches and the value side of a row may stay empty. */
    fun blankLabels(root: android.view.View): List<String> = AppHarness.views(root).filterIsInstance<TextView>()
        .filter { it.isShown && it !is CompoundButton && it.id != com.selveria.basic.R.id.table_view3 && it.text.isNullOrEmpty() && it.hint.isNullOrEmpty() }
        .map { runCatching { root.resources.getResourceEntryName(it.id) }.getOrDefault("?") }

    /** The title of the shared top pop the screens show messages in. */
    fun topPop(): String {
        val f = CustomTopPopToastUtils::class.java.getDeclaredField("mTopTitleView").apply { isAccessible = true }
        return (f.get(CustomTopPopToastUtils.getInstance()) as TextView).text.toString()
    }
}
