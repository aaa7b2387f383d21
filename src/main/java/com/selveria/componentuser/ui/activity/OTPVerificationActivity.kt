/*
 * Shows which channel (text message, voice call or WhatsApp) a one-time code will go through for a
 * phone number, asks VerifyOtpPresenter to send it, and moves on to EditVerificationActivity when
 * sending succeeds. Route extras fill phone, nationCode, twoCode, action and modes. The first
 * entry of modes picks the channel shown, and the later entries fill the other-methods popup.
 * currentMode is the shared state: the popup sets it, every send and hand-off reads it, and after
 * each hand-off it is reset to the first mode. A recaptcha result from onActivityResult re-sends
 * through the presenter.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityVerificationOtpBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.VerifyOtpPresenter
import com.selveria.componentuser.widget.VerifyOTPChoosePop
import kotlin.jvm.JvmField

/**
 * launch in the companion object builds this same path, so the two strings must stay equal.
 */
@Route(path = "/user/verify_otp", name = "切换验证码")
class OTPVerificationActivity :
    MActivity<VerifyOtpPresenter, UserActivityVerificationOtpBinding>(),
    VerifyOtpPresenter.View {
    @Autowired(name = "phone")
    @JvmField
    var phone = ""

    @Autowired(name = "nation")
    @JvmField
    var nationCode: Int = 0

    @Autowired(name = "twoCode")
    @JvmField
    var twoCode = ""

    @Autowired(name = "action")
    @JvmField
    var action = ""

    /**
     * With no name given, the extra key is the field name "modes", which matches launch's
     * withSerializable("modes").
     */
    @Autowired
    @JvmField
    var modes: ArrayList<String> = arrayListOf()

    /**
     * Holds (mode key, display label) pairs for each mode after the first; methodPop receives this
     * list when it is created.
     */
    private var methodOptions: ArrayList<Pair<String, String>> = arrayListOf()

    /**
     * Holds "text", "voice" or "whatsApp", and stays "text" until initData reads modes.
     */
    private var currentMode: String = "text"
    private var toastUtils: CustomTopPopToastUtils? = null
    private fun initListeners() {
        // Only the five listed actions send anything; any other action makes the button do
        // nothing.
        binding.tvSend.setThrottledClickListenerWithDefaults {
            when {
                action == "register" -> {
                    presenter.sendVerifyCode(phone, nationCode, twoCode, "register", currentMode, twoCode)
                }
                action == "reset" -> {
                    presenter.sendVerifyCode(phone, nationCode, twoCode, "reset", currentMode, twoCode)
                }
                action == "update" -> {
                    presenter.sendVerifyCode(phone, nationCode, twoCode, "update", currentMode, twoCode)
                }
                action == "add_email_phone" -> {
                    presenter.sendVerifyCode(phone, nationCode, twoCode, "add_email_phone", currentMode, twoCode)
                }
                action == "update_email_phone" -> {
                    presenter.sendVerifyCode(phone, nationCode, twoCode, "update_email_phone", currentMode, twoCode)
                }
            }
        }
        // The first tap here creates methodPop lazily, so methodOptions has already been filled by
        // initData.
        binding.tvOtherMethods.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(methodPop)
                .show()
        }

        binding.titleBar.setBackImageClickListener {
            onBackClick(it)
        }
    }

    /**
     * In the register flow, finishToActivity with false closes the activities above
     * RegisterActivity but keeps RegisterActivity open; other flows just finish this screen.
     */
    private fun onBackClick(it: View?) {
        if (action == "register") {
            ActivityUtils.finishToActivity(RegisterActivity::class.java, false)
        } else finish()
    }

    /**
     * Choosing an item sends at once using the raw action, without the action filter that tvSend
     * applies.
     */
    private val methodPop: VerifyOTPChoosePop by lazy {
        VerifyOTPChoosePop(activityInstance)
            .setItems(methodOptions)
            .setItemListener {
                currentMode = it.first
                presenter.sendVerifyCode(phone, nationCode, twoCode, action, currentMode, twoCode)
            }
    }

    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        // For example, modes ["voice","text"] gives "voice", and an empty list falls back to
        // "text".
        currentMode = modes.getOrElse(0) { "text" }
        // A mode other than these three leaves the title, content and button texts at their layout
        // values.
        when (currentMode) {
            "whatsApp" -> {
                binding.tvOtpTitle.text =
                    ResUtils.getString(com.fenberix.resources.R.string.login_otp_send_vcode_via_whatsapp)
                binding.tvOtpContent.text = SpanUtils()
                    .appendImage(ResUtils.getDrawable(R.drawable.user_icon_whats_app))
                    .append(" ")
                    .append("(+$nationCode)")
                    .append(phone)
                    .create()
                binding.tvSend.text = ResUtils.getString(com.fenberix.resources.R.string.login_otp_send_to_whatsapp)
            }
            "voice" -> {
                binding.tvOtpTitle.text =
                    ResUtils.getString(com.fenberix.resources.R.string.login_otp_send_vcode_via_phone_call)
                binding.tvOtpContent.text = SpanUtils()
                    .appendImage(ResUtils.getDrawable(R.drawable.user_icon_phone_call))
                    .append(" ")
                    .append("(+$nationCode)")
                    .append(phone)
                    .create()
                binding.tvSend.text = ResUtils.getString(com.fenberix.resources.R.string.login_otp_send_to_voice)
            }
            "text" -> {
                binding.tvOtpTitle.text =
                    ResUtils.getString(com.fenberix.resources.R.string.login_otp_send_vcode_via_phone_message)
                binding.tvOtpContent.text = SpanUtils()
                    .appendImage(ResUtils.getDrawable(R.drawable.user_icon_phone_message))
                    .append(" ")
                    .append("(+$nationCode)")
                    .append(phone)
                    .create()
                binding.tvSend.text = ResUtils.getString(com.fenberix.resources.R.string.login_otp_send_to_phone)
            }
        }

        // 处理其他验证方式
        binding.tvOtherMethods.setVisibleOrGone(modes.size > 1)
        // With ["text","voice","whatsApp"], only voice and whatsApp become options, because the
        // first mode is already on screen; unknown modes are skipped.
        if (modes.size > 1) {
            modes.drop(1).forEach { mode ->
                when (mode) {
                    "text" -> methodOptions.add(
                        Pair(
                            mode,
                            ResUtils.getString(com.fenberix.resources.R.string.login_otp_vcode_type_phone_message)
                        )
                    )
                    "voice" -> methodOptions.add(
                        Pair(
                            mode,
                            ResUtils.getString(com.fenberix.resources.R.string.login_otp_vcode_type_phone_call)
                        )
                    )
                    "whatsApp" -> methodOptions.add(
                        Pair(
                            mode,
                            ResUtils.getString(com.fenberix.resources.R.string.login_otp_vcode_type_whatsapp)
                        )
                    )
                }
            }
        }
        // Listeners are attached only after methodOptions is filled, so the popup built later sees
        // the full list.
        initListeners()
    }

    override fun getLayoutId(): Int = R.layout.user_activity_verification_otp

    /**
     * Runs when the warning toast closes, passing the channel actually used. It then restores the
     * first mode so that a later send from this screen matches the texts shown.
     */
    private fun onToastDismiss() {
        if (action == "register") {
            EditVerificationActivity.start(phone, "", "register", nationCode, twoCode, currentMode, "", modes)
        } else if (action == "reset") {
            EditVerificationActivity.start(phone, "", "reset", nationCode, twoCode, currentMode, "", modes)
        } else if (action == "update") {
            EditVerificationActivity.start(phone, "", "update", nationCode, twoCode, currentMode, "", modes)
        } else if (action == "add_email_phone") {
            EditVerificationActivity.start(phone, "", "add_email_phone", nationCode, twoCode, currentMode, "", modes)
        } else if (action == "update_email_phone") {
            EditVerificationActivity.start(phone, "", "update_email_phone", nationCode, twoCode, currentMode, "", modes)
        }
        currentMode = modes.getOrElse(0) { "text" }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * The captcha token and its type are sent together with whatever channel is current when the
     * callback arrives.
     */
    override fun onTickCheck(validate: String, recaptchaType: String) {
        presenter.getVerifyCodeByRecaptcha(phone, nationCode, currentMode, action, twoCode, validate, recaptchaType, twoCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 10001 that carries a "recaptcha" extra is handled, and it is
        // always forwarded with the type "Google".
        if (requestCode == 10001 && data != null) {
            val recaptcha = data.getStringExtra("recaptcha")
            if (recaptcha != null) {
                onTickCheck(recaptcha, "Google") // 这里是验证回调
            }
        }
    }

    /**
     * A non-empty message is shown first and the hand-off waits for the toast to close; a null or
     * empty message hands off at once. Both paths end by resetting currentMode.
     */
    override fun sendVerifySuccess(message: String?) {
        if (!message.isNullOrEmpty()) {
            toastUtils?.setFirstViewTitle(message)?.setShowPopWarning()?.showTopPop { onToastDismiss() }
        } else {
            if (action == "register") {
                EditVerificationActivity.start(phone, "", "register", nationCode, twoCode, currentMode, "", modes)
            } else if (action == "reset") {
                EditVerificationActivity.start(phone, "", "reset", nationCode, twoCode, currentMode, "", modes)
            } else if (action == "update") {
                EditVerificationActivity.start(phone, "", "update", nationCode, twoCode, currentMode, "", modes)
            } else if (action == "add_email_phone") {
                EditVerificationActivity.start(phone, "", "add_email_phone", nationCode, twoCode, currentMode, "", modes)
            } else if (action == "update_email_phone") {
                EditVerificationActivity.start(phone, "", "update_email_phone", nationCode, twoCode, currentMode, "", modes)
            }
            currentMode = modes.getOrElse(0) { "text" }
        }
    }

    /**
     * No navigation happens on error, and currentMode is kept, so a retry uses the same channel.
     */
    override fun showNetError(message: String) {
        toastUtils?.setFirstViewTitle(message)?.setShowPopIsSuccess(false)?.showTopPop {}
    }

    /**
     * Drops this screen's reference to the toast helper before the activity goes away.
     */
    override fun onDestroy() {
        toastUtils?.let {
            toastUtils = null
        }
        super.onDestroy()
    }

    /**
     * In the register flow the hardware back key is consumed and does nothing, while the title bar
     * back returns to RegisterActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (action == "register") {
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun launch(
            phone: String,
            nation: Int,
            twoCode: String,
            action: String,
            modes: ArrayList<String>
        ) {
            ARouter.getInstance().build("/user/verify_otp")
                .withString("phone", phone)
                .withString("twoCode", twoCode)
                .withString("action", action)
                .withInt("nation", nation)
                .withSerializable("modes", modes)
                .navigation()
        }
    }
}
