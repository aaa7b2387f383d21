/*
 * This screen shows the bound phone number and starts verifying it. Next asks the presenter for
 * the verification channels that can be used. The usableVerifyListSuccess callback then opens
 * OTPVerificationActivity with that list. sendVerifyCodeType stores the chosen channel in
 * verifyType, which starts as "text". That value is used by later sendVerifyCode calls and by
 * EditVerificationActivity navigation. A reCAPTCHA result triggers sendVerifyCode with its token,
 * and touches outside a focused EditText hide the keyboard.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.VerifyPhonePresenter
import kotlin.jvm.JvmField

@Route(path = "/user/verify_phone", name = "验证手机页面")
class VerifyPhoneActivity : MActivity<VerifyPhonePresenter, UserActivityVerifyPhoneBinding>(),
    VerifyPhonePresenter.View {
    companion object {
        /**
         * The values travel as extras named "nation", "twoCode" and "mobile", which the Autowired
         * injector reads back.
         */
        fun start(nation: Int, twoCode: String?, mobile: String?) {
            ARouter.getInstance().build("/user/verify_phone")
                .withInt("nation", nation)
                .withString("twoCode", twoCode)
                .withString("mobile", mobile)
                .navigation()
        }
    }

    @JvmField
    @Autowired
    var nation: Int = -1

    @JvmField
    @Autowired
    var twoCode: String = ""

    @JvmField
    @Autowired
    var mobile: String = ""

    /**
     * 顶部消息框
     */
    private var topPopToast: CustomTopPopToastUtils? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId() = R.layout.user_activity_verify_phone

    /**
     * This holds the channel most recently reported through sendVerifyCodeType. It is passed on by
     * onTickCheck and sendVerifySuccess.
     */
    private var verifyType = "text"

    override fun initData() {
        initTopPop()
        // The label is built as "+" + nation + " " + mobile. For example, nation 44 with mobile
        // "5550100" shows "+44 5550100".
        binding.tvPhone.text = buildString {
            append("+")
            append(nation)
            append(" ")
            append(mobile)
        }
        // A red asterisk is appended to the label's existing text from the layout, and the
        // existing part keeps its styling.
        binding.tvMobile.text = SpanUtils().append(binding.tvMobile.text).append("*")
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color)).create()
        binding.tvNext.setThrottledClickListener {
            // The request uses the routed fields, not any user input, with the scene "verify".
            presenter.getUsableVerifyCodeList(mobile, nation, twoCode, "verify")
        }
        onPostInitExtra()
        onPostInit()
    }

    /**
     * 初始化TopPop
     */
    private fun initTopPop() {
        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
    }

    private fun onPostInitExtra() {

    }

    private fun onPostInit() {

    }

    // 人机验证（reCAPTCHA）页面返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && data != null) {
            val recaptcha = data.getStringExtra("recaptcha")
            if (recaptcha != null) {
                onTickCheck(recaptcha, "Google")
            }
        }
    }

    // ------------------------------ app bind ------------------------------
    override fun sendVerifySuccess(verifyType: String?) {
        // The parameter is the message text, while this.verifyType is the stored channel sent
        // onward. A non-empty message is shown as a warning first, and navigation happens in the
        // toast callback.
        if (verifyType.isNullOrEmpty()) {
            EditVerificationActivity.start(
                mobile, "", "update_email_phone",
                nation, twoCode, this.verifyType, ""
            )
        } else {
            topPopToast?.setFirstViewTitle(verifyType)
                ?.setShowPopWarning()?.showTopPop {
                    EditVerificationActivity.start(
                        mobile, "", "update_email_phone",
                        nation, twoCode, this.verifyType, ""
                    )
                }
        }
    }

    override fun sendVerifyCodeType(verifyType: String) {
        this.verifyType = verifyType
    }

    /**
     * Shows the message as a failure toast whose dismiss callback does nothing.
     */
    override fun showFailed(message: String) {
        topPopToast?.setFirstViewTitle(message)
            ?.setShowPopIsSuccess(false)
            ?.showTopPop { }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 判断触摸事件是否在 EditText 外部
        if (isTouchOutsideEditText(currentFocus, ev)) {
            // 隐藏输入法
            KeyboardUtils.hideSoftInput(binding.tvMobile)
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev)
    }

    // ------------------------------ 工具方法 ------------------------------

    /**
     * 检查触摸事件是否在 EditText 外部
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // This uses the same strict in-bounds test as the email screen. Touches on the exact edge
        // count as outside, and a focus that is not an EditText returns false.
        if (view is EditText) {
            with(intArrayOf(0, 0)) {
                // 获取 EditText 在窗口中的位置
                view.getLocationInWindow(this)
                val x: Int = get(0)
                val y: Int = get(1)
                val bottom = y + view.height
                val right = x + view.width

                // 判断触摸点是否在 EditText 内部
                return !(event.x > x && event.x < right && event.y > y && event.y < bottom)
            }
        }
        // 如果当前焦点不是 EditText，则认为不需要处理
        return false
    }

    // ------------------------------ app bind ------------------------------
    override fun usableVerifyListSuccess(list: List<String>) {
        // The list is copied into an ArrayList for the launch call, with the scene
        // "update_email_phone".
        OTPVerificationActivity.launch(mobile, nation, twoCode, "update_email_phone", ArrayList(list))

    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        if (validate.isNotEmpty()) {
            // nation is sent as a string, together with the stored verifyType channel and the
            // user's country code. An empty token skips the request.
            presenter.sendVerifyCode(
                mobile, nation.toString(), twoCode, "verify", validate, verifyType, recaptchaType,
                UserManager.getCountryCode()
            )
        }
    }
}
