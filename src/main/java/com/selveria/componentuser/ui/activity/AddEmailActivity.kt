/*
 * Screen where the user enters an email address to continue a registration that already has a
 * phone number, verification token and country from the previous step. Those four values arrive as
 * route extras and are injected into the @Autowired fields before initData uses them. The Next
 * button stays disabled until the input is non-empty and shows no error. Next asks the presenter
 * to check the account and send a code. The presenter then calls back through the View methods:
 * sendVerifySuccess moves on to EditVerificationActivity, and showNetError shows a failure popup.
 * A recaptcha result returned under request 10001 re-sends the code through onTickCheck.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityAddEmailBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.AddEmailPresenter
import com.selveria.componentuser.widget.CommonInputView
import kotlin.jvm.JvmField

/**
 * @Description: 绑定邮箱界面
 */
@Route(path = "/user/add_email", name = "绑定邮箱页面")
class AddEmailActivity : MActivity<AddEmailPresenter, UserActivityAddEmailBinding>(), AddEmailPresenter.View {

    /**
     * Filled from the "nation" extra, and stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired
    var nation = 0 //手机区号

    @JvmField
    @Autowired
    var mobile = "" //手机号

    @JvmField
    @Autowired
    var verificationCode = "" //验证码令牌

    @JvmField
    @Autowired
    var countryCode = "" //国家城市

    /**
     * Lazy, so the popup helper is initialised with this activity only when the first popup is
     * needed.
     */
    private val topPop by lazy {
        CustomTopPopToastUtils.getInstance().init(this)
    }

    companion object {
        fun launch(
            mobile: String,
            nation: Int,
            verificationCode: String,
            countryCode: String
        ) {
            // The extra keys must match the field names, because the injector reads the same keys
            // back into the fields.
            ARouter.getInstance().build("/user/add_email")
                .withString("mobile", mobile)
                .withInt("nation", nation)
                .withString("verificationCode", verificationCode)
                .withString("countryCode", countryCode)
                .navigation()
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * 判断此次点击事件是否发生在EditText之外
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts. A null focus or any other view returns false, so the
        // keyboard is left alone.
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at left 40 with width 200 has right 240, and a touch at x=240 hides
            // the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击外部空白区域隐藏软键盘
        if (isTouchOutsideEditText(currentFocus, ev)) {
            // tvNext only supplies a window token for hiding the keyboard. The event still goes to
            // super afterwards.
            KeyboardUtils.hideSoftInput(binding.tvNext)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key means system back never closes this screen. The toolbar back
        // button is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //监控/拦截/屏蔽返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Any result for 10001 that carries a "recaptcha" string starts
        // onTickCheck with type "Google".
        if (requestCode == 10001 && data != null) {
            data.getStringExtra("recaptcha")?.let { validate ->
                onTickCheck(validate, "Google")
            }
        }
    }

    override fun initData() {
        // The button state is recomputed only when the input view reports a change in its error
        // display.
        binding.inputView.setErrorShowListener(object : CommonInputView.ErrorShowListener {
            override fun isShowError(isShow: Boolean) {
                updateNextButtonState()
            }
        })
        binding.tvNext.setThrottledClickListener {
            // Passes 0 rather than the nation field, and passes countryCode in two argument
            // positions.
            presenter.checkAccountExistAndSendCode(
                binding.inputView.getInputText(),
                0,
                countryCode,
                "register",
                "text",
                countryCode
            )
        }
        binding.toolbar.setBackImageClickListener {
            // With false, activities above RegisterActivity are finished and RegisterActivity
            // itself stays open.
            ActivityUtils.finishToActivity(RegisterActivity::class.java, false)
        }
    }

    /**
     * 更新邮箱号是否有输入
     */
    private fun updateNextButtonState() {
        // An empty input or a visible error greys the button to 0.3 alpha and disables it.
        // Otherwise it is fully opaque and enabled.
        if (TextUtils.isEmpty(binding.inputView.getInputText()) || binding.inputView.isErrorShowing()) {
            binding.tvNext.alpha = 0.3f
            binding.tvNext.isEnabled = false
        } else {
            binding.tvNext.alpha = 1f
            binding.tvNext.isEnabled = true
        }
    }

    override fun onTickCheck(validate: String, recaptchaType: String) {
        // An empty token sends no request.
        if (validate.isNotEmpty()) {
            presenter.getVerifyCodeByRecaptcha(
                binding.inputView.getInputText(),
                0,
                "text",
                "register",
                countryCode,
                validate, recaptchaType, countryCode
            )
        }
    }

    override fun getDefaultData(bean: CountriesBean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_add_email
    }

    override fun codeVerifySuccess(ticket: String) {
    }

    override fun sendVerifySuccess(url: String?) {
        // A non-empty url is shown as a warning popup, and navigation waits for the popup
        // callback. Without one, navigation happens at once. Both branches pass the same
        // arguments.
        if (!url.isNullOrEmpty()) {
            topPop
                ?.setFirstViewTitle(url)
                ?.setShowPopWarning()
                ?.showTopPop {
                    EditVerificationActivity.start(
                        mobile, binding.inputView.getInputText(),
                        "register",
                        nation, countryCode,
                        "text", verificationCode
                    )
                }
        } else {
            EditVerificationActivity.start(
                mobile, binding.inputView.getInputText(),
                "register",
                nation, countryCode,
                "text", verificationCode
            )
        }
    }

    override fun showNetError(message: String) {
        // Shows the message as a failure popup. Its callback does nothing.
        topPop
            ?.setFirstViewTitle(message)
            ?.setShowPopIsSuccess(false)
            ?.showTopPop {

            }
    }
}
