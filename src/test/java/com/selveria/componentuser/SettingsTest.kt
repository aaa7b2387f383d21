package com.selveria.componentuser

import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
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
import com.selveria.componentuser.presenter.SettingPresenter
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.ThemeActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 16, 18-20 of componentuser: avatar, logout, language, theme. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before fun boot() = UserKit.boot()

    @Test
    fun logoutEndsTheSessionClearsCachesAndOpensLastLogin() {
        val email = UserKit.signIn()
        val token = UserManager.getToken2()
        AccountManager.loadAccountListFromNet()
        assertTrue(AppHarness.settleUntil(10000) { AccountManager.currentServerId > 0 })
        // the settings screen's confirm runs the presenter; its logoutSuccess runs the app's logout
        val host = open(themeRoute) as ThemeActivity
        SettingPresenter().apply {
            attachView(object : SettingPresenter.View {
                override fun getContext() = host
                override fun getActivityInstance() = host
                override fun logoutSuccess() = FollowMeApp.instance.logout(false)
            })
        }.logout()
        assertEquals(LastLoginActivity::class.java.name, UserKit.awaitStarted())
        assertFalse(UserManager.isLoggedIn)
        assertEquals("", UserManager.getToken2())
        assertNull(AccountManager.currentAccountLiveData.value)
        assertNull(UserKit.server.state.userByToken(token))
        // the last login stays for the quick re-login page
        assertEquals(email, UserManager.getLastLoginModel()?.email)
    }

    @Test
    fun avatarIsUploadedAndSetOnTheAccount() {
        UserKit.signIn()
        val user = UserKit.server.state.users.last()
        val screen = open(loginInfoRoute) as LoginInfoActivity
        val file = java.io.File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        presenterOf<LoginInfoPresenter>(screen).uploadImg(file.path)
        assertTrue(AppHarness.settleUntil(10000) { user.avatarUrl.isNotEmpty() && UserManager.getAvatarUrl() == user.avatarUrl })
    }

    @Test
    fun choosingLightThemeTurnsNightModeOff() {
        val screen = open(themeRoute) as ThemeActivity
        screen.binding.rlLight.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals("1", SPUtils.getInstance().getString("global_config_night_dark_followSystem_key"))
    }

    @Test
    fun choosingAnotherLanguageAppliesItAndRestartsTheMain() {
        val before = MultiLanguageUtil.getCurrentLanguage()
        val screen = open(chooseLanguageRoute) as ChooseLanguageActivity
        val index = MultiLanguageUtil.languageList.indexOfFirst { it.fullCode != before }
        try {
            screen.binding.languageList.getChildAt(index).performClick()
            screen.binding.headerTextSubtitleContainer.performClick()
            var data: String? = null
            AppHarness.settleUntil(10000) { data = data ?: org.robolectric.Shadows.shadowOf(UserKit.app).nextStartedActivity?.dataString; data != null }
            assertTrue(data!!.endsWith("://main"))
            assertNotEquals(before, MultiLanguageUtil.getCurrentLanguage())
            assertEquals(MultiLanguageUtil.languageList[index].fullCode, MultiLanguageUtil.getCurrentLanguage())
        } finally {
            MultiLanguageUtil.updateLanguage(before) // the language outlives the test's Application
        }
    }
}
