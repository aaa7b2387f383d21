package com.selveria.componentchat.impl

import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import com.selveria.basic.bean.im.UnreadMessageResponse
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.im.UserExtraBean
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * The IM module as the other modules see it: user ids (an IM user is known by the app's user id), the unread
 * counts of chats and of system notifications, quotes of messages.
 */
class ImServiceImpl : IImService {

    override fun getFmUserId(wfcUserId: String?): Int = wfcUserId?.toIntOrNull() ?: 0

    override fun toWfcUserId(fmUserId: Int?): String = fmUserId?.toString() ?: ""

    override fun getUnreadTotalCount(): Int = (imUnread.value ?: 0) + (notificationUnread.value ?: 0)

    /** The unread notifications of every category, added up. */
    override fun handleUnreadCount(unreadCountList: MutableList<UnreadMessageResponse>) {
        notificationUnread.postValue(unreadCountList.sumOf { it.count })
    }

    override fun getImUnreadObserve(): MutableLiveData<Int> = imUnread

    /** A push came in: the chats' unread count is read again. */
    override fun onPush() {
        setImUnreadCount(chatUnread())
    }

    override fun onBackGround() {
        setImUnreadCount(chatUnread())
    }

    override fun clearUnread() {
        imUnread.postValue(0)
        notificationUnread.postValue(0)
    }

    /** The text of a failed send shown in its conversation. */
    override fun getErrorContent(errorCode: Int): String =
        if (errorCode == 0) "" else ResUtils.getString(com.fenberix.resources.R.string.im_tip_send_msg_failed)

    override fun getNotificationUnreadObserve(): MutableLiveData<Int> = notificationUnread

    override fun setImUnreadCount(imUnreadCount: Int) {
        imUnread.postValue(imUnreadCount)
    }

    /** Recalls and tips have their own rows, so no content goes to the shared notification row. */
    override fun isNotificationMessage(conversationType: Int?): Boolean = false

    /** The IM stand-in keeps no user extras, so no user is an official, service or client account. */
    override fun isOfficialAccount(userInfo: UserInfo?): Boolean = getUserExtra(userInfo)?.isServiceAccount == true

    override fun isServiceAccount(userExtra: UserExtraBean?): Boolean = userExtra?.isServiceAccount == true

    override fun isServiceAccount(userInfo: UserInfo?): Boolean = isServiceAccount(getUserExtra(userInfo))

    override fun showDetail(userInfo: UserInfo?): Boolean = !isServiceAccount(userInfo)

    override fun getUserExtra(userInfo: UserInfo?): UserExtraBean? = null

    override fun isUserRoleOfClient(userInfo: UserInfo?): Boolean = getUserExtra(userInfo)?.accountRole == 1

    /** The quote of a reply: the message's sender and its text, cut to quoteSize characters. */
    override fun getQuoteWithMessage(message: Message?, quoteSize: Int): QuoteInfo {
        val quote = QuoteInfo()
        message ?: return quote
        quote.messageUid = message.messageUid
        quote.userId = message.sender
        quote.userDisplayName = ChatManagerHolder.getUserShowNameById(message.sender) ?: message.sender
        quote.messageDigest = (message.content?.digest(message) ?: "").take(quoteSize)
        return quote
    }

    companion object {
        private val imUnread = MutableLiveData(0)
        private val notificationUnread = MutableLiveData(0)

        /** Unread messages of the conversations that are not muted. */
        fun chatUnread(): Int = ChatManagerHolder.chatManager?.getConversationList(
            listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0)
        )?.filter { !it.isSilent }?.sumOf { it.unread } ?: 0
    }
}
