/*
 * Vibrates the device through the system Vibrator service, either for a fixed time or in an on/off
 * pattern; each call does nothing when the service is not a Vibrator.
 */
package com.selveria.basic.util

import android.content.Context
import android.os.Vibrator

/**
 * Short haptic feedback.
 */
object VibratorUtil {

    @JvmStatic
    fun Vibrate(context: Context, milliseconds: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(milliseconds)
    }

    @JvmStatic
    fun Vibrate(context: Context, milliseconds: Int) = Vibrate(context, milliseconds.toLong())

    /**
     * Vibrates in the given on/off pattern (ms), repeating it when isRepeat.
     */
    @JvmStatic
    fun Vibrate(context: Context, pattern: LongArray, isRepeat: Boolean) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // Repeat index 1 loops from the pattern's second entry, so the leading delay at index 0
        // plays only once; -1 plays the pattern once.
        vibrator.vibrate(pattern, if (isRepeat) 1 else -1)
    }
}
