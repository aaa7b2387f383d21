/*
 * Maps a fixed set of integer period codes to selector entries and to the date or timestamp ranges
 * those codes stand for. The two list builders create TimeSelectorBean entries whose third
 * argument is one of the TYPE_ codes. A caller later passes that code to getDate, getTime or
 * getTimeArray to turn the choice into bounds. getDate formats dates with a null timezone, while
 * getTime and getTimeArray compute ranges in the account's quote timezone and convert them with
 * toUtcTimestampPair. The object keeps no mutable state, so these methods can be called in any
 * order.
 */
package com.selveria.basic.util

import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.toUtcTimestampPair
import com.selveria.basic.expand.toYyyyMMddPair
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean

object TimeSelectUtils {
    /**
     * Every when below matches these codes by value, so their declaration order does not matter.
     * TYPE_LAST_180_DAY is 11 and TYPE_THIS_YEAR is 10, and any new code needs a value not already
     * used here.
     */
    const val TYPE_TOTAL = 0 //全部
    const val TYPE_TODAY = 1 //今天
    const val TYPE_YESTERDAY = 2 //昨天
    const val TYPE_THIS_WEEK = 3 //本周
    const val TYPE_LAST_WEEK = 4 //上周
    const val TYPE_LAST_7_DAY = 5 //近7日
    const val TYPE_THIS_MONTH = 6 //本月
    const val TYPE_LAST_MONTH = 7 //上个月
    const val TYPE_LAST_30_DAY = 8 //近30天
    /**
     * getDate resolves this code as three months through lastMonthOutTimeRangeSecond(3), while
     * getTimeArray resolves it as latestDaysOf(90).
     */
    const val TYPE_LAST_90_DAY = 9 //近3个月
    const val TYPE_LAST_180_DAY = 11 //近180天
    const val TYPE_THIS_YEAR = 10 //今年
    /**
     * Builds the five-entry list in insertion order: all, then 7, 30, 90 and 180 days. Labels are
     * looked up again on every call, and each call returns a new list.
     */
    fun getShortFilter(): List<TimeSelectorBean> {
        val dateList: ArrayList<TimeSelectorBean> = ArrayList()
        val all = ResUtils.getString(R.string.common_time_all)
        val last7Days = ResUtils.getString(R.string.common_time_last_7_days)
        val last30Days = ResUtils.getString(R.string.common_time_last_30_days)
        val last90Days = ResUtils.getString(R.string.common_time_last_90_days)
        val last180Days = ResUtils.getString(R.string.common_time_last_180_days)

        dateList.add(
            TimeSelectorBean(
                all,
                false,
                TYPE_TOTAL
            )
        )
        dateList.add(
            TimeSelectorBean(
                last7Days,
                false,
                TYPE_LAST_7_DAY
            )
        )
        // This is the only entry in the short list built with true as its second argument; the
        // other four get false.
        dateList.add(
            TimeSelectorBean(
                last30Days,
                true,
                TYPE_LAST_30_DAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                last90Days,
                false,
                TYPE_LAST_90_DAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                last180Days,
                false,
                TYPE_LAST_180_DAY
            )
        )
        return dateList
    }

    /**
     * Builds the twelve-entry list in insertion order, from all through this year, covering every
     * TYPE_ code declared above.
     */
    fun getLongFilter(): List<TimeSelectorBean> {
        val dateList: ArrayList<TimeSelectorBean> = ArrayList()
        val all = ResUtils.getString(R.string.common_time_all)
        val today = ResUtils.getString(R.string.common_time_today)
        val yesterday = ResUtils.getString(R.string.common_time_yesterday)
        val thisWeek = ResUtils.getString(ResUtils.getString(R.string.common_time_this_week))
        val lastWeek = ResUtils.getString(R.string.common_time_last_week)
        val last7Days = ResUtils.getString(R.string.common_time_last_7_days)
        val thisMonth = ResUtils.getString(R.string.common_time_this_month)
        val lastMonth = ResUtils.getString(R.string.common_time_last_month)
        val last30Days = ResUtils.getString(R.string.common_time_last_30_days)
        val last90Days = ResUtils.getString(R.string.common_time_last_90_days)
        val last180Days = ResUtils.getString(R.string.common_time_last_180_days)
        val thisYear = ResUtils.getString(R.string.common_time_this_year)

        dateList.add(
            TimeSelectorBean(
                all,
                false,
                TYPE_TOTAL
            )
        )
        dateList.add(
            TimeSelectorBean(
                today,
                false,
                TYPE_TODAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                yesterday,
                false,
                TYPE_YESTERDAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                thisWeek,
                false,
                TYPE_THIS_WEEK
            )
        )
        dateList.add(
            TimeSelectorBean(
                lastWeek,
                false,
                TYPE_LAST_WEEK
            )
        )
        // In this list the true flag sits on last-7-days, whereas in the short list it sits on
        // last-30-days.
        dateList.add(
            TimeSelectorBean(
                last7Days,
                true,
                TYPE_LAST_7_DAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                thisMonth,
                false,
                TYPE_THIS_MONTH
            )
        )
        dateList.add(
            TimeSelectorBean(
                lastMonth,
                false,
                TYPE_LAST_MONTH
            )
        )
        dateList.add(
            TimeSelectorBean(
                last30Days,
                false,
                TYPE_LAST_30_DAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                last90Days,
                false,
                TYPE_LAST_90_DAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                last180Days,
                false,
                TYPE_LAST_180_DAY
            )
        )
        dateList.add(
            TimeSelectorBean(
                thisYear,
                false,
                TYPE_THIS_YEAR
            )
        )
        return dateList
    }

