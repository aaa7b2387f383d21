/*
 * Turns a BalanceEquityResponse into chart series for balance, equity, profit bars, deposits and
 * withdrawals. Each point sits at x equal to its position in the response's charts list.
 * fromResponse fills every series in one pass, then rescales only the profit bars so they stay
 * visible beside the larger balance and equity lines. The ...Real sparse arrays keep the unscaled
 * Double values under the same index, and dateList maps each index to a timestamp, so a value
 * shown at x can be looked up by index.
 */
package com.selveria.componenttrade_export.bean.datamodel

import android.util.SparseArray
import com.selveria.basic.bean.response.BalanceEquityResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import org.joda.time.DateTime
import kotlin.math.abs

class BalanceEquityModel : BaseChartDataModel() {
    /**
     * Balance entry of the first chart item; stays null when charts is empty.
     */
    var firstEntry: Entry? = null
    /**
     * 盈利图表是否有数据
     */
    var hasProfit: Boolean = false
    var dateList: MutableList<Long> = mutableListOf()
    var profitList: MutableList<BarEntry> = mutableListOf()
    var balanceList: MutableList<Entry> = mutableListOf()
    var equityList: MutableList<Entry> = mutableListOf()
    /**
     * Only items with a positive withdrawal get an entry, so this list can be shorter than
     * balanceList while each entry's x still equals its chart index.
     */
    var withdrawList: MutableList<Entry> = mutableListOf()
    var depositList: MutableList<Entry> = mutableListOf()
    /**
     * Holds the original Double profit per index, untouched by the rescaling that
     * normalizeProfitList applies to profitList.
     */
    var profitListReal: SparseArray<Double> = SparseArray()
    var balanceListReal: SparseArray<Double> = SparseArray()
    var equityListReal: SparseArray<Double> = SparseArray()
    var withdrawListReal: SparseArray<Double> = SparseArray()
    var depositListReal: SparseArray<Double> = SparseArray()


    private fun clearAllLists() {
        dateList.clear()
        profitList.clear()
        balanceList.clear()
        equityList.clear()
        withdrawList.clear()
        depositList.clear()
        profitListReal.clear()
        balanceListReal.clear()
        equityListReal.clear()
        withdrawListReal.clear()
        depositListReal.clear()
    }

    /**
     * Enlarges the profit bars when the largest absolute profit is below one third of the largest
     * absolute balance or equity. Example: max |equity| 900 and max |balance| 600 give a target of
     * 300, and a max |profit| of 50 gives scale 6, so 50 becomes 300 and -20 becomes -120. A max
     * |profit| of 0, or of 300 or more, leaves the bars unchanged.
     */
    private fun normalizeProfitList() {
        //将盈利缩放到总资产的1/3
        val maxEquity = equityList.maxByOrNull { abs(it.y) }?.y ?: 0f
        val maxBalance = balanceList.maxByOrNull { abs(it.y) }?.y ?: 0f
        val value = 1f * (maxOf(abs(maxEquity), abs(maxBalance))) / 3
        val maxProfit = profitList.maxByOrNull { abs(it.y) }?.y
        if (maxProfit != null && abs(maxProfit) > 0 && abs(maxProfit) < value) {
            val scale = value / abs(maxProfit)
            profitList.forEach { entry -> entry.y = entry.y * scale }
        }
    }

    companion object {
        fun fromResponse(data: BalanceEquityResponse): BalanceEquityModel {
            val model = BalanceEquityModel()
            model.clearAllLists()
            model.chartVisible = true
            // Items are processed in response order, and the index serves both as the x value and
            // as the sparse-array key.
            data.charts.forEachIndexed { index, balanceEquityBean ->
                val balanceEntry = Entry(
                    index.toFloat(),
                    balanceEquityBean.balance.toFloat()
                )

                if (index == 0) {
                    model.firstEntry = balanceEntry
                }
                // The entry's data slot carries the item's isConnect value alongside the balance
                // point.
                balanceEntry.data = balanceEquityBean.isConnect


                // If the date cannot be parsed the current time is stored instead, so dateList
                // keeps exactly one timestamp per index.
                try {
                    model.dateList.add(DateTime(balanceEquityBean.date).millis)
                } catch (e: Exception) {
                    e.printStackTrace()
                    model.dateList.add(System.currentTimeMillis())
                }
                model.profitList.add(
                    BarEntry(
                        index.toFloat(),
                        balanceEquityBean.profit.toFloat()
                    )
                )
                model.equityList.add(
                    Entry(
                        index.toFloat(),
                        balanceEquityBean.equity.toFloat()
                    )
                )
                model.balanceList.add(balanceEntry)
                // Zero or negative deposits add nothing, so depositList and depositListReal only
                // contain indexes with a positive deposit.
                if (balanceEquityBean.deposit > 0) {
                    model.depositList.add(
                        Entry(
                            index.toFloat(),
                            balanceEquityBean.deposit.toFloat()
                        )
                    )
                    model.depositListReal.put(index, balanceEquityBean.deposit)
                }
                if (balanceEquityBean.withdraw > 0) {
                    model.withdrawList.add(
                        Entry(
                            index.toFloat(),
                            balanceEquityBean.withdraw.toFloat()
                        )
                    )
                    model.withdrawListReal.put(index, balanceEquityBean.withdraw)
                }

                model.profitListReal.put(index, balanceEquityBean.profit)
                model.balanceListReal.put(index, balanceEquityBean.balance)
                model.equityListReal.put(index, balanceEquityBean.equity)

                // hasProfit turns true at the first nonzero profit and is not reset afterwards.
                if (!model.hasProfit && balanceEquityBean.profit != 0.0) {
                    model.hasProfit = true
                }
            }
            // Must run after the loop, because the scale depends on the maxima over all balance,
            // equity and profit entries.
            model.normalizeProfitList()
            return model
        }

        fun createEmpty() = BalanceEquityModel()
    }
}
