/*
 * Tests the config that startup loads, the H5 route table synced from the server, the common
 * parameters added to page URLs, and the web host whitelist. Each test first lets startup work
 * settle, since that work loads what these checks read.
 */
package com.selveria.basic

import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import android.view.View
import com.selveria.basic.webview.WebViewHelper
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs basic 2 (global and platform config), 3 (H5 route table sync) and 4 (web host whitelist). */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    @Test
    fun startupLoadsGlobalPlatformAndMemberLevelConfig() {
        // Config arrives asynchronously, so imUploadMax and the CRM flag are read only after the
        // member levels have arrived.
        assertTrue(AppHarness.settleUntil(10000) { GlobalConfig.getMemberLevels()?.size == 3 })
        assertEquals(20, GlobalConfig.imUploadMax)
        assertTrue(GlobalConfig.isCrmDisplay())
    }

    @Test
    fun theH5RouteTableIsSyncedFromTheServer() {
        AppHarness.settle(1000)
        // blankj's SPUtils keeps the first test's preferences, where an earlier sync left its hourly mark
        SPUtils.getInstance().remove("h5-routes-config")
        UrlManager.Url.syncWebUrl()
        val url = "${StandInApp.server.url}/h5/ssr-broker-main/aboutUs"
        assertTrue(AppHarness.settleUntil(10000) { UrlManager.Url.getUrl("ssr-broker-main.aboutUs") == url })
        // Route parameters become the query: id=7 is appended, while _code is left out of the URL.
        assertEquals("$url?id=7", UrlManager.Url.getUrl("ssr-broker-main.aboutUs", mapOf("id" to 7, "_code" to "x")))
        // the page opened by its route shows the title bar the route asks for, whose Back closes it
        NormalWebActivity.open(url, "ssr-broker-main.aboutUs")
        val page = AppHarness.startNext()
        page.findViewById<View>(com.selveria.basic.R.id.back_container)!!.let { assertTrue(it.isShown); it.performClick() }
        assertTrue(page.isFinishing)
    }

    @Test
    fun pageUrlCarriesTheCommonParamsWithTheChannel() {
        AppHarness.settle(1000)
        val url = UrlManager.Url.buildFullUrl("${StandInApp.server.url}/h5/ssr-broker-main/aboutUs")
        // The leading & shows that at least one parameter precedes clientFlag; the version value
        // itself is not checked.
        assertTrue(url, url.contains("&clientFlag=android&channel=offical&version="))
    }

    @Test
    fun whitelistAllowsListedHostsAndTheirSubdomainsOnly() {
        AppHarness.settle(1000)
        UrlManager.Url.replaceHosts(listOf("example.com"))
        assertTrue(WebViewHelper.isHostAllowed("https://m.example.com/page"))
        assertTrue(WebViewHelper.isHostAllowed("https://example.com/page"))
        // A listed host must end the hostname at a dot boundary. A longer name that merely
        // contains it is refused, and so is a name ending in it without a dot before it.
        assertFalse(WebViewHelper.isHostAllowed("https://example.com.evil.org/page"))
        assertFalse(WebViewHelper.isHostAllowed("https://badexample.com/page"))
        // A listed host is still refused for a .pdf path, so the check looks beyond the host.
        assertFalse(WebViewHelper.isHostAllowed("https://example.com/terms.pdf"))
    }
}
