/*
 * Builds the data behind the trade-volume bar chart from a TradeCountChartResponse. The companion
 * factory walks the response items by index and fills three lists in step: a BarEntry whose x is
 * the index and whose y is the amount, the raw amount in a SparseArray under the same index, and
 * the item's date in milliseconds. It also formats the total as bold, comma-grouped text.
 * createEmpty returns a model with no entries and a two-line zero total with a label, and both
 * factories copy the colour, drawable and highlight arguments into the model.
 */
package com.selveria.componenttrade_export.bean.datamodel

import android.util.SparseArray

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.bean.response.TradeCountChartResponse
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry

import java.io.Serializable

import org.joda.time.format.DateTimeFormat

class TradeLotsModel : BaseChartDataModel(), Serializable {

    /**
     * 数据列表
     */
    var list = mutableListOf<BarEntry>()
    /**
     * Kept in step with list by index, so the item at index 2 is list[2] (x = 2f), listReal.get(2)
     * and dateList[2].
     */
    var dateList = mutableListOf<Long>()
    var listReal = SparseArray<Double>()

    var barColorRes: Int = R.color.trade_chart_baby_blue_color

    var barDrawableRes: Int = R.drawable.basic_selector_chart_baby_blue

    var total: CharSequence = ""

    /**
     * 是否是选中的
     */
    var highlighted: Boolean = false

    companion object {
        fun fromResponse(
            data: TradeCountChartResponse,
            highlighted: Boolean = false,
            barColorRes: Int = R.color.trade_chart_baby_blue_color,
            barDrawableRes: Int = R.drawable.basic_selector_chart_baby_blue
        ): TradeLotsModel {
            val model = TradeLotsModel()
            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            model.chartVisible = true
            model.barColorRes = barColorRes
            model.barDrawableRes = barDrawableRes
            model.highlighted = highlighted
            // Shows only the formatted number; unlike createEmpty, no label line is appended.
            model.total = SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetComma(data.total)).setBold()
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                .create()
            data.items.forEachIndexed { index, tradeCountItemResponse ->
                val barEntry = BarEntry(index.toFloat(), tradeCountItemResponse.amount.toFloat())
                // Falls back to the current time when the date does not parse as yyyy-MM-dd. The
                // exception is only printed, so the loop still adds all three values and the lists
                // stay the same length.
                var time: Long = System.currentTimeMillis()
                try {
                    time = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(tradeCountItemResponse.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(barEntry)
                model.listReal.put(index, tradeCountItemResponse.amount)
                model.dateList.add(time)
            }
            return model
        }

        /**
         * 空数据
         */
        fun createEmpty(
            highlighted: Boolean = false,
            barColorRes: Int = R.color.trade_chart_baby_blue_color,
            barDrawableRes: Int = R.drawable.basic_selector_chart_baby_blue
        ): TradeLotsModel {
            // chartVisible is not set here, unlike in fromResponse, so it keeps whatever value the
            // base class gives it.
            return TradeLotsModel().apply {
                this.total = SpanUtils()
                    .append(DoubleUtil.format2DecimalAndSetComma(0.0))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .appendLine()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_desc_total_volume))
                    .setFontSize(12, true)
                    .create()
                this.highlighted = highlighted
                this.barColorRes = barColorRes
                this.barDrawableRes = barDrawableRes
            }
        }
    }

}
