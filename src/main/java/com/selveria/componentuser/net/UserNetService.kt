/*
 * Wraps HttpManager's primary service so callers pass plain fields instead of request beans. Each
 * method fills a new bean and returns the unsubscribed Observable, or null when primaryService()
 * is null; the secondary service is never used here. Passwords are RSA-encrypted through
 * EncryptUtils before they enter a bean, and those two calls send the literal "ki-crypt" as the
 * riv header. The class has a no-argument injected constructor and keeps no fields, so nothing
 * carries over between calls.
 */
package com.selveria.componentuser.net

import com.selveria.basic.bean.basemodel.FlagResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.EncryptUtils
import com.selveria.componentuser.bean.request.CheckExistRequest
import com.selveria.componentuser.bean.request.CodeVerifyRequest
import com.selveria.componentuser.bean.request.ForgetPasswordRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.UpdateBindInfoRequest
import com.selveria.componentuser.bean.request.UserLeadsRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.AccountExistResponse
import com.selveria.componentuser.bean.response.LoginResponse
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import io.reactivex.Observable
import javax.inject.Inject

//user网络请求接口部分独立管理
class UserNetService @Inject constructor() {

    
    fun checkAccountExist(
        email: String,
        mobile: String,
        nation: Int
    ): Observable<Response<AccountExistResponse>>? {
        val request = CheckExistRequest()
        request.email = email
        request.mobile = mobile
        request.nation = nation
        // The result is null instead of an exception when no primary service exists, so callers
        // must null-check before subscribing.
        return HttpManager.primaryService()?.checkAccountExist(request)
    }

    
    fun codeVerify(
        target: String,
        email: String,
        mobile: String,
        nation: Int,
        code: String
    ): Observable<Response<FlagResponse>>? {
        val request = CodeVerifyRequest()
        request.email = email
        request.mobile = mobile
        request.nation = nation
        request.code = code
        // target goes into the m query parameter, while the contact fields and code travel in the
        // body.
        return HttpManager.primaryService()?.codeVerify(target, request)
    }

    //鉴权忘记密码
    
    fun forgetPassword(
        mobile: String,
        nation: Int,
        email: String,
        newPassword: String,
        verificationCode: String
    ): Observable<Response<FlagResponse>>? {
        val request = ForgetPasswordRequest()
        request.email = email
        // Only the password is encrypted; email, mobile and the verification code are placed in
        // the bean unchanged.
        request.newPassword = EncryptUtils.encryptPasswordToRSA(newPassword)
        request.verificationCode = verificationCode
        request.mobile = mobile
        request.nation = nation
        return HttpManager.primaryService()?.forgetPassword("ki-crypt", request)
    }

    //鉴权发送验证码
    
    fun sendVerifyCode(
        recaptcha: String,
        target: String,
        body: VerifyCodeRequest,
        recaptchaType: String
    ): Observable<Response<VerifyCodeResponse>>? {
        // Reorders the arguments for the interface: target becomes the query, and recaptcha and
        // recaptchaType become headers, while the caller's VerifyCodeRequest is passed through
        // untouched.
        return HttpManager.primaryService()?.sendVerifyCode(target, body, recaptcha, recaptchaType)
    }

    //鉴权注册登录
    
    fun registerNew(
        mobile: String,
        nation: Int,
        userPassword: String,
        verificationCode: String,
        countryCode: String,
        email: String,
        emailVerificationCode: String
    ): Observable<Response<LoginResponse>>? {
        val request = RegisterNewRequest()
        request.mobile = mobile
        request.nation = nation
        // As in forgetPassword, only the password is encrypted before sending, and the riv header
        // below carries the same literal.
        request.userPassword = EncryptUtils.encryptPasswordToRSA(userPassword)
        request.verificationCode = verificationCode
        request.countryCode = countryCode
        request.email = email
        request.emailVerificationCode = emailVerificationCode
        // deviceInfo stays null when ITrackService.instance is null, and the registration is still
        // sent.
        request.deviceInfo = ITrackService.instance?.getDeviceInfo()
        return HttpManager.primaryService()?.registerNew("ki-crypt", request)
    }

     
    fun updateBindInfo(
        bindType: Int, newBindInfo: String, nation: Int,
        verificationCode: String
    ): Observable<Response<FlagResponse>>? {
        // Unlike registration, no password, encryption or device info is involved; the four
        // arguments are copied straight into the bean.
        val request = UpdateBindInfoRequest()
        request.bindType = bindType
        request.newBindInfo = newBindInfo
        request.nation = nation
        request.verificationCode = verificationCode
        return HttpManager.primaryService()?.updateBindInfo(request)
    }

    
    fun submitUserLeads(
        mobile: String, nation: Int, email: String, countryCode: String, step: Int, userId: Int
    ): Observable<Response<String>>? {
        val request = UserLeadsRequest()
        request.mobile = mobile
        request.nation = nation
        // Worked cases: step 2 sets email, step 3 sets userId, and any other step, such as 1, sets
        // neither, leaving those bean fields at their defaults. mobile, nation, countryCode and
        // step are filled for every step.
        when (step) {
            2 -> request.email = email
            3 -> request.userId = userId
        }
        request.countryCode = countryCode
        request.step = step
        return HttpManager.primaryService()?.userleads(request)
    }

}
