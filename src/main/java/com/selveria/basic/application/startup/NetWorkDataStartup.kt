/*
 * Loads the global config and syncs the web URLs in the background, once the database and network
 * layers exist.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class NetWorkDataStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        GlobalConfig.init(context)
        UrlManager.Url.syncWebUrl()
    }

    /**
     * Both tasks run before this one, so the box store, the base host and Retrofit are ready
     * first; ObjectBoxStartup itself also depends on NetWorkStartup.
     */
    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        return mutableListOf(ObjectBoxStartup::class.java, NetWorkStartup::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    /**
     * Returning false means app start may finish before the config load completes.
     */
    override fun waitOnMainThread(): Boolean {
        return false
    }

}
