/*
 * Drives an email sign-up screen. The user enters an email, picks a country, requests a
 * verification code and submits it, and the activity passes each step to AddEmailPresenter and
 * reacts to its View callbacks. The email and code widgets report error-state changes through
 * listeners, which recompute whether the get-code and Next buttons are enabled. A send request
 * goes to the presenter, and sendVerifySuccess then starts the countdown; onTickCheck repeats the
 * request with a recaptcha token delivered through onActivityResult. A successful code check
 * arrives in codeVerifySuccess, which opens SetPasswordActivity with the returned ticket.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityRegisterWithEmailBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.AddEmailPresenter
import com.selveria.componentuser.widget.ChooseRegionPop
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.componentuser.widget.CommonInputView
import com.tencent.mars.comm.PlatformComm

@Route(path = "/user/register_with_email_activity", name = "REGISTER_WITH_EMAIL_ACTIVITY")
class EmailRegisterActivity : MActivity<AddEmailPresenter, UserActivityRegisterWithEmailBinding>(), AddEmailPresenter.View {

    companion object {
        fun start(context: Context?) {
            ARouter.getInstance()
                .build("/user/register_with_email_activity")
                .navigation(context)
        }
    }

    /**
     * selectedCountry follows the region picker and feeds the request and navigation parameters,
     * while defaultCountry is written only in getDefaultData.
     */
    private var selectedCountry: CountriesBean? = null
    private var defaultCountry: CountriesBean? = null
    /**
     * Built on the first tap of the country label and reused for later taps.
     */
    private var regionPop: ChooseRegionPop? = null

    /**
     * Lazy, so the toast helper is initialised against this activity on first use rather than at
     * construction.
     */
    private val topPopToast by lazy {
        CustomTopPopToastUtils.getInstance().init(this)
    }

    /**
     * 全局触摸拦截：点击 EditText 外部时统一隐藏键盘。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks currentFocus, so a touch hides the keyboard only while an EditText holds focus;
        // the event still goes to super, so the touched view receives it.
        if (isTouchOutsideEditText(currentFocus, ev)) {
            KeyboardUtils.hideSoftInput(binding.nextText)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断当前手指点击坐标是否落在目标 EditText 的视图边界之外，目标不是 EditText 时返回 false。
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val coordinates = intArrayOf(0, 0)
            view.getLocationInWindow(coordinates)
            val left = coordinates[0]
            val top = coordinates[1]
            val bottom = top + view.height
            val right = left + view.width
            // All four comparisons are strict, so a touch exactly on the border counts as outside;
            // with left = 100 and width = 200, x = 100 and x = 300 both return true.
            val isInEditText = event.x > left && event.x < right && event.y > top && event.y < bottom
            return !isInEditText
        }
        return false
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_register_with_email
    }

    override fun getDefaultData(bean: CountriesBean) {
        // The label is set before updateNextButtonState runs because that check reads
        // countryCodeText, not selectedCountry.
        selectedCountry = bean
        binding.countryCodeText.text = selectedCountry?.enName
        updateNextButtonState()
        defaultCountry = bean
    }

    override fun initData() {
        binding.let {
            val editText = binding.emailInputView.getActiveEditText()
            editText.setFocusable(true)
            editText.setFocusableInTouchMode(true)

            // Focus and the keyboard request are posted 100 ms later instead of running directly
            // inside initData.
            editText.postDelayed({
                focusAndShowKeyboard(editText)
            }, 100)

            // Seeds both country fields from the stored default before the IP config request is
            // made.
            getDefaultData(UserManager.getDefaultCountry())
            mPresenter.getIpConfig()

            it.emailInputView.setErrorShowListener(object : CommonInputView.ErrorShowListener {
                override fun isShowError(isShow: Boolean) {
                    updateSendCodeEnabled()
                    updateNextButtonState()
                }
            })

            it.nextText.setThrottledClickListenerWithDefaults {
                // Runs only when defaultCountry is non-null; inside run, this.code is that
                // country's code, while the local code is the typed verification code.
                defaultCountry?.run {
                    val mail = binding.emailInputView.getInputText()
                    val code = binding.codeInputView.getCode()
                    KeyboardUtils.hideSoftInput(
                        binding.emailInputView.getActiveEditText()
                    )
                    mPresenter.checkAccountExistAndVerifyCode(mail, this.code, code)
                }
            }

            it.headView.setOnBackClickListener {
                finish()
            }

            it.countryCodeText.setThrottledClickListenerWithDefaults {
                KeyboardUtils.hideSoftInput(this)
                // The picker's list is built with the register blacklist applied, and its listener
                // updates selectedCountry, the label and the Next state.
                if (regionPop == null) {
                    regionPop = XPopup.Builder(this@EmailRegisterActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(
                            ChooseRegionPop(
                                this@EmailRegisterActivity,
                                AreaCodeUtil.getListNewInstance(
                                    blockList = GlobalConfig.getRegisterBlackList()
                                )
                            ).withHotList().setOnRegionSelectedListener {
                                selectedCountry = it
                                binding.countryCodeText.text = selectedCountry?.enName
                                updateNextButtonState()
                            }
                        ) as ChooseRegionPop
                }
                // On every open, a reused popup is re-synced to the current selectedCountry.
                regionPop?.setShowCode(false)?.selectCountry(selectedCountry)?.show()
            }

            it.codeInputView.getVerifyGetView().setThrottledClickListenerWithDefaults {
                val account = binding.emailInputView.getInputText()
                // When no country is selected, an empty string is sent in both country positions.
                mPresenter.checkAccountExistAndSendCode(
                    account,
                    0,
                    selectedCountry?.twoCode ?: "",
                    "register",
                    "text", selectedCountry?.twoCode ?: ""
                )
            }

            // Mirrors the email listener, so an error change in either widget refreshes both
            // buttons.
            it.codeInputView.errorShowListener = object : CommonCodeInputView.ErrorShowListener {
                override fun isShowError(isShow: Boolean) {
                    updateSendCodeEnabled()
                    updateNextButtonState()
                }
            }
        }
    }

    override fun codeVerifySuccess(ticket: String) {
        val email = binding.emailInputView.getInputText()

        // If selectedCountry is null, nothing is opened and the ticket is dropped.
        selectedCountry?.run {
            SetPasswordActivity.start(
                this@EmailRegisterActivity,
                "register",
                email,
                "",
                0,
                twoCode,
                "",
                ticket
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 10001 and non-null data are handled; a missing
        // "recaptcha" extra is ignored, and otherwise the token is forwarded with type "Google".
        if (requestCode == 10001 && data != null) {
            data.getStringExtra("recaptcha")?.let {
                onTickCheck(it, "Google")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the hardware back key, so it does nothing here; the header's back button calls
        // finish instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs another screen view.
        ITrackService.instance?.fireBaseScreenView(PlatformComm.context, "register", "EmailRegisterActivity")
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token is dropped and no request is made.
        validate.takeIf {
            it.isNotEmpty()
        }?.let {
            mPresenter.getVerifyCodeByRecaptcha(
                binding.emailInputView.getInputText(),
                0,
                "text",
                "register",
                selectedCountry?.twoCode ?: "",
                it,
                recaptchaType, selectedCountry?.twoCode ?: ""
            )
        }
    }

    override fun sendVerifySuccess(invalidCode: String?) {
        run {
            topPopToast
                ?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_email_vcode_send_success))
                ?.setShowPopIsSuccess(true)?.showTopPop {

                }
        }
        // The countdown starts only on this success callback, so a failed send does not start it.
        binding.codeInputView.startCountDown()
    }

    override fun showNetError(errMsg: String) {
        run {
            // Shows the presenter's message in the failure style of the same top toast.
            topPopToast
                ?.setFirstViewTitle(errMsg)
                ?.setShowPopIsSuccess(false)?.showTopPop {

                }
        }
    }

    private fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
    }

    /**
     * 更新发送验证码按钮的启用状态
     * 条件：邮箱输入框内有内容且邮箱输入框没有错误图标
     */
    private fun updateSendCodeEnabled() {
        val hasEmail = !TextUtils.isEmpty(binding.emailInputView.getInputText())
        val emailHasError = binding.emailInputView.isErrorShowing()
        val enabled = hasEmail && !emailHasError
        binding.codeInputView.setGetCodeEnabled(enabled)
    }

    /**
     * 更新Next按钮的启用状态
     * 条件：邮箱输入框内有内容、已选择国家且邮箱输入框没有错误图标，邮箱验证码不为空且邮箱验证码没有错误图标
     */
    private fun updateNextButtonState() {
        val hasEmail = !TextUtils.isEmpty(binding.emailInputView.getInputText())
        // Reads the label text, so a country whose enName is empty counts as no country.
        val hasCountryCode = !TextUtils.isEmpty(binding.countryCodeText.text)
        val emailHasError = binding.emailInputView.isErrorShowing()
        val emailValid = hasEmail && hasCountryCode && !emailHasError

        val hasCode = !TextUtils.isEmpty(binding.codeInputView.getCode())
        val codeHasError = binding.codeInputView.isErrorVisible()
        val codeValid = hasCode && !codeHasError

        val enabled = emailValid && codeValid
        // A disabled button stays visible at 30% opacity.
        binding.nextText.alpha = if (enabled) 1.0f else 0.3f
        binding.nextText.isEnabled = enabled
    }
}
