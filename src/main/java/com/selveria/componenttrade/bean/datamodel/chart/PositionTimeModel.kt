/*
 * Turns a PositionTimeResponse into the data for a holding-time versus profit chart.
 * convertToViewModel first sorts the response's charts by duration. For each chart it then builds
 * an Entry whose x is the duration, y is the profit and data is a styled tooltip span, and routes
 * it to profitDatas or loseDatas by the sign of the profit. colorList and timeList gain one item
 * per chart in that same sorted order, so they line up with each other rather than with either
 * entry list. The title formats holding times with getHoldingTime2, which reads minutes, and the
 * point labels use getHoldingTime, which reads seconds.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.PositionTimeResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.Entry

import java.io.Serializable
import java.math.RoundingMode

import kotlin.math.abs

/**
 * 持仓时间数据模型
 */
class PositionTimeModel : BaseChartDataModel(), Serializable {

    var profitDatas = mutableListOf<Entry>()
    var loseDatas = mutableListOf<Entry>()
    var timeList = mutableListOf<String>()
    /**
     * One colour per chart, in ascending duration order, mixing profit and loss colours; index i
     * here matches timeList[i].
     */
    var colorList = mutableListOf<Int>()
    var title: CharSequence = ""

    companion object {

        /**
         * Serves as seconds per minute and as minutes per hour; times 24 it gives minutes per day.
         */
        private const val MINUTES_OF_1HOUR = 60

        /**
         * Runs an empty response through convertToViewModel, so the result has no points,
         * chartVisible is still true and every time in the title reads "0.0".
         */
        fun empty(): PositionTimeModel {
            val positionTimeResponse = PositionTimeResponse().apply {
                this.charts = mutableListOf()
                this.position = PositionTimeResponse.PositionBean()
            }
            return convertToViewModel(positionTimeResponse)
        }


        fun convertToViewModel(data: PositionTimeResponse): PositionTimeModel {
            val positionTimeModel = PositionTimeModel()

            positionTimeModel.profitDatas.clear()
            positionTimeModel.loseDatas.clear()
            positionTimeModel.colorList.clear()
            positionTimeModel.timeList.clear()

            positionTimeModel.chartVisible = true

            // The second title line reads average (profit / loss). With an average of 90, a profit
            // of 0.5 and a loss of 2 minutes it picks the h, s and m units. The colour, 14dp size
            // and bold apply only to this line, because SpanUtils styles the latest append.
            positionTimeModel.title = SpanUtils()
                .append(
                    ResUtils.getString(
                        com.fenberix.resources
                            .R
                            .string
                            .copytrade_detail_performance_avg_title
                    )
                )
                .appendLine()
                .append(
                    getHoldingTime2(data.position?.average ?: 0.0) +
                        " (" +
                        getHoldingTime2(data.position?.profit ?: 0.0) +
                        " / " +
                        getHoldingTime2(data.position?.loss ?: 0.0) + ')'
                )
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                .setFontSize(14, true)
                .setBold()
                .create()

            //持仓时间正向排序
            if (data.charts.size > 1) {
                // Sorts data.charts in place, which reorders the caller's response as well.
                data.charts.sortWith(compareBy { it.duration })
            }

            for ((index, chartsBean) in data.charts.withIndex()) {
                val builder = SpanUtils()
                    .apply {
                        this.append(
                            ResUtils.getString(
                                com.fenberix.resources.R.string.copytrade_detail_performance_duration
                            ) + ": "
                        )
                            .append(getHoldingTime(chartsBean.duration))
                            .setBold()
                            .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                            .appendLine()

                        this.appendBalanceText(
                            ResUtils.getString(
                                com.fenberix.resources.R.string.common_label_profit
                            ),
                            chartsBean.profit
                        )
                    }

                val build = builder.create()


                // The tooltip span is stored as the Entry's data so a chart marker can read it
                // back; x is the raw duration, not an index.
                val entry = Entry(
                    chartsBean.duration.toFloat(), chartsBean.profit.toFloat(), build
                )

                // Zero profit counts as profit and takes the profit colour.
                if (chartsBean.profit >= 0) {
                    positionTimeModel.profitDatas.add(entry)
                    positionTimeModel.colorList.add(ResUtils.getColor(R.color.number_profit_color))
                } else {
                    positionTimeModel.loseDatas.add(entry)
                    positionTimeModel.colorList.add(ResUtils.getColor(R.color.number_loss_color))
                }
                positionTimeModel.timeList.add(getHoldingTime(chartsBean.duration))
            }
            return positionTimeModel
        }

        /**
         * Appends "label: " in the auxiliary colour, then the amount coloured by its sign. A
         * positive amount gets a leading space, and a negative one gets " -" before its absolute
         * value, so -12.5 is shown as " -" plus the formatted 12.5. Zero is appended with no space
         * in the neutral colour. Returns the same builder for chaining.
         */
        private fun SpanUtils.appendBalanceText(
            label: String,
            balance: Double
        ): SpanUtils {
            this.append("${label}: ")
                .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))

