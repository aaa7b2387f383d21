/*
 * Handles the tap on a push notification, routes the user and then closes itself. The
 * GoogleMessage extra decides the target: imType "1" opens a single or group chat by targetId, and
 * anything else reports the click through PushWrap and opens the action URL. When the main
 * activity is not yet in the stack, navigation goes through the main or splash screen and finishes
 * in its callback. Otherwise it navigates directly and finishes after a 500 ms delay.
 */
package com.selveria.basic_push

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.webview.WebViewUrlHelper

/**
 * @description 处理第三方推送点击事件
 */
class PushClickHandleActivity : AppCompatActivity() {
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the extra is missing or of another type, and then no
        // branch below runs.
        val googleMessage = intent.getParcelableExtra<Parcelable>(EXTRA_MODEL_KEY) as? GoogleMessage
        fun finishAfterWebView() {
            finish()
        }
        fun finishAfterRouting() {
            finish()
        }

        if(googleMessage!=null){
            if(googleMessage.imType=="1"){
                var message = Message()
                // chatType "0" builds a Single conversation; every other value, including null,
                // builds a Group conversation with the same targetId.
                if(googleMessage.chatType=="0"){//single消息
                    var conversation = Conversation(Conversation.ConversationType.Single, googleMessage.targetId)
                    message.conversation = conversation
                }else{
                    var conversation = Conversation(Conversation.ConversationType.Group, googleMessage.targetId)
                    message.conversation = conversation
                }
                if(!FollowMeApp.isMainActivityInStack()){
                    RouterHelper.toMainActivity(this, callback = {
                        RouterHelper.toChat(message.conversation)
                        finish()
                    })
                }else{
                    RouterHelper.toChat(message.conversation)
                    window.decorView.postDelayed({finishAfterRouting()},500)
                }
            }else {
                // The click feedback is sent before navigation, so both the cold-start and the
                // in-app path report it.
                PushWrap.feedbackPush(googleMessage.action, googleMessage.msgId, 3)
                if (!FollowMeApp.isMainActivityInStack()) {
                    RouterHelper.toSplashActivity(this, googleMessage.action) {
                        finish()
                    }
                } else {
                    WebViewUrlHelper.handlerWebViewUrl(this, url = googleMessage.action)
                    window.decorView.postDelayed({finishAfterWebView()},500)
                }
            }
        }
    }

    companion object {
        const val EXTRA_MODEL_KEY = "EXTRA_MODEL"
    }
}
