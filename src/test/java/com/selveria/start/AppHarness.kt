package com.selveria.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.mvp.BasePresenter
import com.selveria.basic.mvp.IView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the app the way Android would under Robolectric: starts an activity, lets the main looper and the
 * background work settle, and follows each activity that it starts in turn.
 */
object AppHarness {

    val reached = mutableListOf<Activity>()

    /** Runs the main looper until nothing is left to do for [millis] (background threads get time too). */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles until [done] holds or [millis] pass; returns whether it holds. */
    fun settleUntil(millis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(100)
        return done()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        val controller: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        controller.setup()
        reached += controller.get()
        settle()
        return controller.get()
    }

    /** Starts each activity of the app that it asked for, up to [hops] times; returns the last one reached. */
    fun follow(hops: Int = 5): Activity? {
        repeat(hops) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return reached.lastOrNull()
            val name = next.component?.className ?: return reached.lastOrNull().also { println("Asked for outside the app: $next") }
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            start(cls, next)
        }
        return reached.lastOrNull()
    }

    /** The intent of the activity the app asked for next (ARouter delivers it off the main thread). */
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settleUntil(5000) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity!!
    }

    /** Starts the activity the app asked for next. */
    fun startNext(): Activity {
        val next = started()
        return start(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }

    /** Opens [postcard] as the app does (ARouter, whose interceptors run off the main thread) and starts the activity it asked for. */
    fun open(postcard: Postcard): Activity {
        postcard.navigation()
        return startNext()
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
        settle()
        return fragment
    }

    /** A screen as a presenter sees it, shown in a plain host activity (made on the main thread: presenters read it off it). */
    open class Screen : IView {
        private val host = host()
        override fun getContext(): RxAppCompatActivity = host
        override fun getActivityInstance(): Activity = host
    }

    /** [root] and every view under it, parents first. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts of the TextViews under [root], a line each. */
    fun texts(root: View?): String = root?.let { views(it) }.orEmpty().filterIsInstance<TextView>().joinToString("\n") { it.text.toString() }

    /** Whether [view] is an image laid out on screen that draws a picture with a size of its own. */
    fun drawsImage(view: View?): Boolean = (view as? ImageView)?.let { image ->
        image.isShown && image.width > 0 && image.height > 0 &&
            image.drawable.let { it != null && it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }
    } == true

    /** Draws [activity]'s window into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
