/*
 * Walks the user module's recovery and rebinding flows through its real activities and presenters
 * against UserKit.server, whose state (users, code sends, codes, tickets) the tests read and
 * change directly. Each step calls a presenter or clicks a view. startNext then waits for the
 * activity the app asked for, checks its class and starts it, so the flow goes screen by screen in
 * the order the app launches them. Results are read from the server state and from the text
 * UserKit.topPop() returns, which is compared with the app's string resources.
 */
package com.selveria.componentuser

import com.selveria.start.SignUp
import android.content.Intent
import com.selveria.componentuser.UserKit.presenterOf
import com.selveria.componentuser.presenter.EditVerifyCodePresenter
import com.selveria.componentuser.presenter.VerifyUserPresenter
import com.selveria.componentuser.ui.activity.ChangePhoneActivity
import com.selveria.componentuser.ui.activity.EditVerificationActivity
import com.selveria.componentuser.ui.activity.OTPVerificationActivity
import com.selveria.componentuser.ui.activity.SetPasswordActivity
import com.selveria.componentuser.ui.activity.VerifyActivity
import com.selveria.componentuser.ui.activity.VerifyEmailActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.MotionEvent

/** componentuser: verify the account, reset the password, bind a new phone or email. */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {

    /**
     * Runs before every test, so each one starts from a fresh boot.
     */
    @Before fun boot() = UserKit.boot()

    /**
     * Resolves a string resource through the app context, to compare with the messages shown.
     */
    private fun str(id: Int) = UserKit.app.getString(id)

    /** Starts the activity the app asked for next. */
    private fun <T : android.app.Activity> startNext(cls: Class<T>): T {
        // Keeps the first intent found, because nextStartedActivity takes it off the queue and a
        // later poll would return null.
        var next: Intent? = null
        assertTrue(AppHarness.settleUntil(10000) { next = next ?: shadowOf(UserKit.app).nextStartedActivity; next != null })
        // Fails here if the app started any other activity than the one the test expects next.
        assertEquals(cls.name, next!!.component!!.className)
        return AppHarness.start(cls, next)
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        // Registered first so the account exists and the reset can go on.
        val email = SignUp.newEmail().also { SignUp.register(it) }
        VerifyActivity.launch(UserKit.app, "reset", email, "", "")
        val verify = startNext(VerifyActivity::class.java)
        // Called on the presenter directly, with the same "reset" type the screen was launched
        // with.
        presenterOf<VerifyUserPresenter>(verify).checkAccountExist(true, email, "", 0, "reset")
        val entry = startNext(EditVerificationActivity::class.java)
        // a tap on the countdown ("59s"), as a finger gives it, asks for no new code while it runs (nor brings the human
        // check a third request in ten minutes would)
        val sent = UserKit.server.state.codeSends[email]!!.size
        // A synthetic down and up at (1, 1) go through the view's touch handling as a real tap
        // would, unlike performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { entry.binding.tvTimeCount.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        AppHarness.settle(1500)
        // The count of codes sent to this address is unchanged, and no screen was queued after the
        // tap.
        assertEquals(sent, UserKit.server.state.codeSends[email]!!.size)
        assertNull(shadowOf(UserKit.app).peekNextStartedActivity())
        // The code is the last one the server issued for this address.
        presenterOf<EditVerifyCodePresenter>(entry).checkVerifyCode(email, "", email, 0, UserKit.server.lastCode(email)!!)
        val setPassword = startNext(SetPasswordActivity::class.java)
        // The password screen holds the server's ticket, and the server maps that ticket back to
        // the email.
        val ticket = setPassword.verificationCode
        assertEquals(email, UserKit.server.state.tickets[ticket])
        setPassword.binding.passwordInput.setInputText("NewSecret1")
        setPassword.binding.passwordConfirmInput.setInputText("NewSecret1")
        setPassword.binding.tvRegister.performClick()
        // Polled because the change goes through the server before the message shows.
        assertTrue(AppHarness.settleUntil(10000) { UserKit.topPop() == str(com.fenberix.resources.R.string.login_password_tip_change_success) })
        // After the reset the server no longer holds the ticket, so it can't be used again.
        assertNull(UserKit.server.state.tickets[ticket])
    }

    @Test
    fun unknownAccountCannotBeVerified() {
        // Never registered, so the server knows no such account.
        val email = SignUp.newEmail()
        VerifyActivity.launch(UserKit.app, "reset", email, "", "")
        presenterOf<VerifyUserPresenter>(startNext(VerifyActivity::class.java)).checkAccountExist(true, email, "", 0, "reset")
        AppHarness.settle(2000)
        // No code was issued for the unknown address, and only the "email does not exist" message
        // shows.
        assertNull(UserKit.server.lastCode(email))
        assertEquals(str(com.fenberix.resources.R.string.login_common_tips_email_not_exist), UserKit.topPop())
    }

    @Test
    fun newEmailIsBoundWithItsCode() {
        UserKit.signIn()
        // The last user in the server's list is taken as the one signIn created.
        val user = UserKit.server.state.users.last()
        val newEmail = SignUp.newEmail()
        VerifyEmailActivity.start("", true)
        val screen = startNext(VerifyEmailActivity::class.java)
        screen.binding.etEmail.setInputText(newEmail)
        screen.binding.tvNext.performClick()
        val entry = startNext(EditVerificationActivity::class.java)
        // Polled on the server's user record until the email changes.
        presenterOf<EditVerifyCodePresenter>(entry).codeVerifyAndUpdate(newEmail, "", newEmail, 0, UserKit.server.lastCode(newEmail)!!, 2)
        assertTrue(AppHarness.settleUntil(10000) { user.email == newEmail })
        assertEquals(str(com.fenberix.resources.R.string.login_change_email_tip_change_success), UserKit.topPop())
    }

    @Test
    fun nextStaysOffWhileTheNewEmailIsEmpty() {
        UserKit.signIn()
        VerifyEmailActivity.start("", true)
        val screen = startNext(VerifyEmailActivity::class.java)
        // Records the message already shown, so a new one after the tap would show up as a
        // difference.
        val shown = UserKit.topPop()
        // the dimmed Next takes no tap, as a finger gives it: no request goes out for a blank address (nor fails)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { screen.binding.tvNext.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        AppHarness.settle(2000)
        assertEquals(shown, UserKit.topPop())
        assertNull(shadowOf(UserKit.app).peekNextStartedActivity())
    }

    @Test
    fun newPhoneIsBoundWithItsCode() {
        UserKit.signIn()
        val user = UserKit.server.state.users.last()
        val phone = UserKit.newMobile()
        ChangePhoneActivity.launch("ID")
        val screen = startNext(ChangePhoneActivity::class.java)
        screen.binding.inputView.setInputText(phone)
        screen.binding.tvDone.performClick()
        // The send tap on the code screen leads to the entry screen.
        startNext(OTPVerificationActivity::class.java).binding.tvSend.performClick()
        val entry = startNext(EditVerificationActivity::class.java)
        // The entry screen carries the phone typed on the change screen.
        assertEquals(phone, entry.phone)
        presenterOf<EditVerifyCodePresenter>(entry).codeVerifyAndUpdate(entry.phone, entry.phone, "", entry.nationCode, UserKit.server.lastCode(phone)!!, 1)
        assertTrue(AppHarness.settleUntil(10000) { user.mobile == phone })
    }

    @Test
    fun emailOfAnotherAccountIsNotBound() {
        val taken = SignUp.newEmail().also { SignUp.register(it) }
        // Clears the server's stored code for this address from registering, so the null check
        // below isn't met by that earlier code.
        UserKit.server.state.codes.remove(taken)
        UserKit.signIn()
        VerifyEmailActivity.start("", true)
        val screen = startNext(VerifyEmailActivity::class.java)
        screen.binding.etEmail.setInputText(taken)
        screen.binding.tvNext.performClick()
        AppHarness.settle(2000)
        // The taken address got no code, and only the "already registered" message shows.
        assertNull(UserKit.server.lastCode(taken))
        assertEquals(str(com.fenberix.resources.R.string.login_common_tips_email_registered), UserKit.topPop())
    }
}
