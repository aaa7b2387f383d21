/*
 * Receives Firebase Cloud Messaging callbacks, turns incoming pushes into system notifications,
 * and passes refreshed tokens to PushWrap. Each received message first pings the IM service. A
 * data payload then goes through handleDataMessage, while a notification-only payload is shown
 * directly, and both paths end in showNotification. A posted notification opens
 * PushClickHandleActivity, which carries the parsed GoogleMessage as an extra only when the push
 * had data. On Android 13 and later nothing is posted unless POST_NOTIFICATIONS is granted.
 */
package com.selveria.basic_push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.im.IImService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GoogleFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "GoogleFirebaseMessaging"
    }

    /**
     * A data payload wins: when data is present, the notification block is ignored even if the
     * message carries one. The IM service is told before any permission check, so it hears of
     * every push, including ones that end up showing nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtils.e("From: ${remoteMessage.from}")
        // 通知IM
        notifyImService()
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            handleDataMessage(remoteMessage)
        } else {
            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Returns silently, so the push is dropped without a notification while the
                    // permission is missing.
                    return
                }
                LogUtils.e("Message Notification Body: ${it.body}")
                // Passing a null model means the click intent carries no extra, and the target
                // activity gets no GoogleMessage.
                showNotification(null, it.title, it.body)
            }
        }
    }

    override fun onNewToken(token: String) {
        LogUtils.e("Refreshed token: $token")
        uploadToken(token)
    }

    /**
     * PushWrap.updateToken only receives a non-empty token, while registerPushInfo is called in
     * every case, including a null or empty token.
     */
    private fun uploadToken(token: String?) {
        if (!token.isNullOrEmpty()) {
            PushWrap.updateToken(token)
        }
        //上报token
        PushWrap.registerPushInfo(true, token)
    }

    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        val remoteMessageDataJson = GoogleMessage(remoteMessage)
        val title = remoteMessageDataJson.title
        val text = remoteMessageDataJson.content
        LogUtils.e("FCM收到推送：$remoteMessageDataJson")
        // When imType is "1" no notification is posted here; the IM service was already notified
        // in onMessageReceived.
        if(remoteMessageDataJson.imType!="1") {
            // 最新启动方式需要权限支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            showNotification(remoteMessageDataJson, title, text)
        }
    }

    private fun showNotification(
        googleMessage: GoogleMessage?,
        title: String?,
        text: String?
    ) {
        val intent = Intent(this, PushClickHandleActivity::class.java)
        googleMessage?.let {
            intent.putExtra(PushClickHandleActivity.EXTRA_MODEL_KEY, it)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With a model, its msgId is parsed as the id; otherwise toInt keeps the low 32 bits of
        // the millisecond clock, so each such post gets a fresh id.
        val notifyId = googleMessage?.msgId?.toInt() ?: System.currentTimeMillis().toInt()
        // The notification id is used as the request code, so each notification keeps its own
        // PendingIntent and extras. FLAG_IMMUTABLE is required when targeting Android 12+.
        val pendingIntent = PendingIntent.getActivity(this, notifyId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Every notification this service posts shares this one channel id; CHANNEL_NAME is the
        // label users see for it.
        val channelId = "google"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.basic_icon_push_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on each post; creating a channel with an id that already exists does not reset
            // settings the user has changed.
            val channel = NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // This is the same id as the PendingIntent request code, so a repeated msgId replaces the
        // earlier notification instead of stacking a second one.
        notificationManager.notify(notifyId /* ID of notification */, notificationBuilder.build())
    }

    private fun notifyImService() {
        // The instance may be null, and then the push is simply not reported to IM.
        val imService = IImService.instance
        imService?.onPush()
    }
}
