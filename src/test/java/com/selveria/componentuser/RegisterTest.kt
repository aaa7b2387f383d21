package com.selveria.componentuser

import com.selveria.start.SignUp
import android.content.Intent
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.UserKit.awaitStarted
import com.selveria.componentuser.UserKit.open
import com.selveria.componentuser.UserKit.presenterOf
import com.selveria.componentuser.constans.editVerifyRoute
import com.selveria.componentuser.constans.registerRoute
import com.selveria.componentuser.constans.registerWithEmailRoute
import com.selveria.componentuser.presenter.AddEmailPresenter
import com.selveria.componentuser.presenter.EditVerifyCodePresenter
import com.selveria.componentuser.presenter.RegisterPresenter
import com.selveria.componentuser.ui.activity.AddEmailActivity
import com.selveria.componentuser.ui.activity.EditVerificationActivity
import com.selveria.componentuser.ui.activity.EmailRegisterActivity
import com.selveria.componentuser.ui.activity.OTPVerificationActivity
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

/** Jobs 7-11 of componentuser: sign-up by phone and by email, OTP channel, code entry, setting the password. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before fun boot() = UserKit.boot()

    private fun str(id: Int) = UserKit.app.getString(id)

    @Test
    fun emailSignUpVerifiesTheCodeSetsThePasswordAndSignsIn() {
        val email = SignUp.newEmail()
        val screen = open(registerWithEmailRoute) as EmailRegisterActivity
        screen.binding.emailInputView.setInputText(email)
        val presenter: AddEmailPresenter = presenterOf(screen)
        presenter.checkAccountExistAndSendCode(email, 0, "", "register", "text", "")
        assertTrue(AppHarness.settleUntil(10000) { UserKit.server.lastCode(email) != null })
        presenter.checkAccountExistAndVerifyCode(email, 0, UserKit.server.lastCode(email)!!)
        var next: Intent? = null
        assertTrue(AppHarness.settleUntil(10000) { next = next ?: shadowOf(UserKit.app).nextStartedActivity; next != null })
        val setPassword = AppHarness.start(SetPasswordActivity::class.java, next)
        setPassword.binding.passwordInput.setInputText("Secret123")
        setPassword.binding.passwordConfirmInput.setInputText("Secret123")
        setPassword.binding.tvRegister.performClick()
        assertEquals("com.selveria.standard.ui.MainActivity", awaitStarted())
        assertEquals(email, UserManager.getEmail())
    }

    @Test
    fun registeredEmailGetsNoSignUpCode() {
        val email = SignUp.newEmail().also { SignUp.register(it) }
        UserKit.server.state.codes.remove(email)
        val presenter: AddEmailPresenter = presenterOf(open(registerWithEmailRoute))
        presenter.checkAccountExistAndSendCode(email, 0, "", "register", "text", "")
        AppHarness.settle(2000)
        assertNull(UserKit.server.lastCode(email))
        assertEquals(str(com.fenberix.resources.R.string.login_common_tips_email_registered), UserKit.topPop())
    }

    @Test
    fun phoneSignUpSendsACodeAndOpensCodeEntry() {
        val phone = UserKit.newMobile()
        val screen = open(registerRoute)
        (screen as com.selveria.componentuser.ui.activity.RegisterActivity).binding.mobileInputView.setInputText(phone)
        presenterOf<RegisterPresenter>(screen).checkAccountExist(phone, 62, "ID", "register")
        assertEquals(EditVerificationActivity::class.java.name, awaitStarted())
        assertNotNull(UserKit.server.lastCode(phone))
    }

    @Test
    fun otpChannelPageSendsTheCodeAndOpensCodeEntry() {
        val phone = UserKit.newMobile()
        OTPVerificationActivity.launch(phone, 62, "ID", "register", arrayListOf("text", "whatsapp"))
        (AppHarness.follow(1) as OTPVerificationActivity).binding.tvSend.performClick()
        assertEquals(EditVerificationActivity::class.java.name, awaitStarted())
        assertNotNull(UserKit.server.lastCode(phone))
    }

    @Test
    fun phoneCodeEntryPassesTheTicketOnAndRefusesAWrongCode() {
        val phone = UserKit.newMobile()
        UserKit.server.state.newCode(phone)
        val screen = open(editVerifyRoute) {
            it.withString("phone", phone).withString("action", "register").withInt("nation", 62)
                .withString("twoCode", "ID").withString("verifyType", "text").withStringArrayList("modes", arrayListOf())
        } as EditVerificationActivity
        val presenter: EditVerifyCodePresenter = presenterOf(screen)
        presenter.checkVerifyCode(phone, phone, "", 62, "0000000")
        AppHarness.settle(1500)
        assertEquals("Invalid verification code", screen.binding.verifyCodeView.getBinding().tvLineTips.text.toString())
        assertEquals(null, UserKit.nextStarted())
        presenter.checkVerifyCode(phone, phone, "", 62, UserKit.server.lastCode(phone)!!)
        assertEquals(AddEmailActivity::class.java.name, awaitStarted())
        assertFalse(UserManager.isLoggedIn())
    }
}
