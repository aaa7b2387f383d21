/*
 * Builds calendar ranges (today, yesterday, this or last week, month, year, recent days) as pairs
 * of epoch seconds. It also formats millisecond times as strings, words a past timestamp as a
 * relative age, and shifts times between the device zone and a fixed UTC hour offset. Most range
 * methods begin the same way: a null spanHour reads the device clock. Otherwise
 * transGMTtoUTCTimeMill gives seconds whose device-zone fields show the wall clock at
 * UTC+spanHour, and these are scaled back to millis. Boundaries are then built as device-zone
 * midnights from those fields.
 */
package com.selveria.basic.util

import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.replaceResFirstNumber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

object TimeUtils {

    /**
     * 如果仅获取到毫秒转为秒时，用来获取GMT时间字符串
     * @param millis Long
     * @param pattern String?
     * @return String?
     */
    fun getTimeNoS(millis: Long, pattern: String?): String? {
        // A null or malformed pattern throws inside the try, so the error is logged and the caller
        // gets an empty string. The Long reaches format as a Number and is read as epoch
        // milliseconds in the device zone.
        return try {
            SimpleDateFormat(pattern).format(millis)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            ""
        }
    }

    /**
     * 判断第一个时间戳和第二个时间戳是否间隔N天以上
     * @param startTime 第一个时间戳
     * @param endTime 第二个时间戳
     * @param days 间隔天数
     * @return Boolean true 间隔N天以上
     */
    fun isDifferenceNDays(startTime: Long, endTime: Long, days: Int): Boolean {
        // Both instants become device-zone calendar dates before counting, so 23:00 one day and
        // 01:00 the next are 1 day apart. abs makes argument order irrelevant, and days of 0 or
        // less always gives true.
        val period = Days.daysBetween(LocalDate(startTime), LocalDate(endTime))
        val daydiff = abs(period.days)
        if (daydiff >= days) {
            return true
        }
        return false
    }

