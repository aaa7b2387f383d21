/*
 * Drives a registration screen: it checks whether an account is already registered, asks the
 * server which verification-code modes are usable, sends the code, and picks a default country
 * from the device IP. checkAccountExist chains the existence check into buildVerifyCodeObservable,
 * then either passes the mode list to the view or calls sendVerifyCode itself. Each code request
 * carries a timestamp and an encrypted signature built from the account. Subscriptions are added
 * to compositeDisposable, and every result goes through the nullable view, so callbacks are
 * skipped while view is null.
 */
package com.selveria.componentuser.presenter

import com.blankj.utilcode.util.NetworkUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.applySchedulers
import com.selveria.basic.expand.bindView
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.UsableVerifyResponse
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.HttpManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val netService: UserNetService) : WPresenter<RegisterPresenter.View>() {

    /**
     * Callbacks the presenter reports into; onTickCheck receives the ticket that TicketManager
     * produces when the server asks for an extra check during sendVerifyCode.
     */
    interface View : IView {

        //检测到IP，国家信息
        fun getDefaultData(country: CountriesBean)

        /**
         * 验证码类型
         */
        fun sendVerifyCodeType(type: String)

        //验证码发送成功
        fun sendVerifySuccess(imgCode: String? = null)

        //显示网络错误
        fun showNetError(msg: String)

        //允许发送的list--
        fun usableVerifyListSuccess(modes: List<String>)

        // 网易Ticket返回的结果
        fun onTickCheck(ticket: String, captcha: String)
    }

    /**
     * 请求验证码接口
     */
    private fun buildVerifyCodeObservable(action: String, account: String,
                                          type: Int, twoCode: String) : Observable<Response<UsableVerifyResponse>>? {
        // One timestamp feeds both the signed string and uuid, so both fields carry the same
        // value.
        val timestamp = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest()

        // The signature joins the account, NetManager.xAppInfo and the timestamp with a fixed
        // separator before encryption; changing the order or separator changes the signed value.
        val signStr = account + "::kvbidcode::" + NetManager.xAppInfo + "::kvbidcode::" + timestamp
        val signEncryption = EncryptUtils.encryptPasswordNew(signStr)

        verifyCodeRequest.zone = signEncryption
        verifyCodeRequest.extra = type.toString()
        verifyCodeRequest.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        verifyCodeRequest.uuid = timestamp.toString()
        verifyCodeRequest.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        verifyCodeRequest.sessionId = "androidapp"
        verifyCodeRequest.verifyType = sessionId

        verifyCodeRequest.twoCode = twoCode
        verifyCodeRequest.country = twoCode

        // Yields null when HttpManager.getApi() returns null; inside the flatMap of
        // checkAccountExist, RxJava turns a null result into an error, which ends in the generic
        // network error message.
        return HttpManager.getApi()?.getVerifyCodeList(verifyCodeRequest)
    }

    /**
     * 手机/邮箱用户意向登记------客户端不拦截发送
     * */
    fun userleads(mobile: String, userGroup: Int, countryCode: String) {
        // Result and error are both ignored, but the subscription is still added to
        // compositeDisposable.
        netService.submitUserLeads(mobile, userGroup, "", countryCode, 1, 0)
            ?.applySchedulers()
            ?.subscribe({

            }, {

            })?.addTo(compositeDisposable)
    }

    /**
     * 注册页(发送验证前状态监测)
     * 1.手机号(或邮箱)检测是否注册
     * 2.未注册再发送验证码
     */
    fun checkAccountExist(phone: String, userGroup: Int, code: String, action: String) {
        netService.checkAccountExist("", phone, userGroup)?.flatMap {
            // Throwing inside flatMap stops the chain and routes the FmException to the error
            // consumer below, which shows its message.
            if (!it.isSuccess || it.data == null) {
                throw FmException(it.code, it.message)
            } else if (it.data.exist) {
                // An existing account is reported as an FmException carrying the
                // registered-account text, so the error path shows that text instead of sending a
                // code.
                throw FmException(0, ResUtils.getString(com.fenberix.resources.R.string.login_common_tips_mobile_registered))
            }
            // userGroup is passed as the request type and code as twoCode.
            buildVerifyCodeObservable(action, phone, userGroup, code)
        }?.applySchedulers()?.bindView(view)
            ?.subscribe({
                // For example, modes ["voice", "text"] with isShowModeWhenFirstSend false sends
                // "voice" at once; with it true the view shows both modes.
                if (it.isSuccess && it.data != null) {

                    // The user either picks from the listed modes, or the first mode is sent
                    // straight away, defaulting to "text" when modes is null or empty.
                    if (it.data.isShowModeWhenFirstSend) {
                        view?.usableVerifyListSuccess(it.data.modes)
                    } else {
                        view?.sendVerifyCodeType(it.data.modes?.firstOrNull() ?: "text")
                        // The first send has no recaptcha data, so both recaptcha fields are
                        // empty, and code is passed as both twoCode and region.
                        sendVerifyCode(phone, userGroup, code, action,
                            it.data.modes?.firstOrNull() ?: "text", "", "", code)
                    }
                } else {
                    view?.showNetError(it.message ?: ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                }
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showNetError(it.message ?: ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                } else {
                    view?.showNetError(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * 请求验证码接口
     */
    fun sendVerifyCode(target: String, type: Int, twoCode: String, action: String, mode: String? = "text",
                       recaptcha: String, recaptchaType: String, region: String) {

        //埋点当前页面的事件
        view?.let {
            // The event label joins type and target, e.g. type 1 and target "123" give "1-123".
            val map = HashMap<String, String>()
            map["event_label"] = "${type}-${target}"
            ITrackService.instance?.fireBaseTrackEvent(it.getContext(), "signin_captcha_mobile", map)
        }
        val timestamp = System.currentTimeMillis()
        val verifyCodeRequest = VerifyCodeRequest()

        val signStr = target + "::kvbidcode::" + NetManager.xAppInfo + "::kvbidcode::" + timestamp
        val signEncryption = EncryptUtils.encryptPasswordNew(signStr)

        verifyCodeRequest.zone = signEncryption
        verifyCodeRequest.extra = type.toString()
        verifyCodeRequest.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        verifyCodeRequest.uuid = timestamp.toString()
        // The chosen delivery mode travels in the token field, which buildVerifyCodeObservable
        // leaves unset.
        verifyCodeRequest.token = mode
        verifyCodeRequest.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        verifyCodeRequest.sessionId = "androidapp"
        verifyCodeRequest.verifyType = sessionId

        verifyCodeRequest.twoCode = twoCode
        verifyCodeRequest.country = region

        netService.sendVerifyCode(recaptcha, target, verifyCodeRequest, recaptchaType)?.applySchedulers()
            ?.subscribe({
                // Success needs data to be present and its isIsOk flag set; a success status alone
                // is not enough.
                if (it.isSuccess && it.data != null && it.data.isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    when(it.code){
                        // This code starts TicketManager.googleCheck with the view context and
                        // response, and forwards the resulting ticket to the view with the label
                        // "Netease".
                        2000024->{
                            view?.getContext()?.let {mContext->
                                TicketManager.googleCheck(mContext, it){ ticket ->
                                    view?.onTickCheck(ticket, "Netease")
                                }
                            }
                        }
                        // This code is reported through the success callback, with the server
                        // message passed as imgCode.
                        4749001 -> view?.sendVerifySuccess(it.message)
                        else -> view?.showNetError(it.message)
                    }
                }
            }, {
                it.printStackTrace()
                if (it is FmException) {
                    view?.showNetError(it.message ?: ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                } else {
                    view?.showNetError(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                }
            })?.addTo(compositeDisposable)

    }

    /**
     * 获取IP配置
     */
    fun getIpConfig() {
        NetworkUtils.getIPAddressAsync(false) { ip ->
            // 时间按10分钟取整后与IP拼接
            val currentTime = System.currentTimeMillis() / 1000
            // Rounds seconds down to a 600-second window: 1799 gives 1799 - 599 = 1200, so all
            // calls in the same ten-minute window send the same prefix.
            val time = (currentTime - currentTime % 600).toString()
            // The rounded time and IP are joined with no separator, e.g. "1200" followed by the
            // address; the 3-second timeout sends slow replies to the error consumer.
            HttpManager.getApi()?.getIp2Region(time + ip)?.subscribeOn(RxUtils.Schedulers_io())
                ?.timeout(3L, TimeUnit.SECONDS)?.applySchedulers()
                ?.subscribe({
                    if (it.isSuccess && it.data != null) {
                        //黑名单过滤
                        val blackInfo = GlobalConfig.getRegisterBlackList().firstOrNull { blackCountry ->
                            blackCountry.twoCode == it.data.twoCode
                        }
                        // The blacklist is checked before the country lookup, so a blacklisted
                        // country is never preselected even when AreaCodeUtil knows it.
                        if (null != blackInfo) {
                            view?.getDefaultData(UserManager.getDefaultCountry())
                            return@subscribe
                        }
                        //是否有此国家
                        val countries = AreaCodeUtil.getCountryByTwoCode(it.data.twoCode)
                        // A two-letter code that AreaCodeUtil cannot resolve falls back to the
                        // default country.
                        if (null == countries) {
                            view?.getDefaultData(UserManager.getDefaultCountry())
                        } else {
                            view?.getDefaultData(countries)
                        }
                    } else {
                        view?.getDefaultData(UserManager.getDefaultCountry())
                    }
                }, {
                    // Any failure, including the timeout, still gives the view a country through
                    // UserManager.getDefaultCountry.
                    it.printStackTrace()
                    view?.getDefaultData(UserManager.getDefaultCountry())
                })?.addTo(compositeDisposable)
        }
    }
}
