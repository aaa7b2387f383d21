/*
 * Declares the Retrofit HTTP endpoints of the trading client, each returning an RxJava Observable
 * that carries the server's wrapped reply. Every web-trade call identifies the trading account
 * with the same pair of query parameters: sid for the server and login for the account. The
 * order-changing calls and the watchlist update also send a request body. Read calls cover
 * symbols, watchlist, assets, pending orders, positions, history, logs and chart bars, and write
 * calls open, modify, close or cancel orders. The report calls at the end skip the sid and login
 * pair and address the account through a path segment or the body.
 */
package com.selveria.libtrade.api;

import com.selveria.basic.bean.basemodel.Response;
import com.selveria.basic.bean.basemodel.ResponsePage;
import com.selveria.basic.bean.basemodel.ResponsePage2;
import com.selveria.libtrade.model.http.request.CancelOrderRequest;
import com.selveria.libtrade.model.http.request.CloseBatchOrderRequest;
import com.selveria.libtrade.model.http.request.CloseOrderRequest;
import com.selveria.libtrade.model.http.request.OpenOrderRequest;
import com.selveria.libtrade.model.http.request.SetWatchlistRequest;
import com.selveria.libtrade.model.http.request.UpdatePendingOrderRequest;
import com.selveria.libtrade.model.http.request.UpdatePositionOrderRequest;
import com.selveria.libtrade.model.http.request.UserShowFollowOrderRequest;
import com.selveria.libtrade.model.http.request.UserShowSignalOrderRequest;
import com.selveria.libtrade.model.http.response.AssetsResponse;
import com.selveria.libtrade.model.http.response.CloseBatchOrderResponse;
import com.selveria.libtrade.model.http.response.HistoryOrderResponse;
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse;
import com.selveria.libtrade.model.http.response.OrderIdResponse;
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse;
import com.selveria.libtrade.model.http.response.SummaryResponse;
import com.selveria.libtrade.model.http.response.TradeLogResponse;
import com.selveria.libtrade.model.http.response.TradingViewDetailHistoryResponse;
import com.selveria.libtrade.model.http.response.UserShowOrderResponse;
import com.selveria.libtrade.model.http.response.WatchSymbolItemResponse;
import com.selveria.libtrade.model.websocket.SymbolResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TradeApi {

    /**
     * Symbol list for the given server and login; the reply wraps one SymbolResponse rather than a
     * page, unlike the watchlist call below.
     */
    @GET("api/webtrade/v1/symbols")
    Observable<Response<SymbolResponse>> getSymbolList(@Query("sid") int serverId, @Query("login") String login);

    /**
     * Watchlist entries come back through ResponsePage, a different wrapper from the ResponsePage2
     * used by the order and position lists, so callers must unpack each with its own type.
     */
    @GET("api/webtrade/v1/watchlists")
    Observable<ResponsePage<WatchSymbolItemResponse>> getWatchSymbolList(@Query("sid") int serverId, @Query("login") String login);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped, unlike the relative paths used by most calls here.
     */
    @GET("/api/webtrade/v1/asset")
    Observable<Response<AssetsResponse>> getAccountInfo(@Query("sid") int serverId, @Query("login") String login);

    /**
     * No paging parameters are sent, so the whole list comes back from one call; the positions
     * call below works the same way.
     */
    @GET("api/webtrade/v1/orders")
    Observable<ResponsePage2<LimitOrderItemResponse>> getLimitListNew(@Query("sid") int serverId,
                                                                      @Query("login") String login);

    @GET("api/webtrade/v1/positions")
    Observable<ResponsePage2<PositionOrderItemResponse>> getPositionListNew(@Query("sid") int serverId,
                                                                            @Query("login") String login);

    /**
     * Paged query: pageIndex and pageSize pick the page, timeFrom and timeTo bound the range, sort
     * and tradeType go out as plain integers, and the Java parameter named order is sent under the
     * query name desc.
     */
    @GET("api/webtrade/v1/history")
    Observable<Response<HistoryOrderResponse>> getHistoryListNew(@Query("sid") int serverId,
                                                                 @Query("login") String login,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("timeFrom") long timeFrom,
                                                                 @Query("timeTo") long timeTo,
                                                                 @Query("sort") int sort,
                                                                 @Query("tradeType") int tradeType,
                                                                 @Query("desc") boolean order);

    /**
     * Like the asset call, this path starts with a slash and is resolved from the host root rather
     * than under the base URL's path.
     */
    @GET("/api/webtrade/v1/trading-logs")
    Observable<Response<TradeLogResponse>> getTradingLogs(@Query("sid") int serverId,
                                                          @Query("login") String login,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("timeFrom") long timeFrom,
                                                          @Query("timeTo") long timeTo);

    /**
     * The order details travel in the request body while the account stays in the query string,
     * the same split used by every write call that follows.
     */
    @POST("api/webtrade/v1/position/open")
    Observable<Response<OrderIdResponse>> openOrderNew(@Query("sid") int serverId,
                                                    @Query("login") String login,@Body OpenOrderRequest openOrderRequest);

    /**
     * Uses the same OpenOrderRequest body type as an immediate open, so both calls share one
     * request model and differ only in the endpoint.
     */
    @POST("api/webtrade/v1/order/pending")
    Observable<Response<OrderIdResponse>> pendingOrderNew(@Query("sid") int serverId,
                                                         @Query("login") String login,@Body OpenOrderRequest openPendingOrderRequest);

    @POST("api/webtrade/v1/position/update")
    Observable<Response<OrderIdResponse>> updatePositionOrderNew(@Query("sid") int serverId,
                                                              @Query("login") String login,@Body UpdatePositionOrderRequest updatePositionOrderRequest);

    @POST("api/webtrade/v1/position/close")
    Observable<Response<OrderIdResponse>> closeOrderNew(@Query("sid") int serverId,
                                                     @Query("login") String login,@Body CloseOrderRequest closeOrderRequest);

    @POST("api/webtrade/v1/order/update")
    Observable<Response<OrderIdResponse>> updatePendingOrderNew(@Query("sid") int serverId,
                                                             @Query("login") String login,@Body UpdatePendingOrderRequest updatePendingOrderRequest);

    @POST("api/webtrade/v1/order/cancel")
    Observable<Response<OrderIdResponse>> cancelPendingNew(@Query("sid") int serverId,
                                                        @Query("login") String login,@Body CancelOrderRequest cancelOrderRequest);

    /**
     * Unlike the single-order calls, which reply with an OrderIdResponse, the batch close has its
     * own reply type.
     */
    @POST("api/webtrade/v1/position/batch-close")
    Observable<Response<CloseBatchOrderResponse>> closeBatchOrderNew(@Query("sid") int serverId,
                                                                     @Query("login") String login,@Body CloseBatchOrderRequest closeBatchOrderRequest);

    @GET("api/webtrade/v1/chart")
    Observable<Response<TradingViewDetailHistoryResponse>> getChartDataNew(@Query("sid") int serverId,
                                                                           @Query("login") String login,
                                                                           @Query("symbol") String symbol,
                                                                           @Query("period") long period,
                                                                           @Query("from") long from,
                                                                           @Query("to") long to);

    /**
     * Sent as a PUT; the reply is the raw Response type with no type argument, so callers get no
     * typed payload.
     */
    @PUT("api/webtrade/v1/watchlist")
    Observable<Response> setOptionalSymbols(@Query("sid") int serverId,
                                            @Query("login") String login,
                                            @Body SetWatchlistRequest setWatchlistRequest);


    /**
     * The account goes into the URL path instead of the sid and login query pair.
     */
    @GET("api/v1/pro/account/reports/summary/overview/{account}")
    Observable<Response<SummaryResponse>> getSummaryData(@Path("account") String account);

    /**
     * Report queries carry all their filters in the request body; follower and signal lists share
     * UserShowOrderResponse as the reply type.
     */
    @POST("/api/report/v1/follower/orders")
    Observable<Response<UserShowOrderResponse>> getUserShowFollowOrderList(@Body UserShowFollowOrderRequest model);

    @POST("/api/report/v1/signal/orders")
    Observable<Response<UserShowOrderResponse>> getUserShowSignalOrderList(@Body UserShowSignalOrderRequest model);

}
