/*
 * Builds the profit-detail view model from a UserShowProfitChartResponse: styled summary texts
 * plus a profit line series. convertToViewModel fills the summary spans through the profit,
 * orders, avgProfitMoney, avgPossessionTime, rateProfit and avgLossMoney setters. It then grows
 * list, listReal and dateList in step, one shared index per point: first a dated placeholder, then
 * the response's charts, then, unless the last date lies in the future, a point for today that
 * carries totalProfit. list holds Float entries whose x is the index, listReal keeps the same y
 * values as Double, and dateList holds each point's epoch millis. empty() writes zero texts and
 * hides the chart without building points.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.util.SparseArray

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.UserShowProfitChartResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.github.mikephil.charting.data.Entry

import java.io.Serializable
import java.math.RoundingMode

import org.joda.time.DateTime

/**
 * 盈亏详情数据模型
 */
class ProfitChartModel : BaseChartDataModel(), Serializable {

    /**
     * Copied from the overview; when true, a placeholder point is added even if the response has
     * no chart data.
     */
    var isHavePositionOrder = false
    var profit: CharSequence = ""
    var orders: CharSequence = ""
    var rateProfit: CharSequence = ""
    var avgProfitMoney: CharSequence = ""
    var avgLossMoney: CharSequence = ""
    var avgPossessionTime: CharSequence = ""

    /**
     * Unformatted overview profit; totalProfit is built from its formatted-then-parsed value
     * instead.
     */
    var closedProfit = 0.0

    /**
     * 总盈利 包含持仓总盈亏
     */
    var totalProfit = 0.0

    /**
     * Shares its indexes with dateList and listReal: list[i].x is i, and dateList[i] is that
     * point's date in millis, or 0 when the date failed to parse.
     */
    var list: MutableList<Entry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()

    /**
     * 真实数据
     */
    var listReal: SparseArray<Double> = SparseArray()

    companion object {
        // Unlike convertToViewModel, this leaves chartVisible false and adds no series points;
        // every summary text shows zero.
        fun empty(): ProfitChartModel {
            val profitChartModel = ProfitChartModel()
            profitChartModel.profit(0.0)
            profitChartModel.orders(0)
            profitChartModel.avgProfitMoney(0.0)
            profitChartModel.avgPossessionTime(0.0)
            profitChartModel.rateProfit(0.0)
            profitChartModel.avgLossMoney(0.0)
            profitChartModel.chartVisible = false

            profitChartModel.list.clear()
            profitChartModel.listReal.clear()
            profitChartModel.dateList.clear()
            return profitChartModel
        }

        fun convertToViewModel(data: UserShowProfitChartResponse): ProfitChartModel {
            val model = ProfitChartModel()

            model.closedProfit = data.overview?.profit ?: 0.0

            //取格式化后的数值再求和
            val closedProfit: Double = DoubleUtil.parseDouble(DoubleUtil.formatDecimal(model.closedProfit))
            // Open-position profit gets the same format-then-parse step. The sum later becomes the
            // y of the today point.
            model.totalProfit = closedProfit + DoubleUtil
                .parseDouble(DoubleUtil.formatDecimal(data.overview?.possitionProfit ?: 0.0))

            model.isHavePositionOrder = data.overview?.isHavePositionOrder ?: false

            model.profit(data.overview?.profit ?: 0.0)
            model.orders(data.overview?.orders ?: 0)
            model.avgProfitMoney(data.overview?.avgProfitMoney ?: 0.0)
            model.avgPossessionTime(data.overview?.avgPossessionTime ?: 0.0)
            model.rateProfit(data.overview?.rateProfit ?: 0.0)
            model.avgLossMoney(data.overview?.avgLossMoney ?: 0.0)

            model.list.clear()
            model.listReal.clear()
            model.dateList.clear()
            model.chartVisible = true

            // Prepends a placeholder dated 1970-01-01 at index 0, so the series begins with a
            // point before every real date. This changes data.charts itself. When charts is null
            // and positions are open, the placeholder is added to the model's series directly.
            if ((data.charts?.size ?: 0) > 0 || model.isHavePositionOrder) {
                val charts = UserShowProfitChartResponse.Charts()
                charts.date = "1970-01-01"
                if (data.charts != null) {
                    data.charts?.add(0, charts)
                } else {
                    // With no charts list, the placeholder takes index 0 here, so the today step
                    // below adds totalProfit at index 1.
                    model.list.add(Entry(0f, charts.profit.toFloat()))
                    model.listReal.put(0, charts.profit)
                    model.dateList.add(DateTime(charts.date).millis)
                }
            }
            // The list index becomes x, so with the placeholder at 0 the real dates start at 1.
            data.charts?.forEachIndexed { index, chart ->
                val entry = Entry(index.toFloat(), chart.profit.toFloat())
                var time = 0L
                // An unparsable date leaves time at 0, but the point is still added so all three
                // series keep the same length.
                try {
                    time = DateTime(chart.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.list.add(entry)
                model.listReal.put(index, chart.profit)
                model.dateList.add(time)
            }
            if (model.dateList.isNotEmpty()) {
                // A last date later than now returns early, so totalProfit gets no point of its
                // own.
                if (model.dateList.last() > DateTime.now().millis) {
                    //最后日期晚于当前时间时不追加
                    return model
                }
                // Compares calendar days in the default time zone. A different day appends a new
                // point at the next index: the placeholder plus three real days ending yesterday
                // fill indexes 0 to 3, so today becomes index 4. The same day instead overwrites
                // the last point's y and listReal value with totalProfit. When dateList is empty,
                // for example with an empty charts list and no open positions, no today point is
                // added.
                if (DateTime(model.dateList.last()).toString("yyyy-MM-dd") !=
                    DateTime.now().toString("yyyy-MM-dd")
                ) {
                    val index = model.dateList.size
                    val entry = Entry(index.toFloat(), model.totalProfit.toFloat())

                    model.list.add(entry)
                    model.listReal.put(index, model.totalProfit)
                    model.dateList.add(DateTime.now().millis)
                } else {
                    val index = model.dateList.size - 1
                    model.listReal.put(index, model.totalProfit)
                    model.list[index].y = model.totalProfit.toFloat()
                }
            }

            return model
        }
    }

    // 入参单位为分钟
    private fun getTime(holdingTime: Double): String {
        // Reads its input as minutes and formats it with scale 2 and RoundingMode.DOWN. Zero or
        // below gives "0.0", under one minute shows seconds, under 60 shows minutes, 1440 and
        // above shows days, and anything between shows hours. So 90 gives 1.5 h, and exactly 1440
        // already counts as days. The SpanUtils adds no styling and is converted back to a plain
        // String.
        val seconds = holdingTime * 60
        return when {
            seconds <= 0.0 -> {
                "0.0"
            }
            seconds < 60 -> {
                val s = "${DoubleUtil.formatDecimal(
                    seconds,
                    2,
                    RoundingMode.DOWN
                )} s"
                s
            }
            else -> {
                val time = SpanUtils()
                when {
                    holdingTime < 60 -> {
                        time.append(
                            DoubleUtil.formatDecimal(
                                holdingTime,
                                2,
                                RoundingMode.DOWN
                            ) + " m"
                        )
                    }
                    holdingTime >= 60 * 24 -> {
                        time.append(
                            DoubleUtil.formatDecimal(
                                holdingTime * 1.0 / (60 * 24),
                                2,
                                RoundingMode.DOWN
                            ) + " d"
                        )
                    }
                    else -> {
                        time.append(
                            DoubleUtil.formatDecimal(
                                holdingTime * 1.0 / 60,
                                2,
                                RoundingMode.DOWN
                            ) + " h"
                        )
                    }
                }
                time.create().toString()
            }
        }
    }

