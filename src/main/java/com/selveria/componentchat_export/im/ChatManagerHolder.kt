/*
 * Wraps one shared ChatManager with helpers for sending messages, reporting send failures and
 * choosing display names. Every call goes through the nullable chatManager with safe calls, so
 * until it is assigned, sends do nothing and lookups fall back. A send runs through sendMessage,
 * which forwards each callback event to the caller. On failure it also asks IImService for error
 * text and, if there is some, inserts a local tip into the message's conversation through
 * insertLocalMessage. The name helpers all use the same order of choice: alias first, then a
 * display name other than "用户", then the uid.
 */
package com.selveria.componentchat_export.im

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.SendMessageCallback

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat_export.constants.disableUidsKey
import com.selveria.componentchat_export.constants.innerNotificationKey
import com.google.gson.Gson

import io.reactivex.Observable

import kotlin.jvm.JvmField

@SuppressLint("CheckResult")
object ChatManagerHolder {

    /**
     * Must be assigned from outside before any send or lookup has an effect; callbacks never fire
     * while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var chatManager: ChatManager? = null

    val gChatManager: ChatManager?
        get() = chatManager

    var pendingCount = 0

    /**
     * 是否需要接受前台通知
     */
    var innerNotificationEnabled: Boolean = false

    /**
     * 禁用监听Uid
     */
    var disabledUids = mutableListOf<String>()

    /**
     * Runs on first access to the object. The values are loaded on an IO thread, so until that
     * finishes innerNotificationEnabled reads false and disabledUids is empty.
     */
    init {
        Observable.just("")
            .observeOnIO()
            .subscribe({
                // Defaults to true when the preference has never been stored.
                innerNotificationEnabled =
                    SPUtils.getInstance().getBoolean(innerNotificationKey, true)
                val json = SPUtils.getInstance().getString(disableUidsKey, "")
                // Any exception while parsing or adding goes to the error handler, which only
                // prints the stack trace and leaves the list as it was.
                disabledUids.addAll(Gson().fromJson(json, Array<String>::class.java))
            }, { it.printStackTrace() })
    }

    /**
     * Shows the "forwarded" toast before sending, with no success or failure toast.
     */
    fun forward(message: Message?, activity: Activity) {
        sendMessageWithToast(message, ResUtils.getString(R.string.im_forward_forwarded), activity = activity)
    }

    /**
     * 获取昵称
     *
     * @param userInfo
     * @return
     */
    fun getShowName(userInfo: UserInfo): String? {
        // Example: with an empty group alias and a friend alias of "Ann", the result is "Ann". Any
        // exception gives "".
        try {
            return if (!TextUtils.isEmpty(userInfo.groupAlias)) {
                userInfo.groupAlias
            } else if (!TextUtils.isEmpty(userInfo.friendAlias)) {
                userInfo.friendAlias
            } else if (!TextUtils.isEmpty(userInfo.displayName) && userInfo.displayName != "用户") {
                userInfo.displayName
            } else {
                userInfo.uid
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 获取昵称
     */
    fun getGroupMemberName(
        groupId: String?,
        memberId: String
    ): String? {
        // Starts from memberId, so a missing chatManager or user info still yields the raw id.
        try {
            var name = memberId
            val userInfo = chatManager?.getUserInfo(memberId, groupId, true)
            userInfo?.let {
                if (!TextUtils.isEmpty(it.groupAlias)) {
                    name = it.groupAlias
                } else if (!TextUtils.isEmpty(it.friendAlias)) {
                    name = it.friendAlias
                } else if (!TextUtils.isEmpty(it.displayName) && it.displayName != "用户") {
                    name = it.displayName
                }
            }
            return name
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 获取userinfo昵称
     *
     * @param info
     * @return
     */
    fun getUserShowName(info: UserInfo?): String? {
        try {
            if (info == null) return ""
            // Unlike getShowName, this ignores groupAlias and returns "" for a null info.
            return if (!TextUtils.isEmpty(info.friendAlias)) {
                info.friendAlias
            } else if (!TextUtils.isEmpty(info.displayName) && info.displayName != "用户") {
                info.displayName
            } else {
                info.uid
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * 获取昵称根据id
     *
     * @param userId
     * @return
     */
    fun getUserShowNameById(userId: String?): String? {
        try {
            val userInfo = chatManager?.getUserInfo(userId, true)
            return getUserShowName(userInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 分享成功
     *
     * @param message
     */
    fun shareSuccess(message: Message?) {
        sendMessageWithToast(message, ResUtils.getString(R.string.im_common_shared_successfully))
    }

    /**
     * 发送成功与失败回调
     *
     * @param message     发送内容
     * @param toastText   发送前提示语
     * @param successText 成功提示语
     * @param failureText 失败提示语
     */
    fun sendMessageWithToast(
        message: Message?,
        toastText: String? = "",
        successText: String? = "",
        failureText: String? ="",
        activity:Activity? = null
    ) {
        // This toast appears at once, before the result of the send is known; blank texts are
        // skipped.
        if(!toastText.isNullOrBlank()) ToastUtils.show(toastText)
        sendMessage(message,object :SendMessageCallback{
            override fun onFail(errorCode: Int) {
                if(!failureText.isNullOrBlank()) ToastUtils.show(failureText)
            }

            override fun onSuccess(messageId: Long, timestamp: Long) {
                if(!successText.isNullOrBlank()) ToastUtils.show(successText)
            }

            override fun onPrepare(messageId: Long, timestamp: Long) {
            }

        })
    }

    /**
     * 发消息
     * @param message
     * @param callback 发送消息回调
     */
    fun sendMessage(message: Message?, callback: SendMessageCallback? = null) {
        try {
            // The caller's callback runs first on each event; onFail then also triggers the
            // in-conversation error tip.
            chatManager?.sendMessage(message, object : SendMessageCallback {
                override fun onFail(errorCode: Int) {
                    callback?.onFail(errorCode)
                    handleErrorCode(errorCode, message)
                }

                override fun onPrepare(messageId: Long, timestamp: Long) {
                    callback?.onPrepare(messageId, timestamp)
                }

                override fun onSuccess(messageId: Long, timestamp: Long) {
                    callback?.onSuccess(messageId, timestamp)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 根据错误码显示错误信息到会话中
     *
     * @param errCode
     */
    private fun handleErrorCode(errCode: Int, message: Message?) {
        try {
            LogUtils.e("fire--ChatManagerHolder--handleErrorCode=== $errCode")
            // If the service is missing or has no text for this code, nothing is inserted.
            val errorMsg = IImService.instance?.getErrorContent(errCode)
            if (errorMsg.isNullOrBlank()) {
                return
            }

            val tip = TipNotificationContent()
            tip.tip = errorMsg
            // Keeps the raw error code with the tip so the code can be read back from the tip
            // later.
            tip.extra = errCode.toString()
            insertLocalMessage(message?.conversation, tip)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmOverloads
    fun insertLocalMessage(
        conversation: Conversation?,
        content: MessageContent,
        sendStatus: MessageStatus = MessageStatus.Sent,
        notify: Boolean = true
    ): Message? {
        try {
            // Inserts the message as sent by the current user, addressed to the conversation
            // target, with the current time. Through @JvmOverloads, Java callers get versions that
            // use the default status and notify flag. Returns null when chatManager is unset or
            // the insert throws.
            return chatManager?.insertMessage(
                conversation,
                chatManager?.userId,
                content,
                sendStatus,
                notify,
                arrayOf(conversation?.target ?: ""),
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
