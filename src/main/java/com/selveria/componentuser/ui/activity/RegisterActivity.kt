/*
 * A phone-number registration screen that keeps two countries: defaultCountry, the region picked
 * in a popup and shown as its English name, and selectedCountry, the area code picked inside the
 * phone input view. initData fills the area-code list, focuses the phone field, applies the user's
 * default country to both fields, calls the presenter's getIpConfig and then wires the listeners.
 * updateRegisterButton decides whether the register button is usable. Register clicks call
 * checkAccountExist, and the presenter's View callbacks then carry the flow to
 * EditVerificationActivity or OTPVerificationActivity, always sending selectedCountry.code with
 * defaultCountry.twoCode.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityRegisterBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.RegisterPresenter
import com.selveria.componentuser.widget.ChooseRegionPop
import com.selveria.componentuser.widget.CommonInputView
import com.tencent.mars.comm.PlatformComm
import java.util.ArrayList

/**
 * 注册页面
 */
@Route(path = "/user/register", name = "注册页面")
class RegisterActivity : MActivity<RegisterPresenter, UserActivityRegisterBinding>(),
    RegisterPresenter.View {

    /**
     * Set only by sendVerifyCodeType; goToEditVerification and the else branch of
     * sendVerifySuccess unwrap it with !!, so they throw unless a type has arrived first, while
     * onTickCheck passes it on even when null.
     */
    private var verifyCodeType: String? = null
    /**
     * Created in initData and cleared in onDestroy; every use goes through ?., so a toast
     * requested after destroy does nothing.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    /**
     * 地区弹窗中选择的国家，初始为默认国家
     */
    private var defaultCountry: CountriesBean? = null

    /**
     * 手机号输入框中选择的区号
     */
    private var selectedCountry: CountriesBean? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_register
    }

    /**
     * Sets both country fields to the same bean, so region and area code start out matching.
     * Because initData calls this before initListeners, the first text change on tvCountryCode
     * happens before its text watcher is attached.
     */
    override fun getDefaultData(bean: CountriesBean) {
        defaultCountry = bean
        binding.tvCountryCode.text = defaultCountry?.getEnName()
        updateRegisterButton()

        // 保存选中的国家信息
        selectedCountry = bean
        // 传递选中的国家信息给子组件
        binding.mobileInputView.setSelectedCountry(selectedCountry)
    }

    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // The area-code list is filtered with the register code blacklist, while the region popup
        // uses getRegisterBlackList, so the two lists can differ.
        binding.mobileInputView.setCountriesList(
            AreaCodeUtil.getListNewInstance(
                blockList = GlobalConfig.getRegisterCodeBlackList()
            )
        )

        // 设置EditText获取焦点并弹出键盘
        binding.mobileInputView.getActiveEditText().let { editText ->
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            // The view is made focusable first because requestFocus does not give focus to a view
            // that cannot take it.
            editText.requestFocus()
            KeyboardUtils.showSoftInput(editText)
        }

        getDefaultData(UserManager.getDefaultCountry())
        mPresenter.getIpConfig()
        initListeners()
    }

    private fun initListeners() {
        binding.tvCountryCode.setThrottledClickListenerWithDefaults {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(this)
            // The popup is built once and reused. Its selection listener changes only
            // defaultCountry, never selectedCountry.
            if (regionPop == null) {
                regionPop = XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(
                        ChooseRegionPop(
                            this,
                            AreaCodeUtil.getListNewInstance(blockList = GlobalConfig.getRegisterBlackList())
                        ).withHotList()
                            .setOnRegionSelectedListener { countriesBean ->
                                defaultCountry = countriesBean
                                binding.tvCountryCode.text = defaultCountry!!.getEnName()
                                updateRegisterButton()
                            }
                    ) as ChooseRegionPop
            }
            // Each time it opens, the popup hides codes and preselects the current defaultCountry.
            regionPop?.setShowCode(false)?.selectCountry(defaultCountry)?.show()
        }
        //返回按钮
        binding.headerView.setOnBackClickListener {
            finish()
        }
        // Any change to the region label runs updateRegisterButton again.
        binding.tvCountryCode.addTextChangedListener(
            InputTextWatchListener(
                R.id.tv_country_code
            )
        )

        // 设置区号改变监听器
        binding.mobileInputView.setAreaCodeListener(object : CommonInputView.AreaCodeListener {
            // A new area code replaces only selectedCountry; defaultCountry stays as the region
            // popup left it.
            override fun areaCodeChanged(country: CountriesBean) {
                selectedCountry = country
                updateRegisterButton()
            }
        })

        // 设置错误状态监听器
        binding.mobileInputView.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            // The flag is not used; updateRegisterButton reads the error state itself through
            // isErrorShowing.
            override fun isShowError(showError: Boolean) {
                updateRegisterButton()
            }
        })

        // 点击发送验证码
        binding.tvRegister.setThrottledClickListenerWithDefaults {
            // Nothing happens while selectedCountry is null. A null defaultCountry makes the
            // twoCode !! throw.
            selectedCountry?.let { country ->
                val mobileNumber = binding.mobileInputView.getInputText()
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(binding.mobileInputView.getActiveEditText())
                mPresenter.checkAccountExist(
                    mobileNumber, country.code,
                    defaultCountry?.twoCode!!, "register"
                )
            }
        }
    }

    /**
     * Declared inner so afterTextChanged can call the activity's updateRegisterButton.
     */
    inner class InputTextWatchListener(private val viewId: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateRegisterButton()
        }
    }

    private var regionPop: ChooseRegionPop? = null

    /**
     * Hides the keyboard when the touch lands outside the focused EditText, then always passes the
     * event on so normal handling continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isTouchOutsideEditText(currentFocus, ev)) {
            KeyboardUtils.hideSoftInput(binding.tvRegister)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断触摸点是否在当前聚焦的输入框之外
     *
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Uses the view's window location as its box. Example: left 40, top 300, width 600, height
        // 120 gives right 640 and bottom 420, so a touch at (50, 500) is outside. Points on an
        // edge also count as outside because the checks use <= and >=.
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            return (event.x <= left
                    || event.x >= right
                    || event.y <= top
                    || event.y >= bottom)
        }
        // 当前没有聚焦到 EditText，返回 false
        return false
    }

    /**
     * Runs as the close callback of the warning toast in sendVerifySuccess. It passes an empty
     * verificationCode.
     */
    private fun goToEditVerification() {
        val mobileNumber = binding.mobileInputView.getInputText()
        val country = selectedCountry

        country?.let {
            EditVerificationActivity.start(
                phone = mobileNumber,
                action = "register", // 场景为注册
                nationCode = it.code,
                twoCode = defaultCountry?.twoCode!!,
                verifyType = verifyCodeType!!, // 使用保存的验证码类型
                verificationCode = ""
            )
        }
    }

    /**
     * The button is enabled at full alpha only when the region label is non-empty, selectedCountry
     * is set, the phone input is non-empty and no error is showing. In every other case it is
     * disabled at alpha 0.3.
     */
    private fun updateRegisterButton() {
        // 根据国家、区号和输入状态更新注册按钮
        if (binding.tvCountryCode.getText().toString().isEmpty()) {
            binding.tvRegister.alpha = 0.3f
            binding.tvRegister.isEnabled = false
        } else if (selectedCountry == null) {
            binding.tvRegister.alpha = 0.3f
            binding.tvRegister.isEnabled = false
        } else {
            // 检查输入框是否有内容且无错误状态
            val hasInput =
                !TextUtils.isEmpty(binding.mobileInputView.getInputText())
            val hasError = binding.mobileInputView.isErrorShowing()

            val isValid = hasInput && !hasError
            if (isValid) {
                binding.tvRegister.alpha = 1.0f
                binding.tvRegister.isEnabled = true
            } else {
                binding.tvRegister.alpha = 0.3f
                binding.tvRegister.isEnabled = false
            }
        }
    }

    /**
     * 人机验证通过后发送验证码
     *
     * @param validate
     * @param recaptchaType
     */
    override fun onTickCheck(validate: String, recaptchaType: String) {
        // defaultCountry.twoCode goes in twice, as the fourth and the last argument; the scene is
        // "register".
        val phoneNumber = binding.mobileInputView.getInputText()
        selectedCountry?.let { country ->
            mPresenter.sendVerifyCode(
                phoneNumber,
                country.code,
                defaultCountry?.twoCode!!,
                "register",
                verifyCodeType,
                validate,
                recaptchaType,
                defaultCountry?.twoCode!!
            )
        }
    }

    /**
     * Each resume logs a "register" screen view, but only when a track service instance exists.
     */
    protected override fun onResume() {
        super.onResume()
        // 埋点
        val trackService = ITrackService.instance
        if (null != trackService) {
            trackService.fireBaseScreenView(
                PlatformComm.context,
                "register",
                "RegisterActivity"
            )
        }
    }

    /**
     * Stores the type for the later calls to sendVerifyCode and EditVerificationActivity.start.
     */
    override fun sendVerifyCodeType(verifyType: String) {
        this.verifyCodeType = verifyType
    }

    override fun showNetError(message: String) {
        // Shows a failure-style top toast; its close callback onTopPopClosed does nothing.
        toastUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)
            ?.showTopPop { this.onTopPopClosed() }
    }

    private fun onTopPopClosed() {
    }

    /**
     * A non-empty message shows a warning toast and navigates only when that toast closes. A null
     * or empty message navigates right away with positional arguments that match
     * goToEditVerification, apart from an extra empty second argument.
     */
    override fun sendVerifySuccess(message: String?) {
        if (!message.isNullOrEmpty()) {
            // 提示后跳转 EditVerification
            toastUtils?.setFirstViewTitle(message)?.setShowPopWarning()
                ?.showTopPop { this.goToEditVerification() }
        } else {
            // 直接 EditVerification，以下为 EditVerify 需要的入参
            val mobileNumber = binding.mobileInputView.getInputText()
            selectedCountry?.let { country ->
                EditVerificationActivity.start(
                    mobileNumber, "",
                    "register", country.code, defaultCountry?.twoCode!!, verifyCodeType!!, ""
                )
            }
        }
    }

    override fun usableVerifyListSuccess(models: List<String>) {
        val phoneNumber = binding.mobileInputView.getInputText()
        val country = selectedCountry
        if (country != null) {
            // The list is copied into an ArrayList to match the launch parameter. Nothing launches
            // when selectedCountry is null.
            OTPVerificationActivity.launch(
                phone = phoneNumber,
                nation = country.code,
                twoCode = defaultCountry?.twoCode!!,
                action = "register",
                modes = ArrayList(models)
            )
        }
    }

    override fun onDestroy() {
        // Drops the reference before super.onDestroy, so later callbacks reach only null-safe
        // calls.
        if (toastUtils != null) {
            toastUtils = null
        }
        super.onDestroy()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 人机验证页面返回的结果
        if (requestCode == 10001 && data != null) {
            val response: String? = data.getStringExtra("recaptcha")
            if (response != null) {
                onTickCheck(response, "Google")
            }
        }
    }

    companion object {
        fun start(context: Context?) {
            // Uses the same path as the @Route annotation, so ARouter opens this activity; a null
            // context is handed on to navigation unchanged.
            ARouter.getInstance().build("/user/register").navigation(context)
        }
    }
}
