/*
 * Builds the swap-free activity display model from a response. When the response has data, it
 * formats the date range and maps the swap type to a level with a colour. It also formats both
 * activity values as percentages. Without data, every text field becomes "--" and the level uses
 * the main text colour.
 */
@file:JvmName("SwapFreeActivityDataModelKt")

package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.SwapFreeActivityResponse
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * 转换免息活跃度数据
 */
fun SwapFreeActivityResponse.convertToSwapFreeActivityDataModel(): SwapFreeActivityDataModel {
    val value = SwapFreeActivityDataModel()

    if (this.hasValue) {
        // The start and end dates are parsed as yyyyMMdd and rewritten as dd/MM/yyyy joined by " -
        // ". Any throwable raised while parsing gives "--" for the range only, and the rest of the
        // conversion still runs.
        value.duration = try {
            val formatter = DateTimeFormat.forPattern("yyyyMMdd")
            val startTime = formatter.parseDateTime(this.startDate).millis
            val endTime = formatter.parseDateTime(this.endDate).millis
            val formatter2 = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH)
            val startDate = DateTime(startTime).toString(formatter2)
            val endDate = DateTime(endTime).toString(formatter2)
            "${startDate} - ${endDate}"
        } catch (t: Throwable) {
            t.printStackTrace()
            // 解析失败时使用占位符
            "--"
        }
        // Type 0 shows as advanced in the success colour and type 1 as regular in the error
        // colour. Any other value shows "--" in the main text colour.
        when (this.swapType) {
            0 -> {
                value.level = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_advanced)
                value.levelTextColor = ResUtils.getColor(com.selveria.basic.R.color.success_color)
            }
            1 -> {
                value.level = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_regular)
                value.levelTextColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
            }
            else -> {
                value.level = "--"
                value.levelTextColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
            }
        }

        value.currentTradingActivity = DoubleUtil.formatPercentage(this.currentTradingActivity)
        value.lastTradingActivity = DoubleUtil.formatPercentage(this.lastTradingActivity)
    } else {
        value.duration = "--"

        value.level = "--"
        value.levelTextColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
        value.currentTradingActivity = "--"
        value.lastTradingActivity = "--"
    }

    return value
}
