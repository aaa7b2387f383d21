/*
 * Startup task whose create runs on the main thread and reads the debug flag from the application
 * instance. It also holds a TAG string and two methods that take a log path and an optional
 * emergency value.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.application.FollowMeApp
import com.rousetime.android_startup.AndroidStartup

class XCrashStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        initXCrash()
    }

    private fun initXCrash() {
        FollowMeApp.instance.isDebug
    }

    fun debug(logPath: String, emergency: String?) {
    }

    val TAG = "DC-ASia"

    fun sendThenDeleteCrashLog(logPath: String, emergency: String?) {
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

}
