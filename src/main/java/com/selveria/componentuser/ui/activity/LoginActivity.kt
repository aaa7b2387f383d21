/*
 * Runs the login screen, where the user signs in by email or mobile number with either a password
 * or a one-time code. initData picks the starting mode from GlobalConfig's login config, then lets
 * the last saved login from UserManager override it. It asks the presenter for a default area code
 * only when no area code was restored. The emailLogin and pwdLogin flags decide which views show,
 * and each toggle re-runs the matching update method and then refreshLoginButton. The login click
 * handler reads back the alpha that refreshLoginButton set and uses it as its enable check.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.BuildConfig
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setSelectedStyle
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.updateEditTextTypeface
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityLoginBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.LoginPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/LoginActivity", name = "登录页面")
class LoginActivity : MActivity<LoginPresenter, UserActivityLoginBinding>(), LoginPresenter.View {

    companion object {

        /**
         * Opens this screen through the router with account and twoCode as string extras, both
         * empty by default. The generated injector copies them into the matching fields.
         */
        fun navigate(context: Context?, account: String = "", twoCode: String = "") {
            ARouter.getInstance().build("/user/LoginActivity")
                .withString("account", account)
                .withString("twoCode", twoCode)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation(context)
        }

    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login
    }

    /**
     * The status bar font is dark unless the dark theme is active, and both system bars use the
     * light background colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color)
            .fitsSystemWindows(true)
            .init()
    }

    private var toastUtils: CustomTopPopToastUtils? = null
    /**
     * Stays null until it is restored, picked or supplied by getDefaultData. While it is null,
     * login falls back to CountriesBean.DEFAULT_CODE and code requests fall back to 86 with an
     * empty twoCode.
     */
    private var selectedCountry: CountriesBean? = null // 当前选择的区号

    /**
     * Filled from the "account" extra by the generated injector, which keeps this value when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var account: String = ""
    @Autowired
    @JvmField
    var twoCode: String = ""

    /**
     * True means the next eye tap reveals the password. It starts true because initData masks the
     * field, and each tap flips it.
     */
    private var passwordVisible = true
    private var emailLogin = true // 是否是邮箱登录
    private var pwdLogin = true // 是否是密码登录
    /**
     * Cleared only when a saved mobile login restores an area code. While it is true, initData
     * requests the default area code.
     */
    private var countryLoadPending = true

    override fun initData() {

        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        ITrackService.instance?.initAdjustId()

        // 设置区号
        binding.mobileInputView.setCountriesList(AreaCodeUtil.getListNewInstance(blockList = GlobalConfig.getLoginCodeBlackList()))

        // 根据需求设置登录方式
        when {
            // The first matching rule wins. Email-only and mobile-only fix the mode and hide the
            // switch link, mobile-first starts on mobile with the link shown, and any other
            // setting starts on email with the link shown.
            GlobalConfig.getLoginConfig().loginOnlyEmail() -> {
                emailLogin = true
                binding.tvChangeLoginMethod.setVisibleOrGone(false)
            }

            GlobalConfig.getLoginConfig().loginOnlyMobile() -> {
                emailLogin = false
                binding.tvChangeLoginMethod.setVisibleOrGone(false)
            }

            GlobalConfig.getLoginConfig().loginFirstMobile() -> {
                emailLogin = false
                binding.tvChangeLoginMethod.setVisibleOrGone(true)
            }

            else -> {
                emailLogin = true
                binding.tvChangeLoginMethod.setVisibleOrGone(true)
            }
        }

        when {
            // Same pattern for the credential: password-only and OTP-only hide the toggle,
            // OTP-first starts on code entry, and any other setting starts on password.
            GlobalConfig.getLoginConfig().loginCheckOnlyPassword() -> {
                pwdLogin = true
                binding.tvLoginSmsPwd.setVisibleOrGone(false)
            }

            GlobalConfig.getLoginConfig().loginCheckOnlyOtp() -> {
                pwdLogin = false
                binding.tvLoginSmsPwd.setVisibleOrGone(false)
            }

            GlobalConfig.getLoginConfig().loginCheckFirstOtp() -> {
                pwdLogin = false
                binding.tvLoginSmsPwd.setVisibleOrGone(true)
            }

            else -> {
                pwdLogin = true
                binding.tvLoginSmsPwd.setVisibleOrGone(true)
            }
        }

        /**
         * 数据恢复
         */
        UserManager.getLastLoginModel()?.let {
            // A saved login overrides the config defaults chosen above, but the switch links keep
            // the visibility the config gave them.
            emailLogin = it.isEmailLogin
            pwdLogin = it.isPwdLogin

            binding.mobileInputView.setEmailText(it.email)
            binding.mobileInputView.setMobileText(it.mobile)

            // 表示手机登录
            if (!emailLogin) {
                // Only a mobile login restores the country. An email login leaves
                // countryLoadPending true, so the default area code is still requested.
                countryLoadPending = false
                selectedCountry = AreaCodeUtil.getCountryByCode(it.areaCode)
                binding.mobileInputView.setSelectedCountry(selectedCountry)
            }
        }

        // 没有恢复区号时，请求默认区号
        if (countryLoadPending) {
            // The answer arrives through getDefaultData, which applies it only if the user has not
            // picked a country in the meantime.
            presenter.getIpConfig()
        }

        // These run after both flags are final, so the labels, visible fields and button states
        // match the restored mode.
        updateLoginMethodViews()
        updatePasswordViews()
        refreshLoginButton()

        // Masks the password at start, which is why passwordVisible starts true.
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        binding.tvChangeHost.isVisible = BuildConfig.isCanChangeHOST

        binding.tvChangeHost.setThrottledClickListenerWithDefaults {
            ChooseUrlActivity.start()
        }

        initListener()
    }

    private fun initListener() {

        // 修改登录方式
        binding.tvLoginSmsPwd.setThrottledClickListenerWithDefaults {
            // updatePasswordViews also refreshes the code button, so only the login button needs
            // refreshing here.
            pwdLogin = !pwdLogin
            updatePasswordViews()
            refreshLoginButton()
        }

        // 输入手机号
        binding.mobileInputView.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // 监听区号变化
        binding.mobileInputView.setAreaCodeListener(object : CommonInputView.AreaCodeListener {
            override fun areaCodeChanged(countriesBean: CountriesBean) {
                // Keeps the chosen country in step with the picker, because both login and code
                // requests read it.
                selectedCountry = countriesBean
            }
        })
        binding.mobileInputView.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            // An error shown on the account field changes whether the code and login buttons may
            // be enabled, so both are recomputed.
            override fun isShowError(isShow: Boolean) {
                refreshCodeButton()
                refreshLoginButton()
            }
        })
        // 验证码
        binding.comInputCode.errorShowListener = object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                refreshCodeButton()
                refreshLoginButton()
            }
        }

        // 密码输入框
        binding.etPassword.addTextChangedListener(InputTextWatchListener(R.id.et_password))
        // 密码输入框焦点变化
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!binding.mobileInputView.getActiveEditText().hasFocus() && !hasFocus) {
                // Runs only when neither the active account field nor the password field holds
                // focus.
                KeyboardUtils.hideSoftInput(this)
            }
            // Restyles the divider and title to match whether the password field has focus.
            setSelectedStyle(hasFocus, binding.dividerView, binding.passwordTitle)
        }
        binding.ivPswHide.setThrottledClickListenerWithDefaults(clickListener = clickListener)
        // 忘记密码
        binding.tvForgetPwd.setThrottledClickListenerWithDefaults(clickListener = clickListener)
        // 更改登录方式
        binding.tvChangeLoginMethod.setThrottledClickListenerWithDefaults(clickListener = clickListener)

        binding.headerView.setOnBackClickListener {
            finish()
        }
        // 登录
        binding.tvLogin.setThrottledClickListenerWithDefaults {

            // The alpha doubles as the enabled flag: refreshLoginButton sets 1.0 only when every
            // check passed and 0.3 otherwise.
            val canClick = binding.tvLogin.alpha == 1.0f

            if (canClick) {
                KeyboardUtils.hideSoftInput(binding.mobileInputView.getActiveEditText())
                // Only the active mode's values are sent. The others go as empty strings, or as
                // area code 0 in email mode.
                val mailR = if (emailLogin) binding.mobileInputView.getInputText() else ""
                val phoneR = if (!emailLogin) binding.mobileInputView.getInputText() else ""
                val areaR = if (!emailLogin) selectedCountry?.code ?: CountriesBean.DEFAULT_CODE else 0
                val passwordR = if (pwdLogin) binding.etPassword.text.toString().trim() else ""
                val verifyCodeR = if (!pwdLogin) binding.comInputCode.getCode().toString().trim() else ""
                presenter.doLogin(mailR, phoneR, areaR, passwordR, emailLogin, verifyCodeR)
            }
        }

        // 发送验证码
        binding.comInputCode.getVerifyGetView().setThrottledClickListenerWithDefaults {
            // The same input text is sent as either the email or the phone depending on
            // emailLogin, and the other one is left empty.
            val mailR = binding.mobileInputView.getInputText()
            val mailSend = if (emailLogin) mailR else ""
            val phoneSend = if (!emailLogin) mailR else ""
            presenter.checkAccountExistAndSendCode(
                mailSend, phoneSend,
                selectedCountry?.code ?: 86,
                selectedCountry?.twoCode ?: "",
                "login", "text",
                selectedCountry?.twoCode ?: ""
            )
        }
    }

    /**
     * One handler serves the eye icon, the forgot-password link and the switch-method link, told
     * apart by the clicked view. Forgot-password opens VerifyActivity in "reset" mode, prefilled
     * from the last saved login rather than from the current input.
     */
    var clickListener: (View) -> Unit = { view ->
        if (view === binding.ivPswHide) {
            // 密码显隐
            if (passwordVisible) {
                binding.ivPswHide.setImageResource(R.drawable.user_icon_input_eyes_on)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivPswHide.setImageResource(R.drawable.user_icon_input_eyes_off)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordVisible = !passwordVisible
            // Puts the cursor after the last character, or at 0 when the text is null.
            binding.etPassword.setSelection(binding.etPassword.getText()?.length ?: 0)
        } else if (view == binding.tvForgetPwd) {
            // 忘记密码
            VerifyActivity.launch(
                this, "reset",
                email = UserManager.getLastLoginModel()?.email ?: "",
                twoCode = selectedCountry?.twoCode ?: "",
                mobile = UserManager.getLastLoginModel()?.mobile ?: ""
            )
        } else if (view === binding.tvChangeLoginMethod) {
            // 切换邮箱/手机号登录
            emailLogin = !emailLogin
            // updateLoginMethodViews swaps the label, input type, error text and hint, then
            // refreshes the code button.
            updateLoginMethodViews()
            refreshLoginButton()
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The test is strict, so a point on the edge counts as outside. For example, with left
     * 40 and width 200, x 240 is outside.
     */
    private fun isTouchOutside(view: View?, ev: MotionEvent): Boolean {
        var isOutsideEditText = false
        if (view != null && view is EditText) {
            val leftTop = intArrayOf(0, 0)
            view.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            //区域代表 EditText 的内容区域，从 EditText 的左上角到右下角
            if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                // 点击了EditText的内容区域之外
                isOutsideEditText = true
            }
        }
        return isOutsideEditText
    }

    /**
     * 刷新登录按钮样式
     */
    private fun refreshLoginButton() {
        // The button is enabled only when the account is non-empty with no error shown. In
        // password mode the trimmed password must then be 8 to 15 characters, so 7 characters keep
        // it disabled and 8 enable it. In code mode the code must be non-blank with no error
        // showing.
        val canClick = if (!TextUtils.isEmpty(binding.mobileInputView.getInputText()) && !binding.mobileInputView.isErrorShowing()) {
            if (pwdLogin) {
                if (binding.etPassword.text.toString().trim().isNullOrBlank()) {
                    false
                } else {
                    binding.etPassword.text.toString().trim().length in 8..15
                }
            } else {
                if (binding.comInputCode.getCode().isNullOrBlank() || binding.comInputCode.isErrorVisible()) {
                    false
                } else {
                    true
                }
            }
        } else {
            false
        }

        // Sets both the alpha and the clickability, and the login handler reads the alpha back.
        binding.tvLogin.alpha = if (canClick) 1.0f else 0.3f
        binding.tvLogin.isClickable = canClick
    }

    /**
     * 刷新获取验证码按钮
     */
    private fun refreshCodeButton() {

        // In password mode the code view is hidden by updatePasswordViews, so its button is left
        // as it is.
        if (pwdLogin) {
            return
        }
        val canGetCode = !TextUtils.isEmpty(binding.mobileInputView.getInputText()) && !binding.mobileInputView.isErrorShowing()

        binding.comInputCode.setGetCodeEnabled(canGetCode)
    }

    private fun updateLoginMethodViews() {
        binding.tvChangeLoginMethod.text = ResUtils.getString(if (emailLogin) com.fenberix.resources.R.string.login_loginpage_button_login_via_mobile else com.fenberix.resources.R.string.login_loginpage_button_login_via_email)
        // Email mode passes type 0 and mobile mode passes type 1 to setConfigureInput.
        val type = if (emailLogin) 0 else 1
        val placeholder = ResUtils.getString(if (emailLogin) com.fenberix.resources.R.string.login_common_label_email_address else com.fenberix.resources.R.string.login_common_label_mobile)
        binding.mobileInputView.setConfigureInput(type, placeholder)
        // 错误文本
        val errorText = ResUtils.getString(if (emailLogin) com.fenberix.resources.R.string.login_common_tips_email_error else com.fenberix.resources.R.string.login_common_tips_mobile_error)
        binding.mobileInputView.setErrorText(errorText)
        // hint
        val hintText = ResUtils.getString(if (emailLogin) com.fenberix.resources.R.string.login_common_placeholder_email else com.fenberix.resources.R.string.login_common_placeholder_mobile)
        binding.mobileInputView.setHintText(hintText)
        // Applies the typeface to whichever edit text is active after the reconfiguration.
        updateEditTextTypeface(binding.mobileInputView.getActiveEditText())
        refreshCodeButton()
    }

    private fun updatePasswordViews() {
        // The link names the other method, offering SMS while in password mode and password
        // otherwise.
        binding.tvLoginSmsPwd.text = if (pwdLogin) ResUtils.getString(com.fenberix.resources.R.string.login_loginpage_sms_method) else ResUtils.getString(com.fenberix.resources.R.string.login_loginpage_password_method)
        binding.constPassword.setVisibleOrGone(pwdLogin)
        binding.comInputCode.setVisibleOrGone(!pwdLogin)
        // 显示忘记密码
        binding.tvForgetPwd.setVisibleOrGone(pwdLogin)
        refreshCodeButton()
    }

    /**
     * 用户点击事件分发机制
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        // The keyboard is hidden before the normal dispatch, so the touch still reaches its
        // target.
        if (isTouchOutside(view, ev)) {
            KeyboardUtils.hideSoftInput(binding.tvLogin)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 获取默认的区号
     */
    override fun getDefaultData(countriesBean: CountriesBean) {
        // Fills in the country only if none was restored or picked yet, so a late response cannot
        // replace the user's choice.
        if (selectedCountry == null) {
            selectedCountry = countriesBean
            binding.mobileInputView.setSelectedCountry(selectedCountry)
        }
    }

    /**
     * 人机验证返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10001 -> {
                // For request code 10001 the token comes from the "recaptcha" extra. Missing data
                // or a missing extra does nothing, and otherwise the token is forwarded with the
                // type "Google".
                data?.getStringExtra("recaptcha")?.let { onTickCheck(it, "Google") }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ITrackService.instance?.fireBaseScreenView(this, "loginView", "LoginActivity")
    }

    /**
     * 人机验证成功并返回token
     */
    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token is ignored. Otherwise the code request is sent with the token, using the
        // same 86 and empty twoCode fallbacks as the send-code click.
        if (validate.isNotEmpty()) {
            // 获取验证码
            val account = binding.mobileInputView.getInputText()
            presenter.getVerifyCodeByRecaptcha(
                account, emailLogin, selectedCountry?.code ?: 86,
                "text", "login", selectedCountry?.twoCode ?: "", validate, recaptchaType, selectedCountry?.twoCode ?: ""
            )
        }
    }

    /**
     * 验证码发送成功
     */
    override fun sendVerifySuccess(msg: String?, emailLogin: Boolean) {

        // The success text is chosen by which channel received the code, email or mobile.
        var msg = if (emailLogin) ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_email_vcode_send_success) else ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_mobile_vcode_send_success)

        toastUtils?.setFirstViewTitle(msg)?.setShowPopIsSuccess(true)?.showTopPop { onSuccessToastDismiss() }
        // 开始倒计时
        binding.comInputCode.startCountDown()
    }

    override fun showNetError(errorContent: String) {
        // Errors use the same top pop as success, marked as a failure.
        toastUtils?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop { onErrorToastDismiss() }
    }

    inner class InputTextWatchListener(private var editTextId: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Every edit of the watched field re-evaluates whether login is allowed.
            refreshLoginButton()
        }
    }

    private fun onSuccessToastDismiss() {

    }

    private fun onErrorToastDismiss() {

    }
}
