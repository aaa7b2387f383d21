/*
 * Turns a following-profit chart response into a chart data model. Each item becomes a bar placed
 * at its index, plus its raw amount and its time in milliseconds, and the total profit is
 * formatted with commas.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.github.mikephil.charting.data.BarEntry

fun UserShowFollowingProfitChartResponse.convert(): SignalFollowProfitChartDataModel {
    return SignalFollowProfitChartDataModel().apply {
        // The three collections are cleared first, so that position i in each of them belongs to
        // item i.
        list.clear()
        listReal.clear()
        dateList.clear()
        items.forEachIndexed { index, profitChartBean ->
            list.add(BarEntry(index.toFloat(), profitChartBean.amount.toFloat()))
            listReal[index] = profitChartBean.amount
            // Times arrive in seconds; multiplying by 1000 gives milliseconds, so 1700000000
            // becomes 1700000000000.
            dateList.add(profitChartBean.timeSec * 1000)
        }
        followProfit = DoubleUtil.setCommaDouble(totalProfit)
    }
}
