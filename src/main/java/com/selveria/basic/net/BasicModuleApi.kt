/*
 * Declares the Retrofit service for the basic module, where each method maps one annotated GET or
 * POST path to a typed call. Query parameters are appended to the URL and Body objects are
 * serialized as the request body. Every method returns an RxJava Observable, so no request goes
 * out until a caller subscribes. The result wrapper differs by endpoint: most use Response<T>, the
 * symbol-group list uses ResponseList, the agent symbol list uses ResponsePage, and the push calls
 * use BaseResponse. HttpManager builds instances of this interface from two Retrofit clients and
 * chooses between them at call time.
 */
package com.selveria.basic.net

import com.selveria.basic.bean.basemodel.BaseResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.objectbox.ImContactsEntity
import com.selveria.basic.bean.request.ImContactsRequest
import com.selveria.basic.bean.request.PushTokenRequest
import com.selveria.basic.bean.request.PushTrackRequest
import com.selveria.basic.bean.request.ShortLinkRequest
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.bean.response.HomeTopInfoResponse
import com.selveria.basic.bean.response.KycStatusResponse
import com.selveria.basic.bean.response.MemberAccountTypeBean
import com.selveria.basic.bean.response.MemberInfoBean
import com.selveria.basic.bean.response.MemberLevelBean
import com.selveria.basic.bean.response.MemberMarkupBean
import com.selveria.basic.bean.response.PlatformConfigResponse
import com.selveria.basic.bean.response.PubConfig
import com.selveria.basic.bean.response.SingleFileUploadSocialResponse
import com.selveria.basic.bean.response.StringHotNotify
import com.selveria.basic.bean.response.TimezoneModel
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.bean.socket.NewSymbolItem
import com.selveria.basic.bean.socket.OptionalSymbolListResponse
import com.selveria.basic.bean.socket.SymbolType

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Method bodies come from Retrofit's generated proxy, so the annotations are the whole contract.
 * Editing a path or a Query name changes the request on the wire without any compile error.
 */
interface BasicModuleApi {

    /**
     * The caller-built RequestBody fixes the encoding and content type; this method adds no
     * headers or parts of its own.
     */
    @POST("/api/v1/pro/filegateway/upload")
    fun fileUpload(@Body body: RequestBody): Observable<Response<SingleFileUploadSocialResponse>>

    /**
     * The tags string is sent as one query value, so an empty string still produces tags= with no
     * content.
     */
    @GET("/api/v1/pro/account/real/type/list/nocontrol")
    fun getAccountTypeConfig(@Query("tags") tags: String): Observable<Response<List<MemberAccountTypeBean>>>

    // 获取当前IB等级列表
    @GET("/api/v2/pro/member-report/referrer/levelcode")
    fun getCurrentIBLevelList(): Observable<Response<List<MemberLevelBean>>>

    /**
     * 全局配置通过key获取
     */
    @GET("/api/v1/pro/appconfig/getValue")
    fun getGlobalConfig(@Query("keys") keys: String): Observable<Response<PubConfig>>

    /**
     * 用户信息接口
     */
    @GET("/api/v1/pro/user/userInfo")
    fun getMeInfo(): Observable<Response<UserModel>>

    /**
     * 获取我的账户列表
     */
    @GET("/api/v1/pro/account/info/listandstatus")
    fun getMineAccount(): Observable<Response<AccountListNewModel>>

    /**
     * 获取平台配置信息
     * 接口地址: /api/v1/pro/appconfig/platform/config
     */
    @GET("/api/v1/pro/appconfig/platform/config")
    fun getPlatformConfig(): Observable<Response<PlatformConfigResponse>>

    /**
     * 获取NPWP状态信息
     * 接口地址: /api/v1/pro/account/profile/othercredentialdetail/npwp
     */
    @GET("/api/v1/pro/account/profile/othercredentialdetail/npwp")
    fun getNPWPStatus(): Observable<Response<KycStatusResponse>>

