/*
 * Builds a bar chart series from a SimpleChartResponse, one bar per charts item at x equal to its
 * index, with a timestamp and the exact amount kept under that same index.
 */
package com.selveria.componenttrade_export.bean.datamodel

import android.util.SparseArray
import com.selveria.basic.bean.response.SimpleChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.DateTime
import java.io.Serializable

class ClosedProfitLossChartModel : BaseChartDataModel(), Serializable {
    var list: MutableList<BarEntry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var listReal: SparseArray<Double> = SparseArray()

    companion object {
        fun fromResponse(data: SimpleChartResponse): ClosedProfitLossChartModel {
            val model = ClosedProfitLossChartModel()
            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            model.chartVisible = true
            data.charts.forEachIndexed { index, simpleItemBean ->
                val entry = BarEntry(
                    index.toFloat(),
                    simpleItemBean.amount.toFloat()
                )
                // The current time is the fallback when the item's date cannot be parsed, so
                // dateList always gets one value per bar.
                var date = System.currentTimeMillis()
                try {
                    date = DateTime(simpleItemBean.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(entry)
                // listReal keeps the Double amount under the bar's index, since the bar itself
                // only stores a Float.
                model.listReal.put(index, simpleItemBean.amount)
                model.dateList.add(date)
            }
            return model
        }

        fun createEmpty() = ClosedProfitLossChartModel()
    }
}
