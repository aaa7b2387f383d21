package com.selveria.start

import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.standard.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app from its launcher under Robolectric against the stand-in server,
 * follows the screens it routes to, optionally opens the route given in -Dstart.route, prints the activities
 * reached and writes a PNG of the last screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppHarness.start(SplashActivity::class.java)
        AppHarness.follow()
        val route = System.getProperty("start.route").orEmpty()
        if (route.isNotEmpty()) {
            ARouter.getInstance().build(route).navigation(AppHarness.reached.last())
            AppHarness.settle()
            AppHarness.follow()
        }
        println("Activities reached: " + AppHarness.reached.joinToString(" -> ") { it.javaClass.simpleName })
        val png = File(System.getProperty("start.png", "target/start.png"))
        // the last screen a user sees (a translucent activity, such as a permission request's, shows the one under it)
        AppHarness.screenshot(AppHarness.reached.last { !it.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false) }, png)
        println("Screen: " + png.absolutePath)
    }
}
