/*
 * Extension functions on any bar or line chart that turn the i-th timestamp of dateList into an
 * axis label. Any exception, such as an index outside the list, is printed and yields an empty
 * string, so the chart shows a blank label.
 */
package com.selveria.componenttrade_export.ui.chart

import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.manager.AccountManager
import com.github.mikephil.charting.charts.BarLineChartBase
import org.joda.time.DateTime
import java.util.Locale

/**
 * Desc:格式化为 dd/MM
 */
fun BarLineChartBase<*>.formatDayMonth(i: Int, dateList: List<Long>): String {
    return try {
        // The Joda DateTime uses the default zone, while Locale.US fixes the digit and name
        // formatting.
        val date = DateTime(dateList[i])
        date.toString("dd/MM", Locale.US)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Desc:格式化为 dd/MM
 */
fun BarLineChartBase<*>.formatUtcDayMonth(i: Int, dateList: List<Long>): String {
    return try {
        // Unlike formatDayMonth, this converts through the account's quote timezone before
        // formatting as dd/MM.
        var date = TimeUtils.millis2Date(dateList[i])
        com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(date, AccountManager.getQuoteTimezone(), "dd/MM")
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Desc:格式化为 MMM
 */
fun BarLineChartBase<*>.formatMonth(i: Int, dateList: List<Long>): String {
    return try {
        val date = DateTime(dateList[i])
        // "MMM" with Locale.US yields English short month names such as "Jan".
        date.toString("MMM", Locale.US)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
