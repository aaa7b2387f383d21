/*
 * Retrofit definition of the home screen's HTTP endpoints. Each method returns an RxJava
 * Observable wrapped in one of three envelopes: Response for one object, ResponseList for a list,
 * and ResponsePage for paged results. Every path starts with a slash, so Retrofit resolves it from
 * the host root and drops any path in the base URL. HttpManager builds these proxies from the
 * shared Retrofit instances.
 */
package com.selveria.componenthome.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.request.SignalAndFollowRequest
import com.selveria.basic.bean.response.AnalystViewsResponse
import com.selveria.basic.bean.response.SignalResponse
import com.selveria.componenthome.bean.response.JoinTimesResponse
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.bean.response.RewardActivityResponse
import com.selveria.componenthome.bean.response.RewardWalletResponse
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import com.selveria.componentsocial_export.bean.response.FeedArticleSumResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 首页的接口
 */
interface HomeModuleApi {

    /**
     * Fetches several operation slots in one call, named together in the slots query string.
     */
    @GET("/api/v1/pro/operationSlot/content/many")
    fun getMultyAd(@Query("slots") slots: String): Observable<ResponseList<MultyAdvertiseModel>>

    /**
     * Pages analyst views for a symbol. offset and count set the window.
     */
    @GET("/api/v1/pro/social/analyst/list")
    fun getAnalystViews(
        @Query("offset") offset: Int,
        @Query("count") count: Int,
        @Query("symbol") symbol: String,
    ): Observable<ResponsePage<AnalystViewsResponse>>

    /**
     * Takes no parameters and returns the user's activity participation counts.
     */
    @GET("/api/v1/pro/activitycenter/activityparticipation/jointimes")
    fun getActivityParticipation(

    ): Observable<Response<JoinTimesResponse>>

    /**
     * Fetches a single operation slot by placing its name in the path, unlike getMultyAd.
     */
    @GET("/api/v1/pro/operationSlot/content/{slot}")
    fun getAd(@Path("slot") slot: String): Observable<Response<MultyAdvertiseModel>>

    /**
     * POST with the request object serialized as the body and a paged signal list returned.
     */
    @POST("/api/v1/pro/copytrade/biz/public/signal/list")
    fun signalRecommendList(@Body request: SignalAndFollowRequest): Observable<ResponsePage<SignalResponse>>

    /**
     * walletType fills the path segment to choose which account list is returned.
     */
    @GET("/api/v1/pro/wallet/account/list/{walletType}")
    fun getWalletOverview(@Path("walletType") walletType: String): Observable<ResponseList<RewardWalletResponse>>

    /**
     * includeFinished decides whether ended activities are listed, and count caps the result.
     */
    @GET("/api/v1/pro/activitycenter/activity/list")
    fun getActivityList(
        @Query("includeFinished") includeFinished: Boolean,
        @Query("count") count: Int
    ): Observable<ResponseList<RewardActivityResponse>>

    /**
     * POST with the article filter as the body and a single summary object returned.
     */
    @POST("/api/v1/pro/cms2/article/list")
    fun getArticleList(@Body request: FeedArticleRequest): Observable<Response<FeedArticleSumResponse>>

}
