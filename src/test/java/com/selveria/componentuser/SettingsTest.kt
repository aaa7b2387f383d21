/*
 * Exercises the settings screens for a signed-in user: logout, avatar upload, row layout and
 * labels, theme, language, the sound and quick-close switches, the in-app message alert, and the
 * debug page. UserKit.signIn first registers a fresh address and logs it in, so each test acts on
 * its own account. Tests drive the screens through their views and dialogs. They then check three
 * things: the stored values in SPUtils, the session held by UserManager and AccountManager, and
 * the server's records. A setting counts as kept only when a freshly opened screen shows it again.
 */
package com.selveria.componentuser

import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentuser.UserKit.open
import com.selveria.componentuser.UserKit.presenterOf
import com.selveria.componentuser.constans.chooseLanguageRoute
import com.selveria.componentuser.constans.loginInfoRoute
import com.selveria.componentuser.presenter.LoginInfoPresenter
import com.selveria.componentuser.ui.activity.LoginInfoActivity
import com.selveria.componentuser.constans.themeRoute
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.ThemeActivity
import com.selveria.start.AppHarness
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentuser.constans.messageSettingRoute
import com.selveria.componentuser.constans.settingRoute
import com.selveria.componentuser.ui.activity.MessageSettingActivity
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.ui.activity.TestActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.componentuser.constans.guideRoute
import com.selveria.start.SignUp
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** componentuser: avatar, settings toggles, logout, language, theme, message settings, debug tools. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before fun boot() = UserKit.boot()

    @Test
    fun logoutEndsTheSessionClearsCachesAndOpensLastLogin() {
        val email = UserKit.signIn()
        // The token is saved before logout so the server can later be checked for having dropped
        // it.
        val token = UserManager.getToken2()
        AccountManager.loadAccountListFromNet()
        // Waits for the account list to load, so the test can show that logout clears it.
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentServerId > 0 })
        val screen = open(settingRoute) as SettingActivity
        assertEquals(UserKit.app.getString(com.fenberix.resources.R.string.setting_sign_out), screen.binding.settingLogout.text.toString())
        screen.binding.settingLogout.performClick()
        AppHarness.settle(300)
        // Logout asks for confirmation first, so the test taps the confirm button in the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(com.selveria.basic.R.id.tv_confirm)!!.performClick()
        assertEquals(LastLoginActivity::class.java.name, UserKit.awaitStarted())
        assertFalse(UserManager.isLoggedIn())
        assertEquals("", UserManager.getToken2())
        assertNull(AccountManager.getAccountLiveData().value)
        // The server no longer maps the old token to a user.
        assertNull(UserKit.server.state.userByToken(token))
        // the push token is cancelled
        assertTrue(AppHarness.settleUntil(5000) { synchronized(UserKit.server.state) { PushWrap.getToken() in UserKit.server.state.cancelledPushTokens } })
        // the last login stays for the quick re-login page
        assertEquals(email, UserManager.getLastLoginModel()?.email)
    }

    @Test
    fun avatarIsUploadedAndSetOnTheAccount() {
        UserKit.signIn()
        // The signed-in user is taken as the last entry of the server's user list, and its
        // avatarUrl is watched below.
        val user = UserKit.server.state.users.last()
        val screen = open(loginInfoRoute) as LoginInfoActivity
        // Writes an 8×8 RGB PNG to a temporary file, so the upload has a real image to send.
        val file = java.io.File.createTempFile("avatar", ".png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
        assertFalse(screen.binding.avPic.drawable is BitmapDrawable) // the placeholder
        // Calls the presenter directly with the file path, skipping the picker.
        presenterOf<LoginInfoPresenter>(screen).uploadImg(file.path)
        // Both sides must agree: the server user has an address, and UserManager holds the same
        // one.
        assertTrue(AppHarness.settleUntil(10000) { user.avatarUrl.isNotEmpty() && UserManager.getAvatarUrl() == user.avatarUrl })
        // the picture loads from the address the server gave
        assertTrue(AppHarness.settleUntil(10000) { screen.binding.avPic.drawable is BitmapDrawable })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun aLongEmailStaysRightOfItsLabel() {
        val email = UserKit.signIn(SignUp.newEmail("a.rather.long.name.for.an.inbox.that.runs.on.and"))
        val screen = open(loginInfoRoute) as LoginInfoActivity
        // Gives the screen 100 ms of main-looper time to lay out before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val value = AppHarness.views(screen.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == email }
        // The label is looked up in the same row as the value, two parents up.
        val label = (value.parent.parent as View).findViewById<TextView>(com.selveria.basic.R.id.table_view1)!!
        assertEquals(UserKit.app.getString(com.fenberix.resources.R.string.login_common_label_email_address), label.text.toString())
        val (at, labelAt) = IntArray(2).also { value.getLocationInWindow(it) } to IntArray(2).also { label.getLocationInWindow(it) }
        // The value's left edge must be at or past the label's right edge, so the two do not
        // overlap.
        assertTrue(at[0] >= labelAt[0] + label.width)
        // the row holds all its lines: none is cut off
        val shown = android.graphics.Rect().also { value.getGlobalVisibleRect(it) }
        // The visible rect equals the view's height (nothing clipped), and the text's layout fits
        // inside the view.
        assertTrue("$shown", shown.height() == value.height && value.layout.height <= value.height)
    }

    @Test
    fun settingsScreensLabelEveryRow() {
        UserKit.signIn()
        for (route in listOf(settingRoute, loginInfoRoute, messageSettingRoute))
            // The route is the failure message, so a failing screen is named along with the ids of
            // its empty labels.
            assertEquals(route, emptyList<String>(), UserKit.blankLabels(open(route).window.decorView))
    }

    @Test
    fun choosingLightThemeTurnsNightModeOff() {
        val screen = open(themeRoute) as ThemeActivity
        screen.binding.rlLight.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The theme choice is also stored as "1" under this preference key.
        assertEquals("1", SPUtils.getInstance().getString("global_config_night_dark_followSystem_key"))
    }

    @Test
    fun choosingAnotherLanguageAppliesItAndRestartsTheMain() {
        val before = MultiLanguageUtil.getCurrentLanguage()
        val screen = open(chooseLanguageRoute) as ChooseLanguageActivity
        // Before the switch, the screen shows the English title and save label.
        assertTrue(AppHarness.texts(screen.window.decorView).lines().containsAll(listOf("Language", "Save"))) // its title
        // The row to click is found by language code, on the basis that the list rows follow
        // languageList's order.
        val index = MultiLanguageUtil.languageList.indexOfFirst { it.fullCode == MultiLanguageUtil.LANGUAGE_BAHASA }
        try {
            screen.binding.languageList.getChildAt(index).performClick()
            // The header's subtitle acts as the save button.
            screen.binding.headerTextSubtitleContainer.performClick()
            var data: String? = null
            // The first start request that carries data is kept; the restart is recognised by its
            // data ending in "://main".
            AppHarness.settleUntil(10000) { data = data ?: org.robolectric.Shadows.shadowOf(UserKit.app).nextStartedActivity?.dataString; data != null }
            assertTrue(data!!.endsWith("://main"))
            assertNotEquals(before, MultiLanguageUtil.getCurrentLanguage())
            // The current language is now the chosen code, not the one the test began with.
            assertEquals(MultiLanguageUtil.languageList[index].fullCode, MultiLanguageUtil.getCurrentLanguage())
            // the screens opened from now on are in Bahasa Indonesia
            assertTrue(AppHarness.texts(open(chooseLanguageRoute).window.decorView).lines().containsAll(listOf("Bahasa", "Simpan")))
            assertTrue(AppHarness.texts(open(guideRoute).window.decorView).lines().containsAll(listOf("Selamat datang", "Daftar", "Masuk")))
        } finally {
            MultiLanguageUtil.updateLanguage(before) // the language outlives the test's Application
        }
    }

    @Test
    fun soundAndQuickCloseTogglesAreKept() {
        UserKit.signIn()
        val screen = open(settingRoute) as SettingActivity
        // Defaults for a new account: sound on, quick close off.
        assertTrue(screen.binding.soundSwitch.isChecked)
        assertFalse(screen.binding.closeSwitch.isChecked)
        screen.binding.soundSwitch.performClick()
        // quick close turns on only through its confirm pop
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            screen.binding.closeSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        AppHarness.settle(300)
        // The switch stays off until the pop is confirmed.
        assertFalse(screen.binding.closeSwitch.isChecked)
        ShadowDialog.getLatestDialog().findViewById<View>(com.selveria.basic.R.id.tv_confirm)!!.performClick()
        val setting = SPUtils.getInstance("setting")
        // Both switches write to the "setting" preference file; each default is the opposite of
        // the expected value, so a missing key fails the check.
        assertFalse(setting.getBoolean("is_open_sound", true))
        assertTrue(setting.getBoolean("quick_position", false))
        // A new screen reads the stored values back, which proves they were kept.
        val again = open(settingRoute) as SettingActivity
        assertFalse(again.binding.soundSwitch.isChecked)
        assertTrue(again.binding.closeSwitch.isChecked)
    }

    @Test
    fun inAppImAlertToggleIsKept() {
        UserKit.signIn()
        val screen = open(messageSettingRoute) as MessageSettingActivity
        // The starting value is whatever is stored, so the test checks that the toggle flips it,
        // not a fixed value.
        val was = screen.binding.imSwitch.isChecked
        assertEquals(ChatManagerHolder.innerNotificationEnabled, was)
        screen.binding.imSwitch.performClick()
        assertEquals(!was, ChatManagerHolder.innerNotificationEnabled)
        // The default given is the old value, so the check fails unless the flip was written.
        assertEquals(!was, SPUtils.getInstance().getBoolean("inner_im_notification", was))
        assertEquals(!was, (open(messageSettingRoute) as MessageSettingActivity).binding.imSwitch.isChecked)
    }

    @Test
    fun debugToolsShowTheAdjustIdAndOpenAnyUrl() {
        UserKit.signIn()
        (open(settingRoute) as SettingActivity).binding.settingTest.performClick()
        // Starts the debug page that the settings row asked for.
        val screen = AppHarness.follow(1) as TestActivity
        // The ad id row shows the tracking service's adid after a fixed label and padding.
        assertEquals("AdId：          ${ITrackService.instance!!.getDeviceInfo().adid}", screen.binding.tvAdid.text.toString())
        screen.binding.openWebView.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val url = "https://www.example.org/debug?x=1"
        // the dialog's views have no ids of the app
        AppHarness.views(dialog).filterIsInstance<EditText>().single().setText(url)
        // The confirm button is found by its text, 确定.
        AppHarness.views(dialog).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        val web = AppHarness.started()
        assertEquals("com.selveria.basic.webview.NormalWebActivity", web.component!!.className)
        // The web page is opened with the typed address passed in the "mUrl" extra.
        assertEquals(url, web.getStringExtra("mUrl"))
    }
}
