/*
 * This screen either verifies the user's current email or collects a new one. The choice depends
 * on the editable flag, which is filled from the "isEditable" extra. initData sets the mode's
 * texts, pre-fills the input and wires the Next button. Next calls the presenter, which answers
 * through the View callbacks. sendVerifySuccess opens EditVerificationActivity, showFailed shows
 * an error toast, and bindSuccess refreshes user info and returns to SettingActivity. A reCAPTCHA
 * result re-requests the code with its token. Touches outside the focused EditText hide the
 * keyboard.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.VerifyEmailPresenter
import com.selveria.componentuser.widget.CommonInputView
import kotlin.jvm.JvmField

/**
 * The route path here must match the one that start() builds, or navigation will not reach this
 * screen.
 */
@Route(path = "/user/verify_email", name = "验证邮箱页面")
class VerifyEmailActivity : MActivity<VerifyEmailPresenter, UserActivityVerifyEmailBinding>(),
    VerifyEmailPresenter.View {
    companion object {
        /**
         * isEditable defaults to false, which opens the read-only "verify current email" mode.
         */
        fun start(email: String?, isEditable: Boolean = false) {
            ARouter.getInstance().build("/user/verify_email")
                .withString("email", email)
                .withBoolean("isEditable", isEditable)
                .navigation()
        }
    }

    @JvmField
    @Autowired
    var email: String = ""

    /**
     * The name attribute maps the extra key "isEditable" onto this differently named field.
     */
    @JvmField
    @Autowired(name = "isEditable")
    var editable: Boolean = false

    /**
     * 顶部消息框
     */
    private var topPopToast: CustomTopPopToastUtils? = null

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.user_activity_verify_email

    /**
     * initTopPop runs first, so every toast callback below finds a non-null topPopToast.
     */
    override fun initData() {
        initTopPop()
        if (editable) {
            binding.tvSecond.text = ResUtils.getString(com.fenberix.resources.R.string.login_change_email_enter_new_email)
            binding.tvNext.text = ResUtils.getString(com.fenberix.resources.R.string.common_button_confirm)
            binding.headerView.setMainTitle(ResUtils.getString(com.fenberix.resources.R.string.login_change_email_change_title))
        } else {
            // In verify mode the input is disabled, so the pre-filled email is sent unchanged.
            binding.etEmail.setInputEnabled(false)
            binding.tvSecond.text =
                ResUtils.getString(com.fenberix.resources.R.string.login_change_email_verify_current_email)
            binding.tvNext.text = ResUtils.getString(com.fenberix.resources.R.string.login_common_button_next)
            binding.headerView.setMainTitle(ResUtils.getString(com.fenberix.resources.R.string.login_change_email_verify_title))
        }

        // Whenever the input shows or hides its error, the Next button's enabled look is
        // recomputed.
        binding.etEmail.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                refreshNextButton()
            }
        })
        binding.etEmail.setInputText(email)

        updateNextButtonState()

        binding.tvNext.setThrottledClickListener {
            // This local shadows the email field, so the request uses the text currently in the
            // input rather than the routed value.
            val email = binding.etEmail.getInputText()
            if (editable) {
                val countryCode = UserManager.getCountryCode()
                // In editable mode, the request checks whether the new address is already in use
                // under the "add_email_phone" scene. The country code is passed twice.
                presenter.checkAccountExist(email, 0, countryCode, "add_email_phone", "text", countryCode)
            } else {
                val countryCode = UserManager.getCountryCode()
                // In verify mode, the code is requested with an empty reCAPTCHA token and type. A
                // real token arrives later through onTickCheck.
                presenter.getVerifyCodeByRecaptcha(email, 0, "text", "verify", countryCode, "", "", countryCode)
            }
        }
        // Setting a click listener makes the view clickable, so the state is applied again.
        updateNextButtonState()
    }

    private fun refreshNextButton() {
        updateNextButtonState()
    }

    /**
     * The button is dimmed and unclickable when the input is empty or showing an error. For
     * example, "" gives alpha 0.3 and isClickable false. Only initData and the error listener call
     * this, so a text change alone does not re-run it.
     */
    private fun updateNextButtonState() {
        if (TextUtils.isEmpty(binding.etEmail.getInputText()) || binding.etEmail.isErrorShowing()) {
            binding.tvNext.alpha = 0.3f
            binding.tvNext.isClickable = false
        } else {
            binding.tvNext.alpha = 1.0f
            binding.tvNext.isClickable = true
        }
    }

    /**
     * 初始化TopPop
     */
    private fun initTopPop() {
        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
    }

    /**
     * A null or empty verifyType opens EditVerificationActivity immediately. Otherwise the text is
     * shown as a warning toast, and navigation happens in the toast callback. The scene is
     * "add_email_phone" when editable and "update_email_phone" otherwise.
     */
    override fun sendVerifySuccess(verifyType: String?) {
        if (verifyType.isNullOrEmpty()) {
            EditVerificationActivity.start(
                "", binding.etEmail.getInputText(),
                if (editable) "add_email_phone" else "update_email_phone",
                0, UserManager.getCountryCode(), "text", "", ArrayList()
            )
        } else {
            topPopToast?.setFirstViewTitle(verifyType)
                ?.setShowPopWarning()?.showTopPop {
                    EditVerificationActivity.start(
                        "", binding.etEmail.getInputText(),
                        if (editable) "add_email_phone" else "update_email_phone",
                        0,
                        UserManager.getCountryCode(),
                        "text",
                        "",
                        ArrayList()
                    )
                }
        }
    }

    override fun codeVerifySuccess(ticket: String) {

    }

    /**
     * runOnUiThread lets the presenter report failures from any thread. The toast is updated on
     * the main thread.
     */
    override fun showFailed(message: String) {
        runOnUiThread {
            topPopToast?.setFirstViewTitle(message)
                ?.setShowPopIsSuccess(false)
                ?.showTopPop { }
        }
    }

    // 人机验证（reCAPTCHA）页面返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 10001 that carry a non-null "recaptcha" string are
        // forwarded. The token is tagged with the type "Google".
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && data != null) {
            val recaptcha = data.getStringExtra("recaptcha")
            if (recaptcha != null) {
                onTickCheck(recaptcha, "Google")
            }
        }
    }

    // ------------------------------ app bind ------------------------------
    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token is ignored. The scene sent is "add_email_phone" when editable and
        // "verify" otherwise, and the email comes from the current input text.
        if (validate.isNotEmpty()) {
            val email = binding.etEmail.getInputText()
            val countryCode = UserManager.getCountryCode()
            presenter.getVerifyCodeByRecaptcha(
                email,
                0,
                "text",
                if (editable) "add_email_phone" else "verify",
                countryCode,
                validate,
                recaptchaType,
                countryCode
            )
        }
    }

    /**
     * User info is refreshed at once while the success toast shows. Leaving to SettingActivity
     * waits for the toast callback.
     */
    override fun bindSuccess() {
        topPopToast?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.login_change_email_tip_change_success))
            ?.setShowPopIsSuccess(true)
            ?.showTopPop {
                finishToSettingActivity()
            }
        UserManager.refreshUserInfo()
    }

    private fun finishToSettingActivity() {
        // With false as the second argument, activities above SettingActivity are finished and
        // SettingActivity itself stays open.
        ActivityUtils.finishToActivity(SettingActivity::class.java, false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 判断触摸事件是否在 EditText 外部
        if (isTouchOutsideEditText(currentFocus, ev)) {
            // 隐藏输入法
            KeyboardUtils.hideSoftInput(binding.tvNext)
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    // ------------------------------ 工具方法 ------------------------------

    /**
     * 检查触摸事件是否在 EditText 外部
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only a focused EditText is tested, and any other focus returns false. For example, a
        // field at window position (40,200) of size 300×60 counts as inside for 40<x<340 and
        // 200<y<260. Because the comparisons are strict, a touch exactly on the edge, such as
        // x=40, counts as outside.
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
}
