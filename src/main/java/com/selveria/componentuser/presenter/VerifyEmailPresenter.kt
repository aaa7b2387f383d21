/*
 * Requests verification codes for a target and checks entered codes. The send path can run
 * directly, after an account-existence lookup, or with a recaptcha value. The check path can stop
 * at the ticket or go on to update bind info with it. Each public method builds an RxJava chain
 * from UserNetService, passes it through subscribeIOObserveMain and bindLoadingDialogView, and
 * adds the subscription to compositeDisposable. Two-step chains throw FmException inside flatMap,
 * so a failed first call skips the second and lands in the error consumer. Results reach the
 * screen only through View callbacks read with ?., so a null view or a null service observable
 * produces no callback.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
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
 * The generic parameter ties every callback reached through view below to
 * VerifyEmailPresenter.View.
 */
class VerifyEmailPresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<VerifyEmailPresenter.View>() {

    /**
     * Each flow ends in one of these callbacks. In the 2000024 case, onTickCheck runs only if
     * TicketManager invokes the supplied lambda.
     */
    interface View : IView {
        /**
         * message carries the server text for code 4749001 and stays null on a plain success, so
         * implementations must accept null.
         */
        fun sendVerifySuccess(message: String? = null)
        fun codeVerifySuccess(ticket: String)
        fun bindSuccess()
        fun showFailed(message: String)
        /**
         * Every call site passes TicketManager's callback value as key and
         * TicketManager.NETEASE_NAME as value.
         */
        fun onTickCheck(key: String, value: String)
    }

    /**
     * Builds the send-code call without subscribing; checkAccountExist and
     * getVerifyCodeByRecaptcha both use it. It returns whatever the service returns, which may be
     * null.
     */
    private fun buildVerifyCodeCall(
        target: String,
        nation: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ): Observable<Response<VerifyCodeResponse>>? {
        // One timestamp is both signed and sent as request.uuid, so both must come from this
        // single read.
        val timeStamp = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        // Signed text: target, app info and timestamp joined by "::kvbidcode::"
        val signText = "$target::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$timeStamp"
        request.zone = EncryptUtils.encryptPasswordNew(signText)
        // nation arrives as Int and is sent as decimal text, so 86 becomes "86".
        request.extra = nation.toString()
        request.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        request.uuid = timeStamp.toString()
        request.token = type
        // account holds text that VerifyCodeRequest derives from action, not the user's account.
        request.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        request.sessionId = "androidapp"
        // verifyType takes the imported sessionId constant, while the request's sessionId field
        // gets a fixed string.
        request.verifyType = sessionId
        request.twoCode = twoCode
        request.country = region
        // recaptcha, target and recaptchaType travel as separate arguments beside the request
        // body.
        return mNetService.sendVerifyCode(recaptcha, target, request, recaptchaType)
    }

