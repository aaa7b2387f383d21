/*
 * Seeds the test server with a string table for the current language and domain, then triggers the
 * hot-update string check. It waits until a packaged string resolves to the seeded text on a
 * started screen.
 */
package com.selveria.basic

import com.google.gson.JsonObject
import com.selveria.basic.hotfix.DynamicManagerHelper
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import com.fenberix.resources.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job basic 5: a hot-updated string table is downloaded and its texts replace the packaged ones on screen. */
@RunWith(RobolectricTestRunner::class)
class HotUpdateStringsTest {

    @Test
    fun downloadedStringsReplacePackagedOnes() {
        AppHarness.settle(1000)
        // The table is keyed by file name: language en with domain suffix _test would give
        // 0_en_test.json.
        val file = "0_${MultiLanguageUtil.getCurrentLanguage()}${BaseUrlManager.getDomainSuffix()}.json"
        val table = JsonObject().apply { add(file, JsonObject().apply { addProperty("common_tip_login_expired", "Log in again, please") }) }
        // The seed is written under the state's lock, the same lock PushTest takes when it reads
        // that state.
        synchronized(StandInApp.server.state) { StandInApp.server.state.seed.add("strings", table) }
        val screen = AppHarness.start(NormalWebActivity::class.java)
        DynamicManagerHelper.checkStringVersion()
        AppHarness.settleUntil(10000) { ResUtils.getString(screen, R.string.common_tip_login_expired) == "Log in again, please" }
        assertEquals("Log in again, please", ResUtils.getString(screen, R.string.common_tip_login_expired))
    }
}
