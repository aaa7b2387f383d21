package com.selveria.componentuser.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object AndroidWrapUtils {
    /**
     * The device's ANDROID_ID, sent with verification-code requests; "" when the context is null.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context?): String {
        return context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()
    }
}
