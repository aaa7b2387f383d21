/*
 * Builds profit-chart data from the chart response. It first prepends a zero-amount point at time
 * 0 whenever items exist. Then it fills the chart entries, real amounts and millisecond dates in
 * one pass, keyed by position. The zero point goes into the response's own list, so each call on
 * the same response adds another one.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.response.FollowingChartItemsBean
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.github.mikephil.charting.data.Entry

fun UserShowFollowingProfitChartResponse.convertToFollow(): FollowingProfitChartDataModel {
    val datasMode = FollowingProfitChartDataModel()
    datasMode.list.clear()
    datasMode.listReal.clear()
    datasMode.dateList.clear()
// items 不为空时，在起始位置添加金额为 0 的默认数据点
    if (!items.isNullOrEmpty()) {
        val defItems = FollowingChartItemsBean()
        defItems.timeSec = 0L
        defItems.amount = 0.0
        items?.add(0, defItems) // 在索引0处添加默认数据
    }

    items.forEachIndexed { index, items ->
        val data = items
        // The x value is the list index, not the time. Points are therefore evenly spaced, and
        // dateList at the same index gives each point's time.
        val entry = Entry(index.toFloat(), data.amount.toFloat())
        datasMode.list.add(entry)
        datasMode.listReal[index] = data.amount
        // timeSec is in seconds and is scaled to milliseconds here. The prepended point therefore
        // maps to 0.
        datasMode.dateList.add(data.timeSec * 1000)
    }
    // 设置图表最新收益为items最后一个的amount
    datasMode.profit = items.lastOrNull()?.amount ?: 0.0
    // 设置图表总收益资金
    datasMode.total = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalProfit)
    return datasMode
}
