/*
 * Counts unread messages for the IM home's chats tab. It sums the unread counts of the single and
 * group conversations the chat manager lists for listOf(0), leaves out muted conversations, and
 * passes the total to the view.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentchat_export.im.ChatManagerHolder
import javax.inject.Inject

/**
 * The IM home (chats and contacts): the unread count of the chats tab.
 */
class MessageActPresenter @Inject constructor() : WPresenter<MessageActPresenter.View>() {

    fun loadUnreadCount() {
        // With no chat manager nothing is reported, so the tab keeps its last title.
        val manager = ChatManagerHolder.chatManager ?: return
        val count = manager.getConversationList(
            listOf(cn.wildfirechat.model.Conversation.ConversationType.Single, cn.wildfirechat.model.Conversation.ConversationType.Group),
            listOf(0)
        ).filter { !it.isSilent }.sumOf { it.unread }
        view?.onUnreadCount(count)
    }

    interface View : IView {
        fun onUnreadCount(count: Int)
    }
}
