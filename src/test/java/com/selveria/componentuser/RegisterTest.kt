/*
 * Covers the sign-up screens. Email sign-up runs from the code, through password entry, to the
 * main screen; phone sign-up runs through the choice of OTP channel and code entry. Further tests
 * cover the human check that repeated code requests trigger and the search in the region picker.
 * Tests act through the views, wait with AppHarness.settle or settleUntil until the server records
 * a code, then read it back with UserKit.server.lastCode and type it in. Several tests first
 * remove a stored code so that a null lastCode afterwards proves nothing was sent.
 */
package com.selveria.componentuser

import com.selveria.start.SignUp
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.ui.widget.xpop.XPopup
import org.robolectric.shadows.ShadowDialog
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.UserKit.awaitStarted
import com.selveria.componentuser.UserKit.open
import com.selveria.componentuser.UserKit.presenterOf
import com.selveria.componentuser.constans.editVerifyRoute
import com.selveria.componentuser.constans.registerRoute
import com.selveria.componentuser.constans.registerWithEmailRoute
import com.selveria.componentuser.presenter.AddEmailPresenter
import com.selveria.componentuser.presenter.EditVerifyCodePresenter
import com.selveria.componentuser.ui.activity.AddEmailActivity
import com.selveria.componentuser.ui.activity.EditVerificationActivity
import com.selveria.componentuser.ui.activity.EmailRegisterActivity
import com.selveria.componentuser.ui.activity.OTPVerificationActivity
import com.selveria.componentuser.ui.activity.RegisterActivity
import com.selveria.componentuser.ui.activity.VerifyWebActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import com.selveria.componentuser.ui.activity.SetPasswordActivity
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** componentuser: sign-up by phone and by email, the human check, OTP channel, code entry, setting the password. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before fun boot() = UserKit.boot()

    /**
     * Resolves a string resource in this test's Application, so expected texts follow the current
     * language.
     */
    private fun str(id: Int) = UserKit.app.getString(id)

    @Test
    fun emailSignUpVerifiesTheCodeSetsThePasswordAndSignsIn() {
        val email = SignUp.newEmail()
        val screen = open(registerWithEmailRoute) as EmailRegisterActivity
        UserKit.type(screen.binding.emailInputView.getEmailView(), email)
        // On the email screen the shared input view hides its mobile field.
        assertEquals(View.GONE, screen.binding.emailInputView.getMobileView().visibility)
        // Requests a sign-up code for the typed address; the server records it, and the next line
        // waits up to 10 s for it.
        screen.binding.codeInputView.getVerifyGetView().performClick()
        assertTrue(AppHarness.settleUntil(10000) { UserKit.server.lastCode(email) != null })
        UserKit.type(screen.binding.codeInputView.binding.verifyCodeInput, UserKit.server.lastCode(email)!!)
        assertEquals(str(com.fenberix.resources.R.string.login_common_button_next), screen.binding.nextText.text.toString())
        screen.binding.nextText.performClick()
        // startNext starts the activity the app asked for, here the password page reached after
        // the code was accepted.
        val setPassword = AppHarness.startNext() as SetPasswordActivity
        val password = setPassword.binding.passwordInput
        val again = setPassword.binding.passwordConfirmInput
        UserKit.type(password.getPasswordView(), "Secret123")
        // The repeat field gets a different value, so the mismatch error must appear.
        UserKit.type(again.getPasswordView(), "Secret124")
        // the two passwords differ: the repeat field says so and the button stays off
        assertTrue(again.isErrorShowing())
        assertEquals(str(com.fenberix.resources.R.string.login_password_repet_password_not_match), again.binding.actError.text.toString())
        assertFalse(setPassword.binding.tvRegister.isEnabled)
        UserKit.type(again.getPasswordView(), "Secret123")
        // Once both fields match, the register button turns on with no further input.
        assertTrue(setPassword.binding.tvRegister.isEnabled)
        setPassword.binding.tvRegister.performClick()
        assertEquals("com.selveria.standard.ui.MainActivity", awaitStarted())
        assertEquals(email, UserManager.getEmail())
    }

    @Test
    fun registeredEmailGetsNoSignUpCode() {
        val email = SignUp.newEmail().also { SignUp.register(it) }
        // Drops any code already stored for this address, so a null lastCode below can only mean
        // no code was sent.
        UserKit.server.state.codes.remove(email)
        val presenter: AddEmailPresenter = presenterOf(open(registerWithEmailRoute))
        // Asks for a register code by text for an address that already has an account.
        presenter.checkAccountExistAndSendCode(email, 0, "", "register", "text", "")
        AppHarness.settle(2000)
        assertNull(UserKit.server.lastCode(email))
        assertEquals(str(com.fenberix.resources.R.string.login_common_tips_email_registered), UserKit.topPop())
    }

    @Test
    fun phoneSignUpChoosesTheChannelAndOpensCodeEntry() {
        // newMobile prefixes 9 to the current nanoTime modulo one billion, so each test gets a
        // different number.
        val phone = UserKit.newMobile()
        val screen = open(registerRoute) as RegisterActivity
        val mobile = screen.binding.mobileInputView
        // Three digits fail the screen's number check: the field shows its error and the register
        // button stays off.
        UserKit.type(mobile.getMobileView(), "123")
        assertTrue(mobile.isErrorShowing())
        assertFalse(screen.binding.tvRegister.isEnabled)
        UserKit.type(mobile.getMobileView(), phone)
        assertTrue(screen.binding.tvRegister.isEnabled)
        screen.binding.tvRegister.performClick()
        // a phone takes the code by text or by a call: the user picks before the first send
        val otp = AppHarness.startNext() as OTPVerificationActivity
        // Both channels are offered, and nothing is sent until the user taps send.
        assertEquals(arrayListOf("text", "voice"), otp.modes)
        assertNull(UserKit.server.lastCode(phone))
        assertEquals(str(com.fenberix.resources.R.string.login_otp_send_to_phone), otp.binding.tvSend.text.toString())
        assertEquals(View.VISIBLE, otp.binding.tvOtherMethods.visibility)
        // Only this tap sends the code; after it the app asks for code entry and the server holds
        // a code for the phone.
        otp.binding.tvSend.performClick()
        assertEquals(EditVerificationActivity::class.java.name, awaitStarted())
        assertNotNull(UserKit.server.lastCode(phone))
    }

    @Test
    fun repeatedCodeRequestsAskForTheHumanCheckFirst() {
        val email = SignUp.newEmail()
        val screen = open(registerWithEmailRoute) as EmailRegisterActivity
        UserKit.type(screen.binding.emailInputView.getEmailView(), email)
        val getCode = screen.binding.codeInputView.getVerifyGetView()
        // Each round sends one code, waits for it, removes it, and then moves the main looper 61 s
        // ahead so the button's minute countdown has ended and it accepts the next tap.
        repeat(2) {
            getCode.performClick()
            assertTrue(AppHarness.settleUntil(10000) { UserKit.server.lastCode(email) != null })
            UserKit.server.state.codes.remove(email)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the button counts a minute down after a send
            AppHarness.settle(1000)
        }
        // This is the third request in a row, so the app asks for the human-check page instead of
        // sending.
        getCode.performClick()
        // the third request in a row opens the human check, and no code goes out until it is passed
        val request = AppHarness.started()
        assertEquals(VerifyWebActivity::class.java.name, request.component!!.className)
        assertNull(UserKit.server.lastCode(email))
        // Starts the check page from the very intent the app sent, so its extras are used as the
        // app built them.
        val check = AppHarness.start(VerifyWebActivity::class.java, request)
        // the user ticks the page's box, which hands its token to the app
        val url = shadowOf(check.binding.webView).lastLoadedUrl
        // Fetches the page the web view loaded and pulls out the token that the page's
        // recaptchaResult call would hand to the app once its box is ticked.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        check.recaptchaResult(Regex("recaptchaResult\\('([^']+)'\\)").find(page)!!.groupValues[1])
        AppHarness.settle(300)
        assertTrue(check.isFinishing)
        // Hands the check page's result code and intent back to the sign-up screen, as the system
        // does for a result-returning start.
        shadowOf(screen).receiveResult(request, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        // Once the check has been passed, the held-back code request goes out and the success tip
        // is shown.
        assertTrue(AppHarness.settleUntil(10000) { UserKit.server.lastCode(email) != null })
        assertEquals(str(com.fenberix.resources.R.string.login_common_tips_email_vcode_send_success), UserKit.topPop())
    }

    @Test
    fun phoneCodeEntryPassesTheTicketOnAndRefusesAWrongCode() {
        val phone = UserKit.newMobile()
        // Stores a code for the phone on the server directly, so code entry can be tested without
        // a send.
        UserKit.server.state.newCode(phone)
        // Passes the extras the code-entry screen reads, including a register action and an empty
        // list of modes.
        val screen = open(editVerifyRoute) {
            it.withString("phone", phone).withString("action", "register").withInt("nation", 62)
                .withString("twoCode", "ID").withString("verifyType", "text").withStringArrayList("modes", arrayListOf())
        } as EditVerificationActivity
        val presenter: EditVerifyCodePresenter = presenterOf(screen)
        // A code other than the stored one; the error appears in the code view's tip line, and no
        // screen is started.
        presenter.checkVerifyCode(phone, phone, "", 62, "0000000")
        AppHarness.settle(1500)
        assertEquals("Invalid verification code", screen.binding.verifyCodeView.getBinding().tvLineTips.text.toString())
        assertEquals(null, UserKit.nextStarted())
        // With the right code, phone sign-up moves on to adding an email and does not yet create a
        // session.
        presenter.checkVerifyCode(phone, phone, "", 62, UserKit.server.lastCode(phone)!!)
        assertEquals(AddEmailActivity::class.java.name, awaitStarted())
        assertFalse(UserManager.isLoggedIn())
    }

    /** The shown region popup's window. */
    private fun regionPop(): View = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }.window!!.decorView

    /**
     * Returns the region list the pop's adapter currently holds; a search changes this list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun regions(pop: View) = (pop.findViewById<RecyclerView>(R.id.maxheight_recyclerview)!!.adapter as BaseQuickAdapter<CountriesBean, *>).data

    @Test
    fun regionPickerOfOtherScreensFindsARegionBySearch() {
        val screen = open(registerRoute)
        // opened as the referral filter opens it, without the hot regions
        XPopup.Builder(screen).moveUpToKeyboard(false).asCustom(IUserService.instance!!.getChooseRegionPop(screen) {}).show()
        AppHarness.settle(1000)
        val pop = regionPop()
        // Typing an English name narrows the list to the one matching entry.
        pop.findViewById<EditText>(R.id.et_search)!!.setText("Indonesia")
        assertEquals(listOf("Indonesia"), regions(pop).map { it.enName })
    }

    @Test
    fun clearedRegionSearchStillMarksTheChosenRegion() {
        val screen = open(registerRoute) as RegisterActivity
        // Each call taps the country code, settles 1 s, and returns the newest shown dialog, so
        // the second call reopens the pop with the choice made.
        fun pop(): View {
            screen.binding.tvCountryCode.performClick()
            AppHarness.settle(1000)
            return regionPop()
        }
        // Picks the fourth row of the list shown at that moment.
        pop().findViewById<RecyclerView>(R.id.maxheight_recyclerview)!!.getChildAt(3).performClick() // the user picks a region
        AppHarness.settle(1000)
        // The screen shows the chosen region as text, and that text is compared with each entry's
        // enName below.
        val chosen = screen.binding.tvCountryCode.text.toString()
        val again = pop()
        val marked = regions(again).filter { it.isSelected }.map { it.enName }
        // The message lists the marked entries; there must be at least one, and each must be the
        // chosen region.
        assertTrue(marked.toString(), marked.isNotEmpty() && marked.all { it == chosen })
        val search = again.findViewById<EditText>(R.id.et_search)!!
        // Narrowing the list and then clearing the search must leave the same entries marked as
        // before.
        search.setText("a")
        search.setText("")
        assertEquals(marked, regions(again).filter { it.isSelected }.map { it.enName })
    }
}
