/*
 * Turns two chart responses, one for balance and one for equity, into line chart series and
 * formatted dollar totals. convertToViewModel walks each response's items in order. Each item's
 * position becomes the x value, its value becomes a float y, and its parsed date in milliseconds
 * becomes the entry data. The same position keys the Double stored in the matching Real array.
 */
package com.selveria.componentmember.bean.datamodel

import android.util.SparseArray
import com.selveria.basic.util.DoubleUtil
import com.selveria.componentmember.bean.response.IBChartItemResponse
import com.selveria.componentmember.bean.response.IBChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry
import org.joda.time.format.DateTimeFormat

class DashboardBalanceEquityChartModel() : BaseChartDataModel() {
    var balanceList: MutableList<Entry> = mutableListOf()
    var equityList: MutableList<Entry> = mutableListOf()
    /**
     * Keyed by the same index as the x value in balanceList, and holds the Double before its
     * conversion to float.
     */
    var balanceListReal: SparseArray<Double> = SparseArray()   //真实数据
    var equityListReal: SparseArray<Double> = SparseArray()   //真实数据
    var equityValue: String = "$0.0"
    var balanceValue: String = "$0.0"

    companion object {

        fun empty(): DashboardBalanceEquityChartModel {
            return DashboardBalanceEquityChartModel()
        }


        fun convertToViewModel(balance: IBChartResponse, equity: IBChartResponse): DashboardBalanceEquityChartModel {
            return DashboardBalanceEquityChartModel().apply {
                balanceList.clear()
                equityList.clear()
                balanceListReal.clear()
                equityListReal.clear()
                balanceValue = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(balance.total)
                equityValue = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(equity.total)
                // A null items list leaves the balance series empty. The string form of item.date
                // must match yyyyMMdd. If parsing fails, the exception is printed and the entry
                // gets 0 as its time data instead of stopping the conversion.
                balance.items?.forEachIndexed { index, item ->
                    val time = try {
                        DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(item.date.toString()).millis
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    // x is the item position, not the date, so points are evenly spaced even if
                    // the dates skip days.
                    balanceList.add(Entry(index.toFloat(), item.value.toFloat(), time))
                    balanceListReal.put(index, item.value)
                }

                // Converts the equity items the same way, but indexes them separately from the
                // balance items, so the two series may have different lengths.
                equity.items?.forEachIndexed { index, item ->
                    val time = try {
                        DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(item.date.toString()).millis
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    equityList.add(Entry(index.toFloat(), item.value.toFloat(), time))
                    equityListReal.put(index, item.value)
                }
            }

        }
    }

}
