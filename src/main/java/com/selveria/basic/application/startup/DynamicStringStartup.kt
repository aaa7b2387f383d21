/*
 * Loads the dynamic strings and then checks their version entirely in the background: create runs
 * off the main thread and nothing waits for it.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.hotfix.DynamicManagerHelper
import com.selveria.basic.hotfix.DynamicStringsUtils
import com.rousetime.android_startup.AndroidStartup

class DynamicStringStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        DynamicStringsUtils.init()
        DynamicManagerHelper.checkStringVersion()
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    /**
     * Returning false lets app start finish before this task does, so early screens can run before
     * the string version check completes.
     */
    override fun waitOnMainThread(): Boolean {
        return false
    }


}