    /**
     * Builds the same signed request as buildVerifyCodeCall, but inline, and subscribes to it at
     * once. Here nation is a String and is assigned to extra unchanged.
     */
    fun sendVerifyCode(
        target: String,
        nation: String,
        twoCode: String,
        action: String,
        type: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        val timeStamp = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        val signText = "$target::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$timeStamp"
        request.zone = EncryptUtils.encryptPasswordNew(signText)
        request.extra = nation
        request.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        request.uuid = timeStamp.toString()
        request.token = type
        request.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        request.sessionId = "androidapp"
        request.verifyType = sessionId
        request.twoCode = twoCode
        request.country = region
        mNetService.sendVerifyCode(recaptcha, target, request, recaptchaType)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                // Success needs all three conditions: isSuccess, non-null data and data.isIsOk. A
                // response with isSuccess true but isIsOk false still falls into the code switch.
                if (!it.isSuccess || it.data == null || !it.data!!.isIsOk) {
                    // 4749001 is reported as sent; 2000024 hands the response to TicketManager
                    when (it.code) {
                        4749001 -> {
                            view?.sendVerifySuccess(it.message)
                        }
                        2000024 -> {
                            // Runs only when both view and its context are non-null. Inside run,
                            // this is the context handed to googleCheck, and it is the whole
                            // response.
                            view?.context?.run {
                                TicketManager.googleCheck(
                                    this,
                                    it,
                                    { validate -> view?.onTickCheck(validate, TicketManager.NETEASE_NAME) }
                                )
                            }
                        }
                        else -> {
                            view?.showFailed(it.message)
                        }
                    }
                } else {
                    // A plain success passes no argument, so message takes its null default.
                    view?.sendVerifySuccess()
                }
            }, {
                // Every error in this chain gets the same generic retry text, because nothing here
                // throws an FmException of its own.
                it.printStackTrace()
                view?.showFailed(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Sends a code only if the lookup reports the target as not registered. type defaults to
     * "text".
     */
    fun checkAccountExist(
        target: String,
        nation: Int,
        twoCode: String,
        action: String,
        type: String = "text",
        region: String
    ) {
        // The response to this lookup decides, inside flatMap, whether the send-code request is
        // made at all.
        mNetService.checkAccountExist(target, "", nation)
            ?.flatMap {
                // Throwing here ends the chain and carries the server's code and message to the
                // error consumer, so a failed lookup never sends a code.
                if (!it.isSuccess || it.data == null) {
                    throw FmException(it.code, it.message)
                }

                // Code 0 marks a locally built error; the error consumer reads only its message.
                if (it.data!!.exist) {
                    // 邮箱已注册，发送验证码失败
                    throw FmException(
                        0, ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_email_registered)
                    )
                }

                // The send-code observable replaces the lookup response, so the subscriber below
                // sees the send-code response and handles it the same way sendVerifyCode does.
                buildVerifyCodeCall(
                    target,
                    nation,
                    type,
                    action,
                    twoCode,
                    "",
                    "",
                    region
                )
            }
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                if (!it.isSuccess || it.data == null || !it.data!!.isIsOk) {
                    when (it.code) {
                        4749001 -> {
                            view?.sendVerifySuccess(it.message)
                        }
                        2000024 -> {
                            view?.context?.run {
                                TicketManager.googleCheck(
                                    this,
                                    it,
                                    { validate -> view?.onTickCheck(validate, TicketManager.NETEASE_NAME) }
                                )
                            }
                        }
                        else -> {
                            view?.showFailed(it.message)
                        }
                    }
                } else {
                    view?.sendVerifySuccess()
                }
            }, {
                it.printStackTrace()
                // An FmException holds either the server's message or the registered-email text,
                // and a null message falls back to the retry text. Any other error shows the retry
                // text.
                if (it is FmException) {
                    view?.showFailed(it.message ?: ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                } else {
                    view?.showFailed(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Sends a code with the caller's recaptcha token and recaptchaType through the shared builder,
     * taking nation as Int.
     */
    fun getVerifyCodeByRecaptcha(
        target: String,
        nation: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        buildVerifyCodeCall(target, nation, type, action, twoCode, recaptcha, recaptchaType, region)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                if (!it.isSuccess || it.data == null || !it.data!!.isIsOk) {
                    when (it.code) {
                        4749001 -> {
                            view?.sendVerifySuccess(it.message)
                        }
                        2000024 -> {
                            view?.context?.run {
                                TicketManager.googleCheck(
                                    this,
                                    it,
                                    { validate -> view?.onTickCheck(validate, TicketManager.NETEASE_NAME) }
                                )
                            }
                        }
                        else -> {
                            view?.showFailed(it.message)
                        }
                    }
                } else {
                    view?.sendVerifySuccess()
                }
            }, {
                it.printStackTrace()
                view?.showFailed(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Checks an entered code and hands the ticket to the view. Nothing in this class keeps the
     * ticket, so the view must carry it to any later step.
     */
    fun codeVerify(target: String, email: String, mobile: String, nation: Int, code: String) {
        mNetService.codeVerify(target, email, mobile, nation, code)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                // Server error, missing data, a false flag and an empty ticket all collapse into
                // the incorrect-code text, so the server's own message never appears here.
                if (!it.isSuccess || it.data == null || !it.data!!.flag || TextUtils.isEmpty(it.data!!.ticket)) {
                    view?.showFailed(ResUtils.getString(com.fenberix.resources.R.string.login_common_tip_incorrect_verify_code))
                } else {
                    // The checks above guarantee that data is non-null and the ticket is
                    // non-empty.
                    view?.codeVerifySuccess(it.data!!.ticket!!)
                }
            }, {
                it.printStackTrace()
                view?.showFailed(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
            })?.addToComposite(compositeDisposable)
    }

    /**
     * Verifies the code, then updates bind info with the returned ticket in one chain. type goes
     * only to updateBindInfo and plays no part in the code check.
     */
    fun codeVerifyAndUpdate(
        target: String,
        email: String,
        mobile: String,
        nation: Int,
        code: String,
        type: Int
    ) {
        mNetService.codeVerify(target, email, mobile, nation, code)
            ?.flatMap {
                // A server failure on the check becomes an FmException with the server's code and
                // message, which the error consumer then shows.
                if (!it.isSuccess || it.data == null) {
                    throw FmException(it.code, it.message)
                }
                // Unlike codeVerify, this chain tells a server failure from a wrong code. The
                // first shows the server's message; the second shows the incorrect-code text.
                if (it.data!!.flag && !TextUtils.isEmpty(it.data!!.ticket)) {
                    mNetService.updateBindInfo(
                        type,
                        target,
                        nation,
                        it.data!!.ticket!!
                    )
                } else {
                    // 验证码错误
                    throw FmException(
                        0,
                        ResUtils.getString(com.fenberix.resources.R.string.login_common_tip_incorrect_verify_code)
                    )
                }
            }
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                // Only updateBindInfo's response reaches this point, and isSuccess alone decides
                // the outcome; data is not checked.
                if (it.isSuccess) {
                    view?.bindSuccess()
                } else {
                    view?.showFailed(it.message)
                }
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showFailed(
                        it.message ?: ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry)
                    )
                } else {
                    view?.showFailed(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                }
            })?.addToComposite(compositeDisposable)
    }
}
