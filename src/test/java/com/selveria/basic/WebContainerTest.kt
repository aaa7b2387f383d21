package com.selveria.basic

import com.selveria.start.SignUp
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WebPresenter
import org.json.JSONArray
import org.json.JSONObject
import com.selveria.basic.webview.WebViewHelper
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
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

/** Jobs basic 6, 7 and 8: the hybrid web container loads allowed pages (the server whitelists its own host) and hands other links on; the JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {

    private val url get() = "${StandInApp.server.url}/h5/ssr-broker-main/aboutUs"

    /** Opens the stand-in's page in the container, once the server's config has whitelisted its host; returns the page's WebView. */
    private fun openPage(): WebView {
        assertTrue(AppHarness.settleUntil(10000) { WebViewHelper.isHostAllowed(url) })
        NormalWebActivity.open(url, "ssr-broker-main.aboutUs")
        AppHarness.settle(300)
        return AppHarness.views(AppHarness.follow(1)!!.window.decorView).filterIsInstance<WebView>().first()
    }

    private val WebView.bridge get() = shadowOf(this).getJavascriptInterface("__fm_native__") as WebPresenter<*>
    private val WebView.page get() = AppHarness.reached.last { it is NormalWebActivity }

    /** The page's call of bridge [code] with [params]; its callbacks are ok and no. */
    private fun WebView.call(code: Int, params: String = "{}") =
        bridge.syncAppState("""{"code":$code,"params":$params,"resolveName":"ok","rejectName":"no"}""")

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
        web.call(401004)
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
        val bridge = web.bridge
        bridge.getApiDataFromNative("""{"code":1,"params":{"name":"cfg"},"resolveName":"got","rejectName":"no"}""")
        bridge.prefetchUrls(listOf(RequestUrlEntity().apply { name = "cfg"; url = "v1/pro/appconfig/platform/config" }))
        assertTrue(AppHarness.settleUntil(5000) { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:got(") == true })
        val text = JSONObject(shadowOf(web).lastEvaluatedJavascript.removePrefix("javascript:got(").removeSuffix(")")).getString("text")
        assertTrue(JSONObject(text).getJSONObject("data").getJSONObject("crmSwap").getBoolean("display"))
    }

    /** A bridge code that goes to a tab opens the main screen there and closes the page, with no reject callback. */
    @Test
    fun bridgeCodeOpenMarketGoesToTheMarketTabAndClosesThePage() {
        SignUp.newUser()
        val web = openPage()
        web.call(WebPresenter.MethodCode.OPEN_MARKET)
        val main = AppHarness.started()
        assertEquals("MainActivity", main.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("app-module/market", main.getStringExtra("tabIndex"))
        assertTrue(AppHarness.settleUntil(3000) { web.page.isFinishing })
        AppHarness.settle(500)
        assertFalse(shadowOf(web).lastEvaluatedJavascript.orEmpty().startsWith("javascript:no("))
    }

    /** The page asks for the IB introduction: it shows over the page and its button closes it. */
    @Test
    fun bridgeShowsTheIbIntroduction() {
        SignUp.newUser()
        val web = openPage()
        web.call(WebPresenter.MethodCode.SHOW_IB_INTRODUCING)
        assertTrue(AppHarness.settleUntil(3000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val pop = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(AppHarness.texts(pop).contains("About the IB programme"))
        // laid out, it is a card of its own width within the popup's frame, not as narrow as its close icon (which broke
        // its words letter by letter)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val card = pop.findViewById<View>(com.selveria.basic.R.id.tv_title)!!.parent as View
        assertTrue("${card.width} px", card.width > 200 * card.resources.displayMetrics.density && card.width <= (card.parent as View).width)
        AppHarness.views(pop).filterIsInstance<TextView>().first { it.id == com.selveria.basic.R.id.tv_confirm }.performClick()
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /** A photo the page asks for is taken with the camera once allowed, uploaded, and its URL handed back. */
    @Test
    fun bridgeTakesAPhotoAndHandsThePageItsUploadedUrl() {
        SignUp.newUser()
        val web = openPage()
        // a phone with storage whose user allows the camera
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        web.call(WebPresenter.MethodCode.TAKE_PHOTO, """{"isPrivate":false,"maxSizeMB":5}""")
        val camera = AppHarness.started()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera writes its picture where it was asked to and returns (the bridge, on its IO thread, keeps the
        // photo's place just after it starts the camera)
        assertTrue(AppHarness.settleUntil(5000) { web.bridge.getPhotoState().r1 != null })
        val photo = File(web.bridge.getPhotoState().r1!!.path!!)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(web.page).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(AppHarness.settleUntil(10000) { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:ok(") == true })
        val uploaded = JSONObject(shadowOf(web).lastEvaluatedJavascript.removePrefix("javascript:ok(").removeSuffix(")")).getString("url")
        assertTrue(uploaded, uploaded.startsWith("${StandInApp.server.url}/files/"))
    }

    /** An image the page saves from a link without a file extension goes to the pictures as a picture, not to the movies. */
    @Test
    fun bridgeSavesAnImageFromALinkWithoutExtensionAsAPicture() {
        SignUp.newUser()
        val web = openPage()
        web.bridge.downloadMedia("""{"params":{"path":"${StandInApp.server.url}/files/poster"}}""")
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        val saved = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals("image/*", saved.mimeType.toString())
        assertTrue(saved.destination.toString(), saved.destination.path!!.endsWith(".jpg"))
    }

    /** The page's images open in the viewer at the one tapped, and it pages to the next. */
    @Test
    fun bridgePreviewsTheImagesFromTheOneTapped() {
        SignUp.newUser()
        val web = openPage()
        val images = (1..3).map { "${StandInApp.server.url}/files/img$it.png" }
        web.call(WebPresenter.MethodCode.PREVIEW_IMAGES,
            JSONObject().put("options", JSONObject().put("nowUrl", images[1]).put("imgList", JSONArray(images.map { JSONObject().put("url", it) }))).toString())
        val viewer = AppHarness.startNext()
        val pager = AppHarness.views(viewer.window.decorView).filterIsInstance<ViewPager>().single()
        val counter = { AppHarness.views(viewer.window.decorView).filterIsInstance<TextView>().single().text.toString() }
        assertEquals(images, AppHarness.views(pager).filterIsInstance<ImageView>().map { it.contentDescription.toString() }.sorted())
        assertEquals(1, pager.currentItem)
        assertEquals("2 / 3", counter())
        assertTrue(pager.arrowScroll(View.FOCUS_RIGHT))
        AppHarness.settle(500)
        assertEquals("3 / 3", counter())
    }
}
