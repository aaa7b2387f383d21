/*
 * Turns a simple chart response into bar-chart data, with one bar per point whose x is the point's
 * index. The raw amount and the parsed date of each point are stored under that same index, in
 * listReal and dateList. A renderer can then map a bar's x back to its unformatted value and its
 * time.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray
import com.selveria.basic.bean.response.SimpleChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.DateTime
import java.io.Serializable

class FloatingProfitLossChartModel : BaseChartDataModel(), Serializable {

    var list = mutableListOf<BarEntry>()           // 图标数据源
    var dateList = mutableListOf<Long>()
    var listReal = SparseArray<Double>()          // 真实的数据，格式化前的

    companion object {
        fun convertToViewModel(data: SimpleChartResponse): FloatingProfitLossChartModel {
            val model = FloatingProfitLossChartModel()

            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            model.chartVisible = true
            data.charts.forEachIndexed { i, value ->
                val item = BarEntry(i.toFloat(), value.amount.toFloat())
                // If Joda cannot parse value.date, the exception is printed and the current time
                // is used instead, so dateList still gets exactly one entry per point.
                var date = System.currentTimeMillis()
                try {
                    date = DateTime(value.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(item)
                model.listReal.put(i, value.amount)
                model.dateList.add(date)
            }

            return model
        }

        // Unlike convertToViewModel, this does not set chartVisible, so it keeps
        // BaseChartDataModel's default and the lists stay empty.
        fun empty(): FloatingProfitLossChartModel {
            return FloatingProfitLossChartModel()
        }
    }
}