    /**
     * 根据年月日转换成时间戳
     */
    fun lastMonthOutTimeRangeSecond(month : Int, spanHour : Int? = 0): Pair<Long, Long> {
        // The default spanHour of 0 reads the UTC wall clock, not the device's; only null uses the
        // device clock.
        val start = if (spanHour == null){
            DateTime()
        } else {
            // The helper returns seconds, so multiplying by 1000 restores millis without the
            // sub-second part. The DateTime is in the device zone, but its fields read as the wall
            // clock at UTC+spanHour.
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
            .run {
            DateTime(year, monthOfYear,1,0,0,0)
        }
        val end = start.plusMonths(1)
        // The range ends on the first of next month and reaches back month months from there. On
        // 15 May with month = 3 it runs from 1 March to 1 June, and month = 0 gives equal bounds.
        return Pair(end.minusMonths(month).millis / 1000, end.millis / 1000)
    }

    //上月的时间戳
    fun lastMonthTimeRangeSecond(): LongArray {
        // A call with no arguments resolves to this overload, because Kotlin prefers the candidate
        // that needs no default values.
        val start = DateTime()
            .minusMonths(1)
            .run {
                // minusMonths may clamp the day (31 March becomes the end of February), which is
                // harmless because the day is reset to 1 here.
                DateTime(year, monthOfYear,1,0,0,0)
            }
        val end = start.plusMonths(1)
        return longArrayOf(start.millis / 1000, end.millis / 1000)
    }

    /**
     * 上月的时间戳
     * @param spanHour Time Zone
     * @return Pair<Long, Long>
     */
    fun lastMonthTimeRangeSecond(spanHour : Int? = 0): Pair<Long, Long> {
        // Since a bare call picks the LongArray overload above, this one runs only when spanHour
        // is passed.
        val start = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
            .minusMonths(1)
            .run {
                DateTime(year, monthOfYear,1,0,0,0)
            }
        val end = start.plusMonths(1)
        return Pair(start.millis / 1000, end.millis / 1000)
    }

    /**
     * 上周的时间戳
     * @param spanHour Time Zone
     * @return Pair<Long, Long>
     */
    fun lastWeekTimeRangeSecond(spanHour : Int? = 0): Pair<Long, Long> {
        var gmt_sec_to_nomal = 0L
        val start = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
            .minusWeeks(1)
            .run {
                // Joda numbers Monday 1 through Sunday 7, and dayOfWeek belongs to the date a week
                // back. So on Wednesday the 10th, a week back is Wednesday the 3rd, minus 2 days
                // gives Monday the 1st, and end is Monday the 8th.
                DateTime(year, monthOfYear, dayOfMonth,0,0,0)
                    .minusDays(dayOfWeek - 1)
            }
        val end = start.plusDays(7)
        return Pair(start.millis / 1000, end.millis / 1000)
    }

    /**
     * 最近几天的时间戳
     * @param days 最近几天
     * @return LongArray
     */
    fun latestDaysOf(days: Int): LongArray {
        // Values below 1 count as 1, so the range always includes today.
        val days = if (days < 1) { 1 } else { days }
        // days = 3 at 15:00 on the 10th gives 00:00 on the 8th through 15:00 on the 10th. A
        // one-argument call resolves to this overload, not the spanHour one.
        val start = DateTime()
            .minusDays(days - 1)
            .run {
                DateTime(year, monthOfYear, dayOfMonth,0,0,0)
            }
        val end = DateTime()

        return longArrayOf(start.millis / 1000, end.millis / 1000)
    }

    /**
     * 最近几天的时间戳
     * @param days 最近几天
     * @param spanHour Time Zone
     * @return Pair<Long, Long>
     */
    fun latestDaysOf(days: Int, spanHour: Int? = 0): Pair<Long, Long> {
        val days = if (days < 1) { 1 } else { days }
        // Here end is the next midnight rather than now, so days = 3 on the 10th spans 00:00 on
        // the 8th to 00:00 on the 11th.
        val end = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
            .withMillisOfDay(0)
            .plusDays(1)
        val start = end.minusDays(days)
        return Pair(start.millis / 1000, end.millis / 1000)
    }

    fun millis2String(
        millis: Long,
        pattern: String,
        locale: Locale
    ): String {
        // Formats in the device's default zone. An invalid pattern throws IllegalArgumentException
        // to the caller, unlike getTimeNoS.
        val sdf = SimpleDateFormat(pattern, locale)
        return sdf.format(Date(millis))
    }

    fun millis2String(millis: Long, pattern: String): String {
        return millis2String(millis, pattern, Locale.getDefault())
    }

    fun thisMonthTimeRangeSecond(spanHour: Int? = 0): Pair<Long, Long> {
        val now = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
        // The value named start is the first of next month at midnight and end is the first of
        // this month. The pair returns them as (first of this month, first of next month).
        val start = now.plusMonths(1).withDayOfMonth(1).withMillisOfDay(0)
        val end = DateTime(now.year, now.monthOfYear, now.dayOfMonth,0,0,0)
            .minusDays(now.dayOfMonth - 1)
        return Pair(end.millis / 1000, start.millis / 1000)
    }

    fun thisWeekTimeRangeSecond(spanHour: Int? = 0): Pair<Long, Long> {
        val now = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
        // withDayOfWeek(1) moves to this week's Monday, so start is next Monday at midnight, end
        // is this Monday, and the pair is (this Monday, next Monday).
        val start = now.withDayOfWeek(1).plusWeeks(1).withMillisOfDay(0)
        val end = DateTime(now.year, now.monthOfYear, now.dayOfMonth,0,0,0)
            .minusDays(now.dayOfWeek - 1)
        return Pair(end.millis / 1000, start.millis / 1000)
    }

    /**
     * spanHour defaults to null here, unlike the other range methods, so a bare call uses the
     * device clock. The pair runs from 1 January this year to 1 January next year.
     */
    fun thisYear(spanHour: Int? = null): Pair<Long, Long> {
        val now = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
        val start = now.plusYears(1).withMonthOfYear(1).withDayOfMonth(1).withMillisOfDay(0)
        val end = DateTime(now.year, 1, 1, 0,0,0)
        return Pair(end.millis / 1000, start.millis / 1000)
    }

    /**
     * 获取到现在为止的时间
     */
    fun timePassedFromNow(millis: Long): String {
        // Zero returns an empty string before any unit detection.
        if (millis == 0L) return ""
        val currentTime = System.currentTimeMillis() // 当前时间的时间戳

        // 判断传入的时间戳是秒级别还是毫秒级别
        var targetTimestamp: Long
        // More than 10 digits means milliseconds: current millisecond stamps have 13 digits, while
        // second stamps keep 10 digits for centuries.
        if (millis.toString().length > 10) {
            // 毫秒级别的时间戳
            targetTimestamp = millis
        } else {
            // 秒级别的时间戳，需要将其转换为毫秒级别
            targetTimestamp = millis * 1000
        }

        val timeInterval = (currentTime - targetTimestamp) / 1000 // 转换成秒

        // Each gap is floored and clamped to at least 1. So 30 seconds shows 1 minute, and a
        // future time (a negative interval) also shows 1 minute.
        val minuteGap = max(1L, timeInterval / 60).toInt()
        val hourGap = max(1L, timeInterval / 3600).toInt()
        val dayGap = max(1L, timeInterval / 86400).toInt()
        val yearGap = max(1L, timeInterval / (365 * 24 * 60 * 60)).toInt()

        // Branches are tested in order: under 3600 seconds shows minutes, under 86400 hours, under
        // 365 days days, else years. For example, 7200 seconds fails the minute test (minuteGap
        // 120) and yields hours with 2. Each count goes to replaceResFirstNumber with the matching
        // template and placeholder resource.
        return when {
            minuteGap < 60 -> {
                replaceResFirstNumber(
                    ResUtils.getString(R.string.common_time_minute),
                    R.string.common_time_minute_placeholder_minute,
                    minuteGap,
                )
            }

            hourGap < 24 -> {
                replaceResFirstNumber(
                    ResUtils.getString(R.string.common_time_hour),
                    R.string.common_time_hour_placeholder_hour,
                    hourGap,
                )
            }

            dayGap < 365 -> {
                replaceResFirstNumber(
                    ResUtils.getString(R.string.common_time_day),
                    R.string.common_time_day_placeholder_day,
                    dayGap,
                )
            }

            yearGap == 1 -> {
                replaceResFirstNumber(
                    ResUtils.getString(R.string.common_time_year),
                    R.string.common_time_year_placeholder_year,
                    yearGap,
                )
            }

            else -> {
                replaceResFirstNumber(
                    ResUtils.getString(R.string.common_time_year),
                    R.string.common_time_year_placeholder_year,
                    yearGap,
                )
            }
        }
    }

    fun todayTimeRangeSecond(spanHour: Int? = 0): Pair<Long, Long> {
        //时间戳
        val now = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
        val day = now.withMillisOfDay(0)
        // The pair is (today's midnight, tomorrow's midnight) in the device zone.
        return Pair(day.millis / 1000, now.plusDays(1).withMillisOfDay(0).millis / 1000)
    }

    fun transGMTtoUTCTimeMill(time: Long, spanHour : Int?): Long {
        if(spanHour == null) return time
        val curZone = TimeZone.getDefault()
        val utcZone = TimeZone.getTimeZone("UTC")
        // offset is the device zone's distance from UTC at that instant, including daylight
        // saving.
        val offset = curZone.getOffset(time) - utcZone.getOffset(time)
        // Subtracting offset and adding spanHour hours makes the instant's device-zone fields show
        // the wall clock at UTC+spanHour; at UTC+8 with spanHour = -5 the shift is -13 hours. The
        // result is in seconds, but a null spanHour returns time as given, still in millis.
        return (time - offset + (spanHour * 60*60*1000)) / 1000
    }

    fun transGMTtoUTCTimeMill2(time: Long, spanHour : Int?): Long {
        if(spanHour == null) return time
        val curZone = TimeZone.getDefault()
        val utcZone = TimeZone.getTimeZone("UTC")
        val offset = curZone.getOffset(time) - utcZone.getOffset(time)
        // This reverses transGMTtoUTCTimeMill: it removes spanHour hours and adds back the device
        // offset, again dividing to seconds.
        return (time - (spanHour * 60*60*1000) + offset) / 1000
    }

    /**
     * The device zone is the source and UTC the target. With the device at UTC+8, 12:00 local and
     * spanHour 3 format as 07:00, with English names.
     */
    fun transGMTtoUtcTime(date: Date?, spanHour : Int, format: String = "dd/MM/yyyy HH:mm:ss"): String {
        val curZone = TimeZone.getDefault()
        val utcZone = TimeZone.getTimeZone("UTC")
        return transGMTtoUtcTime(date, curZone, utcZone, spanHour, format)
    }

    fun transGMTtoUtcTime(date: Date?, oldZone: TimeZone, newZone: TimeZone, spanHour : Int, format: String = "dd/MM/yyyy HH:mm:ss"): String {
        // When oldZone is the device zone, transformTime gives a Date whose device-zone fields
        // match date's fields in newZone. Adding spanHour hours and formatting in the device zone
        // then prints newZone's wall clock shifted by spanHour.
        val newDateMilSec = com.blankj.utilcode.util.TimeUtils.date2Millis(transformTime(date, oldZone, newZone)) + spanHour * 60*60*1000
       return millis2String(newDateMilSec, format, Locale.ENGLISH)
    }

    fun transformTime(date: Date?, oldZone: TimeZone, newZone: TimeZone): Date? {
        var finalDate: Date? = null
        if (date != null) {
            // Both offsets are taken at the date's own instant, so daylight saving in either zone
            // is reflected; a null date yields null.
            var timeOffset = oldZone.getOffset(date.time) - newZone.getOffset(date.time)
            finalDate = Date(date.time - timeOffset)
        }
        return finalDate
    }

    /**
     * 昨天的时间戳
     * @param spanHour Int?
     * @return Pair<Long, Long>
     */
    fun yesterdayTimeRangeSecond(spanHour: Int? = 0): Pair<Long, Long> {
        val today = if (spanHour == null){
            DateTime()
        } else {
            val gmtTime = transGMTtoUTCTimeMill(DateTime().millis, spanHour)
            val gmt_sec_to_nomal = gmtTime * 1000
            DateTime(gmt_sec_to_nomal)
        }
            .run {
                DateTime(year, monthOfYear, dayOfMonth, 0, 0, 0)
            }
        // The pair is (yesterday's midnight, today's midnight) in the device zone.
        return Pair(today.minusDays(1).millis / 1000, today.millis / 1000)
    }
}
