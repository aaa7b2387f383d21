/*
 * Sets up third-party libraries on a worker thread: Firebase push through PushWrap, a feedback
 * update through the app service and photo service init. The main thread does not wait for these
 * steps.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.rousetime.android_startup.AndroidStartup

class LibStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        initBugly()
        initPush()
        // Either service lookup may be null; in that case that step is skipped.
        IAppService.instance?.updateFeedBack()
        IPhotoService.getInstance()?.init()
    }

    private fun initPush() {
        PushWrap.initFirebase()
    }

    private fun initBugly() {
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

}
