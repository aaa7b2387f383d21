/*
 * Turns an order-profit response into bar-chart data, with one bar per point whose x is its index.
 * The raw profit and the parsed date are kept under the same index in listReal and dateList. The
 * response total is also rendered as bold, sign-colored text in total, which empty() fills with a
 * neutral zero.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.OrderProfitChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.DateTime
import java.io.Serializable

class OrderProfitChartModel : BaseChartDataModel(), Serializable {

    var list = mutableListOf<BarEntry>()           // 图标数据源
    var dateList = mutableListOf<Long>()
    var listReal = SparseArray<Double>()          // 真实的数据，格式化前的
    /**
     * Stays an empty string until convertToViewModel or empty assigns the styled total.
     */
    var total: CharSequence = ""

    companion object {
        fun convertToViewModel(data: OrderProfitChartResponse): OrderProfitChartModel {
            val model = OrderProfitChartModel()

            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            model.chartVisible = true
            // A positive total uses the profit color, a negative one the loss color, and exactly
            // zero the neutral init color; a total of -12.5 therefore shows in the loss color.
            val totalColor = ResUtils.getColor(
                when {
                    data.total > 0 -> R.color.number_profit_color
                    data.total < 0 -> R.color.number_loss_color
                    else -> R.color.number_init_color
                }
            )

            model.total = SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetComma(data.total))
                .setBold()
                .setForegroundColor(totalColor)
                .create()

            data.charts.forEachIndexed { i, value ->
                val item = BarEntry(i.toFloat(), value.profit.toFloat())
                // If parsing fails, the exception is printed and the current time is kept, so
                // dateList still stays the same length as list.
                var date = System.currentTimeMillis()
                try {
                    date = DateTime(value.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(item)
                model.listReal.put(i, value.profit)
                model.dateList.add(date)
            }

            return model
        }

        /**
         * Returns empty lists with a formatted zero total in the neutral color. chartVisible is
         * not set here, unlike in convertToViewModel.
         */
        fun empty(): OrderProfitChartModel {
            val m = OrderProfitChartModel()
            m.total = SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetComma(0.0))
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                .create()
            return m
        }
    }
}
