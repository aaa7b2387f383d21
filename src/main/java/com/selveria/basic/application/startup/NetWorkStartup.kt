/*
 * Chooses the base URL environment, then builds the shared HTTP client and Retrofit instance on a
 * worker thread. The main thread waits for both, and ObjectBoxStartup reads the environment index
 * set here.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.rousetime.android_startup.AndroidStartup

class NetWorkStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        // Host values are set before NetManager's client and Retrofit are first read below.
        initBaseHost()
        // 初始化OkHttpClient对象
        NetManager.sharedOkHttpClient
        // These properties are only read here, so they are created at startup, off the main
        // thread.
        NetManager.defaultRetrofit
    }

    private fun initBaseHost() {
        // Only builds that allow host switching read saved overrides from SharedPreferences,
        // falling back to the current dev URLs and to env index 1. All other builds use index 0.
        if (FollowMeApp.instance.canChangeHost()) {
            BaseUrlManager.setDevPublicUrl(SPUtils.getInstance().getString("url_personal_node", BaseUrlManager.getDevPublicUrl()))
            BaseUrlManager.setDevHybridUrl(SPUtils.getInstance().getString("url_personal_hybrid", BaseUrlManager.getDevHybridUrl()))
            BaseUrlManager.setEnvIndex(SPUtils.getInstance().getInt("url_type", 1))
        } else {
            BaseUrlManager.setEnvIndex(0)
        }
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
