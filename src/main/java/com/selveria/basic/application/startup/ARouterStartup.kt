package com.selveria.basic.application.startup

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.application.FollowMeApp
import com.rousetime.android_startup.AndroidStartup

/**
 * Runs ARouter.init on the main thread, and the main thread waits for it to finish.
 */
class ARouterStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        // Passes the app singleton rather than the context argument, so FollowMeApp.instance must
        // already be set.
        ARouter.init(FollowMeApp.instance)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
