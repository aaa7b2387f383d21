package com.selveria.componenttrade.bean.request

/**
 * Query of the per-symbol profit/volume ranking: period type (TimeSelectUtils), sort field
 * ("lots" or "profit") and order ("ASC"/"DESC"); source tells whether the ranking pop or the chart
 * card asked. The setters chain.
 */
class ProfitLotsRequest(var time: Int, val source: Int) {

    constructor(source: Int) : this(DEFAULT_TIME, source)

    var sort: String = "lots"
    var orderBy: String = "DESC"

    fun time(value: Int): ProfitLotsRequest {
        time = value
        return this
    }

    fun sort(value: String): ProfitLotsRequest {
        sort = value
        return this
    }

    fun orderBy(value: String): ProfitLotsRequest {
        orderBy = value
        return this
    }

    companion object {
        const val SOURCE_FOR_CHART = 0
        const val SOURCE_FOR_POP = 1

        /** The period the volume card starts with (MarketChartWrapper.selectedType). */
        const val DEFAULT_TIME = 8
    }
}
