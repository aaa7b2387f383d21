/*
 * Lets a returning user sign in again with the account saved from their last login. initData reads
 * the stored LastLoginModel, decides between email and phone and between password and verification
 * code, shows only the matching input, and then wires the listeners, all of which read the fields
 * it set. Input listeners call updateLoginButtonState, which switches the login button's alpha
 * between 1 and 0.3, and the login click handler checks that alpha before calling
 * mPresenter.doLogin. Code requests go through the presenter, whose callbacks sendVerifySuccess
 * and showNetError report through the top pop toast.
 */
package com.selveria.componentuser.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.expand.loadCircleImageWithBorder
import com.selveria.basic.expand.setSelectedStyle
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityLastLoginBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.LoginPresenter
import com.selveria.componentuser.widget.CommonCodeInputView
import com.gyf.immersionbar.ImmersionBar

/**
 * The path here is the same string that navigate builds, so the two must change together.
 */
@Route(path = "/user/LastLoginActivity", name = "最近账号登录界面")
class LastLoginActivity : MActivity<LoginPresenter, UserActivityLastLoginBinding>(), LoginPresenter.View {
    /**
     * Stays null until initData; while it is null, the login, code-request and onTickCheck
     * handlers do nothing because they run inside ?.let.
     */
    private var lastLoginModel: LastLoginModel? = null
    /**
     * Created in initData; every use goes through ?., so a message sent before then is silently
     * dropped.
     */
    private var topPopToast: CustomTopPopToastUtils? = null
    //为 true 时密码为密文，点击小眼睛后切换为明文
    private var passwordVisible: Boolean = true

    //是否是邮箱登录
    private var emailLogin: Boolean = true

    //是否是密码登录
    private var pwdLogin: Boolean = true

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * The status bar gets dark text only in the light theme, so it stays readable against the
     * themed bar colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(com.selveria.basic.R.color.tabbar_background_color)
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is reported again each time the user returns
        // here, not only when the screen is created.
        ITrackService.instance?.fireBaseScreenView(this, "loginView", "LastLoginActivity")
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty validation result is ignored, so no code request is made without one.
        if (validate.isNotEmpty()) {
            // 收到验证结果
            lastLoginModel?.let {
                // The !! throws if the stored email or mobile for the chosen mode is null;
                // countryCode is passed in two argument positions.
                val loginText = if (emailLogin) it.email else it.mobile
                mPresenter.getVerifyCodeByRecaptcha(
                    loginText!!,
                    emailLogin,
                    it.areaCode,
                    "text",
                    "login",
                    it.countryCode,
                    validate,
                    recaptchaType,
                    it.countryCode
                )

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_last_login
    }

    /**
     * Called by the presenter after a code is sent; only this success path starts the countdown,
     * and showNetError leaves the get-code view as it was.
     */
    override fun sendVerifySuccess(s: String?, useEmail: Boolean) {
        val message = if (useEmail)
            ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_email_vcode_send_success)
        else ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_mobile_vcode_send_success)

