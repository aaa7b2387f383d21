/*
 * Retrofit declaration of the user module's HTTP endpoints, each returning an RxJava Observable of
 * the shared Response wrapper. Paths beginning with "/" resolve from the host root of the Retrofit
 * base URL, while getIp2Region's relative path resolves against the base URL's own path. Request
 * beans travel as JSON or other converter bodies, and the remaining inputs go out as query
 * parameters or headers. HttpManager supplies the implementations, and UserNetService builds the
 * request beans for most calls.
 */
package com.selveria.componentuser.net

import com.selveria.basic.bean.basemodel.FlagResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AvatarUploadResponse
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.componentuser.bean.request.CheckExistRequest
import com.selveria.componentuser.bean.request.CodeVerifyRequest
import com.selveria.componentuser.bean.request.ForgetPasswordRequest
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.UpdateBindInfoRequest
import com.selveria.componentuser.bean.request.UserLeadsRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.AccountExistResponse
import com.selveria.componentuser.bean.response.LoginResponse
import com.selveria.componentuser.bean.response.RegionResponse
import com.selveria.componentuser.bean.response.UsableVerifyResponse
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call yields a cold Observable: nothing is sent until it is subscribed, and subscribing
 * twice sends the request twice. Both passwordLogin overloads post to the same login path, the
 * second adding only the riv header that registerNew and forgetPassword also send. sendVerifyCode
 * and codeVerify take their target as the m query parameter, separate from the body.
 */
interface UserModuleApi {

    //根据IP获取地区信息
    @GET("api/v1/pro/social/region/getRegionInfoDetailByIp")
    fun getIp2Region(@Query("cacheKey") cacheKey: String): Observable<Response<RegionResponse>>

    //获取可用验证码列表
    @POST("/api/v1/auth/verificationcoderules/mobile/modes")
    fun getVerifyCodeList(@Body body: VerifyCodeRequest): Observable<Response<UsableVerifyResponse>>

    //发送验证码
    @POST("/api/v1/auth/action/code")
    fun sendVerifyCode(
        @Query("m") target: String,
        @Body body: VerifyCodeRequest,
        @Header("x-recaptcha-token") recaptcha: String,
        @Header("x-recaptcha-type") recaptchaType: String
    ): Observable<Response<VerifyCodeResponse>>

    //注册登录
    @POST("/api/v1/pro/user/register")
    fun registerNew(
        @Header("riv") riv: String,
        @Body request: RegisterNewRequest,
    ): Observable<Response<LoginResponse>>

    //忘记密码
    @POST("/api/v1/pro/user/forgetPassword")
    fun forgetPassword(
        @Header("riv") riv: String,
        @Body request: ForgetPasswordRequest,
    ): Observable<Response<FlagResponse>>

    /**
     * Receives the lead record assembled by UserNetService.submitUserLeads; the payload comes back
     * as a plain String.
     */
    @POST("/api/v1/pro/user/userleads")
    fun userleads(
        @Body request: UserLeadsRequest,
    ): Observable<Response<String>>

    //解析跳转的跳转js链接map
    @GET("/api/v1/ssr-broker-hub/h5-routes-config")
    fun getJsUrl(
        @Query("lang") lang: String,
        @Query("theme") theme: String,
        @Query("clientType") clientType: String,
        @Query("clientFlag") clientFlag: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): Observable<Response<List<UrlResponse>>>

    //设置头像地址
    @POST("/api/v1/pro/user/setAvatarUrl")
    fun setAvatarUrl(@Query("avatarUrl") nickName: String): Observable<Response<Any?>>

    //上传用户头像
    @POST("/api/v1/pro/filegateway/uploadAvatar")
    fun uploadPic(@Body body: RequestBody): Observable<Response<AvatarUploadResponse?>>

    //登出
    @POST("/api/v1/pro/user/logout")
    fun logout(): Observable<Response<FlagResponse>>

    //密码登录
    @POST("/api/v1/pro/user/login")
    fun passwordLogin(@Body request: LoginRequest): Observable<Response<LoginResponse>>

    //加密登录
    @POST("/api/v1/pro/user/login")
    fun passwordLogin(
        @Header("riv") riv: String,
        @Body request: LoginRequest,
    ): Observable<Response<LoginResponse>>

    //更新邮箱手机号
    @POST("/api/v1/pro/user/updateBindInfo")
    fun updateBindInfo(
        @Body request: UpdateBindInfoRequest,
    ): Observable<Response<FlagResponse>>

    //校验验证码是否可用
    @POST("/api/v1/auth/action/code/verify")
    fun codeVerify(
        @Query("m") target: String,
        @Body request: CodeVerifyRequest,
    ): Observable<Response<FlagResponse>>

    //检查账号是否存在
    @POST("/api/v1/pro/user/existUser")
    fun checkAccountExist(
        @Body request: CheckExistRequest,
    ): Observable<Response<AccountExistResponse>>
}
