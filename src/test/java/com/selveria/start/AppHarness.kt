package com.selveria.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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

    /** Starts each activity that the app asked for, up to [hops] times; returns the last one reached. */
    fun follow(hops: Int = 5): Activity? {
        repeat(hops) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return reached.lastOrNull()
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            start(cls, next)
        }
        return reached.lastOrNull()
    }

    /** Draws [activity]'s window into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
