package com.selveria.basic

import com.selveria.start.SignUp
import android.content.Intent
import android.webkit.WebView
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WebPresenter
import org.json.JSONObject
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs basic 6, 7 and 8: the hybrid web container loads allowed pages and hands other links on by the host whitelist. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {

    private val url get() = "${StandInApp.server.url}/h5/ssr-broker-main/aboutUs"

    /** Opens the stand-in's page in the container, its host whitelisted; returns the page's WebView. */
    private fun openPage(): WebView {
        UrlManager.Url.replaceHosts(listOf("127.0.0.1"))
        NormalWebActivity.open(url, "ssr-broker-main.aboutUs")
        AppHarness.settle(300)
        return AppHarness.views(AppHarness.follow(1)!!.window.decorView).filterIsInstance<WebView>().first()
    }

    @Test
    fun allowedPagesLoadHereForeignOnesInTheBrowserAndAppLinksInTheApp() {
        SignUp.newUser()
        val web = openPage()
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, "$url/next"))
        assertTrue(client.shouldOverrideUrlLoading(web, "https://foreign.example.net/x"))
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let {
            it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it
        }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://foreign.example.net/x", browser.dataString)

        assertTrue(client.shouldOverrideUrlLoading(web, "brokerapp://calendar"))
        AppHarness.settle(300)
        assertEquals("Calendar", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("subTabString"))
    }

    /** Job basic 7: the JS bridge answers a page's base-info call through its resolve callback. */
    @Test
    fun bridgeHandsThePageTheSessionThroughItsCallback() {
        val me = SignUp.newUser()
        val web = openPage()
        val bridge = shadowOf(web).getJavascriptInterface("__fm_native__") as WebPresenter<*>
        bridge.syncAppState("""{"code":401004,"params":{},"resolveName":"ok","rejectName":"no"}""")
        assertTrue(AppHarness.settleUntil(5000) { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:ok(") == true })
        val data = JSONObject(shadowOf(web).lastEvaluatedJavascript.removePrefix("javascript:ok(").removeSuffix(")"))
        assertEquals(UserManager.getToken(), data.getString("USER_TOKEN"))
        assertEquals(me.id, data.getJSONObject("user").getInt("id"))
    }

    /** Job basic 8: data the page asks for by name comes from the prefetch of that name. */
    @Test
    fun bridgeHandsThePageTheDataPrefetchedForIt() {
        SignUp.newUser()
        val web = openPage()
        val bridge = shadowOf(web).getJavascriptInterface("__fm_native__") as WebPresenter<*>
        bridge.getApiDataFromNative("""{"code":1,"params":{"name":"cfg"},"resolveName":"got","rejectName":"no"}""")
        bridge.prefetchUrls(listOf(RequestUrlEntity().apply { name = "cfg"; url = "v1/pro/appconfig/platform/config" }))
        assertTrue(AppHarness.settleUntil(5000) { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:got(") == true })
        val text = JSONObject(shadowOf(web).lastEvaluatedJavascript.removePrefix("javascript:got(").removeSuffix(")")).getString("text")
        assertTrue(JSONObject(text).getJSONObject("data").getJSONObject("crmSwap").getBoolean("display"))
    }
}
