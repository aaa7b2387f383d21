package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * The conversations of the given types and lines, and pinning them.
 */
class ConversationListViewModel(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModel() {

    private val conversationListLiveData = MutableLiveData<List<ConversationInfo>>()

    fun conversationListLiveData(): MutableLiveData<List<ConversationInfo>> = conversationListLiveData

    /** Reads the conversations again (pinned first, newest first) into conversationListLiveData. */
    fun reloadConversationList(): List<ConversationInfo> {
        val list = ChatManagerHolder.chatManager?.getConversationList(types, lines) ?: emptyList()
        conversationListLiveData.value = list
        return list
    }

    fun setConversationTop(conversationInfo: ConversationInfo, top: Boolean) {
        ChatManagerHolder.chatManager?.setConversationTop(conversationInfo.conversation, if (top) 1 else 0)
        conversationInfo.top = if (top) 1 else 0
        reloadConversationList()
    }
}

class ConversationListViewModelFactory(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationListViewModel(types, lines) as T
}
