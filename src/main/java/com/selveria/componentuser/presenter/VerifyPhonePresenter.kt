/*
 * Gets the verification-code delivery modes the user may use and sends the code, reporting each
 * result to the attached View. getUsableVerifyCodeList either passes the mode list to the view or,
 * when the server says no choice is needed, calls sendVerifyCode itself. Both methods build a
 * VerifyCodeRequest the same way and run the call on an IO thread with results delivered on the
 * main thread. A loading dialog is bound to the view while the call runs, and each subscription is
 * added to compositeDisposable.
 */
package com.selveria.componentuser.presenter

import com.fenberix.resources.R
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
import com.selveria.componentuser.bean.response.UsableVerifyResponse
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import javax.inject.Inject
import com.selveria.componentuser.utils.AndroidWrapUtils

class VerifyPhonePresenter @Inject constructor(private val mNetService: UserNetService) :
    WPresenter<VerifyPhonePresenter.View>() {

    /**
     * Callbacks are made through the nullable view, so a detached view silently misses every
     * result.
     */
    interface View : IView {
        // 可用的验证码方式列表
        fun usableVerifyListSuccess(list: List<String>)

        // 发送验证码成功
        fun sendVerifySuccess(url: String? = null)
        /**
         * Receives the mode picked automatically, the same value later passed as type to
         * sendVerifyCode.
         */
        fun sendVerifyCodeType(type: String)

        // ticket 验证
        fun onTickCheck(action: String, data: String)

        /**
         * Gets either the server's message or localized retry text, depending on which path
         * failed.
         */
        fun showFailed(msg: String)
    }

    /**
     * 获取验证码发送列表
     * 1:获取用户可使用验证码方式
     */
    fun getUsableVerifyCodeList(target: String, areaCode: Int, twoCode: String, action: String) {
        // The clock is read once, so the encrypted zone value and uuid carry the same number.
        val timeStamp = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        request.zone =
            EncryptUtils.encryptPasswordNew(target + "::kvbidcode::" + NetManager.xAppInfo + "::kvbidcode::" + timeStamp)
        // The area code is sent as a decimal string, so 44 becomes "44".
        request.extra = "$areaCode"
        request.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        request.uuid = "$timeStamp"
        request.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        request.sessionId = "androidapp"
        request.verifyType = sessionId

        // Here twoCode fills both twoCode and country, while sendVerifyCode takes country from its
        // region argument.
        request.twoCode = twoCode
        request.country = twoCode

        // If getApi() returns null, the safe calls end the chain: no request is made and the view
        // gets no callback.
        HttpManager.instance.getApi()?.getVerifyCodeList(request)?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({ response: Response<UsableVerifyResponse> ->
                if (response.isSuccess && response.data != null) {
                    // When this flag is set, the view gets the full list so the user can choose a
                    // mode. The list may be empty.
                    if (response.data.isShowModeWhenFirstSend) { // 需要需求可用的验证码模式
                        view?.usableVerifyListSuccess(response.data.modes)
                    } else { // 直接发送验证码
                        // An empty mode list falls back to "text". The same expression feeds type
                        // below, so the view and the request agree.
                        view?.sendVerifyCodeType(response.data.modes.firstOrNull() ?: "text")
                        sendVerifyCode(
                            target,
                            areaCode.toString(),
                            twoCode,
                            action,
                            recaptcha = "",
                            type = response.data.modes.firstOrNull() ?: "text",
                            recaptchaType = "",
                            region = twoCode
                        )
                    }
                } else {
                    // A null server message is replaced by the generic retry text.
                    view?.showFailed(response.message ?: ResUtils.getString(R.string.common_network_error_retry))
                }
            }, { error ->
                error.printStackTrace()
                // An FmException shows its own message if it has one. Any other error shows the
                // generic text.
                if (error is FmException) {
                    view?.showFailed(error.message ?: ResUtils.getString(R.string.common_network_error_retry))
                } else {
                    view?.showFailed(ResUtils.getString(R.string.common_network_error_retry))
                }
            })?.addToComposite(compositeDisposable)
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(
        target: String,
        nation: String,
        twoCode: String,
        action: String,
        recaptcha: String,
        type: String = "text",
        recaptchaType: String,
        region: String
    ) {
        val timeStamp = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        request.zone =
            EncryptUtils.encryptPasswordNew(target + "::kvbidcode::" + NetManager.xAppInfo + "::kvbidcode::" + timeStamp)
        request.extra = nation
        request.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        request.uuid = "$timeStamp"
        // The chosen delivery mode travels in the token field, "text" by default.
        request.token = type
        request.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        request.sessionId = "androidapp"
        request.verifyType = sessionId

        request.twoCode = twoCode
        request.country = region

        // The automatic path from getUsableVerifyCodeList passes empty recaptcha and
        // recaptchaType.
        mNetService.sendVerifyCode(recaptcha, target, request, recaptchaType)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({ response: Response<VerifyCodeResponse> ->
                if (response.isSuccess && response.data != null && response.data.isIsOk) {
                    view?.sendVerifySuccess(null)
                } else {
                    when (response.code) {
                        // This code hands the response to TicketManager.googleCheck with a
                        // callback holding this presenter. It is skipped if the view or its
                        // context is null.
                        2000024 -> {
                            view?.context?.let {
                                TicketManager.instance.googleCheck(
                                    it,
                                    response,
                                    VerifyCodeTicketCallback(this)
                                )
                            }
                        }
                        // This code is reported as a success, with the server message passed on to
                        // the view.
                        4749001 -> view?.sendVerifySuccess(response.message)
                        else -> view?.showFailed(response.message)
                    }
                }
            }, { error ->
                error.printStackTrace()
                // Unlike getUsableVerifyCodeList, every error here shows the generic text, even an
                // FmException.
                view?.showFailed(ResUtils.getString(R.string.common_network_error_retry))
            })?.addToComposite(compositeDisposable)
    }

}
