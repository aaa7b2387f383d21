/*
 * Drives an add-email screen. It checks that an email is not yet registered, asks the server to
 * send a verification code, verifies the entered code, and picks a default country from the device
 * IP. Each request is an RxJava chain passed through subscribeIOObserveMain and
 * bindLoadingDialog(mView), then added to the presenter's composite disposable. Failed or rejected
 * account checks are thrown as FmException inside flatMap, so they reach the shared
 * showRequestError handler, which turns them into showNetError calls. Both send paths build their
 * request with requestVerifyCode.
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
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every account request goes through the injected mNetService, while getIpConfig uses
 * HttpManager.api instead.
 */
class AddEmailPresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<AddEmailPresenter.View>() {

    /**
     * These are the callbacks the presenter drives. Each call goes through the nullable mView, so
     * a result that arrives while mView is null is skipped.
     */
    interface View : IView {
        fun showNetError(msg: String)
        /**
         * Receives the validate value from TicketManager.googleCheck, with a fixed name constant
         * from TicketManager as the second argument.
         */
        fun onTickCheck(trackId: String, trackDataTwoCode: String)
        /**
         * msg is null on the recaptcha path. It carries the server message when
         * checkAccountExistAndSendCode gets code 4749001.
         */
        fun sendVerifySuccess(msg: String? = null)
        fun getDefaultData(data: CountriesBean)
        fun codeVerifySuccess(ticket: String)
    }

    /**
     * 通过 Recaptcha 校验后发送验证码
     */
    fun getVerifyCodeByRecaptcha(
        target: String,
        accountType: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        // Sends at once without the account-existence check, and the recaptcha token and its type
        // go to sendVerifyCode.
        requestVerifyCode(target, accountType, type, action, twoCode, recaptcha, recaptchaType, region)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialog(mView)
            ?.subscribe(
                {
                    // Success needs a successful response, non-null data and isIsOk true together.
                    // Anything else falls through to the code switch.
                    if (it.isSuccess() && it.data != null && it.data.isIsOk) {
                        mView?.sendVerifySuccess()
                    } else {
                        val code = it.code
                        when (code) {
                            // This code hands the response to TicketManager.googleCheck, and the
                            // view gets the check's validate token through onTickCheck instead of
                            // an error.
                            2000024 -> {
                                mView?.getContext()?.let { context ->
                                    TicketManager.googleCheck(context, it) { validate ->
                                        mView?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                                    }
                                }
                            }

                            // Code 4749001 is treated as a successful send, and no message is
                            // passed on.
                            4749001 -> {
                                mView?.sendVerifySuccess()
                            }
                            else -> {
                                mView?.showNetError(it.message)
                            }
                        }
                    }

                },
                ::showRequestError
            )?.addToComposite(getCompositeDisposable())

    }

    /**
     * 发送验证码
     */
    fun checkAccountExistAndSendCode(
        target: String,
        accountType: Int,
        twoCode: String,
        action: String,
        type: String = "text",
        region: String
    ) {
        // The send request is chained only when this existence check succeeds and reports the
        // account as absent.
        mNetService.checkAccountExist(target, "", accountType)
            ?.flatMap {
                if (it.isSuccess() && it.data != null) {
                    // Throwing inside flatMap ends the chain with an error, so showRequestError
                    // shows the registered-email text. The error code 0 is not read there.
                    if (it.data.exist) {
                        //账号已存在，不再发送验证码
                        throw FmException(
                            0,
                            ResUtils.getString(R.string.login_common_tips_email_registered)
                        )
                    } else {
                        //账号不存在，发送验证码
                        requestVerifyCode(target, accountType, type, action, twoCode, "", "", region)
                    }
                } else {
                    // A failed existence check carries the server code and message into the same
                    // error path.
                    throw FmException(
                        it.code,
                        it.message
                    )
                }
            }
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialog(mView)
            ?.subscribe(
                {
                    if (it.isSuccess() && it.data != null && it.data.isIsOk) {
                        //验证码发送成功
                        mView?.sendVerifySuccess()
                    } else {
                        when (it.code) {
                            2000024 -> {
                                mView?.getContext()?.let { context ->
                                    TicketManager.googleCheck(context, it) { validate ->
                                        mView?.onTickCheck(validate, TicketManager.NETEASE_NAME)
                                    }
                                }
                            }
                            // Unlike the recaptcha path, the server message is forwarded to
                            // sendVerifySuccess here.
                            4749001 -> {
                                mView?.sendVerifySuccess(it.message)
                            }
                            else -> {
                                mView?.showNetError(it.message)
                            }
                        }
                    }
                },
                ::showRequestError
            )?.addToComposite(getCompositeDisposable())
    }

