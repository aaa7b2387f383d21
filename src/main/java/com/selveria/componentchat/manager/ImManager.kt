/*
 * Sets up, logs in and logs out the chat client. setup only acts in the main process: it
 * initialises the UI kit, registers the custom message content classes and creates the media
 * folders. loginIM drops the current session, asks the server for a fresh id and token, stores
 * them under two SPUtils keys and connects with them; if that fails, it reconnects with the stored
 * pair instead. logout blanks those keys, so a later failed login has nothing to fall back on, and
 * it resets msgList and unread counts.
 */
package com.selveria.componentchat.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.net.observer.RetryObservable
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.RxUtils
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.bean.event.StartConnectEvent
import com.selveria.componentchat.bean.message.FMBotMarketingMessageContent
import com.selveria.componentchat.bean.message.FMBotMessageContent
import com.selveria.componentchat.bean.message.FMFileMessageContent
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.bean.message.FMRecallMessageContent
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.bean.request.ImTokenRequest
import com.selveria.componentchat.im.config.Config
import com.selveria.componentchat.im.config.WfcUIKit
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat_export.im.ChatManagerHolder
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

object ImManager {
    /**
     * logout posts an empty list to the current instance and then swaps in a new one, so observers
     * attached before logout get the empty list and no later updates; read the property again
     * after logout instead of caching the object.
     */
    var msgList: MutableLiveData<List<MsgListDataModel>> = MutableLiveData()

    /**
     * Each folder is created only when missing, and mkdirs also creates any missing parent
     * folders.
     */
    private fun createDirs() {
        val immDir = File(Config.imageDir)
        if (!immDir.exists()) {
            immDir.mkdirs()
        }
        val ammDir = File(Config.soundDir)
        if (!ammDir.exists()) {
            ammDir.mkdirs()
        }
        val fmmDir = File(Config.fileDir)
        if (!fmmDir.exists()) {
            fmmDir.mkdirs()
        }
        val vmmDir = File(Config.videoDir)
        if (!vmmDir.exists()) {
            vmmDir.mkdirs()
        }
    }

    /**
     * In any process other than the main one this does nothing, so no custom message classes are
     * registered and no folders are made there.
     */
    fun setup() {
        if (ProcessUtils.isMainProcess()) {
            //初始化UI工具包
            WfcUIKit.instance?.init(FollowMeApp.instance)
            /**
             * 注册自定义消息
             */
            //图片
            ChatManager.Instance().registerMessageContent(FMImageMessageContent::class.java)
            //语音
            ChatManager.Instance().registerMessageContent(FMSoundMessageContent::class.java)
            //文字
            ChatManager.Instance().registerMessageContent(FMTextMessageContent::class.java)
            //撤回
            ChatManager.Instance().registerMessageContent(FMRecallMessageContent::class.java)
            //文件
            ChatManager.Instance().registerMessageContent(FMFileMessageContent::class.java)
            //机器人
            ChatManager.Instance().registerMessageContent(FMBotMessageContent::class.java)
            //营销
            ChatManager.Instance().registerMessageContent(FMBotMarketingMessageContent::class.java)
            //创建聊天文件夹
            createDirs()
        }
    }

    @SuppressLint("CheckResult")
    fun loginIM() {
        // If chatManager is null, nothing happens; if the API object is null, the session is still
        // disconnected but no token request or reconnect follows.
        ChatManagerHolder.chatManager?.run {
            // Read before disconnect so the value describes the session that was live when loginIM
            // was called.
            val isConnected = connectionStatus == 1
            disconnect(true, false)
            HttpManager.getChatModuleApi()?.getNewImToken(ImTokenRequest().also {
                it.clientId = clientId
                it.platform = 3
            })?.flatMap {
                // When the earlier status was 1, the token result is held back 3 seconds before
                // moving on; otherwise it passes straight through.
                return@flatMap if (isConnected) {
                    Observable.just(it).delay(3, TimeUnit.SECONDS)
                } else {
                    Observable.just(it)
                }
            }?.retryWhen(RetryObservable(3, 3000))?.map {
                // This map sits after retryWhen, so a response that is not successful throws here
                // and goes straight to the error callback without being retried.
                if (it.isSuccess && it.data != null) {
                    LogUtils.e("fire-- ChatManagerHolder.chatManager${host}")
                    SPUtils.getInstance().put("im_wildfirechat_id", it.data.id)
                    SPUtils.getInstance().put("im_wildfirechat_token", it.data.token)
                    return@map it
                }
                throw FmException(it.code, it.message)
            }?.subscribeOn(RxUtils.Schedulers_io())?.subscribe({
                LogUtils.e("fire-- getNewImToken success")
                connect(it.data.id, it.data.token)
                EventBus.getDefault().post(StartConnectEvent())
            }) {
                it.printStackTrace()
                // Both keys default to an empty string and are blank after logout, so in that case
                // no connect is attempted.
                val id = SPUtils.getInstance().getString("im_wildfirechat_id", "")
                val token = SPUtils.getInstance().getString("im_wildfirechat_token", "")
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                    connect(id, token)
                }
            }
        }
    }

    /**
     * Credentials are blanked first, so a later failed loginIM cannot reconnect with the old pair.
     */
    fun logout() {
        SPUtils.getInstance().put("im_wildfirechat_id", "")
        SPUtils.getInstance().put("im_wildfirechat_token", "")
        if (ChatManagerHolder.chatManager != null) {
            // pendingCount is reset only when a chat manager exists.
            ChatManagerHolder.pendingCount = 0
            ChatManagerHolder.chatManager?.disconnect(true, false)
        }
        msgList.postValue(ArrayList())
        msgList = MutableLiveData()
        IImService.instance?.clearUnread()
    }
}
