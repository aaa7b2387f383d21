/*
 * Routes a verification challenge from a send-code response to one of two flows, chosen by its
 * recaptchaType. Type 0 starts VerifyWebActivity for a result with request code
 * WEB_VERIFY_REQUEST_CODE, so the calling activity receives the outcome in its own result
 * handling. Type 1 builds a Netease captcha that uses the app's current language and dark or light
 * theme, shows it at once, and passes a successful validate token to callBack. Any other type does
 * nothing, and callBack is reached only through the Netease path.
 */
package com.selveria.componentuser.manager

import android.app.Activity
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.ui.activity.VerifyWebActivity
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.Captcha.CloseType
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaConfiguration.LangType
import com.netease.nis.captcha.CaptchaConfiguration.Theme
import com.netease.nis.captcha.CaptchaListener

object TicketManager {

    /** The object itself, for callers that reach it as TicketManager.instance. */
    val instance: TicketManager get() = this

    //跳转Google验证页面的请求code
    const val WEB_VERIFY_REQUEST_CODE = 10001

    /**
     * googleCheck compares response.data.extend.recaptchaType against these two values, and any
     * other number takes neither branch.
     */
    const val TYPE_GOOGLE = 0
    const val TYPE_NETEASE = 1


    const val GOOGLE_NAME = "Google"
    const val NETEASE_NAME = "Netease"

    // 获取网易验证码语言种类
    fun getCaptchaLangType(): LangType {
        var language: LangType? = null
        // Tags must match exactly, region included: "en-GB" or "fr-FR" falls through to LANG_EN,
        // while "en-PH" maps to Filipino rather than English.
        language = when (MultiLanguageUtil.getCurrentLanguage()) {
            "en-US" -> LangType.LANG_EN
            "en-PH" -> LangType.LANG_FIL
            "id-ID" -> LangType.LANG_ID
            "ja-JP" -> LangType.LANG_JA
            "ko-KR" -> LangType.LANG_KO
            "ms-MY" -> LangType.LANG_MS
            "th-TH" -> LangType.LANG_TH
            "vi-VN" -> LangType.LANG_VI
            "zh-CN" -> LangType.LANG_ZH_CN
            "zh-TW" -> LangType.LANG_ZH_TW
            else -> LangType.LANG_EN
        }
        return language ?: LangType.LANG_EN
    }


    fun googleCheck(
        activity: Activity,
        response: Response<VerifyCodeResponse>,
        callBack: (sessionToken: String) -> Unit
    ) {
        // recaptchaSecret does double duty: it goes to the web activity together with action in
        // one branch, and becomes the Netease captchaId in the other.
        if (response.data.extend.recaptchaType == TYPE_GOOGLE) {
            // callBack is not invoked on this path; the token has to be read from the activity
            // result delivered under request code 10001.
            VerifyWebActivity.startForResult(
                activity,
                WEB_VERIFY_REQUEST_CODE,
                response.data.extend.recaptchaSecret,
                response.data.extend.action
            )
        } else if (response.data.extend.recaptchaType == TYPE_NETEASE) {
            // 初始化易盾验证码sdk
            val captchaConfiguration: CaptchaConfiguration =
                CaptchaConfiguration.Builder().captchaId(response.data.extend.recaptchaSecret)
                    //设置语言
                    .languageType(getCaptchaLangType())
                    .listener(
                        object : CaptchaListener {
                            override fun onValidate(
                                result: String,
                                validate: String,
                                msg: String
                            ) {
                                // result is compared as the text "true", so any other value, or an
                                // empty validate string, leaves callBack uncalled and the caller
                                // gets no signal.
                                if (result == "true") {
                                    if (validate.isNotEmpty()) {
                                        callBack(validate)
                                    }
                                }
                            }

                            // Show, close and error events are ignored, so dismissing the dialog
                            // or an SDK error produces no callback either.
                            override fun onCaptchaShow() {}
                            override fun onClose(closeType: CloseType) {}
                            override fun onError(error: Int, msg: String) {
                            }
                        }).theme(if (ThemeConfig.IsDark()) Theme.DARK else Theme.LIGHT)
                    .build(activity)
            // A new configuration is built and applied on every call, so each challenge picks up
            // the language and theme in effect at that moment before validate() displays it.
            val captcha: Captcha = Captcha.getInstance().init(captchaConfiguration)
            captcha.validate()
        }
    }
}
