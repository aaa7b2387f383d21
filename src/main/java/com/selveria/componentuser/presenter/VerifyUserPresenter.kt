/*
 * Drives the verification-code step of an account flow for a View built on IView. It picks a
 * default country from the device IP, checks that the entered email or mobile account exists, and
 * then sends a verification code. For email accounts, checkAccountExist sends a "text" code right
 * away. For mobile accounts it first fetches the usable modes, then either hands them to the View
 * to choose from or sends the first mode through sendVerifyCode. The country code returned by the
 * existence check is cached in mCountryCode and reused by later sends, and every subscription is
 * added to mCompositeDisposable.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.NetworkUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.UsableVerifyResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import javax.inject.Inject

class VerifyUserPresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<VerifyUserPresenter.View>() {

    /**缓存账号校验接口返回的国家代码**/
    var mCountryCode = ""

    interface View : IView {
        fun getDefaultData(countries: CountriesBean)

        fun usableVerifyListSuccess(types: List<String>)

        fun sendVerifyCodeSuccess(msg: String? = null)

        fun sendVerifyCodeFailed(msg: String?)

        fun sendVerifyCodeType(type: String)

        fun showError(msg: String?)

        fun onTickCheck(ticket: String, randStr: String)
    }

    /**
     * 根据当前IP获取所在国家，获取失败时加载默认国家
     */
    @SuppressLint("CheckResult")
    fun getIpConfig(action: String) {
        // The IP is fetched asynchronously and the region lookup starts in its callback. An
        // unsuccessful response, missing data, an unknown two-letter code and a stream error all
        // fall back to loadDefaultCountry, so each outcome ends in getDefaultData.
        NetworkUtils.getIPAddressAsync(false) { ip ->
            // 按10分钟对齐的秒级时间戳
            val seconds = System.currentTimeMillis() / 1000
            // Rounds down to a 600-second boundary. For example, seconds = 1000 gives 1000 - 1000
            // % 600 = 600, so all calls in the same ten-minute window build the same prefix. That
            // prefix is then joined to the IP with no separator.
            val timeSlot = seconds - seconds % 600
            // When api is null, the whole chain is skipped and the View receives no country.
            HttpManager.instance.api?.getIp2Region("$timeSlot$ip")
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    if (it.isSuccess && it.data != null) {
                        // Returns null when the two-letter code matches no known country, which
                        // leads to the default country.
                        val country = AreaCodeUtil.getCountryByTwoCode(it.data.twoCode)
                        if (country != null) {
                            mView?.getDefaultData(country)
                        } else {
                            loadDefaultCountry()
                        }
                    } else {
                        loadDefaultCountry()
                    }
                }, {
                    it.printStackTrace()
                    loadDefaultCountry()
                })
                ?.addToComposite(mCompositeDisposable)
        }
    }

    /**
     * 获取可用的验证方式列表
     *
     * account : 邮箱，邮箱方式时使用
     * mobile : 手机号，手机方式时使用
     * areaCode : 区号
     * countryCode : 国家代码
     * sendEntrance : 发送验证码的入口
     */
    private fun requestAndSendCode(
        account: String,
        mobile: String,
        areaCode: Int,
        accountRegister: Boolean,
        countryCode: String,
        sendEntrance: String
    ): Observable<Response<UsableVerifyResponse>>? {
        // Mobile accounts derive the two-letter code from the numeric area code, giving an empty
        // string if no country matches. Email accounts send an empty string.
        val countryCode2 = if (!accountRegister) {
            AreaCodeUtil.getCountry(areaCode)?.twoCode ?: ""
        } else {
            ""
        }

        val currentTimeMillis = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest().apply {
            // Encrypts the account, the app info and the timestamp, joined by a fixed separator.
            // The same timestamp is written to uuid, so the two fields agree.
            this@apply.zone = EncryptUtils.encryptPasswordNew("${if (!accountRegister) mobile else account}::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$currentTimeMillis")
            this@apply.extra = "$areaCode"
            this@apply.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
            this@apply.uuid = "$currentTimeMillis"
            // The account field holds the text VerifyCodeRequest builds from the entrance, not the
            // user's email or mobile.
            this@apply.account = VerifyCodeRequest.getVerifyCodeRequestText(sendEntrance)
            this@apply.sessionId = "androidapp"
            this@apply.verifyType = com.selveria.basic.constant.sessionId
            this@apply.twoCode = countryCode2
            this@apply.country = countryCode
        }

        // Only builds the request stream and returns it; checkAccountExist subscribes to it
        // through its flatMap.
        return HttpManager.instance.api?.getVerifyCodeList(verifyCodeRequest)
    }

    /**
     * 发送验证码
     *
     * verifyType : 验证码类型
     */
    fun sendVerifyCode(
        email: String,
        accountRegister: Boolean,
        mobile: String,
        areaCode: Int,
        action: String,
        recaptcha: String,
        recaptchaType: String,
        verifyType: String
    ) {
        val account: String
        val twoCode: String
        // Mobile accounts send the two-letter code of the area code's country. Email accounts send
        // the fixed "0" instead of an empty string.
        if (!accountRegister) {
            twoCode = AreaCodeUtil.getCountry(areaCode)?.twoCode ?: ""
            account = mobile
        } else {
            twoCode = "0"
            account = email
        }

        val currentTimeMillis = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest().apply {
            this@apply.zone = EncryptUtils.encryptPasswordNew("$account::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$currentTimeMillis")
            this@apply.extra = "$areaCode"
            this@apply.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
            this@apply.uuid = "$currentTimeMillis"
            // Carries the chosen verification mode. When this is called from checkAccountExist,
            // that is the first server mode or "text".
            this@apply.token = verifyType
            this@apply.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
            this@apply.sessionId = "androidapp"
            this@apply.verifyType = com.selveria.basic.constant.sessionId
            this@apply.twoCode = twoCode
            // Uses the country cached by the last successful checkAccountExist.
            this@apply.country = mCountryCode
        }

        // The recaptcha and recaptchaType values are empty strings when this is called from the
        // mobile path of checkAccountExist.
        mNetService.sendVerifyCode(recaptcha, account, verifyCodeRequest, recaptchaType)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // Success requires isSuccess, non-null data and isIsOk all together. Any other
                // response is routed by its code.
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    mView?.sendVerifyCodeSuccess()
                } else {
                    when (it.code) {
                        2000024 -> {
                            // Runs only while the View and its context exist. The string from the
                            // ticket check is passed to onTickCheck together with a fixed label.
                            mView?.getContext()?.let { context ->
                                TicketManager.instance.googleCheck(context, it) { validate ->
                                    mView?.onTickCheck(validate, "Netease")
                                }
                            }
                        }
                        4749001 -> {
                            // This code is reported to the View as a success, but with the
                            // server's message passed through.
                            mView?.sendVerifyCodeSuccess(it.message)
                        }
                        else -> {
                            mView?.showError(it.message)
                        }
                    }
                }
            }, {
                it.printStackTrace()
                // Any stream error shows a generic retry message; the exception text is not shown.
                mView?.showError(ResUtils.getString(R.string.common_network_error_retry))
            })
            ?.addToComposite(mCompositeDisposable)
    }

    /**
     * 加载默认国家
     */
    private fun loadDefaultCountry() {
        // Used by getIpConfig whenever the IP lookup cannot produce a country.
        val defaultCountry = UserManager.getDefaultCountry()
        mView?.getDefaultData(defaultCountry)
    }

    /**
     * 检测账号是否存在，存在时继续发送验证码
     */
    fun checkAccountExist(
        accountRegister: Boolean,
        email: String,
        mobile: String,
        areaCode: Int,
        action: String
    ) {
        // Both branches call the same endpoint with exactly one of email or mobile filled in and
        // the other passed as an empty string.
        val observable = if (accountRegister) {
            mNetService.checkAccountExist(
                email,
                "",
                areaCode
            )
        } else {
            mNetService.checkAccountExist(
                "",
                mobile,
                areaCode
            )
        }

        // The email path sends the code in the same chain. The mobile path first requests the
        // usable modes and sends afterwards.
        if (accountRegister) {
            observable
                ?.observeOnMainThread()
                ?.map {
                    // A missing account throws FmException with code 0 and a localized message. An
                    // unsuccessful response throws with the server's code and message. Both reach
                    // the error callback, which shows the FmException message.
                    if (it.isSuccess && null != it.data) {
                        if (!it.data.exist) {
                            throw FmException(0, ResUtils.getString(R.string.login_common_tips_email_not_exist))
                        } else {
                            return@map it
                        }
                    } else {
                        throw FmException(it.code, it.message)
                    }
                }
                ?.observeOnIO()
                ?.flatMap {
                    // Cached before the request is built, so that getCountryCode2 on the country
                    // line returns this same value.
                    mCountryCode = it.data.countryCode

                    val currentTimeMillis = System.currentTimeMillis()
                    val verifyCodeRequest =
                        VerifyCodeRequest().apply {
                            this@apply.zone = EncryptUtils.encryptPasswordNew("${if (!accountRegister) mobile else email}::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$currentTimeMillis")
                            this@apply.extra = "$areaCode"
                            this@apply.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
                            this@apply.uuid = "$currentTimeMillis"
                            // The email path has no mode selection, so the token is always "text".
                            this@apply.token = "text"
                            this@apply.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
                            this@apply.sessionId = "androidapp"
                            this@apply.verifyType = com.selveria.basic.constant.sessionId
                            // Inside this branch accountRegister is true, so these conditionals
                            // always pick the email and "0".
                            this@apply.twoCode = if (!accountRegister) AreaCodeUtil.getCountry(areaCode)?.twoCode ?: "" else "0"
                            this@apply.country = getCountryCode2()
                        }
                    // Sent with empty recaptcha values, matching the first send from the mobile
                    // path.
                    mNetService.sendVerifyCode("", if (!accountRegister) mobile else email, verifyCodeRequest, "")
                }
                ?.subscribeIOObserveMain()
                ?.bindLoadingDialogView(mView)
                ?.subscribe({
                    // Result handling here is the same as in sendVerifyCode: full success, a
                    // ticket check for 2000024, success with a message for 4749001, otherwise an
                    // error.
                    if (it.isSuccess && it.data != null && it.data.isIsOk) {
                        mView?.sendVerifyCodeSuccess()
                    } else {
                        when (it.code) {
                            2000024 -> {
                                mView?.getContext()?.let { context ->
                                    TicketManager.instance.googleCheck(context, it) { validate ->
                                        mView?.onTickCheck(validate, "Netease")
                                    }
                                }
                            }
                            4749001 -> {
                                mView?.sendVerifyCodeSuccess(it.message)
                            }
                            else -> {
                                mView?.showError(it.message)
                            }
                        }
                    }

                }, {
                    it.printStackTrace()
                    // An FmException from the map step shows its own message, such as "not exist".
                    // Any other error shows the generic retry text.
                    if(it is FmException) {
                        mView?.showError(it.message)
                    } else {
                        mView?.showError(ResUtils.getString(R.string.common_network_error_retry))
                    }
                })?.addToComposite(mCompositeDisposable)
        } else {
            observable
                ?.observeOnMainThread()
                ?.map {
                    if (it.isSuccess && null != it.data) {
                        if (!it.data.exist) {
                            throw FmException(0, ResUtils.getString(R.string.login_common_tips_mobile_not_exist))
                        } else {
                            return@map it
                        }
                    } else {
                        throw FmException(it.code, it.message)
                    }
                }
                ?.observeOnIO()
                ?.flatMap {
                    // Cached here too, then passed on as the country through getCountryCode2.
                    mCountryCode = it.data.countryCode
                    requestAndSendCode(
                        email,
                        mobile,
                        areaCode,
                        accountRegister,
                        getCountryCode2(),
                        action
                    )
                }
                ?.subscribeIOObserveMain()
                ?.bindLoadingDialogView(mView)
                ?.subscribe({
                    if (it.isSuccess && null != it.data) {
                        // The data null check was done just above, so the non-null assertion
                        // cannot fail here.
                        val data = it.data!!
                        // If the server asks for a choice, the user picks a mode. Otherwise the
                        // first mode ("text" when modes is null or empty) is sent at once.
                        if (data.isShowModeWhenFirstSend) {
                            mView?.usableVerifyListSuccess(data.modes)
                        } else {
                            // The mode reported to the View and the mode sent come from the same
                            // expression, so they always match. For example, modes ["a","b"] gives
                            // "a", and null or empty modes give "text".
                            mView?.sendVerifyCodeType(data.modes?.firstOrNull() ?: "text")
                            // Starts a separate subscription with its own result handling, and
                            // reads the mCountryCode value stored just before in this chain.
                            sendVerifyCode(
                                email,
                                accountRegister,
                                mobile,
                                areaCode,
                                action,
                                "",
                                "",
                                data.modes?.firstOrNull() ?: "text"
                            )
                        }
                    } else {
                        // Falls back to the generic retry text when the server sends no message.
                        mView?.showError(it.message ?: ResUtils.getString(R.string.common_network_error_retry))
                    }
                }, {
                    it.printStackTrace()
                    if(it is FmException) {
                        mView?.showError(it.message)
                    } else {
                        mView?.showError(ResUtils.getString(R.string.common_network_error_retry))
                    }
                })?.addToComposite(mCompositeDisposable)
        }
    }

    /**
     * Returns the cached mCountryCode unchanged and is empty before any successful existence
     * check.
     */
    fun getCountryCode2() = mCountryCode

}
