/*
 * Turns the chat manager's single and group conversations into list rows and handles the row
 * actions. loadConversations builds the rows with toRow, stores them in ImManager.msgList and
 * hands them to the view. setTop, setSilent and delete change a conversation through the chat
 * manager and then reload, so the view always receives the whole fresh list.
 */
package com.selveria.componentchat.ui.presenter

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.manager.ImManager
import com.selveria.componentchat.utils.ChatTimeFormat
import com.selveria.componentchat_export.im.ChatManagerHolder
import javax.inject.Inject

/**
 * The chats list: the single and group conversations (pinned first, newest first) as rows, and the row
 * actions (pin, mute, delete).
 */
class MessageListPresenter @Inject constructor() : WPresenter<MessageListPresenter.View>() {

    fun loadConversations() {
        val manager = ChatManagerHolder.chatManager
        // With no chat manager the list is empty, which the view shows as its empty state.
        val list = manager?.getConversationList(TYPES, LINES).orEmpty().map { toRow(it) }
        ImManager.msgList.value = list
        view?.onConversationList(list)
    }

    fun setTop(item: MsgListDataModel) {
        // Rows without a conversation, such as the empty placeholder, are ignored by each action.
        val conversation = item.conversationInfo?.conversation ?: return
        // Flips the pin: a pinned row (isTop) sends 0 to unpin, and any other row sends 1.
        ChatManagerHolder.chatManager?.setConversationTop(conversation, if (item.isTop) 0 else 1)
        loadConversations()
    }

    fun setSilent(item: MsgListDataModel) {
        val conversation = item.conversationInfo?.conversation ?: return
        ChatManagerHolder.chatManager?.setConversationSilent(conversation, !item.isSilent)
        loadConversations()
    }

    fun delete(item: MsgListDataModel) {
        val conversation = item.conversationInfo?.conversation ?: return
        ChatManagerHolder.chatManager?.run {
            clearUnreadStatus(conversation)
            removeConversation(conversation, true)
        }
        loadConversations()
    }

    private fun toRow(info: ConversationInfo): MsgListDataModel {
        val manager = ChatManagerHolder.chatManager
        val target = info.conversation.target
        return MsgListDataModel().apply {
            conversationInfo = info
            this.target = target
            itemType = info.conversation.type.value
            if (info.conversation.type == Conversation.ConversationType.Group) {
                val group = manager?.getGroupInfo(target, false)
                // A group or user the manager does not return falls back to the target id as its
                // name and an empty avatar.
                name = group?.name ?: target
                avatar = group?.portrait ?: ""
            } else {
                val user = manager?.getUserInfo(target, false)
                name = user?.let { ChatManagerHolder.getUserShowName(it) } ?: target
                avatar = user?.portrait ?: ""
            }
            // The text under the name is the last message's digest. With no last message, or when
            // the content or digest is null, it is the draft, and failing that an empty string.
            lastMessageString = info.lastMessage?.let { it.content?.digest(it) } ?: info.draft ?: ""
            timestamp = info.timestamp
            // A timestamp of 0 or less leaves the time text empty.
            timeString = if (info.timestamp > 0) ChatTimeFormat.formatTime(info.timestamp) else ""
            isTop = info.top == 1
            isSilent = info.isSilent
            isBlocked = manager?.isBlackListed(target) ?: false
            unreadMessageCount = info.unread
            // The slide menu's pin button reads unpin for a pinned row and pin-to-top for any
            // other row.
            stickyBtnText = ResUtils.getString(
                if (isTop) com.fenberix.resources.R.string.im_setting_unpick else com.fenberix.resources.R.string.im_setting_sticky_top
            )
            muteNotificationText = ResUtils.getString(com.fenberix.resources.R.string.im_setting_mute_notification)
        }
    }

    interface View : IView {
        fun onConversationList(list: List<MsgListDataModel>)
    }

    companion object {
        /**
         * Only single and group chats are listed, and listOf(0) is passed as the chat manager's
         * second filter.
         */
        private val TYPES = listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group)
        private val LINES = listOf(0)
    }
}