    /**
     * Turns a type code into a pair of date strings using toYyyyMMddPair. Every TimeUtils call
     * here gets null for the timezone, unlike getTime and getTimeArray, which pass the quote
     * timezone.
     */
    fun getDate(type: Int): Pair<String, String> {
        val timePair = when (type) {
            TYPE_TOTAL -> {
                // Total has no range, so both ends are the literal string "0". This is distinct
                // from the empty strings returned for unrecognised codes.
                Pair("0", "0")
            }
            TYPE_TODAY -> {
                TimeUtils.todayTimeRangeSecond(null).toYyyyMMddPair()
            }
            TYPE_YESTERDAY -> {
                TimeUtils.yesterdayTimeRangeSecond(null).toYyyyMMddPair()
            }
            TYPE_THIS_WEEK -> {
                TimeUtils.thisWeekTimeRangeSecond(null).toYyyyMMddPair()
            }
            TYPE_LAST_WEEK -> {
                TimeUtils.lastWeekTimeRangeSecond(null).toYyyyMMddPair()
            }
            TYPE_LAST_7_DAY -> {
                TimeUtils.latestDaysOf(7, null).toYyyyMMddPair()
            }
            TYPE_THIS_MONTH -> {
                TimeUtils.thisMonthTimeRangeSecond(null).toYyyyMMddPair()
            }
            TYPE_LAST_MONTH -> {
                TimeUtils.lastMonthTimeRangeSecond(null).toYyyyMMddPair()
            }
            TYPE_LAST_30_DAY -> {
                TimeUtils.latestDaysOf(30, null).toYyyyMMddPair()
            }
            TYPE_LAST_90_DAY -> {
                // The 90-day and 180-day codes go through lastMonthOutTimeRangeSecond with a month
                // count of 3 or 6, not through latestDaysOf with a day count.
                TimeUtils.lastMonthOutTimeRangeSecond(3, null).toYyyyMMddPair()
            }
            TYPE_THIS_YEAR -> {
                TimeUtils.thisYear(null).toYyyyMMddPair()
            }
            TYPE_LAST_180_DAY -> {
                TimeUtils.lastMonthOutTimeRangeSecond(6, null).toYyyyMMddPair()
            }
            else -> Pair("", "")
        }

        // Runs at error level on every call, unknown codes included, after the branch is chosen.
        LogUtils.e("time======" + type + " =======" + timePair)
        return timePair
    }

    /**
     * Reads the quote timezone once per call, so the range computation and the timestamp
     * conversion use the same value.
     */
    fun getTime(type: Int): Pair<Long, Long> {
        val timezone = AccountManager.getQuoteTimezone()
        // Only total through last-7-days have branches here. This-month, last-month, the 30, 90
        // and 180 day codes and this-year all reach else and return (0, 0), the same as total.
        val timePair = when (type) {
            TYPE_TOTAL -> {
                Pair(0L, 0L)
            }
            TYPE_TODAY -> {
                TimeUtils.todayTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
            }
            TYPE_YESTERDAY -> {
                TimeUtils.yesterdayTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
            }
            TYPE_THIS_WEEK -> {
                TimeUtils.thisWeekTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
            }
            TYPE_LAST_WEEK -> {
                TimeUtils.lastWeekTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
            }
            TYPE_LAST_7_DAY -> {
                TimeUtils.latestDaysOf(7, timezone).toUtcTimestampPair(timezone)
            }
            else -> Pair(0L, 0L)
        }

        LogUtils.e("time======" + type + " =======" + timePair)
        return timePair
    }

    /**
     * The default timezone expression is evaluated on each call that omits the argument, so it
     * reads the quote timezone current at that moment. Every branch, else included, writes both
     * slots of the array.
     */
    fun getTimeArray(type: Int, timezone: Int = AccountManager.getQuoteTimezone()): LongArray {
        val timeArray = longArrayOf(0L,0L)
        when (type) {
            TYPE_TOTAL -> {
                // Total keeps the start at 0 but takes its end from today's range. The result is
                // therefore 0 up to today's end, not the (0, 0) that getTime returns for total.
                val pair=  TimeUtils.todayTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = 0L
                timeArray[1] = pair.second
            }
            TYPE_TODAY -> {
                val pair=  TimeUtils.todayTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_YESTERDAY -> {
                val pair=  TimeUtils.yesterdayTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_THIS_WEEK -> {
                val pair=  TimeUtils.thisWeekTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_LAST_WEEK -> {
                val pair=  TimeUtils.lastWeekTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_LAST_7_DAY -> {
                val pair=  TimeUtils.latestDaysOf(7, timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_THIS_MONTH -> {
                val pair=  TimeUtils.thisMonthTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_LAST_MONTH -> {
                val pair=  TimeUtils.lastMonthTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_LAST_30_DAY -> {
                val pair=  TimeUtils.latestDaysOf(30, timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_LAST_90_DAY -> {
                // Here the 90-day and 180-day codes count back a number of days with latestDaysOf,
                // unlike getDate, which counts back 3 or 6 months.
                val pair=  TimeUtils.latestDaysOf(90, timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_THIS_YEAR -> {
                val pair=  TimeUtils.thisYear(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            TYPE_LAST_180_DAY -> {
                val pair=  TimeUtils.latestDaysOf(180, timezone).toUtcTimestampPair(timezone)
                timeArray[0] = pair.first
                timeArray[1] = pair.second
            }
            else ->{
                // Unrecognised codes take the same path as total: start 0 and end at the end of
                // today. An unknown code therefore yields the widest range rather than an error or
                // an empty pair.
                val pair=  TimeUtils.todayTimeRangeSecond(timezone).toUtcTimestampPair(timezone)
                timeArray[0] = 0L
                timeArray[1] = pair.second
            }
        }

        return timeArray
    }

}
