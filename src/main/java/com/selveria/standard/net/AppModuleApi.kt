/*
 * Retrofit service interface for this module's endpoints: business addresses, account config,
 * invite URLs, switching the default account, the demo-account check, tracking events and version
 * updates. Each method returns an RxJava Observable wrapped in the shared Response type, so a
 * request is made only when something subscribes.
 */
package com.selveria.standard.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AccountConfigResponse
import com.selveria.basic.bean.response.AfTradeTrackResponse
import com.selveria.basic.bean.response.BusinessInfoResponse
import com.selveria.basic.bean.response.HasDemoTradingResponse
import com.selveria.basic.bean.response.UpdateVersionResponse
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppModuleApi {

    /**
     * In Retrofit, a path that starts with a slash is resolved from the host root of the base URL,
     * and any path segment of the base URL is dropped.
     */
    @GET("/api/v1/pro/appconfig/getBusinessAddressList")
    fun getBusinessAddress(): Observable<Response<BusinessInfoResponse>>

    @GET("/api/v1/pro/account/config")
    fun getAccountConfig(): Observable<Response<AccountConfigResponse>>

    /**
     * 邀请码url
     */
    @GET("/api/v1/pro/member/member/inviteuserurl")
    fun inviteUserUrl(): Observable<Response<MutableList<MemberInviteResponse>>>


    /**
     * 切换默认开户
     */
    @POST("api/v1/pro/account/info/default/switch/{account}")
    fun switchAccount(@Path("account") accountId: String): Observable<Response<*>>

    /**
     * 是否拥有演示账户
     */
    @GET("/api/v1/pro/account/demo/hasdemotrading")
    fun isDemoTrading(): Observable<Response<HasDemoTradingResponse>>

    /**
     * The list type means the body holds several tracking event entries, not a single object.
     */
    @GET("/api/v1/pro/finance/markup/af/events")
    fun getAfTradeTrack(): Observable<Response<List<AfTradeTrackResponse>>>


    /**
     * The three arguments go into the URL as the query parameters version, pkg and channel, in
     * that order.
     */
    @GET("/api/v1/pro/appconfig/version")
    fun updateAppVersion(
        @Query("version") version: String,
        @Query("pkg") pkg: String,
        @Query("channel") channel: String
    ): Observable<Response<UpdateVersionResponse>>
}
