package com.selveria.componentchat.utils

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The IM kit's application, screen width, and running work on the main thread.
 */
object UIUtils {
    var application: Application? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
