package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnFriendUpdateListener
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * IM users as the chat screens show them: the signed-in user's id, a user's info and display name, and the
 * users whose info changed (userInfoLiveData).
 */
class ChatUserViewModel : ViewModel(), OnFriendUpdateListener {

    private val userInfoLiveData = MutableLiveData<List<UserInfo>>()

    init {
        ChatManagerHolder.chatManager?.addFriendUpdateListener(this)
    }

    /** The signed-in IM user's id. */
    val userId: String?
        get() = ChatManagerHolder.chatManager?.userId

    fun userInfoLiveData(): MutableLiveData<List<UserInfo>> = userInfoLiveData

    fun getUserInfo(userId: String?, refresh: Boolean): UserInfo? {
        if (userId.isNullOrEmpty()) return null
        return ChatManagerHolder.chatManager?.getUserInfo(userId, refresh)
    }

    fun getUserDisplayName(userInfo: UserInfo?): String {
        return ChatManagerHolder.getUserShowName(userInfo ?: return "") ?: ""
    }

    override fun onFriendListUpdate(updatedFriendIds: List<String>?) {
        val manager: ChatManager = ChatManagerHolder.chatManager ?: return
        userInfoLiveData.value = updatedFriendIds.orEmpty().map { manager.getUserInfo(it, false) }
    }

    override fun onFriendRequestUpdate(newRequestIds: List<String>?) = Unit

    override fun onCleared() {
        ChatManagerHolder.chatManager?.removeFriendUpdateListener(this)
        super.onCleared()
    }
}
