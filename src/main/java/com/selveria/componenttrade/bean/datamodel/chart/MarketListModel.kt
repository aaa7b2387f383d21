/*
 * Converts a per-symbol market list into rows of type SCORE, one row per response entry and in the
 * same order. Each row carries the symbol, its profit text colored by sign, and a ScoreItemInfo.
 * That info holds the long and short amounts, the lots, a two-line styled text and the largest
 * lots value in the whole response. The largest value is computed once and shared by every row.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.MarketListResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable

class MarketListModel : BaseChartDataModel(), Serializable {

    var dataList: ArrayList<TradeInfoItemBean> = ArrayList()


    companion object {
        fun convertToViewModel(data: MarketListResponse): MarketListModel {
            val model = MarketListModel()

            // Every row gets the same maximum; for lots 3, 7 and 5, each info.max is 7. An empty
            // list yields 0.0.
            val maxLots = data.charts.maxByOrNull { it.lots }?.lots ?: 0.0
            data.charts.forEach {
                val info = ScoreItemInfo()
                info.longX = it.longX
                info.shortX = it.shortX
                info.lots = it.lots
                info.max = maxLots
                info.lotsString = DoubleUtil.formatDecimal(it.lots)

                val bar = SpanUtils()
                // SpanUtils styling applies to the span appended just before it. Only the number
                // and the lots label come out bold in the main text color, while the "Long: " and
                // "Short: " prefixes keep default styling.
                val contentBuilder = bar.append(ResUtils.getString(R.string.copytrade_detail_performance_direct_long))
                    .append(": ")
                    .append("${DoubleUtil.formatDecimal(info.longX)} ")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append(ResUtils.getString(R.string.common_label_lots))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                    .append(ResUtils.getString(R.string.copytrade_detail_performance_short_All))
                    .append(": ")
                    .append("${DoubleUtil.formatDecimal(info.shortX)} ")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .append(ResUtils.getString(R.string.common_label_lots))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .create()

                info.content = contentBuilder

                val profitCol = it.profit
                // Zero profit takes the profit color because the test is >= 0; only negative
                // values use the loss color.
                val profitBuilder = if (profitCol >= 0) SpanUtils()
                    .append(DoubleUtil.setCommaDouble(profitCol))
                    .setForegroundColor(
                        ResUtils.getColor(com.selveria.basic.R.color.number_profit_color)
                    ).create()
                else SpanUtils()
                    .append(DoubleUtil.setCommaDouble(profitCol))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color)).create()
                // The row text is the raw symbol, and the profit span is passed as the row's
                // second value.
                model.dataList.add(
                    TradeInfoItemBean(
                        it.symbol,
                        profitBuilder,
                        TradeInfoItemBean.SCORE,
                        info
                    )
                )
            }
            return model
        }

        // Runs the normal conversion on an empty list, so the loop never executes and dataList
        // ends up empty. chartVisible is left untouched, as convertToViewModel never sets it here.
        fun empty(): MarketListModel {
            val response = MarketListResponse()
            // Setting charts explicitly guarantees the conversion iterates an empty list, whatever
            // the response's own initial value.
            response.charts = arrayListOf()
            return convertToViewModel(response)
        }
    }
}
