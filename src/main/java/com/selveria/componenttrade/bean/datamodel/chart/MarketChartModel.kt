/*
 * Builds pie-chart data from traded lots per symbol. The five largest symbols get their own
 * slices, and everything after them is merged into one "others" slice. For each slice, a two-line
 * styled label is also built: the symbol, then the lots with their share of the grand total. The
 * label is stored in pieListReal under the slice's label text, so a selected entry can be looked
 * up to get its description.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.MarketLotsResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.PieEntry

class MarketChartModel : BaseChartDataModel() {
    var pieList = mutableListOf<PieEntry>()
    /**
     * Keys are symbols plus the localized others label; a repeated symbol overwrites the earlier
     * text.
     */
    val pieListReal = mutableMapOf<String, CharSequence>()

    companion object {
        fun convertToViewModel(data: MarketLotsResponse): MarketChartModel {
            val model = MarketChartModel()

            model.pieList.clear()
            model.pieListReal.clear()
            model.chartVisible = true

            val charts = data.charts
            // charts is the same list as data.charts, so this in-place sort also orders the later
            // data.charts loops; the first five are therefore the largest totals.
            if (charts.size > 1) {
                charts.sortByDescending { it.total }
            }
            var totalLots = 0.0
            var othersLots = 0.0
            // totalLots sums every item, while othersLots sums only the sixth item onward; for
            // totals 10,8,6,4,2,1,1, totalLots is 32 and othersLots is 2.
            charts.forEachIndexed { index, item ->
                totalLots += item.total
                if (index >= 5) {
                    othersLots += item.total
                }
            }

            data.charts.forEachIndexed { index, value ->
                if (index < 5) {
                    val item = PieEntry(value.total.toFloat(), value.symbol)
                    model.pieList.add(item)
                    var per = "0.00%"
                    // The zero check avoids dividing by a zero total, keeping the fixed "0.00%"
                    // text in that case.
                    if (totalLots != 0.0) {
                        per = DoubleUtil.formatPercentage(value.total.div(totalLots))
                    }
                    val content = "${DoubleUtil.format2DecimalAndSetComma(value.total)} lots ($per)"

                    val contentBuilder = SpanUtils()
                        .appendLine(value.symbol)
                        .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
                        .append(content)
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                        .create()
                    model.pieListReal[value.symbol] = contentBuilder
                }
            }
            // The others slice is added only with six or more entries; at five or fewer, every
            // symbol already has its own slice.
            if (data.charts.size > 5) {
                val otherSrc = com.fenberix.resources.R.string.markets_common_symbol_type_others
                val othersItem = PieEntry(othersLots.toFloat(), ResUtils.getString(otherSrc))
                model.pieList.add(othersItem)
                var otherPer = "0.00%"
                if (totalLots != 0.0) {
                    otherPer = DoubleUtil.formatPercentage(othersLots.div(totalLots))
                }
                val content = "${DoubleUtil.format2DecimalAndSetComma(othersLots)} lots ($otherPer)"

                val contentBuilder = SpanUtils()
                    .appendLine(ResUtils.getString(otherSrc))
                    .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
                    .append(content)
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                model.pieListReal[ResUtils.getString(otherSrc)] = contentBuilder
            }

            return model
        }

        fun empty(): MarketChartModel {
            return MarketChartModel()
        }
    }
}
