package com.selveria.basic.serviceloader.flutter

import android.app.Application
import com.selveria.basic.serviceloader.loadService

/**
 * The Flutter module, when one is packaged. Looked up at runtime through loadService.
 */
interface IFlutterService {

    companion object {
        /** Resolved once on first access; a null result is cached too. */
        @get:JvmName("instanceValue")
        val instance: IFlutterService? by lazy { loadService(IFlutterService::class.java) }

        @get:JvmName("serviceValue")
        val service: IFlutterService?
            get() = instance
    }

    fun flutterInit(application: Application)

    /** Opens the page a brokerapp:// link names. */
    fun handleScheme(url: String)
}
