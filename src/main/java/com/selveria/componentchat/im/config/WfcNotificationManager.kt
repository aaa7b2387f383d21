/*
 * Posts one system notification per conversation target for incoming messages. Each target reuses
 * its notification id, so a newer message or a recall replaces the earlier entry. notified records
 * the ids: show adds to it, onRecallMessage acts only on targets in it, and clearAllNotifications
 * cancels every recorded id and empties it. Messages from muted conversations or blacklisted
 * targets are skipped.
 */
package com.selveria.componentchat.im.config

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * The system notifications of IM messages received while the app is in the background: one per
 * conversation, showing its newest message; a recall updates it, coming to the foreground clears them.
 */
class WfcNotificationManager private constructor() {

    /**
     * Keyed by conversation target. A target's id is BASE_ID plus the map size when it is first
     * shown, so the first target gets 1000 and the second 1001.
     */
    private val notified = LinkedHashMap<String, Int>()

    fun clearAllNotifications(context: Context?) {
        context ?: return
        val manager = NotificationManagerCompat.from(context)
        notified.values.forEach { manager.cancel(TAG, it) }
        // Emptying the map restarts the numbering, so the next target shown gets 1000 again.
        notified.clear()
    }

    fun onReceiveMessage(context: Context?, messages: List<Message>) {
        context ?: return
        val chatManager = ChatManagerHolder.chatManager ?: return
        // Only received messages that have content are shown; messages this user sent are dropped.
        messages.filter { it.direction == MessageDirection.Receive && it.content != null }.forEach { message ->
            val info = chatManager.getConversation(message.conversation)
            // return@forEach skips only this message and goes on to the next one.
            if (info.isSilent || chatManager.isBlackListed(message.conversation.target)) return@forEach
            show(context, message, message.content.digest(message))
        }
    }

    /** Shows the recall notice in place of the recalled message's notification, if it has one. */
    fun onRecallMessage(context: Context?, message: Message) {
        context ?: return
        // A recall in a conversation that has no notification posts nothing.
        if (!notified.containsKey(message.conversation.target)) return
        show(context, message, message.content?.digest(message) ?: "")
    }

    private fun show(context: Context, message: Message, text: String) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android 8.0 and later the channel has to exist before notify; it is set up again
            // on every call.
            system.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH))
        }
        val target = message.conversation.target
        val id = notified.getOrPut(target) { BASE_ID + notified.size }
        val intent = Intent(context, ConversationActivity::class.java)
            .putExtra(ConversationActivity.EXTRA_CONVERSATION, message.conversation)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the per-target id, so each conversation keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT puts the latest extras in it.
        val pending = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The sender's id is the title when no display name is found.
        val title = ChatManagerHolder.getUserShowNameById(message.sender) ?: message.sender
        // An app with no icon resource (id 0) falls back to the system chat icon.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setWhen(message.serverTime)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        try {
            manager.notify(TAG, id, notification)
        } catch (e: SecurityException) {
            // Notifications not permitted.
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "wfc_im"
        private const val CHANNEL_ID = "wfc_im_message"
        private const val CHANNEL_NAME = "Messages"
        private const val BASE_ID = 1000

        private val shared by lazy { WfcNotificationManager() }

        @JvmStatic
        fun getInstance(): WfcNotificationManager? = shared
    }
}
