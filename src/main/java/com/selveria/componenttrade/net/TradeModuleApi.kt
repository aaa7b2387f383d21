/*
 * Declares the trade module's Retrofit endpoints for account reports and charts, listing and
 * switching accounts, demo account creation, deposit and withdrawal records, swap-free cycles and
 * swap records. Each method returns an RxJava Observable of Response wrapping a response bean, and
 * with Retrofit's RxJava adapter the request is sent only when that Observable is subscribed. Most
 * report calls put the account number in the path and the user id, time range and options in the
 * query. The swap calls page with pageIndex and pageSize and sort with orderBy and isDesc.
 */
package com.selveria.componenttrade.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.bean.response.BalanceEquityResponse
import com.selveria.basic.bean.response.SimpleChartResponse
import com.selveria.basic.bean.response.TradeCountChartResponse
import com.selveria.componenttrade.bean.request.BalanceListRequest
import com.selveria.componenttrade.bean.response.BalanceListResponse
import com.selveria.componenttrade.bean.response.MarketListResponse
import com.selveria.componenttrade.bean.response.MarketLotsResponse
import com.selveria.componenttrade.bean.response.OrderProfitChartResponse
import com.selveria.componenttrade.bean.response.PositionTimeResponse
import com.selveria.componenttrade.bean.response.SwapFreeActivityResponse
import com.selveria.componenttrade.bean.response.SwapFreeDetailActivityResponse
import com.selveria.componenttrade.bean.response.SwapFreeListResponse
import com.selveria.componenttrade.bean.response.SwapRecordDetailListResponse
import com.selveria.componenttrade.bean.response.SwapRecordListByOrderResponse
import com.selveria.componenttrade.bean.response.SwapRecordListByValueDateResponse
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.bean.response.TradeSymbols
import com.selveria.componenttrade.bean.response.UserShowOverviewResponse
import com.selveria.componenttrade.bean.response.UserShowProfitChartResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TradeModuleApi {

  /**
   * 获取用户账户图表 - 期初净值
   * @param account
   * @param uid
   * @param begin 开始时间
   * @param end 结束时间
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/balance-equity/{account}")
  fun getBalanceEquityChart(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long, @Query("timeAt") timeAt: Int):
      Observable<Response<BalanceEquityResponse>>

  /**
   * 获取用户账户图表 - 用户总盈利接口
   * @param account
   * @param uid
   * @param begin
   * @param end
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/total/profit/{account}")
  fun getTotalProfitChart(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long, @Query("timeAt") timeAt: Int):
      Observable<Response<UserShowProfitChartResponse>>

  /**
   * 获取用户账户图表-用户交易手数图表数据
   * @param account
   * @param uid
   * @param begin
   * @param end
   * @param assetType 品种编码
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/tradinglots/{account}")
  fun getTradingLotsChart(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long, @Query("symbolType") assetType: String):
      Observable<Response<TradeCountChartResponse>>

  //获取交易品种
  @GET("/api/v1/pro/account/reports/charts/symbols/{account}")
  fun getTradeSymbolsList(@Path("account") account: String, @Query("uid") uid: Int): Observable<Response<TradeSymbols>>

  /**
   * 获取品种持仓比例
   * @return
   */
  @GET("/api/v1/pro/account/reports/symbol/holding-rate")
  fun getSymbolDcRate(@Query("symbol") symbol: String?): Observable<Response<SymbolRateResponse>>

  /**
   * 获取用户账号
   *
   * @return
   */
  @GET("/api/v1/pro/account/info/listandstatus")
  fun getMineAccount(): Observable<Response<AccountListNewModel>>

  /**
   * 切换账户
   *
   * @param accountId 账号ID
   * @return
   */
  @POST("api/v1/pro/account/info/default/switch/{account}")
  fun switchAccount(@Path("account") accountId: String): Observable<Response<Any>>

  /**
   * 创建模拟账户
   *
   * @return
   */
  @POST("/api/v1/pro/account/demo/create")
  fun createDemoAccount(): Observable<Response<Any>>

  /**
   * 获取已平仓总盈亏图表
   *
   * @param account
   * @param uid
   * @param timeAt
   * @param assetType
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/closed/profit-loss/{account}")
  fun getClosedProfitLoss(@Path("account") account: String, @Query("uid") uid: Int, @Query("timeAt") timeAt: Int, @Query("chartType") assetType: String): Observable<Response<SimpleChartResponse>>

  /**
   * 获取浮动盈亏图表
   *
   * @param account
   * @param uid
   * @param timeAt
   * @param assetType
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/floating/profit-loss/{account}")
  fun getFloatingProfitLoss(@Path("account") account: String, @Query("uid") uid: Int, @Query("timeAt") timeAt: Int, @Query("chartType") assetType: String): Observable<Response<SimpleChartResponse>>

  /**
   * 获取持仓时间图表
   *
   * @param account
   * @param uid
   * @param begin
   * @param end
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/position/time/{account}")
  fun getPositionTime(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long):
      Observable<Response<PositionTimeResponse>>

  /**
   * 获取用户概览
   *
   * @param account
   * @param uid
   * @return
   */
  @GET("/api/v1/pro/account/reports/charts/overview/{account}")
  fun getOverview(@Path("account") account: String, @Query("uid") uid: Int): Observable<Response<UserShowOverviewResponse>>

  /**
   * 获取混仓品种最近交易手数
   */
  @GET("/api/v1/pro/account/reports/charts/symbol/lots/{account}")
  fun getPieLots(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<MarketLotsResponse>>

  /**
   * Per-symbol profit for the account between begin and end. sort, orderBy and limit are passed
   * through as given, and nothing here checks their values.
   */
  @GET("/api/v1/pro/account/reports/charts/symbol/profit/{account}")
  fun getSymbolProfit(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long, @Query("sort") sort: String, @Query("orderBy") orderBy: String, @Query("limit") limit: Int): Observable<Response<MarketListResponse>>

  //获取每日盈亏
  @GET("/api/v1/pro/account/reports/charts/day/profit/{account}")
  fun getOrderProfit(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<OrderProfitChartResponse>>

  //获取出入金记录
  @POST("/api/v1/pro/account/reports/balance/list")
  fun getBalanceList(@Body request: BalanceListRequest): Observable<Response<BalanceListResponse>>

  /**
   * Pages through swap-free cycles. swapType and id are primitives and always appear in the query,
   * while a null orderBy, account, startDate or endDate is dropped from the URL. Dates here are
   * plain strings, unlike the Long begin and end of the chart calls.
   */
  @GET("/api/v1/pro/swapfree/swapaccountcycle/account/list")
  fun getSwapFreeList(@Query("orderBy") orderBy: String?, @Query("isDesc") isDesc: Boolean, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int,
      @Query("account") account: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?,
      @Query("swapType") swapType: Int, @Query("id") id: Long): Observable<Response<SwapFreeListResponse>>

  /**
   * The current swap-free cycle of one account. The account goes into the path, so passing null
   * fails when Retrofit builds the call, even though the type allows it.
   */
  @GET("/api/v1/pro/swapfree/swapaccountcycle/account/{account}/cycle/current")
  fun getSwapFreeActivity(@Path("account") account: String?): Observable<Response<SwapFreeActivityResponse>>

  /**
   * Detail of one swap-free cycle, addressed by its id in the path, and the same non-null rule
   * holds for id.
   */
  @GET("/api/v1/pro/swapfree/swapaccountcycle/account/cycle/{id}")
  fun getSwapFreeDetailActivity(@Path("id") id: String?): Observable<Response<SwapFreeDetailActivityResponse>>

  /**
   * The parameter set of getSwapRecordListByValueDate below plus settlementId (one settlement's
   * charges; null: every settlement in the dates), but it reads the swapdetail list rather than
   * swapsettlement. The account path value must be non-null here too.
   */
  @GET("/api/v1/pro/swap/manage/swapdetail/list/{account}")
  fun getSwapRecordDetailListByValueDate(@Path("account") account: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?,
      @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("orderBy") orderBy: String?, @Query("isDesc") isDesc: Boolean,
      @Query("settlementId") settlementId: String?): Observable<Response<SwapRecordDetailListResponse>>

  /**
   * Swap records grouped by trade order. The range goes in startTime and endTime rather than the
   * startDate and endDate used by the other swap lists, and a null orderId leaves orderId out of
   * the query.
   */
  @GET("/api/v1/pro/swap/manage/swaptradeorder/list/{account}")
  fun getSwapRecordListByOrder(@Path("account") account: String?, @Query("startTime") startTime: String?, @Query("endTime") endTime: String?,
      @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("orderId") orderId: String?, @Query("orderBy") orderBy: String?,
      @Query("isDesc") isDesc: Boolean): Observable<Response<SwapRecordListByOrderResponse>>

  /**
   * Swap settlements by value date, paged and sorted. The detail call above takes this same
   * parameter set plus settlementId, so a change here usually needs the same change there.
   */
  @GET("/api/v1/pro/swap/manage/swapsettlement/list/{account}")
  fun getSwapRecordListByValueDate(@Path("account") account: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?,
      @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("orderBy") orderBy: String?, @Query("isDesc") isDesc: Boolean): Observable<Response<SwapRecordListByValueDateResponse>>
}
