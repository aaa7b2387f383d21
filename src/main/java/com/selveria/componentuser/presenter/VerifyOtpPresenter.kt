/*
 * Requests an OTP verification code from the server and reports the outcome to an attached view,
 * firing an analytics event on each request. Both public methods build the same encrypted request
 * through requestVerifyCode, run it on the IO scheduler with results on the main thread, and show
 * a loading dialog while it runs. The subscription is added to the presenter's composite
 * disposable. When the server answers with the human-verification code, the view's context starts
 * a ticket check, and its result goes back to the view through onTickCheck.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The network service is injected and kept in netService.
 */
class VerifyOtpPresenter @Inject constructor(mNetService: UserNetService) :
    WPresenter<VerifyOtpPresenter.View>() {
    private val netService = mNetService

    /**
     * The view receives either a success (optionally with a server message), an error text, or a
     * ticket-check result paired with a fixed type tag.
     */
    interface View : IView {
        fun showNetError(message: String)
        fun sendVerifySuccess(message: String? = null)
        fun onTickCheck(validate: String, type: String)
    }

    private fun requestVerifyCode(
        countryCode: String,
        trigger: Int,
        sendType: String,
        mobile: String,
        checkCode: String,
        recaptchaResponse: String,
        recaptchaType: String,
        region: String
    ): Observable<Response<VerifyCodeResponse>>? {
        // The event fires only while a view is attached; for example, trigger 1 with countryCode
        // "86" gives the label "1-86".
        getView()?.let {
            val params = HashMap<String, String>().apply {
                put("event_label", "$trigger-$countryCode")
            }
            ITrackService.instance
                ?.fireBaseTrackEvent(it.context, "signin_captcha_mobile", params)
        }

        // One timestamp read feeds both zone and uuid, so the encrypted payload and the plain uuid
        // carry the same millisecond value.
        val currentTime = System.currentTimeMillis()

        return netService.sendVerifyCode(
            recaptchaResponse,
            countryCode,
            VerifyCodeRequest().apply {
                // The country code, app info and timestamp are joined with a fixed delimiter and
                // encrypted as one string.
                this.zone = EncryptUtils.encryptPasswordNew(
                    "${countryCode}::kvbidcode::${NetManager.xAppInfo}::kvbidcode::${currentTime}"
                )
                this.extra = trigger.toString()
                where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
                this.uuid = currentTime.toString()
                this.token = sendType
                this.account = VerifyCodeRequest.getVerifyCodeRequestText(mobile)
                this.sessionId = "androidapp"
                this.verifyType = com.selveria.basic.constant.sessionId
                this.twoCode = checkCode
                this.country = region
            },
            recaptchaType
        )
    }

    /**
     * 验证码
     * type默认为text
     */
    @SuppressLint("CheckResult")
    fun sendVerifyCode(
        target: String,
        trigger: Int,
        twoCode: String,
        action: String,
        type: String = "text",
        region: String
    ) {
        // Arguments are mapped by position: target goes in as countryCode, type as sendType, and
        // action as mobile; the recaptcha fields are sent as empty strings.
        requestVerifyCode(
            target,
            trigger,
            type,
            action,
            twoCode,
            "",
            "",
            region
        )
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(getView())
            ?.subscribe({ response ->
                if (response.isSuccess && response.data?.isIsOk == true) {
                    // Success needs both isSuccess and data.isIsOk to be true; a null data object
                    // falls through to the code-based branch.
                    getView()?.sendVerifySuccess()
                } else {
                    when (response.code) {
                        // This code also reaches sendVerifySuccess, but passes the server message
                        // along with it.
                        4749001 -> {
                            getView()?.sendVerifySuccess(response.message)
                        }
                        // 需要人机验证
                        2000024 -> {
                            // Nothing happens if no view or context is available, because the
                            // ticket check needs a Context.
                            getView()?.context?.apply {
                                TicketManager.googleCheck(
                                    this,
                                    response,
                                ) {
                                    // The label qualifier is required because inside apply, this
                                    // refers to the Context, not the presenter.
                                    this@VerifyOtpPresenter.getView()?.onTickCheck(it, "Netease")
                                }
                            }
                        }
                        else -> {
                            getView()?.showNetError(response.message)
                        }
                    }
                }
            }, { e ->
                e.printStackTrace()
                // FmException carries a server-side message, which is preferred; a null message
                // falls back to the generic retry text.
                if (e is FmException) {
                    getView()?.showNetError(
                        e.message ?: ResUtils.getString(R.string.common_network_error_retry)
                    )
                } else {
                    getView()?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
                }
            })
            ?.addToComposite(getCompositeDisposable())
    }

    /**
     * 带人机验证结果请求验证码
     */
    @SuppressLint("CheckResult")
    fun getVerifyCodeByRecaptcha(
        target: String,
        trigger: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        // This is the same request as sendVerifyCode, but it forwards the recaptcha token and its
        // type instead of empty strings.
        requestVerifyCode(
            target,
            trigger,
            type,
            action,
            twoCode,
            recaptcha,
            recaptchaType,
            region
        )
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(getView())
            ?.subscribe({ response ->
                if (response.isSuccess && response.data?.isIsOk == true) {
                    getView()?.sendVerifySuccess()
                } else {
                    when (response.code) {
                        4749001 -> {
                            getView()?.sendVerifySuccess(response.message)
                        }
                        // 需要人机验证
                        2000024 -> {
                            getView()?.context?.apply {
                                TicketManager.googleCheck(
                                    this,
                                    response,
                                ) {
                                    this@VerifyOtpPresenter.getView()?.onTickCheck(it, "Netease")
                                }
                            }
                        }
                        else -> {
                            getView()?.showNetError(response.message)
                        }
                    }
                }
            }, { e ->
                e.printStackTrace()
                // Unlike sendVerifyCode, every throwable here, FmException included, shows only
                // the generic retry text.
                getView()?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
            })
            ?.addToComposite(getCompositeDisposable())
    }
}
