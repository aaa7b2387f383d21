/*
 * Turns a signal bar-chart response into a chart model. Each chart point becomes a profit bar
 * entry and a loss bar entry at its list index, paired with a date in milliseconds parsed from its
 * yyyyMMdd time. The total profit and today's profit are formatted as dollar amounts, colored by
 * sign, and built into two-line styled texts with a caption under each.
 */
@file:JvmName("SignalProfitChartModelKt")

package com.selveria.componentsocial.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.bean.response.FeedSignalBarChartResponse
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.format.DateTimeFormat

/**
 * The times text becomes the caption under the total profit; by default it is empty, which leaves
 * only the amount line.
 */
fun FeedSignalBarChartResponse.convert(times: String = ""): SignalProfitChartModel {
    val barChartModel = SignalProfitChartModel()
    // The lists of the new model are cleared before filling, so each index below matches one chart
    // point.
    barChartModel.run {
        profitList.clear()
        lossList.clear()
        profitListReal.clear()
        lossListReal.clear()
        dateList.clear()

        chartVisible = true
        chart.forEachIndexed { index, bean ->
            val profitValue = bean.value
            val lossValue = bean.value
            profitList.add(BarEntry(index.toFloat(), profitValue.toFloat()))
            lossList.add(BarEntry(index.toFloat(), lossValue.toFloat()))
            // A time that fails to parse leaves 0 and is still added, so dateList stays the same
            // length as the bar entries.
            var dateMills = 0L
            try {
                dateMills = DateTimeFormat.forPattern("yyyyMMdd")
                    .parseDateTime(bean.time.toString())
                    .millis
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            dateList.add(dateMills)
            profitListReal[index] = profitValue
            lossListReal[index] = lossValue
        }

        val totalResult = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.totalProfit)
        // The sign is read from the formatted text: any minus sign picks the loss color, and
        // anything else, zero included, picks the profit color.
        val totalColor = ResUtils.getColor(
            if (totalResult.contains("-")) R.color.number_loss_color else R.color.number_profit_color
        )
        barChartModel.totalProfit = SpanUtils()
            .appendLine(totalResult)
            .setBold()
            .setTypeface(getBoldTypeface())
            .setFontSize(17, true)
            .setForegroundColor(totalColor)
            .append(times)
            .create()

        val todayResult = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.todayProfit)
        val todayColor = ResUtils.getColor(
            if (todayResult.contains("-")) R.color.number_loss_color else R.color.number_profit_color
        )
        barChartModel.todayProfit = SpanUtils()
            .appendLine(todayResult)
            .setBold()
            .setTypeface(getBoldTypeface())
            .setFontSize(17, true)
            .setForegroundColor(todayColor)
            .append(ResUtils.getString(com.fenberix.resources.R.string.news_signal_closed_pl_today))
            .create()
    }

    return barChartModel
}
