package com.selveria.start

import android.Manifest
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.AdjustTestOptions
import com.adjust.sdk.SystemLifecycle
import com.adjust.sdk.SystemLifecycleContentProvider
import com.blankj.utilcode.util.SPUtils
import com.kbitrade.standin.StandInServer
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.manager.GlobalConfig
import javax.net.ssl.HttpsURLConnection
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/**
 * The app as the start command and the tests run it: FollowMeApp, pointed at the stand-in server on this machine
 * through its own host setting (SP `url_type` = 2, `url_personal_node`, `url_personal_hybrid`, read by
 * NetWorkStartup when the build may change host) before its startup chain runs. Adjust, which the app's config starts,
 * is pointed at the stand-in's https port by its test options.
 */
class StandInApp : FollowMeApp() {

    override fun onCreate() {
        // Robolectric makes a new app for each test in one JVM: libraries that keep the first app's objects in
        // statics (utilcode's SharedPreferences cache, ARouter's context) are pointed at this one.
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // GlobalConfig keeps the config version it last read from its cache in a static: a new process has none
        // (GlobalConfig is first loaded by the first app's start).
        if (appsMade++ > 0) GlobalConfig::class.java.getDeclaredField("configVersion").apply { isAccessible = true }.set(null, null)
        // EventBus's default bus (a static) posts to the main thread through one Handler that counts itself busy until
        // its message runs: the message that the last test's end dropped would leave main-thread events undelivered.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.get(null)?.let { bus ->
            val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(bus)
            val queue = poster.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(poster)
            val poll = queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }
            synchronized(poster) {
                while (poll.invoke(queue) != null) Unit
                poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.set(poster, false)
            }
        }
        val url = server.url.trimEnd('/')
        getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
            .putInt("url_type", 2)
            .putString("url_personal_node", url)
            .putString("url_personal_hybrid", url)
            .commit()
        // Robolectric grants no install-time permissions (Adjust checks INTERNET) and starts no content providers:
        // Adjust's (in the manifest) starts here, as a new process starts it before the app, with a lifecycle watcher
        // of its own; Adjust starts afresh, its server the stand-in.
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        SystemLifecycle::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SystemLifecycleContentProvider().attachInfo(this, null)
        Adjust.setTestOptions(AdjustTestOptions().also { it.context = this; it.teardown = true; it.baseUrl = server.tlsUrl })
        AdjustFactory.setHttpsURLConnectionProvider { (it.openConnection() as HttpsURLConnection).apply { sslSocketFactory = server.trust.sslSocketFactory() } }
        super.onCreate()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }

    companion object {
        private var appsMade = 0

        /** One server for the whole run; its state lives as long as the JVM. */
        val server: StandInServer by lazy { StandInServer.start() }
    }
}
