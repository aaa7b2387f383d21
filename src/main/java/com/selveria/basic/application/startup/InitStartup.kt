/*
 * Runs InitUtils.init with the application instance on the main thread before startup goes on.
 * UserDataStartup depends on this task, so the user caches load only after it.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.util.InitUtils
import com.rousetime.android_startup.AndroidStartup

class InitStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        InitUtils.init(FollowMeApp.instance)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
