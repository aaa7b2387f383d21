/*
 * Each test runs under Robolectric with its own preferences: it optionally saves SPUtils values,
 * starts SplashActivity through AppHarness, then compares the class of the activity from
 * AppHarness.follow(1) with the expected screen. The first test saves nothing beforehand. The
 * second saves is_first_install as false and a last_login_account_new JSON entry before the start.
 */
package com.selveria.start

import com.blankj.utilcode.util.SPUtils
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.standard.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher: the splash routes a first install to the guide, and a saved last login to the last-login page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstInstallRoutesFromTheSplashToTheGuide() {
        AppHarness.start(SplashActivity::class.java)
        // The safe call turns a null from follow(1) into a failed comparison against null rather
        // than a crash.
        assertEquals(GuideActivity::class.java, AppHarness.follow(1)?.javaClass)
        // Reading with a default of true means this passes only if the launch itself stored false
        // under is_first_install, since nothing was saved beforehand.
        assertEquals(false, SPUtils.getInstance().getBoolean("is_first_install", true))
    }

    @Test
    fun savedLastLoginRoutesToTheLastLoginPage() {
        SPUtils.getInstance().put("is_first_install", false)
        // Both values are saved before start, so the splash finds them already present when it
        // launches.
        SPUtils.getInstance().put("last_login_account_new", """{"email":"trader@example.com","isEmailLogin":true}""")
        AppHarness.start(SplashActivity::class.java)
        assertEquals(LastLoginActivity::class.java, AppHarness.follow(1)?.javaClass)
    }
}
