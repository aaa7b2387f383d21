package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * One conversation: its info, its messages a page at a time, unread and mute state. withUser, when not
 * null, keeps only that user's messages.
 */
class ConversationViewModel : ViewModel() {

    fun clearConversationMessageLiveData(): MutableLiveData<Conversation> = clearedConversation

    fun getConversationInfo(conversation: Conversation?): ConversationInfo? {
        return ChatManagerHolder.chatManager?.getConversation(conversation ?: return null)
    }

    /** Marks the conversation read and refreshes the app's unread count. */
    fun clearUnreadStatus(conversation: Conversation?) {
        val manager = ChatManagerHolder.chatManager ?: return
        manager.clearUnreadStatus(conversation ?: return)
        IImService.instance?.setImUnreadCount(
            manager.getConversationList(
                listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0)
            ).filter { !it.isSilent }.sumOf { it.unread }
        )
    }

    fun setConversationSilent(conversation: Conversation?, silent: Boolean) {
        ChatManagerHolder.chatManager?.setConversationSilent(conversation ?: return, silent)
    }

    /** The newest page of messages. */
    fun getMessages(conversation: Conversation?, withUser: String?): MutableLiveData<List<UiMessageDataModel>> =
        load(conversation, 0, true, PAGE, withUser)

    /** Messages older than fromMessageId. */
    fun loadOldMessages(conversation: Conversation?, withUser: String?, fromMessageId: Long, count: Int) =
        load(conversation, if (fromMessageId == Long.MAX_VALUE) 0 else fromMessageId, true, count, withUser)

    /** Messages older than fromMessageId (the uid is for the server's history; here all history is local). */
    fun loadOldAllMessages(
        conversation: Conversation?, withUser: String?, fromMessageId: Long, fromMessageUid: Long, count: Int
    ) = loadOldMessages(conversation, withUser, fromMessageId, count)

    /** Messages newer than fromMessageId. */
    fun loadNewMessages(conversation: Conversation?, withUser: String?, fromMessageId: Long, count: Int) =
        load(conversation, fromMessageId, false, count, withUser)

    /** A page around a message: the message, up to count older and up to count newer ones. */
    fun loadAroundMessages(
        conversation: Conversation?, withUser: String?, focusMessageId: Long, count: Int
    ): MutableLiveData<List<UiMessageDataModel>> {
        val result = MutableLiveData<List<UiMessageDataModel>>()
        val manager = ChatManagerHolder.chatManager
        if (manager == null || conversation == null) {
            result.value = emptyList()
            return result
        }
        val list = ArrayList<Message>(manager.getMessages(conversation, focusMessageId, true, count, withUser))
        manager.getMessage(focusMessageId)?.let { list.add(it) }
        list.addAll(manager.getMessages(conversation, focusMessageId, false, count, withUser))
        result.value = list.map { UiMessageDataModel(it).apply { isFocus = it.messageId == focusMessageId } }
        return result
    }

    private fun load(
        conversation: Conversation?, fromIndex: Long, before: Boolean, count: Int, withUser: String?
    ): MutableLiveData<List<UiMessageDataModel>> {
        val result = MutableLiveData<List<UiMessageDataModel>>()
        val manager = ChatManagerHolder.chatManager
        result.value = if (manager == null || conversation == null) {
            emptyList()
        } else {
            manager.getMessages(conversation, fromIndex, before, count, withUser).map { UiMessageDataModel(it) }
        }
        return result
    }

    companion object {
        private const val PAGE = 20

        /** Conversations whose messages were all cleared. */
        val clearedConversation = MutableLiveData<Conversation>()
    }
}
