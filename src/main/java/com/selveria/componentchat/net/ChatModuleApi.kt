package com.selveria.componentchat.net

import com.selveria.basic.bean.basemodel.BaseResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage2
import com.selveria.basic.bean.im.SystemMessageResponse
import com.selveria.basic.bean.im.UnreadMessageResponse
import com.selveria.basic.bean.objectbox.ImContactsEntity
import com.selveria.basic.bean.request.ImGetPinnedRequest
import com.selveria.basic.bean.request.ImSetPinnedRequest
import com.selveria.basic.bean.request.ImSetWelcomeRequest
import com.selveria.basic.bean.response.ImPinnedResponse
import com.selveria.basic.bean.response.SingleFileUploadSocialResponse
import com.selveria.componentchat.bean.request.ForwardContactsRequest
import com.selveria.componentchat.bean.request.ImTokenRequest
import com.selveria.componentchat.bean.response.ImChatLimitResponse
import com.selveria.componentchat.bean.response.ImOnlineStatuesResponse
import com.selveria.componentchat.bean.response.ImTokenResponse
import com.selveria.componentchat.bean.response.SystemMessageCategory
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatModuleApi {

    /** A token for the IM server, for this install. */
    @POST("/api/v1/cs-im/prochat/token")
    fun getNewImToken(@Body request: ImTokenRequest): Observable<Response<ImTokenResponse>>

    /** An IM user's profile and online status, by the app's user id. */
    @GET("/api/v1/cs-im/prochat/userinfo")
    fun getImUserinfo(@Query("userId") userId: Int): Observable<Response<ImOnlineStatuesResponse>>

    /** The pinned message of a user (0: the signed-in user's own). */
    @POST("/api/v1/cs-im/prochat/pinned/get")
    fun getPinnedMessage(@Body request: ImGetPinnedRequest): Observable<Response<ImPinnedResponse>>

    @POST("/api/v1/cs-im/prochat/pinned/set")
    fun setPinnedMessage(@Body request: ImSetPinnedRequest): Observable<BaseResponse>

    /** The signed-in user's welcome message. */
    @GET("/api/v1/cs-im/prochat/welcome/get")
    fun getWelcomeMessage(): Observable<Response<String>>

    @POST("/api/v1/cs-im/prochat/welcome/set")
    fun setWelcomeMessage(@Body request: ImSetWelcomeRequest): Observable<BaseResponse>

    /** Which of the IM users given are limited (cannot be chatted with). */
    @POST("/api/v1/cs-im/prochat/chatlimit")
    fun getchatlimit(@Body targetIds: List<String>): Observable<Response<List<ImChatLimitResponse>>>

    /** All contacts, a page at a time, filtered by keyWord. */
    @POST("/api/v1/cs-im/prochat/contacts/all")
    fun getAllImContacts(@Body request: ForwardContactsRequest): Observable<ResponsePage2<ImContactsEntity>>

    /** A signed URL to PUT a chat file to; the file's URL is the signed one without its query. */
    @GET("/api/v1/cs-im/file/uploadurl")
    fun getFileUploadUrl(@Query("system") system: String, @Query("ext") ext: String): Observable<Response<String>>

    /** Puts the file to the signed URL that getFileUploadUrl gave. */
    @PUT
    fun fileAWSUpload(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>

    /** Whether a chat file is still kept at its URL. */
    @GET("/api/v1/cs-im/file/exist")
    fun fileExist(@Query("url") url: String?): Observable<Response<Boolean>>

    /** Uploads an image (multipart); the answer holds its URL. */
    @POST("/api/v1/pro/filegateway/upload")
    fun fileUpload(@Body body: RequestBody): Observable<Response<SingleFileUploadSocialResponse>>

    @GET("/api/v1/pro/member/member/inviteuserurl")
    fun inviteUserUrl(): Observable<Response<List<MemberInviteResponse>>>

    /** System notifications of a category ("110000": all), newest first, a page at a time (from 1). */
    @GET("/api/v1/cs-im/notification/list")
    fun getNotifications(
        @Query("category") category: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponsePage2<SystemMessageResponse>>

    @GET("/api/v1/cs-im/notification/categories")
    fun getNotificationCategories(): Observable<Response<List<SystemMessageCategory>>>

    /** Unread notifications, by category. */
    @GET("/api/v1/cs-im/notification/unread")
    fun getNotificationUnread(): Observable<Response<MutableList<UnreadMessageResponse>>>

    @POST("/api/v1/cs-im/notification/read")
    fun markNotificationRead(@Query("id") id: String): Observable<BaseResponse>
}
