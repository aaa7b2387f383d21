/*
 * Initialises the Flutter service, when one is provided, on the main thread with the main thread
 * waiting.
 */
package com.selveria.basic.application.startup

import android.app.Application
import android.content.Context

import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.rousetime.android_startup.AndroidStartup

class FlutterStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        // The cast requires the startup context to be the Application. When the service is null,
        // init is skipped with no error.
        IFlutterService.service?.flutterInit(context as Application)
    }


    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }


}
