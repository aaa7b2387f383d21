/*
 * Drives WebViewUrlHelper.handlerWebViewUrl with links and checks which activity it started and
 * with what extras, using Robolectric's record of started activities. The first test covers a
 * logged-out link, app links into MainActivity tabs, a plain web link, a Flutter route, and an
 * app-config link with a callback. The second covers the exact-alarm prompt shown before the chat
 * screen.
 */
package com.selveria.basic

import com.selveria.start.SignUp
import android.content.Intent
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** Job basic 10: WebViewUrlHelper maps app links and app-scheme links to screens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screen the app starts for [url]. */
    private fun open(url: String, callback: WebViewUrlHelper.UrlReturnCallBack? = null): Intent {
        WebViewUrlHelper.handlerWebViewUrl(app, url = url, urlReturnCallBack = callback)
        AppHarness.settle(300)
        // nextStartedActivity pops the oldest recorded start and is null when none happened, in
        // which case screen's component!! throws.
        return shadowOf(app).nextStartedActivity
    }

    private val Intent.screen get() = component!!.shortClassName.substringAfterLast('.')

    @Test
    fun linksOpenTheirScreensAndLoggedOutUsersGoToLogin() {
        AppHarness.settle(1000)
        UserManager.logout()
        assertEquals("LoginActivity", open("brokerapp://quotes").screen)

        SignUp.newUser()
        open("https://applink.example/app-module/market").let {
            assertEquals("MainActivity", it.screen)
            // The link's path becomes the tabIndex extra, which MainActivity's autowired injector
            // copies into its tabIndex field.
            assertEquals("app-module/market", it.getStringExtra("tabIndex"))
        }
        assertEquals("Calendar", open("brokerapp://calendar").getStringExtra("subTabString"))
        assertEquals("1", open("brokerapp://copytrade/management").getStringExtra("subTabString"))
        // The spaces around the link are trimmed before it is passed on as mUrl.
        assertEquals("https://www.example.org/news", open(" https://www.example.org/news ").getStringExtra("mUrl"))
        // member pages are Flutter's (its stand-in's page here)
        val member = open("brokerapp://member/mall")
        assertEquals("FlutterPageActivity", member.screen)
        // Starting the Flutter activity from that intent shows its page, whose texts must include
        // the route.
        assertTrue(AppHarness.texts(AppHarness.start(Class.forName(member.component!!.className).asSubclass(android.app.Activity::class.java), member).window.decorView).contains("member/mall"))

        var result: Map<String, String?>? = null
        val page = UrlManager.Url.getUrl("ssr-broker-main.aboutUs") + "?contentId=9"
        val web = open("brokerapp://app-config/open-webview?_code=ssr-broker-main.aboutUs&contentId=9",
            object : WebViewUrlHelper.UrlReturnCallBack { override fun callBack(contentId: Map<String, String?>?) { result = contentId } })
        assertEquals("NormalWebActivity", web.screen)
        assertEquals(page, web.getStringExtra("mUrl"))
        // The callback receives the resolved page URL as jumpUrl, together with the link's own
        // contentId.
        assertEquals(mapOf("jumpUrl" to page, "contentId" to "9"), result)
    }

    /** The chat list asks first for exact alarms, on the system page that grants them to an app asking for them. */
    @Test
    fun chatListAsksForExactAlarmsOnThePageThatGrantsThem() {
        SignUp.newUser()
        val page = AppHarness.host()
        WebViewUrlHelper.handlerWebViewUrl(page, url = "brokerapp://livechat")
        AppHarness.settle(300)
        // Confirming the prompt sends the user to the system's exact-alarm settings page.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(com.selveria.basic.R.id.tv_confirm)!!.performClick()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        // that page lists the apps that ask for the permission; the user grants it there
        assertTrue(Manifest.permission.SCHEDULE_EXACT_ALARM in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // Once exact alarms are allowed, the same link skips the prompt and opens the chat.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        WebViewUrlHelper.handlerWebViewUrl(page, url = "brokerapp://livechat")
        AppHarness.settle(300)
        assertEquals("MessageActivity", shadowOf(app).nextStartedActivity.screen)
    }
}
