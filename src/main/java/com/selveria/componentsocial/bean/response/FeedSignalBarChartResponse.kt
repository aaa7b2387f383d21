package com.selveria.componentsocial.bean.response

/** The signals' closed profit: in all, today, and per day (time as yyyyMMdd). */
class FeedSignalBarChartResponse {
    var totalProfit: Double = 0.0
    var todayProfit: Double = 0.0
    var chart: List<ChartBean> = emptyList()

    class ChartBean {
        var time: Long = 0
        var value: Double = 0.0
    }
}
