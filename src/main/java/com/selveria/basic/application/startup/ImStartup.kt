/*
 * Initialises the chat service on the main thread and blocks startup until it returns; when
 * IChatService.service is null, nothing is initialised.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.selveria.basic.serviceloader.chat.IChatService
import com.rousetime.android_startup.AndroidStartup

class ImStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        IChatService.service?.init()
    }


    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }


}
