/*
 * Converts timestamps between the yyyy-MM-dd'T'HH:mm:ss pattern and display patterns with
 * SimpleDateFormat in the default locale and time zone. Each method builds new formatters on every
 * call, logs any exception and returns a fallback instead of throwing.
 */
package com.selveria.componenttrade_export.utils

import com.blankj.utilcode.util.LogUtils
import java.util.Date

object ChartTimeUtils {
  const val YEAR_FORMAT = "yyyy"

  /**
   * 将 yyyy-MM-dd'T'HH:mm:ss 格式化为 yyyy/MM/dd HH:mm，解析失败时返回当前时间的 MM/dd HH:mm
   */
  fun formatTradeTime(datetimeStr: String?): String {
    try {
      val isoFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
      // DateFormat.parse(String) stops after the seconds field, so trailing fractional seconds are
      // ignored. A null or unparsable string throws, and the catch returns the current time
      // instead.
      val formatDate =
        java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(isoFormat.parse(datetimeStr))
      return formatDate
    } catch (e: Exception) {
      LogUtils.e(e.toString())
      return java.text.SimpleDateFormat("MM/dd HH:mm").format(Date())
    }
  }

  /* "2021-04-28T11:40:02.781855" 返回 "2021/04/28  11:40:02" */
  fun formatFullTime(datetimeStr: String?): String {
    try {
      val isoFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
      val formatDate =
        java.text.SimpleDateFormat("yyyy/MM/dd  HH:mm:ss").format(isoFormat.parse(datetimeStr))
      return formatDate
    } catch (e: Exception) {
      LogUtils.e(e.toString())
      return ""
    }
  }

  fun formatIsoDate(date: Date?): String {
    return try {
      // A null date throws inside format, and the catch turns that into an empty string.
      java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date) ?: ""
    } catch (e: Exception) {
      LogUtils.e(e.toString())
      return ""
    }

  }
}
