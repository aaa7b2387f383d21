/*
 * Turns the integer tag of a time filter into its localized label, looked up through ResUtils from
 * the shared string resources.
 */
package com.selveria.componenttrade.utils

import com.fenberix.resources.R
import com.selveria.basic.util.ResUtils

/**
 * 过滤工具类
 */
object SignalFilterTools {

    /**
     * 时间过滤条件标签
     */
    fun getTimeFilterLabel(tag: Int): String {
        // Tags 0 to 11 each have their own label. Any other tag, including negative ones, falls
        // back to the last-7-days label, the same one tag 5 returns.
        return when (tag) {
            0 -> ResUtils.getString(R.string.common_time_all)
            1 -> ResUtils.getString(R.string.common_time_today)
            2 -> ResUtils.getString(R.string.common_time_yesterday)
            3 -> ResUtils.getString(R.string.common_time_this_week)
            4 -> ResUtils.getString(R.string.common_time_last_week)
            5 -> ResUtils.getString(R.string.common_time_last_7_days)
            6 -> ResUtils.getString(R.string.common_time_this_month)
            7 -> ResUtils.getString(R.string.common_time_last_month)
            8 -> ResUtils.getString(R.string.common_time_last_30_days)
            9 -> ResUtils.getString(R.string.common_time_last_90_days)
            10 -> ResUtils.getString(R.string.common_time_this_year)
            11 -> ResUtils.getString(R.string.common_time_last_180_days)
            else -> ResUtils.getString(R.string.common_time_last_7_days)
        }
    }
}
