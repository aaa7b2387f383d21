/*
 * A screen where the user enters the email address or mobile number to verify, then asks the
 * presenter to check the account and, once a recaptcha token arrives, to send a code before
 * opening EditVerificationActivity or OTPVerificationActivity. Launch extras fill action, email,
 * twoCode and mobile, and afterCreate can restore them from saved state. initData then settles the
 * mode, the country and the listeners. The isEmailLogin flag drives refreshUi and
 * updateNextButton, so both must run again whenever the mode, the input or the error state
 * changes. Presenter callbacks feed their results back through the shared fields country and
 * verifyType.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.databinding.UserActivityVerifyBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.VerifyUserPresenter
import com.selveria.componentuser.widget.ChoosePhoneEmailPop
import com.selveria.componentuser.widget.CommonInputView

/**
 * 功能描述:验证邮箱/手机号 页面
 */
@Route(path = "/user/verify", name = "验证账号页面")
class VerifyActivity : MActivity<VerifyUserPresenter, UserActivityVerifyBinding>(),
    VerifyUserPresenter.View {
    /**
     * Selects the flow. The class branches only on "reset", "update" and "add_phone"; any other
     * value takes the default branches for title, mode and navigation, and opens no next screen.
     */
    @Autowired
    @JvmField
    var action = ""

    // emailData
    @Autowired
    @JvmField
    var email = ""

    /**
     * When empty, initData asks the presenter to detect a region, and getDefaultData may
     * fill it in. Otherwise the country is looked up from it directly.
     */
    @Autowired
    @JvmField
    var twoCode = ""

    /**
     * Sent to the presenter with the country's code passed separately as areaCode. In the
     * read-only flows the input shows it after that code.
     */
    @Autowired
    @JvmField
    var mobile = ""

    /**
     * true shows the email input and false the mobile input. initData and the chooser pop
     * both overwrite it.
     */
    @Autowired
    @JvmField
    var isEmailLogin = true//默认选择邮箱

    /**
     * Builds the chooser only when it is first read. Picking index 0 selects email mode and any
     * other index selects mobile mode, and the chooser then refreshes both the input and the
     * button.
     */
    private val popLazy = lazy {
        ChoosePhoneEmailPop(this@VerifyActivity).setOnChooseListener { pos ->
            isEmailLogin = pos == 0
            refreshUi()
            // 根据错误状态刷新按钮
            updateNextButton()
        }
    }
    private val pop by popLazy

    // 验证码发送方式，默认 text
    private var verifyType: String = "text"

    /**
     * Every use falls back to CountriesBean.DEFAULT_CODE while this is null. getDefaultData fills
     * it only when it is still null, while the area-code listener always overwrites it.
     */
    private var country: CountriesBean? = null

    /**
     * Set in initData; pops requested before that are skipped by the safe calls.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    /**
     * Reconfigures the single input for the current mode. The type, label, error text, hint and
     * prefilled value all switch on isEmailLogin.
     */
    private fun refreshUi() {
        binding.apply {
            inputView.setConfigureInput(
                if (isEmailLogin) CommonInputView.TYPE_EMAIL else CommonInputView.TYPE_MOBILE, if (isEmailLogin) {
                    ResUtils.getString(R.string.login_common_label_email_address)
                } else {
                    ResUtils.getString(R.string.login_common_label_mobile)
                }
            )
            inputView.setErrorText(
                if (isEmailLogin) {
                    ResUtils.getString(R.string.login_common_tips_email_error)
                } else {
                    ResUtils.getString(R.string.login_common_tips_mobile_error)
                }
            )

            tvChoice.text = if (isEmailLogin) {
                ResUtils.getString(R.string.login_common_label_email_address)
            } else {
                ResUtils.getString(R.string.login_common_label_mobile)
            }
            inputView.setHintText(
                if (isEmailLogin) {
                    ResUtils.getString(R.string.login_common_placeholder_email)
                } else {
                    ResUtils.getString(R.string.login_common_placeholder_mobile)
                }
            )
            if (isEmailLogin) {
                inputView.setInputText(email)
            } else {
                inputView.setInputText(mobile)
            }
            // This runs after setInputText, so in mobile mode the read-only display replaces the
            // plain number. For example, with a code of 86 and a mobile of 1380000 the input shows
            // "+ 86 1380000".
            if (action == "update" || action == "add_phone") {
                inputView.setInputEnabled(false)
                if (!isEmailLogin) {
                    inputView.setInputText("+ ${country?.code ?: CountriesBean.DEFAULT_CODE} $mobile")
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Compares the touch point with the focused view's window rectangle, and points on the edge
     * count as outside. For example, a view at left 40 with a width of 200 has right 240, so a tap
     * at x 240 returns true. A view that is not an EditText, or null, always returns false.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v !is EditText) {
            return false
        }
        val l = intArrayOf(0, 0)
        v.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        return (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom)
    }

    /**
     * Opens the code-entry screen after a successful send. Email sends pass "text" as the type and
     * an empty mobile, while mobile sends pass verifyType, which sendVerifyCodeType may have
     * changed. "add_phone" passes the email with verifyType whatever the mode.
     */
    private fun navigateAfterSend() {
        if (action == "reset") {
            if (isEmailLogin) {
                EditVerificationActivity.start(
                    "",
                    email,
                    "reset",
                    country?.code ?: CountriesBean.DEFAULT_CODE,
                    presenter.getCountryCode2(),
                    "text",
                    ""
                )
            } else {
                EditVerificationActivity.start(
                    mobile,
                    "",
                    "reset",
                    country?.code ?: CountriesBean.DEFAULT_CODE,
                    presenter.getCountryCode2(),
                    verifyType,
                    ""
                )
            }
        } else if (action == "update") {
            if (isEmailLogin) {
                EditVerificationActivity.start(
                    "",
                    email,
                    "update",
                    country?.code ?: CountriesBean.DEFAULT_CODE,
                    presenter.getCountryCode2(),
                    "text",
                    ""
                )
            } else {
                EditVerificationActivity.start(
                    mobile,
                    "",
                    "update",
                    country?.code ?: CountriesBean.DEFAULT_CODE,
                    presenter.getCountryCode2(),
                    verifyType,
                    ""
                )
            }
        } else if (action == "add_phone") {
            EditVerificationActivity.start(
                "",
                email,
                "add_phone",
                country?.code ?: CountriesBean.DEFAULT_CODE,
                presenter.getCountryCode2(),
                verifyType,
                ""
            )
        }
    }

    /**
     * Every action other than "reset" and "add_phone", including "update" and an empty value, gets
     * the security-password title.
     */
    private fun updateTitle() {
        if (action == "reset") {
            binding.headerView.setMainTitle(ResUtils.getString(R.string.login_forget_password_title))
        } else if (action == "add_phone") {
            binding.headerView.setMainTitle(ResUtils.getString(R.string.login_change_email_verify_title))
        } else {
            binding.headerView.setMainTitle(ResUtils.getString(R.string.setting_security_password))
        }
    }

    /**
     * Email mode needs a trimmed address that passes StringUtils.checkEmail, and mobile mode needs
     * any non-blank number; in both modes a visible input error blocks Next. The Next listener
     * tests alpha, so alpha and clickability must change together.
     */
    private fun updateNextButton() {
        val canNext = (isEmailLogin && StringUtils.checkEmail(email.trim()) && !binding.inputView.isErrorShowing()) ||
            (!isEmailLogin && mobile.isNotBlank() && !binding.inputView.isErrorShowing())
        if (canNext) {
            binding.tvNext.alpha = 1f
            binding.tvNext.isClickable = true
        } else {
            binding.tvNext.alpha = 0.3f
            binding.tvNext.isClickable = false
        }
    }

    /**
     * The event is always passed on after the keyboard check, so normal touch handling still runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isTouchOutsideEditText(currentFocus, ev)) {
            KeyboardUtils.hideSoftInput(binding.tvNext)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Receives the region the presenter detects after initData finds no twoCode. It never replaces
     * a country that is already set, but it always refreshes the Next button.
     */
    override fun getDefaultData(countriesBean: CountriesBean) {
        if (country == null) {
            country = countriesBean
            twoCode = countriesBean.twoCode
            binding.inputView.setSelectedCountry(country)
        }
        updateNextButton()
    }

    /**
     * Only request code 10001 is handled. A non-null "recaptcha" extra goes to onTickCheck as a
     * Google token, and a missing one is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10001 -> {
                data?.getStringExtra("recaptcha")?.let { onTickCheck(it, "Google") }
            }
        }
    }

    /**
     * Uses the same keys that afterCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(actionKey, action)
        outState.putString(emailKey, email)
        outState.putString(mobileKey, mobile)
        outState.putString(twoCodeKey, twoCode)
        outState.putBoolean(isEmailLoginKey, isEmailLogin)
    }

    /**
     * An empty token sends nothing. Both email and mobile are sent in either mode, and
     * accountRegister tells the presenter which one applies.
     */
    override fun onTickCheck(validate: String, recaptchaType: String) {
        if (validate.isNotEmpty()) {
            presenter.sendVerifyCode(
                email = email,
                accountRegister = isEmailLogin,
                mobile = mobile,
                areaCode = country?.code ?: CountriesBean.DEFAULT_CODE,
                action = action,
                recaptcha = validate,
                recaptchaType = recaptchaType,
                verifyType = verifyType,
            )
        }
    }

    override fun getLayoutId(): Int {
        return com.selveria.componentuser.R.layout.user_activity_verify
    }

    /**
     * Dismissing the failure pop calls onTopPopDismiss, which does nothing, so the user stays on
     * this screen.
     */
    override fun sendVerifyCodeFailed(show: String?) {
        toastUtils?.setFirstViewTitle(show)
            ?.setShowPopIsSuccess(false)
            ?.showTopPop { onTopPopDismiss() }
    }

    /**
     * With a message, navigation waits for the warning pop's dismiss callback. A null or empty
     * title navigates at once.
     */
    override fun sendVerifyCodeSuccess(title: String?) {
        if (!title.isNullOrEmpty()) {
            toastUtils?.setFirstViewTitle(title)
                ?.setShowPopWarning()
                ?.showTopPop { navigateAfterSend() }
        } else {
            navigateAfterSend()
        }
    }

    /**
     * Null or blank errors are dropped without any pop.
     */
    override fun showError(error: String?) {
        if (error.isNullOrBlank()) {
            return
        }
        toastUtils?.setFirstViewTitle(error)
            ?.setShowPopIsSuccess(false)
            ?.showTopPop()
    }

    /**
     * The order matters: the mode and the country must both be set before refreshUi, which reads
     * both, and the listeners are attached last.
     */
    override fun initData() {
        updateTitle()
        // Appends a red asterisk to the label's existing text.
        binding.tvVerificationMethod.text = SpanUtils().append(binding.tvVerificationMethod.text)
            .append("*")
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
            .create()

        // Area codes on the login blacklist are left out of the picker list.
        val restrictedAreaCode = GlobalConfig.getLoginCodeBlackList()
        binding.inputView.setCountriesList(AreaCodeUtil.getListNewInstance(blockList = restrictedAreaCode))
        val isLogin = UserManager.isLoggedIn()
        when {
            // The first matching case wins. A logged-in user with a mobile and either both or
            // neither channel verified may switch modes and starts in email mode.
            isLogin && ((UserManager.isEmailVerified() && UserManager.isMobileVerified()) || (!UserManager.isEmailVerified() && !UserManager.isMobileVerified())) && !UserManager.getMobile().isNullOrBlank() -> {
                //登录后且 邮箱或和手机均验证之后，或均未验证，手机有值时，可切换
                isEmailLogin = true
                binding.clMethod.setVisibleOrGone(true)
                binding.tvResetTitle.text = ResUtils.getString(R.string.login_forget_password_content)
            }

            // Reached only when the email is unverified and the mobile is verified, because the
            // case above takes the state where both are unverified and a mobile is set.
            isLogin && !UserManager.isEmailVerified() && !UserManager.getMobile().isNullOrBlank() -> {
                //登录后且 邮箱未验证，并且手机有值,默认手机号
                if(UserManager.isMobileVerified()) {
                    isEmailLogin = false
                    binding.clMethod.setVisibleOrGone(false)
                    binding.tvResetTitle.text = ResUtils.getString(R.string.login_change_mobile_verify_current_mobile)
                }
            }

            // Any other logged-in state fixes email mode, for example a blank mobile, or a
            // verified email with an unverified mobile.
            isLogin -> {
                //登录后其他情况，默认邮箱
                isEmailLogin = true
                binding.clMethod.setVisibleOrGone(false)
                binding.tvResetTitle.text = ResUtils.getString(R.string.login_change_email_verify_current_email)
            }

            // A logged-out reset follows the login config in the order shown, so only-email wins
            // over only-mobile. With no flag set, email mode is shown first and switching is
            // allowed.
            action == "reset" -> {
                if (GlobalConfig.getLoginConfig().forgetPwdOnlyEmail()) {
                    isEmailLogin = true
                    binding.clMethod.setVisibleOrGone(false)
                    binding.tvResetTitle.text = ResUtils.getString(R.string.login_change_email_verify_current_email)
                } else if (GlobalConfig.getLoginConfig().forgetPwdOnlyMobile()) {
                    isEmailLogin = false
                    binding.clMethod.setVisibleOrGone(false)
                    binding.tvResetTitle.text = ResUtils.getString(R.string.login_change_mobile_verify_current_mobile)
                } else if (GlobalConfig.getLoginConfig().forgetPwdFirstMobile()) {
                    isEmailLogin = false
                    binding.clMethod.setVisibleOrGone(true)
                    binding.tvResetTitle.text = ResUtils.getString(R.string.login_forget_password_content)
                } else {
                    isEmailLogin = true
                    binding.clMethod.setVisibleOrGone(true)
                    binding.tvResetTitle.text = ResUtils.getString(R.string.login_forget_password_content)
                }
            }

            else -> {
                isEmailLogin = true
                binding.clMethod.setVisibleOrGone(true)
                binding.tvResetTitle.text = ResUtils.getString(R.string.login_forget_password_content)
            }
        }
        // With no twoCode, the user's default country is shown while the presenter looks up a
        // region, and the result arrives later through getDefaultData.
        if (TextUtils.isEmpty(twoCode)) {
            country = UserManager.getDefaultCountry()
            presenter.getIpConfig(action = action)
        } else {
            country = AreaCodeUtil.getCountryByTwoCode(twoCode)
            updateNextButton()
        }
        refreshUi()
        binding.inputView.setSelectedCountry(country)
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // Read once here, and the tvChoice listener reuses this value every time the chooser
        // opens.
        val defType = if (!isEmailLogin) 1 else 0
        // Outside reset, switching needs both an email and a mobile. The click handler below
        // repeats the same test.
        if (action != "reset" && !(email.isNotBlank() && mobile.isNotBlank())) {
            binding.ivChoose.setVisibleOrGone(false)
            binding.tvChoice.isEnabled = false
        }
        binding.tvChoice.setThrottledClickListener {
            if (action == "reset" || (email.isNotBlank() && mobile.isNotBlank())) {
                XPopup.Builder(this)
                    .asCustom(pop.setSelectedIndex(defType))
                    .show()
                KeyboardUtils.hideSoftInput(this)
            }
        }

        binding.headerView.setBackImageClickListener(this::onBackClick)
        binding.tvNext.setThrottledClickListener {
            // 按钮高亮时才处理点击
            if(binding.tvNext.alpha == 1f){
                presenter.checkAccountExist(
                    accountRegister = isEmailLogin,
                    email = email,
                    mobile = mobile,
                    areaCode = country?.code ?: CountriesBean.DEFAULT_CODE,
                    action = action
                )
            }
        }
        binding.inputView.apply {
            setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
                override fun afterTextChanged(s: Editable?) {
                    // In "update" and "add_phone" the input is read-only and may hold a formatted
                    // value, so the fields keep their launch values.
                    if (action != "update" && action != "add_phone") {
                        if (isEmailLogin) {
                            email = s.toString()
                        } else {
                            mobile = s.toString()
                        }
                    }
                    // Non-blank text does not refresh the button here; apart from this, the button
                    // follows the error listener below.
                    if (s.isNullOrBlank()) {
                        updateNextButton()
                    }
                }
            })
            setAreaCodeListener(object : CommonInputView.AreaCodeListener {
                override fun areaCodeChanged(country: CountriesBean) {
                    // Changing the area code updates country only, and does not refresh the input
                    // or the button.
                    this@VerifyActivity.country = country
                }
            })
            setErrorShowListener(object : CommonInputView.ErrorShowListener {
                override fun isShowError(isError: Boolean) {
                    updateNextButton()
                }
            })
        }
    }

    /**
     * The channel the server picked for the code; it goes with the next send.
     */
    override fun sendVerifyCodeType(type: String) {
        verifyType = type
    }

    /**
     * The offered modes are copied into an ArrayList for the OTP screen. Actions other than reset
     * and update open nothing.
     */
    override fun usableVerifyListSuccess(models: List<String>) {
        if (action == "reset") {
            OTPVerificationActivity.launch(
                phone = mobile,
                nation = country?.code ?: CountriesBean.DEFAULT_CODE,
                twoCode = presenter.getCountryCode2(),
                action = "reset",
                modes = ArrayList(models)
            )
        } else if (action == "update") {
            OTPVerificationActivity.launch(
                phone = mobile,
                nation = country?.code ?: CountriesBean.DEFAULT_CODE,
                twoCode = presenter.getCountryCode2(),
                action = "update",
                modes = ArrayList(models)
            )
        }
    }

    private fun onTopPopDismiss() {
        // 无需处理
    }

    /**
     * These keys must match between onSaveInstanceState and afterCreate.
     */
    companion object {
        private const val actionKey = "data_action"
        private const val emailKey = "data_email"
        private const val twoCodeKey = "data_twocode"
        private const val mobileKey = "data_mobile"
        private const val isEmailLoginKey = "data_is_emaillogin"

        /**
         * launch never supplies isEmailLogin, so it starts as true until initData changes
         * it.
         */
        fun launch(
            context: Context?,
            action: String?,
            email: String?,
            twoCode: String?,
            mobile: String?,
        ) {
            // A null argument still goes into the bundle. Bundle.getString(key, default) returns
            // the default for a null value, so the injected field keeps its empty default.
            ARouter.getInstance().build("/user/verify")
                .withString("action", action)
                .withString("email", email)
                .withString("twoCode", twoCode)
                .withString("mobile", mobile)
                .navigation(context)
        }
    }

    /**
     * Saved values overwrite the launch values after super.afterCreate runs. A missing string
     * comes back as empty and a missing flag as false.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        super.afterCreate(savedInstanceState)
        savedInstanceState?.apply {
            action = getString(actionKey) ?: ""
            email = getString(emailKey) ?: ""
            mobile = getString(mobileKey) ?: ""
            twoCode = getString(twoCodeKey) ?: ""
            isEmailLogin = getBoolean(isEmailLoginKey)
        }
    }
}
