/*
 * Describes the copy-trading module's HTTP endpoints as a Retrofit interface. In each method,
 * @Path arguments fill the {placeholders}, @Query arguments are appended to the URL, and the @Body
 * object is serialized as the request body. Calls return RxJava Observables, so a request is sent
 * only when something subscribes. Each emits its result wrapped in the shared Response,
 * ResponseList or ResponsePage envelope. HttpManager creates the working implementations from its
 * Retrofit instances.
 */
package com.selveria.followtraders.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.request.SignalAndFollowRequest
import com.selveria.basic.bean.response.SignalResponse
import com.selveria.basic.bean.response.SingleFileUploadSocialResponse
import com.selveria.followtraders.bean.request.UserShowAddFavoriteRequest
import com.selveria.followtraders.bean.request.UserShowFollowBalanceRequest
import com.selveria.followtraders.bean.request.UserShowModifySignalRequest
import com.selveria.followtraders.bean.request.UserShowProfitSharingRequest
import com.selveria.followtraders.bean.response.ManagementResponse
import com.selveria.followtraders.bean.response.UserShowFollowBalanceResponse
import com.selveria.followtraders.bean.response.UserShowFollowListResponse
import com.selveria.followtraders.bean.response.UserShowFollowingAmountChartResponse
import com.selveria.followtraders.bean.response.UserShowFollowingCountChartResponse
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.selveria.followtraders.bean.response.UserShowInfoFollowResponse
import com.selveria.followtraders.bean.response.UserShowInfoFollowSimpleHistoryResponse
import com.selveria.followtraders.bean.response.UserShowInfoSignalResponse
import com.selveria.followtraders.bean.response.UserShowProfitSharingResponse
import com.selveria.followtraders.bean.response.UserShowProfitSharingSummaryResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The annotation values, not the Kotlin parameter names, decide the request, so renaming a
 * parameter such as interval changes nothing on the wire. Paths that start with a slash resolve
 * against the base URL's host root, while getChartFollowingAmount's path has none and resolves
 * relative to the base URL's path. The chart queries send their third argument as timeFrom and
 * their fourth as timeTo. fileUpload passes a caller-built RequestBody through unchanged, so its
 * content type comes from the caller.
 */
interface FollowTraderModuleApi {

    /**
     * 文件gateway 上传
     */
    @POST("/api/v1/pro/filegateway/upload")
    fun fileUpload(@Body body: RequestBody): Observable<Response<SingleFileUploadSocialResponse>>

    /**
     * 获取信号列表
     */
    @POST("/api/v1/pro/copytrade/biz/public/signal/list")
    fun getSignalList(@Body request: SignalAndFollowRequest): Observable<ResponsePage<SignalResponse>>

    /**
     * 用户修改信号
     */
    @POST("/api/v1/pro/copytrade/biz/signal/{account}/modify")
    fun modifySignal(
        @Path("account") account: String,
        @Body request: UserShowModifySignalRequest,
    ): Observable<Response<Any>>

    /**
     * 用户显示信息
     */
    @GET("/api/v1/pro/copytrade/biz/public/signal/{userId}/{account}/detail")
    fun getSignalInfo(
        @Path("userId") userId: Int,
        @Path("account") account: String
    ): Observable<Response<UserShowInfoSignalResponse>>

    /**
     * 用户显示跟随列表
     */
    @GET("/api/v1/pro/copytrade/biz/public/follow/{userId}/{account}/following")
    fun getFollowListFollowing(
        @Path("userId") userId: Int,
        @Path("account") account: String,
        @Query("keyword") keyword: String,
        @Query("orderBy") orderBy: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isDesc") isDesc: Boolean,
    ): Observable<Response<UserShowFollowListResponse>>


    /**
     * 用户显示历史跟随记录
     */
    @GET("/api/v1/pro/copytrade/biz/public/follow/{userId}/{account}/histroy")
    fun getFollowListHistory(
        @Path("userId") userId: Int,
        @Path("account") account: String,
        @Query("keyword") keyword: String,
        @Query("orderBy") orderBy: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isDesc") isDesc: Boolean,
    ): Observable<Response<UserShowFollowListResponse>>

