/*
 * Screen for choosing a password, either to finish a registration or to reset or update an
 * existing one, picked by the routed "action" extra. The user types the password twice. Each edit
 * recolours the length and complexity hints and re-evaluates whether the submit button is enabled.
 * Submitting passes the collected mobile, email and verification codes to SetPasswordPresenter.
 * The presenter reports back through setPwdSuccess or showNetError, and the same action value
 * decides which earlier screen the user returns to.
 */
package com.selveria.componentuser.ui.activity

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ActivityFinishUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.SetPasswordPresenter
import com.selveria.componentuser.widget.CommonInputView

/**
 * The path string must match the one built in start, or navigation will not reach this screen.
 */
@Route(path = "/user/SetPasswordActivity", name = "设置密码和忘记密码")
class SetPasswordActivity : MActivity<SetPasswordPresenter, UserActivitySetPasswordBinding>(),
    SetPasswordPresenter.View {
    companion object {
        fun start(
            context: Context?,
            action: String?,
            email: String?,
            phone: String?,
            nation: Int,
            areaCode: String?,
            smsCode: String?,
            emailCode: String?
        ) {
            // Every key here must match a name read by the generated Autowired injector, because
            // the fields are filled from these extras by key.
            ARouter.getInstance().build("/user/SetPasswordActivity")
                .withString("action", action)
                .withString("email", email)
                .withString("mobile", phone)
                .withInt("nation", nation)
                .withString("countryCode", areaCode)
                .withString("verificationCode", smsCode)
                .withString("emailVerificationCode", emailCode)
                .navigation(context)
        }
    }

    /**
     * The code branches on "register", "reset" and "update". Any other value gets the reset-style
     * layout, and submitting with such a value does nothing.
     */
    @Autowired
    @JvmField
    /* 上个页面传入的操作名称 */
    var action = ""

    @Autowired
    @JvmField
    var mobile = ""

    @Autowired
    @JvmField
    var nation = 0

    @Autowired
    @JvmField
    var email = ""

    @Autowired
    @JvmField
    /* 区号 */
    var countryCode = "0"

    @Autowired
    @JvmField
    /* 手机验证码 */
    var verificationCode = ""

    @Autowired
    @JvmField
    /* 邮箱验证码-邮箱注册使用 */
    var emailVerificationCode = ""

    /**
     * Set in initData and cleared in onDestroy. Until initData runs it is null, so every top-pop
     * call goes through ?. and is skipped.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    /** 验证规则：字母+阿拉伯数字符+键盘上的特殊符号 */
    private fun isValidPassword(password: String): Boolean {
        // Both patterns must match. The first allows 8 to 15 characters of any kind. The second's
        // lookaheads reject text made only of lowercase letters, only of uppercase letters, only
        // of digits, or only of the listed symbol range. For example, "abcdefgh" fails, but
        // "Abcdefgh" passes.
        return StringUtils.checkPwd(password, "^.{8,15}\$") &&
                StringUtils.checkPwd(
                    password,
                    "^(?![a-z]+\$)(?![A-Z]+\$)(?![0-9]+\$)(?![\\x21-\\x2f\\x3a-\\x40\\x5b-\\x60\\x7b-\\x7e]+\$)[\\x21-\\x7f]+\$"
                )
    }

    /**
     * Runs after every password edit. It colours the two hint rows and the box around them, and it
     * does not gate the submit button.
     */
    private fun updatePasswordHints() {
        val password = binding.passwordInput.getInputText()
        // An empty field counts as untouched, so the hints go neutral instead of showing red
        // errors.
        if (TextUtils.isEmpty(password)) {
            // 输入框为空，所有提示重置为 normal 状态
            resetHintStyle(binding.tvPwdLength, binding.ivPwdLength)
            resetHintStyle(binding.tvPwdUpperLowercase, binding.ivPwdUpperLowercase)
            // pwd_hint_layout 背景也重置
            binding.pwdHintLayout.background = ResUtils.getDrawable(
                R.drawable.user_bg_psw_normal
            )
            return
        }

        // Uses the same two patterns as isValidPassword, but evaluated separately so each hint row
        // can show its own result.
        val validLength = StringUtils.checkPwd(password, "^.{8,15}\$")
        val validComplex = StringUtils.checkPwd(
            password,
            "^(?![a-z]+\$)(?![A-Z]+\$)(?![0-9]+\$)(?![\\x21-\\x2f\\x3a-\\x40\\x5b-\\x60\\x7b-\\x7e]+\$)[\\x21-\\x7f]+\$"
        )

        // 设置每项提示的状态
        setHintState(binding.tvPwdLength, binding.ivPwdLength, validLength)
        setHintState(binding.tvPwdUpperLowercase, binding.ivPwdUpperLowercase, validComplex)

        // 根据规则更新整体背景
        when {
            // Both rules passing gives the "correct" background and both failing gives "error".
            // When exactly one passes, such as "abcdefgh" (length fine, complexity not), the
            // background goes back to neutral.
            validLength && validComplex -> {
                binding.pwdHintLayout.background = ResUtils.getDrawable(
                    R.drawable.user_bg_psw_correct
                )
            }

            !validLength && !validComplex -> {
                binding.pwdHintLayout.background = ResUtils.getDrawable(
                    R.drawable.user_bg_psw_error
                )
            }

            else -> {
                binding.pwdHintLayout.background = ResUtils.getDrawable(
                    R.drawable.user_bg_psw_normal
                )
            }
        }
    }


    /**
     * The layout branch depends on action, so the injected fields must already be set before this
     * runs.
     */
    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // 初始化 adjust id
        ITrackService.instance?.initAdjustId()
        if (action.equals("register")) {
            binding.lineTop.setVisibleOrGone(false)
            binding.setPwd.setVisibleOrGone(true)
            binding.registerHint.setVisibleOrGone(true)
            binding.tvRegister.text =
                ResUtils.getString(com.fenberix.resources.R.string.login_common_button_register)
        } else {
            binding.lineTop.setVisibleOrGone(true)
            binding.setPwd.setVisibleOrGone(false)
            binding.registerHint.setVisibleOrGone(false)
            binding.headerView.setMainTitle(
                ResUtils.getString(com.fenberix.resources.R.string.login_password_reset_title)
            )
            binding.tvRegister.text = ResUtils.getString(com.fenberix.resources.R.string.common_button_confirm)
        }
        bindListeners()
    }

    /** 绑定控件点击事件和监听器 */
    private fun bindListeners() {
        // When both fields have text, the confirm field is told to recheck itself. Changing the
        // first password can make an existing confirmation match or stop matching.
        binding.passwordInput.setTextWatchListener(object :
            CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                if (binding.passwordInput.getInputText().isNotEmpty() &&
                    binding.passwordConfirmInput.getInputText().isNotEmpty()
                ) {
                    binding.passwordConfirmInput.refreshStateAndHide()
                }
                updatePasswordHints()
                updateSubmitButton()
            }
        })
        // Only the emptied case is handled here. For non-empty confirmation text, the button is
        // refreshed through the error-show listener below.
        binding.passwordConfirmInput.setTextWatchListener(object :
            CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    updateSubmitButton()
                }
            }
        })
        binding.passwordConfirmInput.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShowError: Boolean) {
                updateSubmitButton()
            }
        })
        // Gives the confirm field its mismatch rule, a plain string comparison with the first
        // password.
        binding.passwordConfirmInput.setConfirmPwdListener(object : CommonInputView.ConfirmPwdListener {
            override fun isErrorShow(): Boolean {
                return binding.passwordInput.getInputText() !=
                        binding.passwordConfirmInput.getInputText()
            }
        })


        binding.tvRegister.setThrottledClickListenerWithDefaults {
            // Re-checks the match at click time, so a submit with different texts is dropped
            // without any message.
            if (binding.passwordInput.getInputText() !=
                binding.passwordConfirmInput.getInputText()
            ) return@setThrottledClickListenerWithDefaults
            if (action.equals("register")) {
                // Sends the confirmation text, which the check above has just shown equals the
                // first password.
                presenter.setRegisterNew(
                    mobile, nation, binding.passwordConfirmInput.getInputText(),
                    verificationCode, countryCode = countryCode,
                    email = email, emailVerificationCode = emailVerificationCode
                )
            } else if (action.equals("reset") || action.equals("update")) {
                presenter.resetPassword(
                    mobile, nation, email, binding.passwordConfirmInput.getInputText(),
                    verificationCode
                )
            }
        }
        binding.headerView.setBackImageClickListener {
            // The back arrow returns to the screen that started the flow. An "update" closes back
            // to LoginInfoActivity and, because the flag is true, closes that activity as well.
            when (action) {
                "register" -> {
                    val list = ActivityUtils.getActivityList()
                    var registerActivity: Activity? = null
                    // The loop keeps the last matching activity, but only whether any match was
                    // found is used.
                    for (activity in list) {
                        if (activity.javaClass == RegisterActivity::class.java) {
                            registerActivity = activity
                        }
                    }
                    if (registerActivity != null) {
                        ActivityUtils.finishToActivity(RegisterActivity::class.java, false)
                    } else {
                        ActivityUtils.finishToActivity(EmailRegisterActivity::class.java, false)
                    }
                }

                "reset" -> {
                    val list = ActivityUtils.getActivityList()
                    var loginActivity: Activity? = null
                    for (activity in list) {
                        if (activity.javaClass == LoginActivity::class.java) {
                            loginActivity = activity
                        }
                    }
                    if (loginActivity != null) {
                        ActivityUtils.finishToActivity(LoginActivity::class.java, false)
                    } else {
                        ActivityUtils.finishToActivity(LastLoginActivity::class.java, false)
                    }
                }

                "update" -> {
                    ActivityUtils.finishToActivity(LoginInfoActivity::class.java, true)
                }

                else -> {
                    finish()
                }
            }
        }
    }

    /**
     * 根据两次输入的密码状态更新提交按钮是否可点击
     */
    fun updateSubmitButton() {
        // Both fields must hold 8 to 15 characters. The first must also pass isValidPassword, and
        // the confirm field must not be showing its mismatch error. For example, "Abcdefgh" with a
        // matching confirmation enables the button.
        val validLength = binding.passwordInput.getInputText().length in 8..15 &&
                isValidPassword(binding.passwordInput.getInputText())
        val validConfirmPwd =
            binding.passwordConfirmInput.getInputText().length in 8..15 &&
                    !binding.passwordConfirmInput.isErrorShowing()
        if (validLength && validConfirmPwd) {
            binding.tvRegister.alpha = 1F
            binding.tvRegister.isEnabled = true
        } else {
            // The button is dimmed and disabled together, so a disabled button looks inactive.
            binding.tvRegister.alpha = 0.3f
            binding.tvRegister.isEnabled = false
        }
    }

    /** 点击屏幕收起键盘根据焦点位置判断是否要收起键盘 */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is hidden only when the focused view is an EditText and the touch lands
        // outside it. The event is still passed on either way.
        if (isTouchOutsideEditText(currentFocus, event)) {
            KeyboardUtils.hideSoftInput(binding.tvRegister)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onDestroy() {
        // Drops only this screen's reference to the toast helper.
        toastUtils?.let {
            toastUtils = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For "register" and "reset", the hardware back key is consumed and the screen stays
            // open. For other actions the activity finishes and the key still goes to super.
            if (action.equals("register")) {
                return true
            } else if (action.equals("reset")) {
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_set_password
    }

    override fun setPwdSuccess() {
        when (action) {
            "register" -> {
                // After registration, the login screen opens and every other activity is closed.
                LoginActivity.navigate(this)
                ActivityFinishUtils.finishOtherActivities("LoginActivity")
            }

            "reset" -> {
                // The success message shows first, and navigation happens only in its callback.
                toastUtils?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.login_password_tip_change_success))?.setShowPopIsSuccess(
                    true
                )
                    ?.showTopPop {
                        finishToLogin()
                    }
            }

            "update" -> {
                toastUtils?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.login_password_tip_change_success))?.setShowPopIsSuccess(
                    true
                )
                    ?.showTopPop {
                        finishAfterUpdate()
                    }
            }
        }
    }

    /**
     * Returns to LoginActivity if one is in the task stack, otherwise to LastLoginActivity,
     * keeping whichever one it reaches open.
     */
    private fun finishToLogin() {
        val list = ActivityUtils.getActivityList()
        var loginActivity: Activity? = null
        for (activity in list) {
            if (activity.javaClass == LoginActivity::class.java) {
                loginActivity = activity
            }
        }
        if (loginActivity != null) {
            ActivityUtils.finishToActivity(LoginActivity::class.java, false)
        } else {
            ActivityUtils.finishToActivity(LastLoginActivity::class.java, false)
        }
    }

    private fun finishAfterUpdate() {
        // After an update, the user is logged out before this screen closes.
        FollowMeApp.instance.logout(false)
        finish()
    }

    private fun doNothing() = Unit

    override fun showNetError(errorContent: String) {
        // Shows the server text as a failure pop. Dismissing it leaves the user on this screen.
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop {
            doNothing()
        }
    }

    // 判断触摸点是否落在当前获得焦点的输入框之外
    private fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        // A touch exactly on an edge counts as outside. For example, a field at left 100 with
        // width 200 ends at 300, so x = 300 hides the keyboard.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return (ev.x <= left) || (ev.x >= right) || (ev.y <= top) || (ev.y >= bottom)
        }
        return false
    }

    private fun resetHintStyle(text: TextView, icon: AppCompatImageView) {
        // Puts a hint row back to its neutral icon and secondary text colour, used when the
        // password is empty.
        icon.background = ResUtils.getDrawable(
            R.drawable.user_bg_input_normal
        )
        text.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
    }

    private fun setHintState(
        text: TextView, icon: AppCompatImageView, isValid: Boolean
    ) {
        // The icon and the text colour always switch together on the same isValid flag.
        icon.background = if (isValid) {
            ResUtils.getDrawable(R.drawable.user_bg_input_correct)
        } else {
            ResUtils.getDrawable(R.drawable.user_bg_input_error)
        }
        text.setTextColor(
            if (isValid) {
                ResUtils.getColor(com.selveria.basic.R.color.success_color)
            } else {
                ResUtils.getColor(com.selveria.basic.R.color.error_color)
            }
        )
    }
}
