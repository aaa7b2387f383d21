package com.selveria.componentchat.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Times of chat messages and notifications: "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm".
 */
object ChatTimeFormat {

    fun formatTime(timeMillis: Long): String {
        val now = Calendar.getInstance()
        val time = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val pattern = when {
            now.get(Calendar.YEAR) != time.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(time.time)
    }

    /** A system notification's time: always with its date. */
    fun getSystemMsgTime(timeMillis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(timeMillis)
    }
}
