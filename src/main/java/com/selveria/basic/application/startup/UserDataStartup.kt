/*
 * Restores the cached current user and the account list on a worker thread, with the main thread
 * waiting, after InitStartup has run.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class UserDataStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        UserManager.loadUserFromCache()
        AccountManager.loadUserListFromCache()
    }

    /**
     * InitStartup runs first, so InitUtils setup is finished before the caches are read.
     */
    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(InitStartup::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