    /**
     * 验证验证码
     */
    fun checkAccountExistAndVerifyCode(email: String, accountType: Int, code: String) {
        // Uses the same existence gate as the send path, but a free email leads to codeVerify
        // instead of a new send.
        mNetService.checkAccountExist(email, "", accountType)
            ?.flatMap {
                if (it.isSuccess() && it.data != null) {
                    if (it.data.exist) {
                        //账号已存在，不再校验验证码
                        throw FmException(
                            0,
                            ResUtils.getString(R.string.login_common_tips_email_registered)
                        )
                    } else {
                        mNetService.codeVerify(
                            email, email, "", accountType, code
                        )
                    }
                } else {
                    throw FmException(
                        it.code,
                        it.message
                    )
                }
            }
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialog(mView)
            ?.subscribe(
                {
                    // flag must be true for the code to be accepted, and the response's ticket is
                    // handed to the view.
                    if (it.isSuccess() && it.data != null && it.data.flag) {
                        //验证码验证成功
                        mView?.codeVerifySuccess(it.data.ticket)
                    } else {
                        //验证码验证失败
                        mView?.showNetError(
                            ResUtils.getString(R.string.login_common_tip_incorrect_verify_code)
                        )
                    }
                },
                ::showRequestError
            )?.addToComposite(getCompositeDisposable())
    }

    /**
     * Errors are printed and reported to the view as a network error message: an FmException's
     * own message, or the generic retry text.
     */
    private fun showRequestError(e: Throwable) {
        e.printStackTrace()
        if (e is FmException) {
            mView?.showNetError(e.message ?: ResUtils.getString(R.string.common_network_error_retry))
        } else {
            mView?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
        }
    }

    /**
     * 请求发送验证码
     */
    private fun requestVerifyCode(
        target: String,
        accountType: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ): Observable<Response<VerifyCodeResponse>> {
        // Tracking fires only while a view is attached, with the target as event_label. The
        // request is built either way.
        mView?.apply {
            val params: MutableMap<String, String> = hashMapOf()
            params.put("event_label", target)
            ITrackService.instance?.fireBaseTrackEvent(
                getContext(), "signin_captcha_email", params)
        }
        // One timestamp feeds both the encrypted zone string and uuid, so the two carry the same
        // millisecond value.
        val time = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest()
        // zone encrypts the target, NetManager.xAppInfo and the timestamp, joined by a fixed
        // literal separator.
        verifyCodeRequest.zone =
            EncryptUtils.encryptPasswordNew("$target::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$time")
        verifyCodeRequest.extra = accountType.toString()
        verifyCodeRequest.where = AndroidWrapUtils.getDeviceId(
            FollowMeApp.instance
        )
        verifyCodeRequest.uuid = time.toString()
        verifyCodeRequest.token = type
        // action is not sent raw; it is mapped through getVerifyCodeRequestText first.
        verifyCodeRequest.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        verifyCodeRequest.sessionId = "androidapp"
        // verifyType takes the imported sessionId constant, while the sessionId field was given a
        // fixed literal above.
        verifyCodeRequest.verifyType = sessionId
        verifyCodeRequest.twoCode = twoCode
        verifyCodeRequest.country = region
        return mNetService.sendVerifyCode(
            recaptcha,
            target,
            verifyCodeRequest,
            recaptchaType
        )!!
    }

    /**
     * Looks up the device IP, asks the region service where that IP is, and gives the view a
     * country. Every outcome of the region request ends in one getDefaultData call, falling back
     * to UserManager's default country.
     */
    fun getIpConfig() {
        NetworkUtils.getIPAddressAsync(false) { ip ->
            val time = System.currentTimeMillis() / 1000
            // 时间戳（秒）向下取整到 10 分钟
            val tm = time - (time % 600)
            // For example, time 1234 s gives 1234 % 600 = 34, so tm = 1200. The key is tm with the
            // IP appended directly, so it stays the same for a whole 600-second window.
            HttpManager.api?.getIp2Region("$tm$ip")
                ?.subscribeOn(RxUtils.Schedulers_io())
                ?.timeout(3, TimeUnit.SECONDS)
                ?.subscribeIOObserveMain()
                ?.subscribe(
                    {
                        if (it.isSuccess() && it.data != null) {
                            // A region whose twoCode appears in the register blacklist is not
                            // offered, and the view gets the default country instead.
                            val countryByTwoCode = GlobalConfig.getRegisterBlackList().firstOrNull { twoCode ->
                                twoCode.twoCode == it.data.twoCode
                            }
                            if (countryByTwoCode != null) {
                                // 命中列表时使用默认国家
                                mView?.getDefaultData(UserManager.getDefaultCountry())
                            } else {
                                // Codes that AreaCodeUtil does not know also fall back to the
                                // default country.
                                val country = AreaCodeUtil.getCountryByTwoCode(it.data.twoCode)
                                if (country != null) {
                                    mView?.getDefaultData(country)
                                } else {
                                    mView?.getDefaultData(UserManager.getDefaultCountry())
                                }
                            }
                        } else {
                            // A non-success response or missing data also yields the default
                            // country.
                            mView?.getDefaultData(UserManager.getDefaultCountry())
                        }
                    },
                    {
                        // Errors, including the 3-second timeout set above, still give the view
                        // the default country.
                        it.printStackTrace()
                        mView?.getDefaultData(UserManager.getDefaultCountry())

                    })?.addToComposite(getCompositeDisposable())
        }
    }

}
