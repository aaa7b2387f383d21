/*
 * Drives a login screen: it picks a default country from an IP region lookup, requests
 * verification codes (either with a recaptcha token or after checking that the account exists),
 * and logs in by password or by verification code. Every request is added to compositeDisposable;
 * the code-sending and login flows also bind the loading dialog to the view. Results go back
 * through the View callbacks, and `view` may be null, so every call on it is null-safe. Response
 * code 2000024 starts TicketManager.googleCheck, whose result reaches onTickCheck. A successful
 * login ends in doLoginSuccess, which stores the session and opens the main screen.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.NetworkUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ActivityFinishUtils
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.bean.request.CodeVerifyRequest
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

/**
 * The injected UserNetService handles code sending and the account-existence check. The IP lookup
 * and both login calls go through HttpManager.instance.userApi instead.
 */
class LoginPresenter @Inject constructor(
    private val mNetService: UserNetService,
) : WPresenter<LoginPresenter.View?>() {
    /**
     * These are the callbacks the presenter reports results through; each flow ends in exactly one
     * of them, or in none when the view or its context is gone.
     */
    interface View : IView {
        fun getDefaultData(data: CountriesBean)
        fun showNetError(error: String)
        fun sendVerifySuccess(
            type: String? = null,
            hasEmail: Boolean = false
        )
        fun onTickCheck(result: String, from: String)
    }

    /**
     * 判断设置默认 nation
     * 用ip 判断地区，失败 就用手机默认
     */
    @SuppressLint("CheckResult")
    public fun getIpConfig() {
        // The whole region lookup runs inside the callback that receives the device IP address.
        NetworkUtils.getIPAddressAsync(false) { ip ->
            // 以 10 分钟为粒度的时间戳拼接 ip
            val timestamp = System.currentTimeMillis() / 1000
            // The seconds are rounded down to a 600-second boundary, so every call in the same
            // window builds the same prefix; for example 1250 s gives 1250 - 50 = 1200, and the
            // token is "1200" followed by the ip.
            val token: String = (timestamp - timestamp % 600).toString() + ip
            // If userApi is null the chain is skipped, and the view never receives a default
            // country.
            HttpManager.instance.userApi?.getIp2Region(
                token)
                ?.subscribeIOObserveMain()
                ?.subscribe({
                     // A country is shown only when the call succeeded, returned data and
                     // AreaCodeUtil recognised its twoCode; every other outcome falls back to the
                     // default.
                     if(it.isSuccess && null != it.data){
                         val country = AreaCodeUtil.getCountryByTwoCode(it.data.twoCode)
                         if(null != country){
                             view?.getDefaultData(country)
                         }else{
                             showDefaultCountry()
                         }
                     }else{
                         showDefaultCountry()
                     }
                },{
                    it.printStackTrace()
                    // A failed request also falls back, so once subscribed the view always gets
                    // some country.
                    showDefaultCountry()
                })?.addToComposite(compositeDisposable)
        }
    }

    private fun showDefaultCountry(){
        view?.getDefaultData(UserManager.getDefaultCountry())
    }

    /**
     * Builds the VerifyCodeRequest and returns the observable without subscribing. The arguments
     * are positional: both callers pass nation as `type`, their own type as `tips` and action as
     * `token`.
     */
    private fun sendVerifyCode(
        account: String,
        type: Int,
        tips: String,
        token: String,
        twoCode: String,
        recaptchaResponse: String,
        recaptchaType: String,
        currentCountry: String,
    ): Observable<Response<VerifyCodeResponse>> {
        // The tracking event fires only while a view is attached, because it needs the view's
        // context.
        view?.apply {
            val map = HashMap<String, String>()
            map["event_label"] = account
            ITrackService.instance?.fireBaseTrackEvent(context, "signin_captcha_email", map)
        }
        // One timestamp feeds both the encrypted zone value and uuid, so the two always carry the
        // same time.
        val time = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        val aesKey = "$account::kvbidcode::" + NetManager.xAppInfo + "::kvbidcode::" + time
        request.zone = EncryptUtils.encryptPasswordNew(aesKey)
        request.extra = "$type"
        request.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        request.uuid = "$time"
        request.token = tips
        // This field holds text derived from `token`; the plain account is passed to the service
        // call separately.
        request.account =
            VerifyCodeRequest.getVerifyCodeRequestText(token)
        request.sessionId = "androidapp"
        request.verifyType = sessionId
        request.twoCode = twoCode
        request.country = currentCountry
        // The recaptcha response and type travel as separate arguments beside the account and the
        // request body.
        return mNetService.sendVerifyCode(recaptchaResponse, account, request, recaptchaType)!!
    }

    /**
     * Sends a code using a recaptcha result. hasEmail is passed through unchanged to
     * sendVerifySuccess.
     */
    fun getVerifyCodeByRecaptcha(
        target: String,
        hasEmail: Boolean,
        nation: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String,
    ) {
        sendVerifyCode(target, nation, type, action, twoCode, recaptcha, recaptchaType, region)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                // Success needs all three: isSuccess, non-null data and isIsOk. A reply that fails
                // isIsOk with any code other than 2000024 shows the server message.
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    view?.sendVerifySuccess(hasEmail = hasEmail)
                } else if (it.code == 2000024) {
                    // Without a view context the 2000024 case does nothing. Otherwise the validate
                    // string from googleCheck is reported with "Netease" as its source.
                    view?.context?.let { context ->
                        TicketManager.instance.googleCheck(
                            context,
                            it
                        ) { validate ->
                            view?.onTickCheck(validate, "Netease")
                        }
                    }
                } else {
                    view?.showNetError(it.message)
                }
            }, {
                // Errors are printed and the view receives a generic retry message.
                it.printStackTrace()
                view?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
            })?.addToComposite(compositeDisposable)
    }

    /**
     * Checks that the account exists before sending a code. A non-blank email wins over mobile for
     * both the account sent and the hasEmail flag.
     */
    fun checkAccountExistAndSendCode(
        email: String,
        mobile: String,
        nation: Int,
        twoCode: String,
        action: String,
        type: String = "text",
        region: String,
    ) {
        mNetService.checkAccountExist(email, mobile, nation)
            ?.flatMap {
                if (it.isSuccess && null != it.data) {
                    // Thrown exceptions inside flatMap end up in the error handler below, not in
                    // the success branch.
                    if (!it.data.exist) {
                        //账户不存在
                        val msg = if (!email.isNullOrBlank()) ResUtils.getString(R.string.login_common_tips_email_not_exist)
                            else ResUtils.getString(R.string.login_common_tips_mobile_not_exist)

                        // Code 0 carries the localized "not exist" message, and the error handler
                        // shows that message as is.
                        throw FmException(0, msg)
                    } else {
                        // This path has no recaptcha, so empty strings are sent for the response
                        // and its type.
                        return@flatMap sendVerifyCode(if(!email.isNullOrBlank()) email else mobile, nation, type, action, twoCode, "", "", region)
                    }
                } else {
                    // A failed existence check rethrows the server code and message, which then
                    // appear through showNetError.
                    throw FmException(it.code, it.message)
                }

            }
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    view?.sendVerifySuccess(hasEmail = if(!email.isNullOrBlank()) true else false)
                } else if (it.code == 2000024) {
                    view?.context?.let { context ->
                        TicketManager.instance.googleCheck(
                            context,
                            it
                        ) { validate ->
                            view?.onTickCheck(validate, "Netease")
                        }
                    }
                } else {
                    view?.showNetError(it.message)
                }
            }, {
                it.printStackTrace()
                // Only FmException messages reach the user; any other error shows the generic
                // retry text.
                if (it is FmException) {
                    view?.showNetError(
                        it.message ?: ResUtils.getString(R.string.common_network_error_retry)
                    )
                } else {
                    view?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * loginType is chosen from verificationCode: "" gives 0, a single passwordLogin with the
     * session prefix; "123456" gives 1, where codeVerify runs first and its ticket then goes into
     * passwordLogin.
     */
    fun doLogin(
        email: String,
        mobile: String,
        nation: Int,
        password: String,
        type: Boolean,
        verificationCode: String = "",
    ) {
        val loginRequest = LoginRequest().also {
            it.email = email
            it.mobile = mobile
            it.nation = nation
            // A blank password is sent as an empty string instead of being RSA-encrypted.
            it.userPassword = if (password.isNotBlank()) EncryptUtils.encryptPasswordToRSA(password) else ""
            it.verificationCode = verificationCode
            it.loginType = if (verificationCode.isNotBlank()) 1 else 0
            it.deviceInfo = ITrackService.instance?.getDeviceInfo()
        }
        // The password path sends the first 8 characters of sessionId, so the session id must
        // be at least 8 characters long or substring throws.
        val source = if (loginRequest.loginType == 0) HttpManager.instance.userApi?.passwordLogin(sessionId.substring(0, 8), loginRequest) else {
            val codeVerifyRequest = CodeVerifyRequest().also {
                it.email = email
                it.mobile = mobile
                it.nation = nation
                it.code = verificationCode
            }
            // `type` set to true makes the email the identifier for the code check; otherwise the
            // mobile is used.
            HttpManager.instance.userApi?.codeVerify(if (type) email else mobile, codeVerifyRequest)?.flatMap {
                if(it.isSuccess){
                    // The verificationCode field of loginRequest is overwritten with the returned
                    // ticket; loginType stays 1, so the success handler reports a non-password
                    // login.
                    loginRequest.verificationCode = (it.data?.ticket ?: "")
                    HttpManager.instance.userApi?.passwordLogin(loginRequest)
                }else{
                    // A failed code check becomes FmException with code 1. If its message is
                    // blank, the generic retry text is shown instead.
                    throw FmException(1,it.message ?: "")
                }
            }
        }
        source?.
        subscribeIOObserveMain()?.
        bindLoadingDialogView(view)?.
        subscribe({
            // A reply counts as a login only when it carries a user; its token is handed on with
            // that user.
            if(it.isSuccess && it.data?.user != null){
                doLoginSuccess(view?.activityInstance,"login",it.data.user,it.data.token,isEmailLogin = type, isPasswordLogin = loginRequest.loginType==0)
            }else{
                view?.showNetError(it.message ?: "")
            }
        },{
            if(it is FmException && !it.message.isNullOrBlank()){
                view?.showNetError(it.message ?: "")
            }else{
                view?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
            }
        })?.addToComposite(compositeDisposable)

    }

    companion object {
        /**
         * Sits in the companion object so it can be called without a presenter instance. Nothing
         * happens when context is null.
         */
        fun doLoginSuccess(
            context: Context?,
            eventType: String,
            user: UserModel,
            token: String,
            callback: (Postcard?) -> Unit = {},
            isEmailLogin:Boolean,isPasswordLogin:Boolean
        ) {
            context?.let {
                UserManager.apply {
                    // The token is stored before UserManager.login runs, and both happen before
                    // navigation starts.
                    setToken(token)
                    login(user,isEmailLogin,isPasswordLogin)
                    // The lambda passed as callback enables push, sends eventType to Firebase and
                    // AppsFlyer, logs into IM and finishes every activity except "MainActivity".
                    RouterHelper.toMainActivity(context =  it, callback  = {
                        PushWrap.enablePush(true)
                        ITrackService.instance?.fireBaseTrackEvent(context, eventType)
                        ITrackService.instance?.appsFlyerTrackEvent(context, eventType)
                        IChatService.getService()?.loginIM()
                        ActivityFinishUtils.finishOtherActivities("MainActivity")
                    }, isTransitAnimation = true)
                }
            }
        }
    }
}
