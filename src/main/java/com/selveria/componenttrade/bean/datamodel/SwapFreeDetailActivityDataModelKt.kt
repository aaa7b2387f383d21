/*
 * Converts a SwapFreeDetailActivityResponse into the header display model. Both amounts go through
 * DoubleUtil.format2DecimalAndSetComma, lastTradingActivity goes through
 * DoubleUtil.formatPercentage, and swapType picks the level label and colour.
 */
@file:JvmName("SwapFreeDetailActivityDataModelKt")

package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.SwapFreeDetailActivityResponse

fun SwapFreeDetailActivityResponse.convertSwapFreeActivityDataModel(): SwapFreeDetailActivityDataModel{
    val data = SwapFreeDetailActivityDataModel()
    data.swap = DoubleUtil.format2DecimalAndSetComma(this.swapAmountPayable)
    data.swapFree = DoubleUtil.format2DecimalAndSetComma(this.preferentialAmount)

    // swapType 0 gives the advanced label in the success colour, and 1 gives the regular label in
    // the error colour. Any other value, such as 2, shows "--" in the main text colour.
    when (swapType) {
        0 -> {
            //premium
            data.level = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_advanced)
            data.levelTextColor = ResUtils.getColor(R.color.success_color)
        }
        1 -> {
            //regular
            data.level = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_regular)
            data.levelTextColor = ResUtils.getColor(R.color.error_color)
        }
        else -> {
            data.level ="--"
            data.levelTextColor = ResUtils.getColor(R.color.main_text_color)
        }
    }

    data.lastTradingActivity = DoubleUtil.formatPercentage(this.lastTradingActivity)
    return data
}
