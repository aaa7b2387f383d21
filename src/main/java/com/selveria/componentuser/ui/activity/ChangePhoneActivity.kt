/*
 * Screen for binding or confirming a phone number, in one of two modes chosen from UserManager.
 * With no stored mobile, or a verified one, the user types a new number and picks a country.
 * Otherwise the stored unverified number is shown read-only. The same test is repeated in
 * initData, the Done click, onTickCheck, sendVerifySuccess and usableVerifyListSuccess, so these
 * agree on mobile and nation only while UserManager's state stays the same between calls. Done
 * leads to checkAccountExist or verifyPhone. The presenter answers through sendVerifyCodeType,
 * sendVerifySuccess, which opens EditVerificationActivity, and usableVerifyListSuccess, which
 * opens OTPVerificationActivity.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityChangePhoneBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.ChangePhonePresenter
import com.selveria.componentuser.widget.CommonInputView
import kotlin.jvm.JvmField

/**
 * 修改手机号
 */
@Route(path = "/user/change_phone", name = "修改手机页面")
class ChangePhoneActivity : MActivity<ChangePhonePresenter, UserActivityChangePhoneBinding>(), ChangePhonePresenter.View {
    /**
     * Route extra, empty when absent. It is passed unchanged to every presenter call and to both
     * follow-up screens in new-number mode.
     */
    @Autowired
    @JvmField
    var twoCode = ""

    /**
     * Its code becomes nation in new-number mode, with 0 used while it is null. While it is null,
     * the Done click sends nothing.
     */
    private var selectedCountry: CountriesBean? = null
    /**
     * Stays "text" until the presenter calls sendVerifyCodeType. It is carried into the recaptcha
     * request and EditVerificationActivity.
     */
    private var verifyType: String = "text"
    /**
     * This is null until initData runs, so errors reported before that show no popup.
     */
    private var topPopUtils: CustomTopPopToastUtils? = null

