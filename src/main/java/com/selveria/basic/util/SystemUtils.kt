/*
 * Detects whether the device runs HarmonyOS by reading a vendor build class and Android system
 * properties through reflection.
 */
package com.selveria.basic.util

object SystemUtils {

    private fun getSystemProperty(propName: String, defaultValue: String): String {
        return try {
            // SystemProperties is not public API, so it is reached by reflection, and any failure
            // returns defaultValue.
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            method.invoke(null, propName, defaultValue) as String
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 判断是否鸿蒙
     */
    fun isHarmonyOS(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            // getOsBrand is called with the class as receiver, which a static method ignores.
            val osBrand =
                buildExClass.getMethod("getOsBrand").invoke(buildExClass) as String
            osBrand.equals("Harmony", ignoreCase = true)
        } catch (e: Exception) {
            // If the vendor class or method is missing, a non-empty value in either property
            // counts as HarmonyOS.
            getSystemProperty("ro.build.version.ohos.devicetype", "").isNotEmpty()
                    || getSystemProperty("ro.build.version.emui.api_level", "").isNotEmpty()
        }
    }

    /**
     * 判断是否鸿蒙
     */
    fun isHarmonyOSByVersion(): Boolean {
        // The release string is checked case-insensitively for "Harmony" or "OHOS".
        return getSystemProperty("ro.build.version.release", "").let {
            it.contains("Harmony", true) || it.contains(
                "OHOS",
                true
            )
        }
    }

}
