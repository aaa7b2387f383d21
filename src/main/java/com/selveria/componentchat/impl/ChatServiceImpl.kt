package com.selveria.componentchat.impl

import android.app.Activity
import android.app.Service
import android.content.Context
import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.manager.ImManager
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.presenter.NotificationPresenter

/**
 * The chat module as the other modules see it: IM set-up, sign-in and sign-out, opening chats and the
 * message centre, the unread counts.
 */
class ChatServiceImpl : IChatService {

    override fun init() {
        ImManager.setup()
    }

    override fun loginIM() {
        ImManager.loginIM()
    }

    override fun logoutIM() {
        ImManager.logout()
    }

    /** Reads the chats' and the notifications' unread counts again; the screens observing them update. */
    override fun showUnReadCount(activity: Activity) {
        IImService.instance?.setImUnreadCount(ImServiceImpl.chatUnread())
        NotificationPresenter().loadUnreadCount()
    }

    override fun toChat(conversation: Conversation) {
        ConversationActivity.start(conversation)
    }

    /** The message centre, on the tab [status] names (0 chats, 1 notifications). */
    override fun toMessageActivity(context: Context, status: Int) {
        ARouter.getInstance().build("/chat/message_activity").withInt("fragmentType", status).navigation(context)
    }

    /** The IM stand-in needs no background service. */
    override val chatService: Class<out Service>? = null
}