            if (balance > 0) {
                this.append(" " + DoubleUtil.format2DecimalAndSetComma(balance))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
            } else if (balance < 0) {
                this.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(balance)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
            } else {
                this.append(DoubleUtil.format2DecimalAndSetComma(balance))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
            }

            return this
        }

        /**
         * Reads its input as seconds and formats it with scale 1 and RoundingMode.DOWN. Zero or
         * below gives "0.0" with no unit, and under 60 gives seconds. Otherwise it converts to
         * minutes and picks days or hours only when the value is strictly above one unit, so 5400
         * gives 1.5h while 3600 stays in minutes and 86400 stays in hours.
         */
        fun getHoldingTime(holdingTime: Double): String {
            return when {
                holdingTime <= 0.0 -> "0.0"
                holdingTime < 60 -> "${DoubleUtil.formatDecimal(
                    holdingTime,
                    1,
                    RoundingMode.DOWN
                )}s"
                else -> {
                    val m = holdingTime / MINUTES_OF_1HOUR
                    when {
                        m / (MINUTES_OF_1HOUR * 24) > 1 -> "${DoubleUtil.formatDecimal(
                            m / (MINUTES_OF_1HOUR * 24),
                            1,
                            RoundingMode.DOWN
                        )}d"

                        m / MINUTES_OF_1HOUR > 1 -> "${DoubleUtil.formatDecimal(
                            m / MINUTES_OF_1HOUR,
                            1,
                            RoundingMode.DOWN
                        )}h"

                        else -> "${DoubleUtil.formatDecimal(
                            m,
                            1,
                            RoundingMode.DOWN
                        )}m"
                    }
                }
            }
        }

        // 入参单位为分钟
        private fun getHoldingTime2(holdingTime: Double): String {
            // Makes the same unit choice as getHoldingTime but puts a space before the unit.
            // Seconds are used only for the zero and under-a-minute checks: 0.5 gives 30 s, 90
            // gives 1.5 h, and 1440 stays in hours.
            val seconds = holdingTime * MINUTES_OF_1HOUR
            return when {
                seconds <= 0.0 -> "0.0"
                seconds < 60 -> "${DoubleUtil.formatDecimal(
                    seconds,
                    1,
                    RoundingMode.DOWN
                )} s"
                else -> {
                    when {
                        holdingTime / (MINUTES_OF_1HOUR * 24) > 1 -> "${DoubleUtil.formatDecimal(
                            holdingTime / (MINUTES_OF_1HOUR * 24),
                            1,
                            RoundingMode.DOWN
                        )} d"

                        holdingTime / MINUTES_OF_1HOUR > 1 -> "${DoubleUtil.formatDecimal(
                            holdingTime / MINUTES_OF_1HOUR,
                            1,
                            RoundingMode.DOWN
                        )} h"

                        else -> "${DoubleUtil.formatDecimal(
                            holdingTime,
                            1,
                            RoundingMode.DOWN
                        )} m"
                    }
                }
            }
        }
    }
}