    /**
     * No arguments are sent, so the result depends only on what the underlying client attaches to
     * the request.
     */
    @GET("/api/v1/pro/member/member/info")
    fun getMemberInfo(): Observable<Response<MemberInfoBean>>

    /**
     * This uses the same MemberLevelBean type as getCurrentIBLevelList but a different path, so
     * the two lists can differ.
     */
    @GET("/api/v1/pro/member/memberlevel/simple/list")
    fun getMemberLevelList(): Observable<Response<List<MemberLevelBean>>>

    @GET("/api/v1/pro/member/member/markup")
    fun getMemberMarkupList(): Observable<Response<List<MemberMarkupBean>>>

    @GET("/api/v1/pro/appconfig/timezone")
    fun getTimezone(): Observable<Response<TimezoneModel>>

    /**
     * 获取客户首页顶部信息
     */
    @GET("/api/v1/pro/aggregate/app/home/top")
    fun getHomeTopInfo(): Observable<Response<HomeTopInfoResponse>>

    /**
     * productAlias, projectAlias and version=0 sit inside the annotation itself, so every call
     * sends them and a caller cannot vary them.
     */
    @GET("/api/v2/translate/action/hotupdate/notify?productAlias=bos&projectAlias=app&version=0")
    fun getStringNotify(): Observable<Response<StringHotNotify>>

    /**
     * 获取 h5 路由配置
     * 路径：/api/v1/ssr-broker-hub/h5-routes-config
     */
    @GET("/api/v1/ssr-broker-hub/h5-routes-config")
    fun getJsUrl(
        @Query("lang") lang: String, @Query("clientType") clientType: String,
        @Query("clientFlag") clientFlag: String, @Query("channel") channel: String,
        @Query("version") version: String, @Query("uid") uid: String
    ): Observable<Response<List<UrlResponse>>>

    // 获取品种列表
    @GET("api/v3/followtrade/cfg/symbol-group")
    fun getSymbolTypeListNew(): Observable<ResponseList<SymbolType>>

    /**
     * 收藏品种列表
     */
    @GET("api/v3/followtrade/profile")
    fun getOptionalSymbols(
        @Query("uid") uid: Int,
        @Query("index") index: Int
    ): Observable<Response<OptionalSymbolListResponse>>

    /**
     * Like the other followtrade and push paths, this has no leading slash, so Retrofit resolves
     * it against the base URL's path rather than the host root. The two results match only when
     * the base URL has no path.
     */
    @GET("api/v3/followtrade/agent/symbols")
    fun getNewSymbolList(
        @Query("uid") uid: Int,
        @Query("index") index: Int
    ): Observable<ResponsePage<NewSymbolItem>>

    /**
     * A POST is used here to read contacts, with the filters carried in ImContactsRequest. The
     * list is typed with ImContactsEntity from the objectbox bean package rather than a separate
     * response bean.
     */
    @POST("/api/v1/cs-im/prochat/contacts")
    fun getImContacts(@Body imContactsRequest: ImContactsRequest): Observable<Response<List<ImContactsEntity>>>

    /** 短链生成：返回短链 URL */
    @POST("/api/v1/pro/cms2/config/shortlink")
    fun shortLink(@Body request: ShortLinkRequest): Observable<Response<String>>

    // ==================== Push ====================
    /** 注册/更新推送 Token */
    @POST("api/v1/push/app/token")
    fun pushTokenRegister(@Body request: PushTokenRequest): Observable<BaseResponse>

    /** 注销推送 Token */
    @POST("api/v1/push/app/canceltoken")
    fun pushTokenCancel(@Body request: PushTokenRequest): Observable<BaseResponse>

    /** 推送埋点 */
    @POST("api/v1/push/app/track")
    fun pushTrack(@Body request: PushTrackRequest): Observable<BaseResponse>

}
