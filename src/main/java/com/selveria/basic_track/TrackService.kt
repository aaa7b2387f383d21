/*
 * Implements ITrackService with Firebase Analytics events and the Adjust SDK, and is found at
 * runtime through AutoService registration. The Firebase methods tag every event with the current
 * user id from UserManager and a fixed "android" category. initAdjust sets up Adjust, and
 * initAdjustId then fills the cached adid and gpsAdid fields asynchronously. getDeviceInfo reports
 * whatever those fields hold at call time. FollowMeApp.isCanChangeHost selects the Adjust sandbox
 * and also suppresses screen-view logging.
 */
package com.selveria.basic_track

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.LogLevel
import com.blankj.utilcode.util.DeviceUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.request.DeviceInfoBean
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.VersionUtil
import com.google.auto.service.AutoService
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * AutoService generates the ServiceLoader entry, so callers can load this class as ITrackService
 * without a direct reference to it.
 */
@AutoService(ITrackService::class)
class TrackService : ITrackService {
    /**
     * Written from the Adjust callbacks in initAdjustId and empty until those callbacks fire.
     */
    private var adid: String? = ""
    private var gpsAdid: String? = ""

    override fun init(application: Application, key: String) {

    }

    override fun initClarity(application: Application) {

    }

    override fun fireBaseScreenView(context: Context?, screenName: String, screenClass: String) {
        // Screen views are skipped entirely when the host can be changed, which is the same flag
        // that puts Adjust into sandbox mode.
        if (FollowMeApp.instance.isCanChangeHost()) {
            return
        }
        // 获取 FirebaseAnalytics 的实例，并追踪页面的事件
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: FollowMeApp.instance)
        // The user id is set again on each event, so analytics follows whichever account
        // UserManager currently reports.
        firebaseAnalytics.setUserId(UserManager.getUserId().toString())
        val bundle = Bundle()
        bundle.putString("item_category", "android")
        bundle.putString("uid", UserManager.getUserId().toString())

        // set screen name
        // 设置 页面 参数
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)
        // Track the screen view event
        // 追踪页面事件
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun fireBaseTrackEvent(context: Context, eventType: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setUserId(UserManager.getUserId().toString())
        // Track a custom event
        val eventName = when (eventType) {
            "sign_up" -> {
                "sign_up"
            }
            "login" -> {
                "login"
            }
            else -> {
                ""
            }
        }
        val bundle = Bundle()
        bundle.putString("item_category", "android")
        bundle.putString("item_id", UserManager.getUserId().toString())
        bundle.putString("event_category", "android")
        bundle.putString("event_label", UserManager.getUserId().toString())
        bundle.putString("uid", UserManager.getUserId().toString())
        // eventName is "sign_up" or "login" for those two types and an empty string for any other
        // value; for example, eventType "purchase" is logged under the empty name.
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun getDeviceInfo(): DeviceInfoBean {
        val bean = DeviceInfoBean()
        bean.type = "Android"
        bean.android_id = DeviceUtils.getAndroidID()
        // The values come from the cache, so a call made before initAdjustId's callbacks return
        // reports empty strings for both ids.
        bean.gps_adid = gpsAdid
        bean.adid = adid
        return bean
    }

    override fun initAdjust(appToken: String) {
        val environment: String
        val logLevel: LogLevel
        // Host-switchable builds use the sandbox with verbose logging; all others use production
        // with warnings only.
        if (FollowMeApp.instance.isCanChangeHost()) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX
            logLevel = LogLevel.VERBOSE
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            logLevel = LogLevel.WARN
        }
        val config =
            AdjustConfig(FollowMeApp.instance, appToken, environment, !FollowMeApp.instance.isCanChangeHost())
        config.setLogLevel(logLevel)
        config.enableCostDataInAttribution()
        // 不让SDK自动打开延迟深度链接
        config.setOnDeferredDeeplinkResponseListener { false }
        Adjust.initSdk(config)
    }

    override fun initAdjustId() {
        // Each id is requested only while it is blank, so repeated calls do nothing once the
        // callbacks have stored a value.
        if (adid.isNullOrBlank()) {
            // runCatching only covers exceptions thrown while the request is being started, not
            // ones raised later inside the callback.
            runCatching {
                Adjust.getAdid { adid = it.orEmpty() }
            }.exceptionOrNull()?.printStackTrace()
        }
        if (gpsAdid.isNullOrBlank()) {
            // The Google advertising id is requested only when Play Services is available;
            // otherwise gpsAdid stays empty.
            if (VersionUtil.checkGooglePlayServices(FollowMeApp.instance)) {
                runCatching {
                    Adjust.getGoogleAdId(FollowMeApp.instance) { gpsAdid = it.orEmpty() }
                }.exceptionOrNull()?.printStackTrace()
            }
        }
    }

    override fun processDeeplink(uri: Uri?, url: (String) -> Unit) {
        // A null uri does nothing, and the url callback is never invoked.
        uri?.let {
            val adjustDeeplink = AdjustDeeplink(it)
            // Resolution is asynchronous: url receives the resolved link from Adjust's callback
            // rather than as a return value.
            Adjust.processAndResolveDeeplink(adjustDeeplink, FollowMeApp.instance) { resolvedLink ->
                url(resolvedLink!!)
            }
        }
    }

    override fun fireBaseTrackEvent(context: Context?, eventType: String, map: Map<String, String>?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: FollowMeApp.instance)
        firebaseAnalytics.setUserId(UserManager.getUserId().toString())
        // Track a custom event
        val bundle = Bundle()
        bundle.putString("item_category", "android")
        bundle.putString("item_id", UserManager.getUserId().toString())
        bundle.putString("event_category", "android")
        bundle.putString("event_label", UserManager.getUserId().toString())
        bundle.putString("uid", UserManager.getUserId().toString())
        // Caller entries are written after the defaults, so a map key such as "uid" overwrites the
        // default; for example, mapOf("uid" to "x") logs uid=x.
        map?.forEach {
            bundle.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent(eventType, bundle)
    }

    override fun appsFlyerTrackEvent(context: Context?, eventKey: String, map: Map<String, Any>?) {

    }

    override fun appsFlyerTrackEvent(context: Context, eventType: String) {

    }

}