        topPopToast
            ?.setFirstViewTitle(message)
            ?.setShowPopIsSuccess(true)
            ?.showTopPop {
            }
        binding.comInputCode.startCountDown()
    }

    override fun showNetError(errorContent: String) {
        topPopToast?.setFirstViewTitle(errorContent)?.setShowPopIsSuccess(false)?.showTopPop {
        }
    }


    override fun initData() {

        //初始化adjustId
        ITrackService.instance?.initAdjustId()

        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
        lastLoginModel = UserManager.getLastLoginModel()

        var avtalarUrl = lastLoginModel?.getAvatarUrl()

        // With no saved model, the screen falls back to email plus verification code, because
        // pwdLogin defaults to false here even though the field starts as true.
        emailLogin = lastLoginModel?.isEmailLogin() ?: true
        pwdLogin = lastLoginModel?.isPwdLogin() ?: false

        // Name priority is realName, then email for email accounts, then "+areaCode mobile"; for
        // example, areaCode 44 and mobile 7700123456 show as "+44 7700123456".
        binding.nicknameText.text = if (!lastLoginModel?.realName.isNullOrEmpty()) {
            lastLoginModel?.realName
        } else if (lastLoginModel?.isEmailLogin == true) {
            lastLoginModel?.email
        } else {
            StringBuilder().apply {
                append('+')
                append(lastLoginModel?.areaCode)
                append(' ')
                append(lastLoginModel?.mobile)
            }.toString()
        }

        // The avatar is loaded only when a URL exists; otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(avtalarUrl)) {
            binding.ivUserPhoto.loadCircleImageWithBorder(
                avtalarUrl,
                this,
                true,
                true,
                com.selveria.basic.R.color.border_divider_color,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
            )
        }

        //控制输入框
        updateInputMode()

        // Starts masked, matching passwordVisible = true, which here means the text is hidden.
        binding.lastPasswordEdit.transformationMethod =
            PasswordTransformationMethod.getInstance()
        if (ThemeConfig.IsDark()) {
            binding.logoImage.setImageResource(R.drawable.user_guide_logo)
        } else {
            binding.logoImage.setImageResource(R.drawable.user_guide_light_logo)
        }
        initListeners()
    }

    override fun getDefaultData(bean: CountriesBean) {
    }

    private fun initListeners() {
        // Starts in the disabled look. setOnClickListener below makes the view clickable again, so
        // the alpha check inside the handler is what actually blocks login while the input is
        // incomplete.
        binding.loginText.alpha = 0.3f
        binding.loginText.isClickable = false

        initInputListeners()
        //点击登录
        binding.loginText.setOnClickListener {
            // An exact float comparison works here because only 1f and 0.3f are ever assigned to
            // this alpha.
            if (binding.loginText.alpha == 1f) {
                lastLoginModel?.let {
                    // Only one of email or mobile is non-empty, and only one of password or code
                    // is filled, following the two mode flags. The !! throws if the model field
                    // for the chosen mode is null.
                    val email = if (emailLogin) it.email else ""
                    val mobile = if (!emailLogin) it.mobile else ""
                    //仅在手机号登录时需要，否则传递 0
                    val areaCode = if (!emailLogin) it.areaCode else 0
                    val password = if (pwdLogin) binding.lastPasswordEdit.text.toString().trim() else ""
                    val code = if (!pwdLogin) binding.comInputCode.getCode().trim() else ""
                    mPresenter.doLogin(
                        email!!,
                        mobile!!,
                        areaCode,
                        password,
                        emailLogin,
                        code
                    )
                }
            }
        }

        binding.tvForgetPwd.setOnClickListener {
            // A missing area code is passed to getCountryTwoCode as -1, and missing email or
            // mobile as empty strings.
            val e = lastLoginModel?.email ?: ""
            val country = UserManager.getCountryTwoCode(lastLoginModel?.areaCode ?: -1)
            val ph = lastLoginModel?.mobile ?: ""
            VerifyActivity.launch(this, "reset", e, country, ph)
        }

        binding.switchLoginText.setOnClickListener {
            openLogin(it)
        }

        binding.newRegisterText.setOnClickListener {
            openRegister(it)
        }

        // Both register entries use the same routing, chosen by GlobalConfig.isRegisterByEmail.
        binding.newRegisterText2.setOnClickListener {
            openRegisterOther(it)
        }
        // Throttled so repeated taps don't send repeated requests. The presenter checks the
        // account and sends a code, and sendVerifySuccess then starts the countdown.
        binding.comInputCode.getVerifyGetView().setThrottledClickListenerWithDefaults {
            lastLoginModel?.let {
                val email = if (emailLogin) it.email else ""
                val mobile = if (!emailLogin) it.mobile else ""
                mPresenter.checkAccountExistAndSendCode(
                    email!!,
                    mobile!!,
                    it.areaCode,
                    it.countryCode,
                    "login",
                    "text",
                    it.countryCode
                )
            }
        }
        // Re-checks the button whenever the code error shows or hides, so a visible error disables
        // login.
        binding.comInputCode.errorShowListener = object : CommonCodeInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                //控制btn样式
                updateLoginButtonState()
            }

        }
    }

    /**
     * 输入框输入监听器
     */
    private fun initInputListeners() {
        //监听密码，控制btn样式
        binding.lastPasswordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-runs the length rule, so the button tracks the password as it
                // is typed.
                updateLoginButtonState()
            }

        })

        //监听密码输入框焦点
        binding.lastPasswordEdit.setOnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChange(v, hasFocus)
        }
        //监听 小眼睛点击
        binding.hidePasswordImage.setOnClickListener { v ->
            togglePasswordVisibility(v)
        }

    }

    /**
     * 处理密码输入框焦点改变
     *
     * @param v        传入当前的view
     * @param hasFocus 是否获取到焦点
     */
    private fun onPasswordFocusChange(v: View, hasFocus: Boolean) {
        // The keyboard is hidden only when the field really lost focus; the divider and title
        // styling follows hasFocus either way.
        if (!binding.lastPasswordEdit.hasFocus() && !hasFocus) KeyboardUtils.hideSoftInput(this)
        setSelectedStyle(hasFocus, binding.dividerPasswordView, binding.passwordTitleEdit)
    }

    /**
     * 切换密码显示模式
     *
     * @param v 传入当前的view
     */
    private fun togglePasswordVisibility(v: View) {
        // True means the text is masked, so the first tap shows plain text with the eyes_on icon
        // and then flips the flag to false.
        if (passwordVisible) {
            binding.hidePasswordImage.setImageResource(R.drawable.user_icon_input_eyes_on)
            binding.lastPasswordEdit.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            binding.hidePasswordImage.setImageResource(R.drawable.user_icon_input_eyes_off)
            binding.lastPasswordEdit.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        passwordVisible = !passwordVisible
        //把光标定位到最后
        val text: Editable? = binding.lastPasswordEdit.text
        if (text != null) {
            binding.lastPasswordEdit.setSelection(text.length)
        }
    }


    /**
     * 更新登录按钮的显示状态
     */
    private fun updateLoginButtonState() {
        // In password mode the trimmed length must be 8 to 15 inclusive: "  abcdefg  " trims to 7
        // and stays disabled, 8 characters enable the button, and 16 disable it again.
        if (pwdLogin) {
            //密码登录
            //判断 editView 是否输入密码
            val password: String = binding.lastPasswordEdit.text.toString().trim()
            // 检查密码是否为空或纯空格
            if (password.isNullOrBlank()) {
                binding.loginText.alpha = 0.3f
                binding.loginText.isClickable = false
                return
            }
            val length = binding.lastPasswordEdit.text.toString().trim().length
            if (length < 8 || length > 15) {
                binding.loginText.alpha = 0.3f
                binding.loginText.isClickable = false
                return
            }
        } else {
            // In code mode the button is enabled only when the code is not blank and no error is
            // shown.
            val code = binding.comInputCode.getCode()
            //验证码登录
            if (code.isNullOrBlank() || binding.comInputCode.isErrorVisible()) {
                binding.loginText.alpha = 0.3f
                binding.loginText.isClickable = false
                return
            }
        }
        binding.loginText.alpha = 1f
        binding.loginText.isClickable = true
    }

    /**
     * 设置输入框显示模式
     */
    private fun updateInputMode() {
        // Re-enables the get-code view and shows the password row and forget-password link, or
        // else the code input, following pwdLogin.
        binding.comInputCode.setGetCodeEnabled(true)
        binding.llPassword.setVisibleOrGone(pwdLogin)
        binding.comInputCode.setVisibleOrGone(!pwdLogin)
        binding.tvForgetPwd.setVisibleOrGone(pwdLogin)
    }


    private fun openLogin(v: View) {
        LoginActivity.navigate(this)
    }

    private fun openRegister(v: View) {
        if (GlobalConfig.isRegisterByEmail()) { //邮箱注册
            EmailRegisterActivity.start(this)
        } else {
            //手机号注册
            RegisterActivity.start(this)
        }
    }

    private fun openRegisterOther(v: View) {
        if (GlobalConfig.isRegisterByEmail()) { //邮箱注册
            EmailRegisterActivity.start(this)
        } else {
            //手机号注册
            RegisterActivity.start(this)
        }
    }



    /**
     * 判断触摸点是否在当前获取焦点的输入框之外
     * */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only an EditText counts as focused input; any other focused view, or none, returns
        // false, so the keyboard is left alone.
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            val x = event.x
            val y = event.y
            // The comparisons are strict, so a touch exactly on the field's edge counts as
            // outside.
            return !(x > left && x < right && y > top && y < bottom)
        }
        return false
    }

    /**
     * Checked before every touch is dispatched; the keyboard is hidden, but the touch still goes
     * on to its target through super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isTouchOutsideEditText(currentFocus, ev)) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(binding.loginText)
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * 跳转
         */
        fun navigate(callback: (Postcard.() -> Unit)) {
            // Navigates with the application instance as context; the callback runs only in
            // onArrival, with the arrived postcard as its receiver.
            ARouter.getInstance().build("/user/LastLoginActivity").navigation(
                FollowMeApp.instance, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        callback(postcard)
                    }
                }
            )
        }
    }
}
