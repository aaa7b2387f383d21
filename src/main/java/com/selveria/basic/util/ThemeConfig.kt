/*
 * Maps the stored night-mode preference to the app's dark or light state and to AppCompat's
 * default night mode.
 */
package com.selveria.basic.util

import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.isNightMode

object ThemeConfig {
    /**
     * app主题是否为dark
     */
    fun IsDark(): Boolean {
        // "1" forces light and "2" forces dark, and "2" is also the default when nothing is
        // stored. Any other value follows isNightMode().
        return when (SPUtils.getInstance().getString("global_config_night_dark_followSystem_key", "2")) {
            "1" -> false
            "2" -> true
            else -> isNightMode()
        }
    }

    fun applyDayNight() {
        when (SPUtils.getInstance().getString("global_config_night_dark_followSystem_key", "2")) {
            "1" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            "2" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            else -> {
                // The follow-system case sets a fixed YES or NO from isNightMode() at call time,
                // not MODE_NIGHT_FOLLOW_SYSTEM.
                if (isNightMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }

    fun getThemeField() : String{
        // The string comes from IsDark(), so it follows the same preference mapping.
        return if (IsDark()) "dark" else "light"
    }
}
