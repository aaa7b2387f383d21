/*
 * Sets up Firebase and registers this device's push token with the server. initFirebase starts
 * Firebase, sets Crashlytics collection, and fetches the messaging token asynchronously. When the
 * token arrives, it is stored in the shared token field and registered. registerPushInfo uses that
 * cached token when no new token is passed, so enablePush only has an effect once a token has been
 * cached and the user is logged in. feedbackPush reports a push event by track id and does not
 * depend on the token.
 */
package com.selveria.basic.sdkwrap

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.request.PushTokenRequest
import com.selveria.basic.bean.request.PushTrackRequest
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.HttpManager
import com.selveria.basic.util.RxUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable

object PushWrap {
    /**
     * Shared by getToken, setToken, updateToken and registerPushInfo; it starts empty, so
     * registration is skipped until a token is stored.
     */
    private var token: String? = ""

    fun getToken(): String? {
        return token
    }

    /**
     * 初始化推送证书
     */
    fun initFirebase() {
        FirebaseApp.initializeApp(FollowMeApp.instance)
        // Collection is turned off whenever the app reports Crashlytics debug mode.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!FollowMeApp.instance.isCrashlyticsDebug())
        // The callback runs later; if the fetch fails, nothing is stored and nothing is
        // registered.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                LogUtils.d("PushWrap 不可用")
                return@addOnCompleteListener
            }
            // Get new Instance ID token
            val token = task.result
            setToken(token)
            registerPushInfo(true, token)
        }
    }

    /**
     * 是否开启推送
     */
    fun enablePush(isEnable: Boolean) {
        registerPushInfo(isEnable, null)
        LogUtils.d("PushWrap enablePush:$isEnable")
    }

    /**
     * 设置 token
     */
    fun setToken(newToken: String?) {
        token = newToken
    }

    /**
     * 更新 token
     */
    fun updateToken(newToken: String?) {
        token = newToken
    }

    /**
     * 注册 token
     */
    @SuppressLint("CheckResult")
    fun registerPushInfo(isEnable: Boolean, newToken: String?) {
        if (!UserManager.isLoggedIn()) {
            return
        }
        // Skips the call when neither the cached token nor the passed one is non-empty.
        if (TextUtils.isEmpty(token) && TextUtils.isEmpty(newToken)) {
            return
        }
        // A non-empty newToken wins over the cached one, but it is not saved; enablePush passes
        // null, so the cached token is sent.
        val tokenStr = if (TextUtils.isEmpty(newToken)) {
            token
        } else {
            newToken
        }
        if (TextUtils.isEmpty(tokenStr)) {
            Log.e("app error", "token empty!")
            return
        }
        val pushTokenRequest = PushTokenRequest()
        pushTokenRequest.token = tokenStr
        pushTokenRequest.platform = 3
        pushTokenRequest.deviceId = DeviceUtils.getAndroidID()
        // The result is discarded; a failed registration is logged but not retried.
        Observable.just(isEnable)
            .flatMap { enable: Boolean ->
                // Sends the token together with the push switch to the server
                if (enable) HttpManager.getBasicModuleApi()!!.pushTokenRegister(pushTokenRequest)
                else HttpManager.getBasicModuleApi()!!.pushTokenCancel(pushTokenRequest)
            }
            .subscribeOn(RxUtils.getSchedulerIO())
            .subscribe({ }, { e: Throwable -> Log.e("PushWrap", "registerPushInfo failed, enable:$isEnable", e) })
    }

    /**
     * Sends only trackId and event. If the API is null, the safe calls skip the request silently,
     * and errors are swallowed by the empty handler.
     */
    @SuppressLint("CheckResult")
    fun feedbackPush(pushToken: String?, trackId: String?, event: Int) {
        val pushTrackRequest = PushTrackRequest()
        pushTrackRequest.trackId = trackId
        pushTrackRequest.event = event
        HttpManager.getBasicModuleApi()?.pushTrack(pushTrackRequest)?.subscribeOn(RxUtils.getSchedulerIO())?.subscribe(
            { }, { }
        )
    }
}