    /**
     * 查询用户交易员信息
     */
    @GET("/api/v1/pro/copytrade/biz/public/follower/{userId}/{account}/detail")
    fun getFollowerInfo(
        @Path("userId") userId: Int,
        @Path("account") account: String
    ): Observable<Response<UserShowInfoFollowResponse>>

    /**
     * 用户显示信息 -- 跟随交易信息简要历史记录列表
     */
    @GET("/api/v1/pro/copytrade/biz/follow/record/{account}/follower/histroy/simple")
    fun getFollowerInfoSimpleHistoryList(
        @Path("account") account: String
    ): Observable<Response<UserShowInfoFollowSimpleHistoryResponse>>

    /**
     * 账户管理 -- 信号账号列表
     */
    @GET("/api/v1/pro/copytrade/biz/account/list")
    fun getManagementList(): Observable<ResponseList<ManagementResponse>>

    /**
     * 参考余额记录获取
     */
    @POST("/api/v1/pro/finance/balance/record")
    fun getFollowBalance(
        @Body request: UserShowFollowBalanceRequest
    ): Observable<Response<UserShowFollowBalanceResponse>>

    /**
     * 查询信号跟随历史曲线 按盈利金额
     */
    @GET("api/report/v1/signal/following-amount")
    fun getChartFollowingAmount(
        @Query("sid") sid: Int,
        @Query("login") login: String,
        @Query("timeFrom") interval: Long,
        @Query("timeTo") timeTo: Long,
    ): Observable<Response<UserShowFollowingAmountChartResponse>>

    /**
     * 查询信号跟随历史曲线 按跟随人数
     */
    @GET("/api/report/v1/signal/following-count")
    fun getChartFollowingCount(
        @Query("sid") sid: Int,
        @Query("login") login: String
    ): Observable<Response<UserShowFollowingCountChartResponse>>

    /**
     * 查询跟随信号历史曲线 按交易员
     */
    @GET("/api/report/v1/signal/profit-by-following")
    fun getChartFollowingProfitSignal(
        @Query("sid") sid: Int,
        @Query("login") login: String,
        @Query("timeFrom") interval: Long,
        @Query("timeTo") timeTo: Long,
    ): Observable<Response<UserShowFollowingProfitChartResponse>>


    /**
     * 查询跟随用户历史曲线 按交易员
     */
    @GET("/api/report/v1/follower/profit-by-following")
    fun getChartFollowingProfitFollower(
        @Query("sid") sid: Int,
        @Query("login") login: String,
        @Query("traderSid") traderSid: Int,
        @Query("traderLogin") traderLogin: String,
    ): Observable<Response<UserShowFollowingProfitChartResponse>>

    /**
     * 获取信号列表
     */
    @GET("/api/v1/pro/copytrade/biz/signal/favorites/list")
    fun getFavoritesList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isDesc") isDesc: Boolean
    ): Observable<ResponsePage<SignalResponse>>

    /**
     * 收藏
     */
    @POST("/api/v1/pro/copytrade/biz/signal/favorites/add")
    fun addFavorites(
        @Body request: UserShowAddFavoriteRequest
    ): Observable<Response<Any>>

    /**
     * 取消收藏
     */
    @POST("/api/v1/pro/copytrade/biz/signal/favorites/remove")
    fun removeFavorites(
        @Body request: UserShowAddFavoriteRequest
    ): Observable<Response<Any>>

    /**
     * 查询分润详情
     */
    @POST("/api/v1/pro/copytrade/biz/profitsharing/{account}/list")
    fun getProfitSharingList(
        @Path("account") account: String,
        @Body request: UserShowProfitSharingRequest?
    ): Observable<Response<UserShowProfitSharingResponse>>

    /**
     * 查询分润总览
     */
    @GET("/api/v1/pro/copytrade/biz/profitsharing/{account}/summary")
    fun getProfitSharingSummary(
        @Path("account") account: String,
    ): Observable<Response<UserShowProfitSharingSummaryResponse>>

    /**
     * 翻译接口
     */
    @GET("/api/v1/pro/social/translation")
    fun translate(
        @Query("q") q: String,
        @Query("target") target: String,
        @Query("format") format: String
    ): Observable<Response<String>>
}
