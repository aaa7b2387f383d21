/*
 * Opens the app's ObjectBox store into FollowMeApp.boxStore, picking the database file by
 * environment. It depends on NetWorkStartup, which sets the environment index first, and it runs
 * on a worker thread while the main thread waits.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.MyObjectBox
import com.selveria.basic.net.BaseUrlManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class ObjectBoxStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        initObjectBox()
    }

    private fun initObjectBox() {
        // Any index above 0, such as the default 1 in host-switching builds, opens
        // debug_objectbox, while index 0 opens release_objectbox. The two environments therefore
        // keep separate data files.
        if (BaseUrlManager.getEnvIndex() > 0) {
            FollowMeApp.boxStore = MyObjectBox.builder()
                .androidContext(FollowMeApp.instance)
                .name("debug_objectbox")
                .build()
        } else {
            FollowMeApp.boxStore = MyObjectBox.builder()
                .androidContext(FollowMeApp.instance)
                .name("release_objectbox")
                .build()
        }
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    /**
     * Without this dependency, getEnvIndex could be read before NetWorkStartup sets it, and the
     * wrong file could be opened.
     */
    override fun dependencies(): List<Class<out Startup<*>>>? {
        return listOf(NetWorkStartup::class.java)
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
