/*
 * Works out time windows in milliseconds for K-line history requests from a period key such as
 * "5", "60", "D", "W" or "M". The key is turned into minutes, and "M" counts as 30 days. Windows
 * end at the current time shifted by the account's quote time zone, except getStartTimeMillis,
 * which uses the end time it is given. Unknown keys fall back to one minute.
 */
package com.selveria.libtrade.kline

import android.text.TextUtils
import com.selveria.basic.manager.AccountManager
import java.util.Calendar

object KTimeUtil {

    /**
     * Current time shifted by the account time zone offset (in hours).
     */
    private fun getServerTimeMillis(): Long {
        // An offset of 8 adds 28,800,000 ms. The 60L factors keep the product in Long.
        return System.currentTimeMillis() + AccountManager.getQuoteTimezone() * 60L * 60L * 1000L
    }


    /**
     * 根据 period 返回周期分钟数
     */
    fun getPeriodMinutes(period: String?): Long {
        return when (period) {

            "1" -> 1L
            "5" -> 5L
            "10" -> 10L
            "15" -> 15L
            "20" -> 20L
            "30" -> 30L
            "60" -> 60L
            "240" -> 240L
            "D" -> 1440L
            "W" -> 10080L
            "M" -> 43200L
            else -> 1L
        }
    }

    /**
     * 根据 period 和 count 计算 startTime 时间戳
     */
    fun getStartTimeMillis(period: String?, endTimeMillis: Long, count: Int): Long {
        // A null or empty period gives 1 ms, not a computed start.
        if (TextUtils.isEmpty(period)) return 1L

        val period = when (period) {
            "1" -> 1L
            "5" -> 5L
            "10" -> 10L
            "15" -> 15L
            "20" -> 20L
            "30" -> 30L
            "60" -> 60L
            "240" -> 240L
            "D" -> 1440L
            "W" -> 10080L
            "M" -> 43200L
            else -> 1L
        }
        // The length of 200 bars: for "5" it is 5 × 60 × 200 × 1000 = 60,000,000 ms.
        val periodInMillis: Long = period * 60 * 200 * 1000
        val end = endTimeMillis
        // Goes back count + 1 such spans. With period "5" and count 1, start = end − 120,000,000.
        val start = end - (periodInMillis + periodInMillis * count)
        return start
    }

    // 将周期 key 转换为显示用的周期标签
    fun toIntervalLabel(periodKey: String): String {
        // Keys "10", "20" and "M", and any unknown key, all map to "MO".
        return when (periodKey) {
            "1" -> "M1"
            "5" -> "M5"
            "15" -> "M15"
            "30" -> "M30"
            "60" -> "1H"
            "240" -> "4H"
            "D" -> "1D"
            "W" -> "1W"
            else -> "MO"
        }
    }

    /**
     * 获取当前月最大天数
     */
    fun getMaxDayOfMonth(): Int {
        // Uses the device's default time zone and calendar, not the shifted server time.
        val calendar = Calendar.getInstance()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 根据周期计算时间范围：起点为当前时间减去 num 天，再减去 zd 个 200 根 K 线的时长
     *
     * @param period 周期
     * @param num    天数
     * @param zd     200 根 K 线时长的个数
     */
    fun getTimeRange(period: String?, num: Int, zd: Int): LongArray {
        val interval = when (period) {
            "1" -> 1L
            "5" -> 5L
            "10" -> 10L
            "15" -> 15L
            "20" -> 20L
            "30" -> 30L
            "60" -> 60L
            "240" -> 240L
            "D" -> 1440L
            "W" -> 10080L
            "M" -> 43200L
            else -> 1L
        }
        // For "60", 60 × 60 × 200 × 1000 = 720,000,000 ms per 200-bar span.
        val offset = interval * 60 * 200 * 1000
        val currentTimeMillis = getServerTimeMillis()

        // With "60", num 1 and zd 2, start = now − 86,400,000 − 1,440,000,000. The 24L makes the
        // day term Long.
        val startTime = currentTimeMillis - num * 24L * 3600 * 1000 - (offset * zd)
        val endTime = currentTimeMillis

        return longArrayOf(startTime, endTime)
    }

    fun getRangeForDays(days: Int): LongArray {
        val currentTimeMillis = getServerTimeMillis()
        // Each day counts as 24 hours here: days 2 gives 172,800,000 ms.
        val startTime = currentTimeMillis - days * 24L * 3600 * 1000
        val endTime = currentTimeMillis
        return longArrayOf(startTime, endTime)
    }

    fun getRecentTimeRange(period: String?, days: Int, index: Int): LongArray {

        val interval = if (period == "D") {
            // 日线：间隔 7200 分钟 = 5 天
            2 * 60 * 60L
        } else {
            // Any period other than "D" steps back one minute per index.
            1L
        }
        // For "D" this is 7200 × 60,000 = 432,000,000 ms per index. Otherwise it is 60,000 ms, so
        // index 30 reaches 30 minutes back.
        val offset = interval * 60 * 1000
        val currentTimeMillis = getServerTimeMillis()
        val startTime = currentTimeMillis - offset * index
        val endTime = currentTimeMillis
        return longArrayOf(startTime, endTime)
    }

}