    /**
     * The only summary whose amount is coloured by sign, through colorBySign in
     * appendTextEndSmall.
     */
    fun profit(mon: Double?) {
        profit = appendTextEndSmall(
            SpanUtils(),
            ResUtils.getString(R.string.copytrade_detail_performance_total_profit),
            mon ?: 0.0,
            true
        )
            .create()
    }

    /**
     * The title sits on its own 11dp line; the count follows at 15dp, bold, in the main text
     * colour.
     */
    fun orders(ods: Int) {
        orders = SpanUtils()
            .appendLine(ResUtils.getString(R.string.copytrade_detail_performance_trades))
            .setFontSize(11, true)
            .append(ods.toString())
            .setFontSize(15, true)
            .setTypeface(getBoldTypeface())
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }

    fun avgProfitMoney(mon: Double?) {
        avgProfitMoney = appendTextEndSmall(
            SpanUtils(),
            ResUtils.getString(R.string.copytrade_detail_performance_avg_profit),
            mon ?: 0.0
        )
            .create()
    }

    fun avgLossMoney(mon: Double?) {
        avgLossMoney = appendTextEndSmall(
            SpanUtils(),
            ResUtils.getString(R.string.copytrade_detail_performance_avg_loss),
            mon ?: 0.0
        )
            .create()
    }

    /**
     * The value comes from getTime, which reads the input as minutes, and is bold in the main text
     * colour.
     */
    fun avgPossessionTime(mon: Double?) {
        avgPossessionTime = SpanUtils()
            .appendLine(ResUtils.getString(R.string.copytrade_detail_performance_avg_time))
            .setFontSize(11, true)
            .append(getTime(mon ?: 0.0))
            .setTypeface(getBoldTypeface())
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }

    /**
     * The title gets "(%)" appended; the value goes through appendText unchanged.
     */
    fun rateProfit(mon: Double?) {
        rateProfit = appendText(
            SpanUtils(),
            ResUtils.getString(R.string.copytrade_detail_performance_win_rate) + "(%)",
            mon ?: 0.0
        )
            .create()
    }

    /**
     * Title line, then the amount in bold with its decimals smaller. With colorBySign the amount
     * takes the profit or loss colour of its sign, otherwise the main text colour.
     */
    private fun appendTextEndSmall(span: SpanUtils, title: String, value: Double, colorBySign: Boolean = false): SpanUtils {
        val color = if (colorBySign) NumberColorUtils.getNumberColor(value) else ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
        // The formatted amount is split at "." and shown as a 15dp whole part. When exactly one
        // dot is present, the decimals follow in a smaller 11dp span with the same colour. With no
        // dot, the whole text is parts[0].
        val parts = DoubleUtil.format2DecimalAndSetComma(value).split(".")
        span.appendLine(title).setFontSize(11, true)
            .append(parts[0]).setFontSize(15, true).setTypeface(getBoldTypeface()).setForegroundColor(color)
        if (parts.size == 2) {
            span.append("." + parts[1]).setFontSize(11, true).setTypeface(getBoldTypeface()).setForegroundColor(color)
        }
        return span
    }

    /**
     * Title line, then the value with two decimals in bold.
     */
    private fun appendText(span: SpanUtils, title: String, value: Double): SpanUtils =
        span.appendLine(title).setFontSize(11, true)
            .append(DoubleUtil.format2DecimalAndSetComma(value)).setFontSize(15, true)
            .setTypeface(getBoldTypeface()).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
}
