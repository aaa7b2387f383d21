package com.selveria.basic

import com.selveria.start.SignUp
import android.content.Intent
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.start.AppHarness
import com.selveria.start.StandInApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job basic 12: a share carries a short link that leads back to the long one. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @Test
    fun shareTextCarriesAShortLinkToTheLongOne() {
        SignUp.newUser()
        val app = RuntimeEnvironment.getApplication()
        val long = "${StandInApp.server.url}/h5/ssr-copy-trade/landingSharing?userId=7"
        var short: String? = null
        val screen = AppHarness.start(NormalWebActivity::class.java)
        // The last argument is passed as it stands; the callback is the only way to learn the
        // short link.
        ShareWrap.shareLinkWithText(screen, "Trader", "", long, 1) { short = it }
        assertTrue(AppHarness.settleUntil(5000) { short != null })
        assertTrue(short!!.startsWith("${StandInApp.server.url}/s/"))
        val chooser = shadowOf(app).nextStartedActivity
        // The share text is the title, a newline, the short link and a trailing newline, inside
        // the chooser's wrapped intent.
        assertEquals("Trader\n$short\n", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Redirects are turned off so the first response's Location header can be read rather than
        // followed.
        val hop = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(short!!).build()).execute()
        assertEquals(long, hop.header("Location"))
    }
}
