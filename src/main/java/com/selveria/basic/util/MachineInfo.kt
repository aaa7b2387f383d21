package com.selveria.basic.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object MachineInfo {

    /** The device's ANDROID_ID ("" when unavailable). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getMachineCode(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
