package com.selveria.basic.serviceloader.chat

import android.app.Activity
import android.app.Service
import android.content.Context
import cn.wildfirechat.model.Conversation
import com.selveria.basic.serviceloader.loadService

/**
 * The chat module as the other modules see it. Looked up at runtime through loadService.
 */
interface IChatService {

    companion object {
        /** Resolved once on first access; a null result is cached too. */
        @get:JvmName("instanceValue")
        val instance: IChatService? by lazy { loadService() }

        fun loadService(): IChatService? = loadService(IChatService::class.java)

        fun getInstance(): IChatService? = instance

        fun getService(): IChatService? = instance

        @get:JvmName("serviceValue")
        val service: IChatService?
            get() = instance
    }

    /** Sets the IM client up. */
    fun init()

    /** Connects the signed-in user to the IM server. */
    fun loginIM()

    /** Disconnects from the IM server and drops the session. */
    fun logoutIM()

    /** Shows the unread message count on the activity's tab. */
    fun showUnReadCount(activity: Activity)

    /** Opens the chat of a conversation. */
    fun toChat(conversation: Conversation)

    /** Opens the message center; [status] 0 = alarms may need a permission first. */
    fun toMessageActivity(context: Context, status: Int)

    /** The background service that keeps the IM connection, if the module has one. */
    val chatService: Class<out Service>?
}
