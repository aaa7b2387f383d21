/*
 * Converts a rebate chart response into bar chart data. Each point becomes a BarEntry whose x is
 * its index, with a matching date in epoch milliseconds and the raw value kept under the same
 * index. It also formats a total and a today amount. A null response yields empty lists and both
 * amounts formatted from 0.0, while the color, checkbox drawable and currency are copied in from
 * the caller.
 */
package com.selveria.componentmember.bean.datamodel

import android.util.SparseArray
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.componentmember.bean.response.MemberRebateChartResponse
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.format.DateTimeFormat
import java.io.Serializable

class RebatesChartDataModel :Serializable{
    var list = mutableListOf<BarEntry>()
    /**
     * Indexed like list, so the date at position i belongs to the bar with x = i; 0 marks a date
     * that failed to parse.
     */
    var dateList = mutableListOf<Long>()
    /**
     * Keeps the unconverted Double for each index, because the BarEntry y value is reduced to
     * Float.
     */
    var listReal = SparseArray<Double>()
    var barColor = R.color.chart_bar_profit
    var checkBoxDrawable = com.selveria.componentmember.R.drawable.selector_chart_rebates
    var currency = "IDR"
    var total = ""
    var today = ""

    companion object {
        fun convertToViewModel(
            response: MemberRebateChartResponse?,
            currency: String,
            barColor: Int = R.color.chart_bar_profit,
            checkBoxDrawable: Int = com.selveria.componentmember.R.drawable.selector_chart_rebates
        ): RebatesChartDataModel {
            val model = RebatesChartDataModel()
            model.list.clear()
            model.dateList.clear()
            model.listReal.clear()
            model.barColor = barColor
            model.checkBoxDrawable = checkBoxDrawable
            model.currency = currency
            model.total = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                response?.sumRangeRebate ?: 0.0,
                currency
            )
            model.today = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                response?.sumTodayRebate ?: 0.0,
                currency
            )
            // Using the index as x spaces bars evenly whatever the gaps between dates; the third
            // point gets x = 2.0.
            response?.chartData?.forEachIndexed { index, it ->
                val data = BarEntry(index.toFloat(), it.value.toFloat())
                // Falls back to 0 when the date cannot be parsed
                var dateLong = 0L
                // time is turned into a string and read as yyyyMMdd, so a value of any other shape
                // throws and leaves 0 in dateList, while the bar and its raw value are still
                // added.
                try {
                    dateLong = DateTimeFormat.forPattern("yyyyMMdd")
                            .parseDateTime(it.time.toString())
                            .millis
                }catch (e: Exception){
                    e.printStackTrace()
                }
                model.list.add(data)
                model.dateList.add(dateLong)
                model.listReal.put(index, it.value)
            }

            return model
        }
        fun empty(): RebatesChartDataModel {
            return RebatesChartDataModel()
        }
    }
}
