/*
 * Drives the login screens under Robolectric against the server held by UserKit.server.
 * UserKit.boot clears any earlier session before each test. A test opens a screen by route and
 * acts on it through its views, or directly through its LoginPresenter. It then checks the
 * activity the app asked for next, UserManager's session, and the codes and push tokens the server
 * recorded. Refusals are read from the shared top pop's title only after the app has settled, and
 * each test uses a fresh address from SignUp.newEmail, so no two tests share a user.
 */
package com.selveria.componentuser

import com.selveria.start.SignUp
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.UserKit.awaitStarted
import com.selveria.componentuser.UserKit.open
import com.selveria.componentuser.UserKit.presenterOf
import com.selveria.basic.manager.GlobalConfig
import com.selveria.componentuser.constans.guideRoute
import com.selveria.componentuser.constans.lastLoginRoute
import com.selveria.componentuser.ui.activity.EmailRegisterActivity
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.RegisterActivity
import com.selveria.componentuser.constans.loginRoute
import com.selveria.componentuser.presenter.LoginPresenter
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.selveria.basic.sdkwrap.PushWrap

/** componentuser: the guide, region by IP, password login, code login, quick re-login, and the refusals they rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Class name of the screen the app asks for once a login has gone through, compared with what
     * awaitStarted returns.
     */
    private val main = "com.selveria.standard.ui.MainActivity"

    @Before fun boot() = UserKit.boot()

    /**
     * Returns the login screen's presenter, so a test can call login steps without filling in the
     * form.
     */
    private fun loginScreen(): LoginPresenter = presenterOf(open(loginRoute))

    @Test
    fun passwordLoginSignsInAndOpensTheMainScreen() {
        val email = SignUp.newEmail().also { SignUp.register(it) }
        val screen = open(loginRoute) as LoginActivity
        assertEquals(app().getString(com.fenberix.resources.R.string.login_common_button_login), screen.binding.tvLogin.text.toString())
        // type focuses the field and settles 1500 ms, so the screen's input check has run before
        // the next step.
        UserKit.type(screen.binding.mobileInputView.getEmailView(), email)
        UserKit.type(screen.binding.etPassword, "Secret123")
        screen.binding.tvLogin.performClick()
        // awaitStarted settles for up to 10 s until a start request appears; the main screen means
        // the login succeeded.
        assertEquals(main, awaitStarted())
        assertTrue(UserManager.isLoggedIn())
        assertEquals(email, UserManager.getEmail())
        // the app registers its push token for the user
        val state = UserKit.server.state
        // The lookup holds the state's lock, and the !! relies on SignUp.register having created
        // this user.
        val user = synchronized(state) { state.findUser(email, null)!! }
        // Both must hold together: the app has a non-empty push token, and the server stores that
        // same token under this user's id.
        assertTrue(AppHarness.settleUntil(5000) { !PushWrap.getToken().isNullOrEmpty() && synchronized(state) { state.pushTokens[user.id] } == PushWrap.getToken() })
    }

    @Test
    fun aMalformedEmailIsFlaggedAndLogsNothingIn() {
        val screen = open(loginRoute) as LoginActivity
        val account = screen.binding.mobileInputView
        // The address has no @, so the account view shows its email error before any click.
        UserKit.type(account.getEmailView(), "someone.example.com")
        UserKit.type(screen.binding.etPassword, "Secret123")
        assertTrue(account.isErrorShowing())
        assertEquals(app().getString(com.fenberix.resources.R.string.login_common_tips_email_error), account.binding.actError.text.toString())
        screen.binding.tvLogin.performClick()
        // After 1.5 s with no start request and no session, the click was stopped inside the app.
        AppHarness.settle(1500)
        assertNull(UserKit.nextStarted())
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun unknownAccountIsRefused() {
        // The address was never registered, so the server refuses it and the refusal text lands in
        // the top pop.
        loginScreen().doLogin(SignUp.newEmail(), "", 0, "secret", true)
        AppHarness.settle(1500)
        assertFalse(UserManager.isLoggedIn())
        assertEquals("Account not found", UserKit.topPop())
    }

    @Test
    fun codeLoginWithTheSentCodeSignsIn() {
        val email = SignUp.newEmail().also { SignUp.register(it) }
        val presenter = loginScreen()
        presenter.checkAccountExistAndSendCode(email, "", 0, "", "login", "text", "")
        // lastCode stays null until the send reaches the server, so the test polls for up to 10 s.
        assertTrue(AppHarness.settleUntil(10000) { UserKit.server.lastCode(email) != null })
        // This is the same presenter call as a password login, with the received code passed as
        // the last argument.
        presenter.doLogin(email, "", 0, "", true, UserKit.server.lastCode(email)!!)
        assertEquals(main, awaitStarted())
        assertTrue(UserManager.isLoggedIn())
    }

    @Test
    fun wrongCodeIsRefused() {
        val email = SignUp.newEmail().also { SignUp.register(it) }
        val presenter = loginScreen()
        presenter.checkAccountExistAndSendCode(email, "", 0, "", "login", "text", "")
        assertTrue(AppHarness.settleUntil(10000) { UserKit.server.lastCode(email) != null })
        // This code differs from the one just sent, so the server refuses it.
        presenter.doLogin(email, "", 0, "", true, "000000x")
        AppHarness.settle(1500)
        assertFalse(UserManager.isLoggedIn())
        assertEquals("Invalid verification code", UserKit.topPop())
    }

    @Test
    fun noCodeIsSentToAnUnregisteredAccount() {
        val email = SignUp.newEmail()
        // For an unregistered address the check stops before any send, so only the not-exist tip
        // appears.
        loginScreen().checkAccountExistAndSendCode(email, "", 0, "", "login", "text", "")
        AppHarness.settle(2000)
        assertNull(UserKit.server.lastCode(email))
        assertEquals(app().getString(com.fenberix.resources.R.string.login_common_tips_email_not_exist), UserKit.topPop())
    }

    @Test
    fun quickReLoginUsesTheSavedAccount() {
        val email = SignUp.newEmail().also { SignUp.register(it) }
        // Seeds the saved last-login record before the screen opens, so the quick re-login page
        // already has the account and needs only the password.
        SPUtils.getInstance().put("last_login_account_new", """{"email":"$email","isEmailLogin":true,"isPwdLogin":true}""")
        val screen = open(lastLoginRoute) as LastLoginActivity
        screen.binding.lastPasswordEdit.setText("Secret123")
        AppHarness.settle(300)
        screen.binding.loginText.performClick()
        assertEquals(main, awaitStarted())
        assertEquals(email, UserManager.getEmail())
    }

    @Test
    fun loginTakesTheCountryOfTheCallersIp() {
        val screen = open(loginRoute) as LoginActivity
        // The area code is filled in from the caller's IP some time after the screen opens, so the
        // test polls for up to 8 s instead of reading it once.
        assertTrue(AppHarness.settleUntil(8000) { screen.binding.mobileInputView.getAreaCodeNumber() == 62 })
    }

    @Test
    fun guideOpensLoginAndTheConfiguredSignUp() {
        val guide = open(guideRoute) as GuideActivity
        guide.binding.btnLogin.performClick()
        // awaitStarted takes the start request off the queue, so the next call sees only the
        // register button's request.
        assertEquals(LoginActivity::class.java.name, awaitStarted())
        guide.binding.btnRegister.performClick()
        // The expected sign-up screen is chosen from the same GlobalConfig flag the app uses.
        val signUp = if (GlobalConfig.isRegisterByEmail()) EmailRegisterActivity::class.java else RegisterActivity::class.java
        assertEquals(signUp.name, awaitStarted())
    }

    private fun app() = UserKit.app
}
