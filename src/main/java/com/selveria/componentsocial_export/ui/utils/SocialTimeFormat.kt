/*
 * Turns timestamps into publish-time text and second counts into clock-style durations.
 * formatTimeAgo normalizes the timestamp to milliseconds and measures the seconds elapsed up to
 * now. Under six days it gives relative seconds, minutes, hours or days; beyond that it gives a
 * calendar date whose pattern depends on the year gap and on isSimplifiedOrTraditional.
 * formatDuration zero-pads each part into mm:ss or hh:mm:ss, and the remaining functions forward
 * to these two.
 */
package com.selveria.componentsocial_export.ui.utils

import com.fenberix.resources.R
import com.selveria.basic.expand.replaceResFirstCharsNumber
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds
import java.util.Locale

object SocialTimeFormat {
    fun formatTimeAgo(timestamp: Long): String {
        var formattedTimestamp = timestamp
        // 如果时间戳是秒级单位（10位），转换为毫秒
        if (timestamp.toString().length <= 10) {
            // A value of at most 10 digits is taken as seconds, e.g. 1700000000 becomes
            // 1700000000000 ms; longer values are kept as milliseconds.
            formattedTimestamp *= 1000
        }
        
        // 获取当前时间（北京时间）
        val currentDateTime = DateTime(DateTimeZone.forID("Asia/Shanghai"))
        // 创建时间戳对应的时间
        val postDateTime = DateTime(formattedTimestamp)
        
        // 计算时间差（秒）
        val seconds = Seconds.secondsBetween(postDateTime, currentDateTime).seconds
        
        // 如果时间差小于等于0，按0秒显示
        if (seconds <= 0) {
            // Zero or negative gaps, such as a post time later than the current clock, show as 0
            // seconds.
            return ResUtils.getString(R.string.common_time_second).replaceResFirstCharsNumber(R.string.common_time_second_placeholder_second, 0).toString()
        }
        
        // Yields relative text for gaps under six days and a calendar date otherwise.
        val result = when {
            // 6天以内
            seconds < 6 * 24 * 3600 -> { // 6 days * 24 hours * 3600 seconds
                // Only gaps under 518400 seconds reach here, and each unit uses truncating integer
                // division.
                when {
                    seconds < 60 -> // 少于1分钟
                        ResUtils.getString(R.string.common_time_second).replaceResFirstCharsNumber(R.string.common_time_second_placeholder_second, seconds).toString()
                    seconds < 3600 -> { // 少于1小时
                        // Truncates, e.g. 150 seconds gives 2 minutes and 3599 gives 59.
                        val minutes = seconds / 60
                        ResUtils.getString(R.string.common_time_minute).replaceResFirstCharsNumber(R.string.common_time_minute_placeholder_minute, minutes).toString()
                    }
                    seconds < 24 * 3600 -> { // 少于1天
                        // e.g. 7199 seconds gives 1 hour.
                        val hours = seconds / 3600
                        ResUtils.getString(R.string.common_time_hour).replaceResFirstCharsNumber(R.string.common_time_hour_placeholder_hour, hours).toString()
                    }
                    else -> { // 1-6天
                        // e.g. 200000 seconds gives 2 days; at most 5 fits below the six-day
                        // bound.
                        val days = seconds / (24 * 3600)
                        ResUtils.getString(R.string.common_time_day).replaceResFirstCharsNumber(R.string.common_time_day_placeholder_day, days).toString()
                    }
                }
            }
            else -> {
                // The current time is shifted into the post's zone, the default zone used by
                // DateTime(long), so both years come from one zone. This compares calendar years,
                // not elapsed time: a post from 30 December seen on 6 January counts as 1 and gets
                // the full date with year.
                val years = currentDateTime.withZone(postDateTime.zone).year - postDateTime.year
                when {
                    // 年份不同
                    years >= 1 -> {
                        // 年份不同时显示具体日期并带年份
                        if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                            // 显示年月日，如：2024年3月15日
                            TimeUtils.millis2String(formattedTimestamp, "yyyy年M月d日")
                        } else {
                            // 显示日/月/年，如：15/03/2024
                            TimeUtils.millis2String(formattedTimestamp, "dd/MM/yyyy", Locale.ENGLISH)
                        }
                    }
                    // 年份相同，显示日期（不带年份）
                    else -> {
                        if (MultiLanguageUtil.isSimplifiedOrTraditional()) {
                            // 简体或繁体中文：显示具体日期，如：3月15日
                            TimeUtils.millis2String(formattedTimestamp, "M月d日")
                        } else {
                            // 其他语言：显示日/月，如：15/03
                            TimeUtils.millis2String(formattedTimestamp, "dd/MM", Locale.ENGLISH)
                        }
                    }
                }
            }
        }
        
        return result
    }

    /**
     * 格式化时长
     * 
     * @param totalSeconds 总秒数
     * @return 格式化后的时长字符串，如 00:05, 00:59, 01:00, 59:59, 01:00:00, 10:00:00
     */
    fun formatDuration(totalSeconds: Long): String {
        // Each part below 10 gets a leading zero, and hours are not capped, so 360000 gives
        // 100:00:00.
        return when {
            // 小于10秒，显示00:05这种格式
            totalSeconds < 10 -> "00:0$totalSeconds"
            
            // 小于60秒，显示00:59这种格式
            totalSeconds < 60 -> "00:$totalSeconds"
            
            // 小于1小时，显示01:00到59:59格式
            totalSeconds < 3600 -> {
                // e.g. 754 seconds is 12 minutes and 34 seconds, shown as 12:34, and 65 seconds
                // shows as 01:05.
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                when {
                    minutes < 10 -> when {
                        seconds < 10 -> "0${minutes}:0${seconds}"
                        else -> "0${minutes}:${seconds}"
                    }
                    else -> when {
                        seconds < 10 -> "${minutes}:0${seconds}"
                        else -> "${minutes}:${seconds}"
                    }
                }
            }
            
            // 大于等于1小时，显示时:分:秒格式，如01:00:00
            else -> {
                // e.g. 3725 seconds is 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                when {
                    hours < 10 -> when {
                        minutes < 10 -> when {
                            seconds < 10 -> "0${hours}:0${minutes}:0${seconds}"
                            else -> "0${hours}:0${minutes}:${seconds}"
                        }
                        else -> when {
                            seconds < 10 -> "0${hours}:${minutes}:0${seconds}"
                            else -> "0${hours}:${minutes}:${seconds}"
                        }
                    }
                    else -> when {
                        minutes < 10 -> when {
                            seconds < 10 -> "${hours}:0${minutes}:0${seconds}"
                            else -> "${hours}:0${minutes}:${seconds}"
                        }
                        else -> when {
                            seconds < 10 -> "${hours}:${minutes}:0${seconds}"
                            else -> "${hours}:${minutes}:${seconds}"
                        }
                    }
                }
            }
        }
    }

    /** The other names callers use: relative publish time, and a duration in seconds as mm:ss. */
    fun formatTime(timestamp: Long): String = formatTimeAgo(timestamp)

    fun convertToSocialTime(timestamp: Long): String = formatTimeAgo(timestamp)

    fun format(timestamp: Long): String = formatTimeAgo(timestamp)

    /**
     * Since this forwards to formatDuration, 3600 or more comes back as hh:mm:ss, e.g. 3600 gives
     * 01:00:00.
     */
    fun convertSecondToMinute(totalSeconds: Long): String = formatDuration(totalSeconds)
}
