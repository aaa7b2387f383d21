/*
 * Retrofit declaration of the member module's HTTP calls, covering wallet, avatar, referral,
 * account report, dashboard and reward endpoints. Each method returns an RxJava Observable that
 * makes the request when subscribed and emits the decoded body. Most results are wrapped in
 * Response, but the ranking, rewards and invitee lists return the page wrappers ResponsePage or
 * ResponsePage2 directly. User ids are Int path or query values, trading accounts are String path
 * segments, and filters travel as request beans encoded by the configured converter.
 */
package com.selveria.componentmember.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.basemodel.ResponsePage2
import com.selveria.basic.bean.response.AvatarUploadResponse
import com.selveria.componenthome_export.bean.response.HomeExportShopListResponse
import com.selveria.componentmember.bean.request.ChartCommonRequest
import com.selveria.componentmember.bean.request.DepositWithdrawalRequest
import com.selveria.componentmember.bean.request.MemberOrderRequest
import com.selveria.componentmember.bean.request.MemberPositionRequest
import com.selveria.componentmember.bean.request.MemberRefAccountRequest
import com.selveria.componentmember.bean.request.MemberReflistRequest
import com.selveria.componentmember.bean.request.RebatesRequest
import com.selveria.componentmember.bean.response.IBAccountDetailResponse
import com.selveria.componentmember.bean.response.IBAccountResponse
import com.selveria.componentmember.bean.response.IBChartResponse
import com.selveria.componentmember.bean.response.MemberAccountResponse
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse
import com.selveria.componentmember.bean.response.MemberListResponse
import com.selveria.componentmember.bean.response.MemberOrderListResponse
import com.selveria.componentmember.bean.response.MemberRebateChartResponse
import com.selveria.componentmember.bean.response.MemberReferrerListResponse
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.MemberTopTotalResponse
import com.selveria.componentmember.bean.response.PopularSymbolsResponse
import com.selveria.componentmember.bean.response.RankItemBean
import com.selveria.componentmember.bean.response.ReferralDetailTotalResponse
import com.selveria.componentmember.bean.response.ReferralSuperiorResponse
import com.selveria.componentmember.bean.response.ReferrerListResponse
import com.selveria.componentmember.bean.response.SearchReferralsResponse
import com.selveria.componentmember.bean.response.WalletAccountListResponse
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MemberModuleApi {

    /**
     * Decoded into the same WalletAccountListResponse type as walletAccountList, so callers can
     * handle both results alike.
     */
    @GET("/api/v1/pro/aggregate/web/home/top")
    fun memberHomeTop(): Observable<Response<WalletAccountListResponse>>

    /**
     * 获取钱包账号列表
     */
    @GET("/api/v1/pro/wallet/account/list")
    fun walletAccountList(): Observable<Response<WalletAccountListResponse>>

    /**
     * A RequestBody parameter skips the converter, so the caller must build the body and its
     * content type in full.
     */
    @POST("/api/v1/pro/filegateway/uploadAvatar")
    fun avatarUpload(
        @Body body: RequestBody?
    ): Observable<Response<AvatarUploadResponse>>

    /**
     * This POST sends no body: the URL travels as a query value, which Retrofit URL-encodes.
     */
    @POST("/api/v1/pro/user/setAvatarUrl")
    fun setAvatarUrl(
        @Query("avatarUrl") srcUrl: String
    ): Observable<Response<Any>>

    /**
     * 邀请链接url
     */
    @GET("/api/v1/pro/member/member/inviteuserurl")
    fun inviteUserUrl(): Observable<Response<List<MemberInviteResponse>>>

    /**
     * Returns the chain above the given user as a list.
     */
    @GET("/api/v2/pro/member-report/referrer/mlm/{userId}")
    fun queryReferrerSuperior(
        @Path("userId") userId: Int
    ): Observable<Response<List<ReferralSuperiorResponse>>>

    /**
     * When keyword is null, Retrofit leaves the query parameter out entirely instead of sending an
     * empty value.
     */
    @GET("api/v2/pro/member-report/referrer/search")
    fun referrerSearch(
        @Query("keyword") keyword: String?
    ): Observable<Response<SearchReferralsResponse>>

    /**
     * This call and the next two share the same request bean and response type and differ only in
     * the server path, so callers choose one by the layout they display.
     */
    @POST("/api/v2/pro/member-report/referrer/list/tree/{userId}")
    fun referrerList(
        @Path("userId") userId: Int,
        @Body body: MemberReflistRequest
    ): Observable<Response<ReferrerListResponse>>

    /**
     * The path segment here is tile, whatever the method name says.
     */
    @POST("/api/v2/pro/member-report/referrer/list/tile/{userId}")
    fun referrerListTitle(
        @Path("userId") userId: Int,
        @Body body: MemberReflistRequest
    ): Observable<Response<ReferrerListResponse>>

    /**
     * Same body and result as referrerList, sent to the owner variant of the tile path.
     */
    @POST("/api/v2/pro/member-report/referrer/list/tileowner/{userId}")
    fun referrerListOwner(
        @Path("userId") userId: Int,
        @Body body: MemberReflistRequest
    ): Observable<Response<ReferrerListResponse>>

    /**
     * Header totals for one referral, keyed only by user id.
     */
    @GET("/api/v2/pro/member-report/referrer/topstatistics/{userId}")
    fun referralDetailInfo(
        @Path("userId") userId: Int
    ): Observable<Response<ReferralDetailTotalResponse>>

    /**
     * The account string is URL-encoded into a single path segment, and the user id goes in the
     * query.
     */
    @GET("/api/v1/pro/account/reports/summary/overview/{account}")
    fun fetchReferralDetailInfo(
        @Path("account") account: String,
        @Query("userId") userId: Int
    ): Observable<Response<IBAccountDetailResponse>>

    /**
     * Account-level counterpart of positionOrderList: the same body and result, with the trading
     * account added to the path.
     */
    @POST("/api/v1/pro/account/reports/trade/position/{userId}/{account}")
    fun fetchUserPositionOrderList(
        @Path("userId") userId: Int,
        @Path("account") account: String,
        @Body body: MemberPositionRequest
    ): Observable<Response<MemberOrderListResponse>>

    /**
     * Account-level history; it takes a MemberOrderRequest rather than the position request bean,
     * but decodes into the same MemberOrderListResponse.
     */
    @POST("/api/v1/pro/account/reports/trade/history/{userId}/{account}")
    fun fetchUserHistoryOrderList(
        @Path("userId") userId: Int,
        @Path("account") account: String,
        @Body body: MemberOrderRequest
    ): Observable<Response<MemberOrderListResponse>>

    /**
     * Funds list for one trading account; withdrawalDepositList below is the per-user form with
     * the same body and result.
     */
    @POST("/api/v1/pro/account/reports/funds/dw/list/{account}")
    fun fetchUserWithdrawalDepositList(
        @Path("account") account: String,
        @Body body: DepositWithdrawalRequest
    ): Observable<Response<MemberListResponse>>

    /**
     * Per-user open positions across the user's referrals, with no account in the path.
     */
    @POST("/api/v2/pro/member-report/referrer/position/{userId}")
    fun positionOrderList(
        @Path("userId") userId: Int,
        @Body body: MemberPositionRequest
    ): Observable<Response<MemberOrderListResponse>>

    /**
     * Per-user order history; this is the account-free form of fetchUserHistoryOrderList.
     */
    @POST("/api/v2/pro/member-report/referrer/history/{userId}")
    fun historyOrderList(
        @Path("userId") userId: Int,
        @Body body: MemberOrderRequest
    ): Observable<Response<MemberOrderListResponse>>

    /**
     * 账户单个数据
     */
    @POST("/api/v2/pro/member-report/referrer/account/list/{userId}")
    fun getAccountData(
        @Path("userId") userId: Int,
        @Body body: MemberRefAccountRequest
    ): Observable<Response<MemberAccountResponse>>

    /**
     * Personal dashboard header for a user.
     */
    @GET("/api/v2/pro/member-report/dashboard/person/info/{userId}")
    fun topInfo(
        @Path("userId") userId: Int
    ): Observable<Response<MemberTopInfoResponse>>

    /**
     * The Kotlin parameter lag is sent under the query name timeOffSet, so renaming the parameter
     * does not change the request.
     */
    @GET("/api/v2/pro/member-report/dashboard/referrer/overview")
    fun topReferrerTotal(
        @Query("userId") userId: Int,
        @Query("timeOffSet") lag: Int
    ): Observable<Response<MemberTopTotalResponse>>

    /**
     * Shares DepositWithdrawalRequest and MemberListResponse with fetchUserWithdrawalDepositList,
     * but is scoped to a user id rather than an account.
     */
    @POST("/api/v2/pro/member-report/referrer/funds/{userId}")
    fun withdrawalDepositList(
        @Path("userId") userId: Int,
        @Body body: DepositWithdrawalRequest
    ): Observable<Response<MemberListResponse>>

    /**
     * The six ranking calls from here down share the ChartCommonRequest body and return
     * ResponsePage of RankItemBean without a Response wrapper, so callers read the page fields
     * directly.
     */
    @POST("/api/v2/pro/member-report/dashboard/ranking/balance")
    fun balanceRank(
        @Body body: ChartCommonRequest
    ): Observable<ResponsePage<RankItemBean>>

    @POST("/api/v2/pro/member-report/dashboard/ranking/volume")
    fun volumeRank(
        @Body body: ChartCommonRequest
    ): Observable<ResponsePage<RankItemBean>>

    @POST("/api/v2/pro/member-report/dashboard/ranking/deposit")
    fun depositRank(
        @Body body: ChartCommonRequest
    ): Observable<ResponsePage<RankItemBean>>

    @POST("/api/v2/pro/member-report/dashboard/ranking/withdrawal")
    fun withdrawalRank(
        @Body body: ChartCommonRequest
    ): Observable<ResponsePage<RankItemBean>>

    @POST("/api/v2/pro/member-report/dashboard/ranking/verified")
    fun verifiedRank(
        @Body body: ChartCommonRequest
    ): Observable<ResponsePage<RankItemBean>>

    @POST("/api/v2/pro/member-report/dashboard/ranking/registration")
    fun registrationRank(
        @Body body: ChartCommonRequest
    ): Observable<ResponsePage<RankItemBean>>


    /**
     * The four daily chart calls from here down all take ChartCommonRequest and decode into
     * IBChartResponse, differing only in the metric path.
     */
    @POST("/api/v2/pro/member-report/dashboard/dailychart/balance")
    fun balanceChart(
        @Body body: ChartCommonRequest
    ): Observable<Response<IBChartResponse>>

    @POST("/api/v2/pro/member-report/dashboard/dailychart/equity")
    fun equityChart(
        @Body body: ChartCommonRequest
    ): Observable<Response<IBChartResponse>>

    @POST("/api/v2/pro/member-report/dashboard/dailychart/registration")
    fun registrationChart(
        @Body body: ChartCommonRequest
    ): Observable<Response<IBChartResponse>>

    @POST("/api/v2/pro/member-report/dashboard/dailychart/verified")
    fun verifiedChart(
        @Body body: ChartCommonRequest
    ): Observable<Response<IBChartResponse>>


    /**
     * Unlike the daily charts, volume and funds each have their own response type.
     */
    @POST("/api/v2/pro/member-report/dashboard/referrer/volume")
    fun chartVolume(
        @Body body: ChartCommonRequest
    ): Observable<Response<MemberChartVolumeResponse>>

    @POST("/api/v2/pro/member-report/dashboard/referrer/funds")
    fun chartWithdrawalDeposit(
        @Body body: ChartCommonRequest
    ): Observable<Response<MemberChartWithdrawalDepositResponse>>

    /**
     * The only dashboard call that takes RebatesRequest instead of ChartCommonRequest.
     */
    @POST("/api/v2/pro/member-report/dashboard/referrer/recommission")
    fun getRebatesData(
        @Body body: RebatesRequest
    ): Observable<Response<MemberRebateChartResponse>>

    /**
     * Most-traded symbols, filtered by the same chart request bean.
     */
    @POST("/api/v2/pro/member-report/dashboard/referrer/hotitem")
    fun popularSymbols(
        @Body body: ChartCommonRequest
    ): Observable<Response<PopularSymbolsResponse>>

    /**
     * 交易账户
     */
    @GET("/api/v2/pro/member-report/owner/account/list/{userId}")
    fun tradeAccounts(
        @Path("userId") userId: Int
    ): Observable<Response<IBAccountResponse>>

    /**
     * 查询用户等级
     */
    @GET("/api/v1/pro/member/member/levelchangedisplay/{userId}")
    fun queryLevel(
        @Path("userId") userId: Int
    ): Observable<Response<Boolean>>

    /**
     * @param area [String] 地区
     * @param pageIndex [Int] 页码
     * @param pageSize [Int] 页数据
     * @return [ResponsePage<HomeExportShopListResponse>]
     */
    @GET("/api/v1/pro/mall/shopcommodity/list")
    fun getRewardsList(
        @Query("area") area: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponsePage<HomeExportShopListResponse>>


    /**
     * Kotlin defaults fill the paging and sort values, so inviteeList(userId, begin, end) sends
     * pageIndex=1, pageSize=15, orderBy=balance and isDesc=true. The dotted names timeRange.begin
     * and timeRange.end are sent as literal query keys, and the result uses the ResponsePage2
     * wrapper.
     */
    @GET("/api/v1/pro/member-report/referrer/simple/inviteelist")
    fun inviteeList(
        @Query("userId") userId: Int,
        @Query("timeRange.begin") timeBegin: Long,
        @Query("timeRange.end") timeEnd: Long,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 15,
        @Query("orderBy") filed: String = "balance",
        @Query("isDesc") isDescending: Boolean = true
    ): Observable<ResponsePage2<MemberReferrerListResponse>>
}
