/*
 * Singleton bridge between the wildfirechat ChatManager and the app. init stores the Application,
 * starts the client with an environment-dependent host, and reconnects with stored credentials
 * when both are present. It also tracks foreground and background state through
 * ProcessLifecycleOwner. That flag decides where messages go: in the background, received and
 * recalled messages go to WfcNotificationManager as system notifications; in the foreground, the
 * newest incoming message becomes an in-app toast with optional sound and vibration. Listeners are
 * registered only inside init, so no callbacks arrive before it runs.
 */
package com.selveria.componentchat.im.config

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import cn.wildfirechat.client.NotInitializedExecption
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnConnectionStatusChangeListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.VibratorUtil
import com.selveria.componentchat.contants.imToneKey
import com.selveria.componentchat.contants.vibrateKey
import com.selveria.componentchat.manager.ImToastManager
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.utils.UIUtils
import com.selveria.componentchat_export.im.ChatManagerHolder

class WfcUIKit private constructor() : OnReceiveMessageListener, OnRecallMessageListener,
    OnConnectionStatusChangeListener {

    /**
     * Null until init runs, and passed as it is to the notification manager and to sound playback.
     */
    var application: Application? = null
        private set
    /**
     * Starts as true, so messages that arrive before the first ON_START take the system
     * notification path.
     */
    private var inBackground = true

    /*
       铃声最后播放时间
       */
    var lastSoundTime: Long = 0

    /*
       最后震动时间
       */
    var lastVibrateTime: Long = 0

    /**
     * The host depends on the environment: env index 2 uses the dev public URL, then beta, then
     * the production IM host. ChatManager.init must run before ChatManager.Instance() is called.
     */
    private fun initChatManager(application: Application) {
        // The personal node (env 2) serves the IM too
        val host = if (BaseUrlManager.getEnvIndex() == 2) BaseUrlManager.getDevPublicUrl()
            else if (BaseUrlManager.isBetaEnv()) "im-beta.chat.example" else "im.chat.example"
        ChatManager.init(application, host)
        try {
            val chatManager = ChatManager.Instance()
            ChatManagerHolder.chatManager = chatManager
            chatManager?.run {
                startLog()
                addOnReceiveMessageListener(this@WfcUIKit)
                addRecallMessageListener(this@WfcUIKit)
                val imId = SPUtils.getInstance().getString("im_wildfirechat_id", "")
                val imToken = SPUtils.getInstance().getString("im_wildfirechat_token", "")
                // Both the stored id and the token must be non-empty. If either is blank, no
                // connection is started here.
                if (!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(imToken)) {
                    LogUtils.e("fire-- 进入APP使用存储的token开始连接:${imId}host===$host")
                    connect(imId, imToken)

                }
            }

        } catch (e: NotInitializedExecption) {
            // Instance() runs before the holder assignment, so if it throws, ChatManagerHolder
            // keeps its previous value and no listeners are added.
            e.printStackTrace()
        }
    }

    fun init(application: Application) {
        this.application = application
        UIUtils.application = application
        initChatManager(application)
        //前后台生命周期管理
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            // ProcessLifecycleOwner reports ON_STOP and ON_START for the whole app, not for single
            // activities.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                inBackground = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                // Returning to the foreground clears all chat notifications that were posted while
                // the app was in the background.
                WfcNotificationManager.getInstance()?.clearAllNotifications(application)
                inBackground = false
            }
        })
        LogUtils.e("fire--WfcUIKit", "init end")
    }

    override fun onConnectionStatusChange(status: Int) {
        LogUtils.e("fire--onConnectionStatusChange===$status")
    }

    /**
     * A recall that arrives in the foreground is not handled here.
     */
    override fun onRecallMessage(message: Message) {
        if (inBackground) {
            WfcNotificationManager.getInstance()?.onRecallMessage(application, message)
        }
    }

    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) {
        LogUtils.e("WfcUIKit  onReceiveMessage ==" + messages.size)
        val now = System.currentTimeMillis()
        val duration = ChatManager.Instance().serverDeltaTime
        if (inBackground) {
            // Copies the list so the filter below does not change the caller's list.
            val list = ArrayList(messages)
            val iterator = list.iterator()
            // Drops messages that are not persisted and messages older than 10 s, after shifting
            // server time by the server delta. For example, with delta 0, now = 100000 and
            // serverTime = 95000, the age is 5000, so the message is kept; with serverTime = 85000
            // it is removed.
            while (iterator.hasNext()) {
                val msg = iterator.next()
                if (msg.content != null && msg.content.persistFlag == PersistFlag.No_Persist) {
                    iterator.remove()
                } else if (now - (msg.serverTime - duration) > 10 * 1000) {
                    iterator.remove()
                }
            }
            WfcNotificationManager.getInstance()?.onReceiveMessage(application, list)
        } else {
            // When inner notifications are turned off, foreground messages produce no sound,
            // vibration or toast.
            if (!ChatManagerHolder.innerNotificationEnabled) {
                return
            }
            //进入会话后，内部消息将不在提示
            if (ActivityUtils.getTopActivity() is ConversationActivity) {
                return
            }
            var lastMessage: Message? = null
            // Scans from the newest message backwards to find the latest one this user did not
            // send.
            var i = messages.size - 1
            while (i >= 0) {
                if (messages[i].direction != MessageDirection.Send) {
                    lastMessage = messages[i]
                    break
                }
                i--
            }
            // If every message in the batch was sent by this user, nothing is shown.
            val message = lastMessage ?: return
            // Messages with content type 2001 do not trigger an alert.
            if (message.content.messageContentType == 2001) {
                return
            }
            //获取会话信息
            val conversationInfo = ChatManager.Instance().getConversation(message.conversation)
            // When no conversation info is found, the silence and blacklist checks are skipped and
            // the alert goes ahead.
            if (conversationInfo != null) {
                if (conversationInfo.isSilent) {
                    return
                }
                if (ChatManager.Instance().isBlackListed(conversationInfo.conversation.target)) {
                    return
                }
            }

            // The settings are stored per user, so each key ends with the user id. Both default to
            // false, so sound and vibration stay off until the user turns them on.
            val toneSpKey = imToneKey + "_${UserManager.getUserId()}"
            val vibrateSpKey = vibrateKey + "_${UserManager.getUserId()}"
            val imTone = SPUtils.getInstance().getBoolean(toneSpKey, false)
            val vibrate = SPUtils.getInstance().getBoolean(vibrateSpKey, false)
            // Limits sound to once every 200 ms. For example, two batches 150 ms apart play the
            // sound only once. The timestamp is updated even when application is null.
            if (imTone && System.currentTimeMillis() - lastSoundTime > 200) {
                application?.let {
                    ActivityTools.playSound(it, R.raw.im_receive_sound)
                }
                lastSoundTime = System.currentTimeMillis()
            }
            if (vibrate && System.currentTimeMillis() - lastVibrateTime > 200) {
                val activity = ActivityUtils.getTopActivity()
                // Unlike the sound timestamp, lastVibrateTime is updated only when a top activity
                // exists.
                if (activity != null) {
                    VibratorUtil.Vibrate(activity, longArrayOf(0, 100, 100, 100), false)
                    lastVibrateTime = System.currentTimeMillis()
                }
            }
            // Tapping the toast opens the conversation of the message that was shown.
            ImToastManager.lastMessage(message)
                .onClick {
                    ConversationActivity.start(message.conversation)
                }
                .show()
        }
    }

    companion object {
        private const val maxAttempts = 3

        private var kitInstance: WfcUIKit? = null

        /**
         * Created on first access, inside a lock on the class, and the same instance is returned
         * afterwards.
         */
        val instance: WfcUIKit?
            get() {
                if (kitInstance == null) {
                    synchronized(WfcUIKit::class.java) {
                        if (kitInstance == null) {
                            kitInstance = WfcUIKit()
                        }
                    }
                }
                return kitInstance
            }
    }
}
