package com.selveria.componentchat.ui.presenter

import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentchat_export.im.ChatManagerHolder
import javax.inject.Inject

/**
 * The message centre (chats and notifications): whether the IM client is connected, for its header.
 */
class MessageMainPresenter @Inject constructor() : WPresenter<MessageMainPresenter.View>() {

    fun checkConnection() {
        view?.onConnectionChanged(ChatManagerHolder.chatManager?.connectionStatus == CONNECTED)
    }

    interface View : IView {
        fun onConnectionChanged(connected: Boolean)
    }

    companion object {
        private const val CONNECTED = 1
    }
}
