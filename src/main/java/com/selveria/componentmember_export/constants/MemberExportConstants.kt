/*
 * Holds six chart market colour entries from the base module's R in a fixed order; these are
 * resource ids, so they must be resolved to colour values before drawing.
 */
package com.selveria.componentmember_export.constants

import com.selveria.basic.R

val marketColors: List<Int> = listOf(
    R.color.trade_chart_market_color_1,
    R.color.trade_chart_market_color_2,
    R.color.trade_chart_market_color_3,
    R.color.trade_chart_market_color_4,
    R.color.trade_chart_market_color_5,
    R.color.trade_chart_market_color_6,
)
