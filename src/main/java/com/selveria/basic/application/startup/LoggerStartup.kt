/*
 * Turns LogUtils output on or off on a worker thread, so logging is enabled only in builds that
 * allow host switching. The main thread waits for this task.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.rousetime.android_startup.AndroidStartup

class LoggerStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        LogUtils.getConfig().setLogSwitch(FollowMeApp.instance.canChangeHost())
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