    companion object {
        fun launch(twoCode: String) {
            // The key must match the twoCode field so the injector can fill it.
            ARouter.getInstance().build("/user/change_phone")
                .withString("twoCode", twoCode)
                .navigation()
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getDefaultData(bean: CountriesBean) {
        // Replaces the country chosen in initData whenever the presenter delivers a
        // default one.
        selectedCountry = bean
        binding.inputView.setSelectedCountry(bean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Only a "recaptcha" string in the data starts onTickCheck with
        // type "Google".
        if (requestCode == 10001 && data != null) {
            data.getStringExtra("recaptcha")?.let { validate ->
                onTickCheck(validate, "Google")
            }
        }
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        val userManager = UserManager
        val mobile: String
        val nation: Int
        // Same rule as initData: with no stored number or a verified one, the typed number
        // is used. Otherwise the stored unverified number is used. With no country selected,
        // nation falls back to 0.
        if (userManager.getMobile().isNullOrBlank() || userManager.isMobileVerified()) {
            mobile = binding.inputView.getInputText().trim()
            nation = selectedCountry?.code ?: 0
        } else {
            mobile = userManager.getMobile()
            nation = userManager.getNation()
        }
        // An empty token sends no request.
        if (validate.isNotEmpty()) {
            // The last argument always comes from UserManager.getCountryCode(), even when the
            // number was typed with a different selected country.
            presenter.getVerifyCodeByRecaptcha(
                mobile,
                nation,
                twoCode,
                "add_email_phone",
                verifyType,
                validate,
                recaptchaType,
                userManager.getCountryCode()
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_change_phone
    }

    override fun sendVerifyCodeType(verifyType: String) {
        this.verifyType = verifyType
    }

    override fun sendVerifySuccess(url: String?) {
        val mobile: String
        val nation: Int
        val userManager = UserManager
        // Mobile and nation are recomputed when the callback arrives rather than captured when the
        // request was made.
        if (userManager.getMobile().isNullOrBlank() || userManager.isMobileVerified()) {
            mobile = binding.inputView.getInputText().trim()
            nation = selectedCountry?.code ?: 0
        } else {
            mobile = userManager.getMobile()
            nation = userManager.getNation()
        }
        // A non-empty url shows a warning popup and opens the next screen only from its callback.
        // If topPopUtils is still null, nothing opens on that branch.
        if (!url.isNullOrEmpty()) {
            topPopUtils
                ?.setFirstViewTitle(url)
                ?.setShowPopWarning()
                ?.showTopPop {
                    EditVerificationActivity.start(
                        mobile, "",
                        "add_email_phone",
                        nation,
                        twoCode,
                        verifyType, ""
                    )
                }
        } else {
            EditVerificationActivity.start(
                mobile, "",
                "add_email_phone",
                nation,
                twoCode,
                verifyType, ""
            )
        }
    }

    override fun showNetError(message: String) {
        topPopUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {}
    }

    /**
     * 判断此次点击事件是否发生在EditText之外
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // The edge rule is strict. A field at top 100 with height 50 gives bottom 150, and a
            // touch at y=150 counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击外部空白区域隐藏软键盘
        if (isTouchOutsideEditText(currentFocus, ev)) {
            // tvDone only supplies a window token. The event is still dispatched to super.
            KeyboardUtils.hideSoftInput(binding.tvDone)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        // Created here, so showNetError and sendVerifySuccess can show popups from this point on.
        topPopUtils = CustomTopPopToastUtils.getInstance().init(this)
        binding.header.setMainTitle(ResUtils.getString(com.fenberix.resources.R.string.login_change_mobile_bind_title))
        binding.hint.text = ResUtils.getString(com.fenberix.resources.R.string.login_change_mobile_enter_new_mobile)

        val userManager = UserManager
        // Decides the mode. The same condition must stay in step with the copies in the callbacks
        // and the Done click.
        if (userManager.getMobile().isNullOrBlank() || userManager.isMobileVerified()) {
            // Countries in GlobalConfig's login black list are left out of the picker. The default
            // country is set before getIpConfig, and any later getDefaultData call replaces it.
            binding.inputView.setCountriesList(AreaCodeUtil.getListNewInstance(blockList = GlobalConfig.getLoginCodeBlackList()))
            selectedCountry = userManager.getDefaultCountry()
            presenter.getIpConfig()
            binding.inputView.setSelectedCountry(selectedCountry)
            binding.inputView.setTextWatchListener(object : CommonInputView.EmailOrMobileTextWatchListener {
                override fun afterTextChanged(editable: Editable?) {
                    // Only a blank text triggers a refresh here. Re-enabling after typing depends
                    // on the error listener's callback.
                    if (editable.isNullOrBlank()) {
                        updateDoneButtonState()
                    }
                }
            })
            binding.inputView.setAreaCodeListener(object : CommonInputView.AreaCodeListener {
                override fun areaCodeChanged(countriesBean: CountriesBean) {
                    selectedCountry = countriesBean
                }
            })
            binding.inputView.setErrorShowListener(object : CommonInputView.ErrorShowListener {
                override fun isShowError(isShow: Boolean) {
                    updateDoneButtonState()
                }
            })
        } else {
            // Shows the stored number as "+nation mobile", for example nation 44 and mobile 7700
            // give "+44 7700", and locks the field. This mode reads the number from UserManager,
            // not from this text.
            binding.inputView.setInputText("+" + userManager.getNation() + " " + userManager.getMobile())
            binding.inputView.setInputEnabled(false)
        }

        binding.tvDone.setThrottledClickListener {
            val userManager = UserManager
            if (userManager.getMobile().isNullOrBlank() || userManager.isMobileVerified()) {
                // The typed number is trimmed before the check, and nothing happens while no
                // country is selected.
                selectedCountry?.let {
                    presenter.checkAccountExist(
                        binding.inputView.getInputText().trim(),
                        it.code,
                        twoCode,
                        "add_email_phone"
                    )
                }
            } else {
                // Uses the stored number and nation, passes the country two-letter code twice, and
                // uses "verify" as the type.
                presenter.verifyPhone(
                    userManager.getMobile(), userManager.getNation(),
                    userManager.getCountryTwoCode(), "verify",
                    userManager.getCountryTwoCode()
                )
            }
        }
        // Sets the initial state, which is disabled in new-number mode because the input starts
        // empty.
        updateDoneButtonState()
    }

    /**
     * 更新手机号是否有输入
     */
    private fun updateDoneButtonState() {
        // Toggles isClickable and alpha, and leaves isEnabled unchanged.
        if (TextUtils.isEmpty(binding.inputView.getInputText()) || binding.inputView.isErrorShowing()) {
            binding.tvDone.alpha = 0.3f
            binding.tvDone.isClickable = false
        } else {
            binding.tvDone.alpha = 1f
            binding.tvDone.isClickable = true
        }
    }


    override fun usableVerifyListSuccess(models: List<String>) {
        val mobile: String
        val nation: Int
        val userManager = UserManager
        if (userManager.getMobile().isNullOrBlank() || userManager.isMobileVerified()) {
            mobile = binding.inputView.getInputText().trim()
            nation = selectedCountry?.code ?: 0
        } else {
            mobile = userManager.getMobile()
            nation = userManager.getNation()
        }
        // ArrayList(models) copies the methods into the concrete list type that launch takes.
        OTPVerificationActivity.launch(
            mobile, nation, twoCode,
            "add_email_phone", ArrayList(models)
        )
    }

}
