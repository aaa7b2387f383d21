/*
 * Runs the phone-verification steps for changing the account's phone number and reports each
 * result to a View. checkAccountExist or verifyPhone first asks the server which verification
 * modes can be used. If the server wants the user to choose, the View gets the list. Otherwise the
 * first mode is sent at once through getVerifyCodeByRecaptcha. When that send asks for a second
 * check, the ticket goes back to the View through onTickCheck, so the send can be tried again with
 * it. getIpConfig runs on its own and picks a default country from the device IP.
 */
package com.selveria.componentuser.presenter

import com.blankj.utilcode.util.NetworkUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.UsableVerifyResponse
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Reports results only through View callbacks. Each subscription it starts is added to
 * compositeDisposable.
 */
class ChangePhonePresenter @Inject constructor(
        private val mNetService: UserNetService
) : WPresenter<ChangePhonePresenter.View>() {

    /**
     * The same timestamp fills both the encrypted zone and uuid, so the two always match within
     * one request. ticketId and randId are not put in the body; they go to sendVerifyCode as
     * separate arguments.
     */
    private fun requestVerifyCode(
        account: String,
        loginType: Int,
        verifyCodeType: String,
        phoneContent: String,
        twoCode: String,
        ticketId: String,
        randId: String,
        region: String,
    ): Observable<Response<VerifyCodeResponse>>? {

        val currentTime = System.currentTimeMillis()
        val param = VerifyCodeRequest()
        // The account, the app info and the time are joined with a fixed separator and then
        // encrypted as a whole.
        param.zone = EncryptUtils.encryptPasswordNew("$account::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$currentTime")
        param.extra = loginType.toString()
        param.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        param.uuid = currentTime.toString()
        param.token = verifyCodeType
        // The raw account is used only inside zone and as the separate sendVerifyCode argument.
        // This field holds text built from phoneContent.
        param.account = VerifyCodeRequest.getVerifyCodeRequestText(phoneContent)
        param.sessionId = "androidapp"
        param.verifyType = sessionId
        param.twoCode = twoCode
        param.country = region
        return mNetService.sendVerifyCode(ticketId, account, param, randId)
    }

    fun checkAccountExist(phone: String, loginType: Int, code: String, action: String) {
        // The lookup uses phone and loginType; the first argument is an empty string. If the
        // number is already registered, an FmException with code 0 is thrown inside flatMap. That
        // skips the success callback and lands in showRequestError, whose FmException branch shows
        // the "registered" message.
        mNetService.checkAccountExist("", phone, loginType)
                ?.flatMap {
                    if (it.isSuccess && it.data != null) {
                        if (it.data.exist) {
                            throw FmException(0, ResUtils.getString(R.string.login_common_tips_mobile_registered))
                        } else {
                            // The arguments are shuffled here: action goes in as phoneContent,
                            // phone as account, and code as twoCode.
                            return@flatMap fetchUsableVerifyCodes(action, phone, loginType, code)
                        }
                    } else {
                        throw FmException(it.code, it.message)
                    }
                }?.subscribeIOObserveMain()
                ?.bindLoadingDialogView(view)
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        // When the server asks for a choice, the user picks a mode and no code is
                        // sent yet. Otherwise the first mode is used, or "text" when no mode
                        // came back.
                        if (response.data.isShowModeWhenFirstSend) {
                            view?.usableVerifyListSuccess(response.data.modes)
                        } else {
                            view?.sendVerifyCodeType((response.data.modes?.firstOrNull() ?: "text"))
                            // On a first send, recaptcha and recaptchaType are empty strings, and
                            // code is passed as both twoCode and region.
                            getVerifyCodeByRecaptcha(phone, loginType, (response.data.modes?.firstOrNull()
                                            ?: "text"), action, code, "", "", code)
                        }
                    } else {
                        view?.showNetError(response.message ?: ResUtils.getString(R.string.common_network_error_retry))
                    }
                }, ::showRequestError)?.let {
                    it.addToComposite(compositeDisposable)
                }
    }

    /**
     * Does the same mode lookup as checkAccountExist but skips the existence check and builds the
     * request inline. region is not part of this list request, because country takes twoCode; it
     * is only passed on to the later send.
     */
    fun verifyPhone(target: String, loginType: Int, twoCode: String, action: String, region: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val param = VerifyCodeRequest()
        param.zone = EncryptUtils.encryptPasswordNew("$target::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$currentTimeMillis")
        param.extra = loginType.toString()
        param.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        param.uuid = currentTimeMillis.toString()
        param.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        param.sessionId = "androidapp"
        param.verifyType = sessionId
        param.twoCode = twoCode
        param.country = twoCode
        HttpManager.instance.getApi()?.getVerifyCodeList(param)
                ?.bindLoadingDialogView(view)
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        if (response.data.isShowModeWhenFirstSend) {
                            view?.usableVerifyListSuccess(response.data.modes)
                        } else {
                            view?.sendVerifyCodeType(response.data.modes?.firstOrNull()
                                    ?: "text")
                            // This is where region is passed on; here it becomes the country of
                            // the send request.
                            getVerifyCodeByRecaptcha(target, loginType, response.data.modes?.firstOrNull()
                                    ?: "text", action, twoCode, "", "", region)
                        }
                    } else {
                        view?.showNetError(response.message ?: ResUtils.getString(R.string.common_network_error_retry))
                    }
                }, ::showRequestError)?.addToComposite(compositeDisposable)
    }

    /**
     * Positionally, recaptcha becomes requestVerifyCode's ticketId and recaptchaType becomes its
     * randId. Both are empty on a first send and hold the onTickCheck values on a retry.
     */
    fun getVerifyCodeByRecaptcha(
        target: String,
        loginType: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        requestVerifyCode(target, loginType, type, action, twoCode, recaptcha, recaptchaType, region)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({ response ->
                if (response.isSuccess && response.data != null && response.data.isIsOk) {   // 验证码发送成功
                    view?.sendVerifySuccess()
                } else {
                    // The call only counts as sent when isIsOk is true. Otherwise the server code
                    // decides: 4749001 still counts as sent but carries a message, 2000024 starts
                    // a second check, and any other code shows the server message.
                    when (response.code) {
                        4749001 -> view?.sendVerifySuccess(response.message) // 发送成功，附带提示信息
                        2000024 -> {   // 需要再次验证
                            view?.context?.let {
                                // Nothing happens if the view or its context is gone. The callback
                                // value is handed to the View as the ticketId, with NETEASE_NAME
                                // as the randId.
                                TicketManager.instance.googleCheck(it, response) { validate ->
                                    view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                                }
                            }
                        }
                        else -> view?.showNetError(response.message)
                    }
                }
            }, ::showRequestError)?.addToComposite(compositeDisposable)
    }

    fun getIpConfig(){
        NetworkUtils.getIPAddressAsync(false){
            val nowSeconds = System.currentTimeMillis() / 1000
            // Rounds down to a 600-second window. For example, 1000 becomes 1000 - 400 = 600, so
            // every call within the same ten minutes gets the same prefix.
            val seconds = nowSeconds - nowSeconds % 600
            // Example: a window of 600 gives "600" directly followed by the address text.
            val ip = "$seconds$it"
            // If there is no answer after 3 seconds, the error path runs. Once the request has
            // started, every outcome ends in exactly one getDefaultData call, falling back to
            // UserManager's default country.
            HttpManager.instance.getApi()?.getIp2Region(ip)?.subscribeOn(RxUtils.Schedulers_io())?.timeout(3, TimeUnit.SECONDS)?.subscribeIOObserveMain()?.subscribe({ response->
                // 查询到的国家代码若在黑名单里面，则默认使用全局默认值
                if (response.isSuccess && response.data != null) {
                    val country = GlobalConfig.getRegisterBlackList().find { it.twoCode == response.data.twoCode }
                    if (country != null) {
                        view?.getDefaultData(UserManager.getDefaultCountry())
                    } else {
                        val queriedCountry = AreaCodeUtil.getCountryByTwoCode(response.data.twoCode)
                        // 如果查询到的国家不为空，则返回查询到的国家
                        if (queriedCountry != null) {
                            view?.getDefaultData(queriedCountry)
                        } else {
                            view?.getDefaultData(UserManager.getDefaultCountry())
                        }
                    }
                } else {
                    view?.getDefaultData(UserManager.getDefaultCountry())
                }
            }, {error->
                error.printStackTrace()
                view?.getDefaultData(UserManager.getDefaultCountry())
            })?.addToComposite(compositeDisposable)
        }
    }

    /**
     * Callbacks the presenter calls on the main thread after subscribeIOObserveMain; verifyPhone's
     * list request does not apply it. onTickCheck receives the values that are passed back as
     * recaptcha and recaptchaType.
     */
    interface View : IView {
        fun sendVerifyCodeType(type: String)   // 发送验证码

        fun showNetError(tip: String)  // 展示网络错误信息

        fun onTickCheck(ticketId: String, randId: String) // 二次验证

        fun sendVerifySuccess(tip: String? = null) // 发送验证码success

        fun getDefaultData(country: CountriesBean) // 默认的国家代码

        /**
         * Receives the server's mode list when the user has to pick a mode before any code is
         * sent.
         */
        fun usableVerifyListSuccess(data: List<String>)
    }

    /**
     * Prints the error and shows it: only an FmException's message is shown; any other error
     * gets the generic retry text.
     */
    private fun showRequestError(e: Throwable) {
        e.printStackTrace()
        if (e is FmException) {
            view?.showNetError(e.message ?: ResUtils.getString(R.string.common_network_error_retry))
        } else {
            view?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
        }
    }

    /**
     * Builds the same request as verifyPhone but returns the list call unsubscribed, so
     * checkAccountExist can chain it after the existence check. Note that zone encrypts the
     * account, while the account field carries phoneContent.
     */
    private fun fetchUsableVerifyCodes(phoneContent: String, account: String, loginType: Int, twoCode: String): Observable<Response<UsableVerifyResponse>>? {
        val currentTime = System.currentTimeMillis()
        val param = VerifyCodeRequest()
        param.zone = EncryptUtils.encryptPasswordNew("$account::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$currentTime")
        param.extra = loginType.toString()
        param.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        param.uuid = currentTime.toString()
        param.account = VerifyCodeRequest.getVerifyCodeRequestText(phoneContent)
        param.sessionId = "androidapp"
        param.verifyType = sessionId
        param.twoCode = twoCode
        param.country = twoCode
        return HttpManager.instance.getApi()?.getVerifyCodeList(param)
    }
}
