/*
 * Declares the social module's HTTP endpoints for Retrofit: calendar, analyst views, symbols,
 * signals, live previews and notices, categories, and articles with their saved state. Every
 * method returns an RxJava Observable, so the Retrofit instance needs an RxJava call adapter. Each
 * path begins with a slash, and Retrofit resolves such a path from the base URL's host, dropping
 * any path the base URL has. Results come wrapped in Response, ResponseList or ResponsePage.
 */
package com.selveria.componentsocial.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.response.AnalystViewsResponse
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.componentsocial.base.response.CategoryResponse
import com.selveria.componentsocial.bean.request.FeedLiveNoticeRequest
import com.selveria.componentsocial.bean.request.FeedRecommendRequest
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.bean.request.SignalReportRequest
import com.selveria.componentsocial.bean.response.FeedArticleSearchResponse
import com.selveria.componentsocial.bean.response.FeedSignalBarChartResponse
import com.selveria.componentsocial.bean.response.FeedSignalResponse
import com.selveria.componentsocial.bean.response.FinancialCalendarResponse
import com.selveria.componentsocial.bean.response.LivePreviewResponse
import com.selveria.componentsocial.bean.response.SymbolResponse
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import com.selveria.componentsocial_export.bean.response.FeedArticleSumResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit percent-encodes path values such as id, columnId and articleId before putting them into
 * the URL. getSocialSymbols is a POST with no parameters, so Retrofit sends it with an empty
 * request body. signalReport's request is typed nullable, but Retrofit rejects a null Body value
 * with IllegalArgumentException. getTopArticle's parameter named articleId fills the columnId path
 * segment. collectArticle, uncollectArticle and isSaveArticle take a Long id, while the live and
 * category calls take an Int column id.
 */
interface SocialModuleApi {

    /**
     * Retrofit appends all seven query parameters in their declared order. None is nullable, so
     * each one appears on every request, and an empty string is still sent as the name with an
     * empty value. The time values go out as plain Long numbers.
     */
    @GET("/api/v1/pro/social/news/calendar/query")
    fun getFinancenews(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("dateTime") dateTime: Long,
        @Query("publish") publish: Int,
        @Query("countryCode") countryCode: String,
        @Query("weightiness") weightiness: String,
        @Query("area") area: String
    ): Observable<ResponsePage<FinancialCalendarResponse>>

    /**
     * 分析师观点列表
     */
    @GET("/api/v1/pro/social/analyst/list")
    fun getAnalystViews(
        @Query("offset") offset: Int,
        @Query("count") count: Int,
        @Query("symbol") symbol: String
    ): Observable<ResponsePage<AnalystViewsResponse>>

    /**
     * 分析师详情
     */
    @GET("/api/v1/pro/social/analyst/details/{id}")
    fun getAnalystDetail(
        @Path("id") id: Int
    ): Observable<Response<AnalystViewsResponse>>

    /**
     * 信号的品种列表需要的信息
     */
    @POST("/api/v1/pro/social/symbol/list")
    fun getSocialSymbols(): Observable<ResponseList<SymbolResponse>>

    /**
     * 关注列表
     */
    @POST("/api/v1/pro/cms2/signal/list")
    fun signalList(@Body request: FeedSignalRequest): Observable<ResponsePage<FeedSignalResponse>>

    /**
     * 历史列表
     */
    @POST("/api/v1/pro/cms2/signal/history/list")
    fun signalHistoryList(@Body request: FeedSignalRequest): Observable<ResponsePage<FeedSignalResponse>>

    /**
     * 信号统计
     */
    @POST("/api/v1/pro/cms2/signal/report")
    fun signalReport(@Body request: SignalReportRequest?): Observable<Response<FeedSignalBarChartResponse>>

    /**
     * 直播预览
     */
    @GET("/api/v1/pro/cms2/live/preview/list/{columnId}")
    fun livePreview(
        @Path("columnId") columnId: Int
    ): Observable<Response<List<LivePreviewResponse>>>

    /**
     * 直播提醒
     */
    @POST("/api/v1/pro/cms2/notice/live")
    fun liveNotice(@Body request: FeedLiveNoticeRequest): Observable<Response<Any>>


    /**
     * 栏目
     *
     * @param columnId 栏目id
     * @return [Response]
     */
    @POST("/api/v1/pro/cms2/category/list/{columnId}")
    fun getCategories(
        @Path("columnId") columnId: Int
    ): Observable<Response<List<CategoryResponse>>>

    /**
     * 主栏目文章
     */
    @POST("/api/v1/pro/cms2/article/list/static")
    fun getStaticArticle(@Body request: FeedSearchRequest): Observable<Response<FeedArticleSearchResponse>>

    /**
     * 收藏的文章列表
     */
    @POST("/api/v1/pro/cms2/article/list")
    fun getArticleList(@Body request: FeedArticleRequest): Observable<Response<FeedArticleSumResponse>>

    /**
     * 所有文章，包括新闻与策略
     */
    @POST("/api/v1/pro/cms2/article/recommend")
    fun getRecommendArticle(@Body request: FeedRecommendRequest): Observable<ResponsePage<FeedArticleResponse>>

    /**
     * 收藏
     */
    @POST("/api/v1/pro/cms2/article/collect/{articleId}")
    fun collectArticle(@Path("articleId") articleId: Long): Observable<Response<Any>>

    /**
     * 取消收藏
     */
    @POST("/api/v1/pro/cms2/article/uncollect/{articleId}")
    fun uncollectArticle(@Path("articleId") articleId: Long): Observable<Response<Any>>

    /**
     * 主栏目置顶文章
     */
    @GET("/api/v1/pro/cms2/article/top/{columnId}")
    fun getTopArticle(@Path("columnId") articleId: Int): Observable<Response<List<FeedArticleResponse>>>

    /**
     * 是否收藏
     */
    @GET("/api/v1/pro/cms2/article/issave/{articleId}")
    fun isSaveArticle(@Path("articleId") articleId: Long): Observable<Response<Boolean>>
}
