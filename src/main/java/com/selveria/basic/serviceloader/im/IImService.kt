/*
 * Declares the chat module's operations: mapping between app user ids and chat user ids, tracking
 * unread counts through LiveData, classifying accounts, and building message quotes. Callers use
 * instance, which loads the implementation on first access and then caches it. loadService calls
 * the loader again and does not use that cache.
 */
package com.selveria.basic.serviceloader.im

import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import com.selveria.basic.bean.im.UnreadMessageResponse
import com.selveria.basic.serviceloader.loadService

interface IImService {
    /**
     * Converts a chat user id to the app's numeric user id; toWfcUserId maps the other way.
     */
    fun getFmUserId(wfcUserId: String?): Int

    fun toWfcUserId(fmUserId: Int?): String

    fun getUnreadTotalCount(): Int

    fun handleUnreadCount(unreadCountList: MutableList<UnreadMessageResponse>)

    /**
     * The return value may be null, so check it before observing.
     */
    fun getImUnreadObserve(): MutableLiveData<Int>?

    fun onPush()

    fun onBackGround()

    fun clearUnread()

    fun getErrorContent(errorCode: Int): String

    fun getNotificationUnreadObserve(): MutableLiveData<Int>?

    fun setImUnreadCount(imUnreadCount: Int)

    fun isNotificationMessage(conversationType: Int?): Boolean

    fun isOfficialAccount(userInfo: UserInfo?): Boolean

    /**
     * Overloaded: this version checks parsed extra data, and the next one checks a UserInfo.
     */
    fun isServiceAccount(userExtra: UserExtraBean?): Boolean

    fun isServiceAccount(userInfo: UserInfo?): Boolean

    /**
     * 是否要展示某一个im账号详情
     *
     * @param userInfo UserInfo
     * @return Boolean true表示展示
     */
    fun showDetail(userInfo: UserInfo?): Boolean

    fun getUserExtra(userInfo: UserInfo?): UserExtraBean?

    fun isUserRoleOfClient(userInfo: UserInfo?): Boolean

    fun getQuoteWithMessage(message: Message?, quoteSize: Int = 400): QuoteInfo

    companion object {
        val instance: IImService? by lazy { loadService() }

        fun loadService() = IImService::class.java.loadService()
    }
}
