package com.selveria.basic.util

import android.content.Context

object VersionUtil {

    /** versionName of this app's package ("" when unknown). */
    @JvmStatic
    fun getVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    @JvmStatic
    fun getVersionNameString(context: Context): String = getVersionName(context)

    /** Whether Google Play services are installed and enabled on the device. */
    @JvmStatic
    fun checkGooglePlayServices(context: Context): Boolean =
        try {
            context.packageManager.getApplicationInfo("com.google.android.gms", 0).enabled
        } catch (e: Exception) {
            false
        }
}
