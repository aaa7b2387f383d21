/*
 * Turns a server overview response into a screen model. convertToViewModel formats each figure as
 * a plain string or a coloured span, keeps it in a matching field, and appends one row per figure
 * to datas in display order. Negative amounts are built by writing the minus sign separately and
 * formatting the absolute value. The row texts come from ResUtils string resources, and the time
 * fields depend on AccountManager's quote timezone. empty() runs the same conversion on a default
 * response, so a blank screen has the same ten rows.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.ui.fragment.SpanTextHelper
import com.selveria.componenttrade.bean.response.UserShowOverviewResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel

import com.selveria.componenthome.ui.fragment.SpanColorHelper

import java.io.Serializable

import kotlin.math.abs
import kotlin.math.ceil

/**
 * Each formatted value is kept in its own field as well as in datas, so a caller can read one
 * figure without searching the row list.
 */
class UserOverviewModel : BaseChartDataModel(), Serializable {

    /**
     * Rows in display order; only convertToViewModel fills it, with ten rows per call.
     */
    var datas: ArrayList<TradeInfoItemBean> = arrayListOf()

    // Overview
    var money: CharSequence = "0.00 / 0.00"// 已平仓盈亏
    var maxRetracement: CharSequence = "0.00 / 0.00"// 最大净值盈亏
    var possitionProfit: CharSequence = "0.00 / 0.00"// 浮动盈亏
    var orders: CharSequence = "0"// 交易单数
    var rateProfit: CharSequence = "0"// 盈利比例

    // Overview dicaration
    var avgProfitMoney: CharSequence = "0"// 平均盈利金额
    var avgLossMoney: CharSequence = "0"// 平均亏损金额
    var week: CharSequence = "0"// 跟单周数
    var maxDeclineDays: CharSequence = "0"// 最大回撤持续时间

    var balanceEquity: CharSequence = "0"// 余额/净值
    var deposit: CharSequence = "0"// 入金
    var withdraw: CharSequence = "0"// 出金
    var lastOpenTime: CharSequence = "--"// 最后交易时间
    var timeZone: CharSequence = ""// 时区

    companion object {

        /**
         * 将服务器返回数据转换为页面数据模型
         */
        fun convertToViewModel(data: UserShowOverviewResponse): UserOverviewModel {
            return UserOverviewModel().apply {
                datas.clear()
                // Overview

                money = if (data.money > 0) {
                    // The sign picks the colour: positive uses the profit colour, negative the
                    // loss colour, and zero the neutral colour.
                    SpanColorHelper.colorAndCreate(R.color.number_profit_color, SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.money)))
                } else if (data.money < 0) {
                    // The minus sign is added as its own text and the digits come from abs(money),
                    // so the formatter only ever sees a non-negative number.
                    SpanColorHelper.colorAndCreate(
                        R.color.number_loss_color,
                        SpanUtils().append(SpannableStringBuilder("-").append(DoubleUtil.format2DecimalAndSetComma(abs(data.money))))
                    )
                } else {
                    SpanColorHelper.colorAndCreate(R.color.number_init_color, SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.money)).setForegroundColor(ResUtils.getColor(R.color.number_init_color)))
                }
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_close_profit_loss), content = money, type = TradeInfoItemBean.CONTENT, extra = ""
                    )
                )
                possitionProfit = if (data.possitionProfit > 0) {
                    SpanColorHelper.colorAndCreate(R.color.number_profit_color, SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.possitionProfit)))
                } else if (data.possitionProfit < 0) {
                    // The loss colour is set only on the "-" segment before the digits are
                    // appended; colorAndCreate receives the builder with that segment already
                    // coloured.
                    SpanColorHelper.colorAndCreate(
                        R.color.number_loss_color, SpanUtils().append("-").setForegroundColor(ResUtils.getColor(R.color.number_loss_color)).append(DoubleUtil.format2DecimalAndSetComma(abs(data.possitionProfit)))
                    )
                } else {
                    SpanColorHelper.colorAndCreate(R.color.number_init_color, SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.possitionProfit)))
                }
                // Uses FLOAT_PROFIT instead of CONTENT, so the adapter can give floating profit
                // its own layout.
                datas.add(TradeInfoItemBean(title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_floating_pl), content = possitionProfit, type = TradeInfoItemBean.FLOAT_PROFIT))

                // toInt truncates toward zero before comma formatting, so 12.9 orders becomes 12.
                orders = DoubleUtil.setCommaDouble(data.orders.toInt())
                datas.add(TradeInfoItemBean(title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_trades), content = orders, type = TradeInfoItemBean.CONTENT, extra = ""))

                rateProfit = DoubleUtil.formatDecimal(data.rateProfit)
                // The "(%)" unit goes in the title, so the content is the bare formatted number.
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_win_rate) + "(%)", content = rateProfit, type = TradeInfoItemBean.CONTENT, extra = ""
                    )
                )

                // Average profit and average loss use the same rule: zero or positive values get
                // the neutral colour, and negative values get the main text colour with the sign
                // written out.
                avgProfitMoney = if (data.avgProfitMoney >= 0) {
                    SpanColorHelper.colorAndCreate(R.color.number_init_color, SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.avgProfitMoney)))
                } else {
                    SpanColorHelper.colorAndCreate(
                        R.color.main_text_color, SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.avgProfitMoney))))
                    )
                }
                avgLossMoney = if (data.avgLossMoney >= 0) {
                    SpanColorHelper.colorAndCreate(R.color.number_init_color, SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.avgLossMoney)))
                } else {
                    SpanColorHelper.colorAndCreate(
                        R.color.main_text_color, SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.avgLossMoney))))
                    )
                }
                // The string template calls toString on both spans, so this row's content is a
                // plain String and the colours set above are not shown.
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_avg_profit), content = "$avgProfitMoney / $avgLossMoney", type = TradeInfoItemBean.CONTENT, extra = ""
                    )
                )

                // Partial weeks round up, with a floor of 1. For example, 2.1 becomes 3, and both
                // 0.2 and 0 become 1.
                var weekDouble = ceil(data.weeks).toInt()
                if (weekDouble < 1) {
                    weekDouble = 1
                }
                week = weekDouble.toString()
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_profile_weeks), content = week, type = TradeInfoItemBean.CONTENT, extra = ""
                    )
                )

                // The balance part is built first but appended last, so the row reads equity, " /
                // ", balance, which matches the title's order.
                val balanceSpan =
                    if (data.balance >= 0) {
                        SpanUtils()
                            .append(DoubleUtil.format2DecimalAndSetComma(data.balance))
                            .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                            .create()
                    } else {
                        SpanUtils()
                            .append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.balance))))
                            .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                            .create()
                    }
                // The separator is passed with the equity text, so it ends up between the two
                // numbers in the combined span.
                val balance =
                    if (data.equity >= 0) {
                        SpanTextHelper.colorAndAppend(
                            R.color.number_init_color,
                            SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.equity)),
                            " / ",
                        )
                            .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                            .create()
                    } else {
                        SpanTextHelper.colorAndAppend(
                            R.color.main_text_color,
                            SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.equity)))),
                            " / ",
                        )
                            .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                            .create()
                    }
                // Puts the equity span (with the separator) before the balance span to form the
                // single row text.
                balanceEquity =
                    SpanUtils().append(balance).append(balanceSpan)
                        .create()
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_equity_balance), content = balanceEquity, type = TradeInfoItemBean.CONTENT
                    )
                )

                // Both amounts are shown as absolute values, so any sign the server sends for
                // deposit or withdrawal is dropped.
                deposit = DoubleUtil.format2DecimalAndSetComma(Math.abs(data.deposit))
                withdraw = DoubleUtil.format2DecimalAndSetComma(Math.abs(data.withdraw))
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_overview_dw), content = "$deposit / $withdraw", type = TradeInfoItemBean.CONTENT
                    )
                )

                // lastOpenTime is in seconds and is multiplied by 1000 to get milliseconds. For
                // example, 1700000000 becomes 1700000000000 ms.
                lastOpenTime =
                    try {
                        // Zero means no trade, so "--" is shown. Any exception thrown while
                        // converting to the quote timezone or formatting also falls back to "--".
                        if (data.lastOpenTime != 0L) {
                            // Converts the time using the account's quote timezone offset and
                            // shows it as day/month/year with seconds.
                            com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(TimeUtils.millis2Date(data.lastOpenTime * 1000L), AccountManager.getQuoteTimezone(), "dd/MM/yyyy HH:mm:ss")
                        } else {
                            "--"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "--"
                    }

                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.accounts_common_label_last_trade), content = lastOpenTime, type = TradeInfoItemBean.CONTENT, extra = ""
                    )
                )

                // 展示时区
                timeZone = "UTC${if (AccountManager.getQuoteTimezone() >= 0) "+" else "-"}${abs(AccountManager.getQuoteTimezone())}"
                // The label built above puts the sign before the absolute offset. For example, -5
                // gives UTC-5 and 0 gives UTC+0.
                datas.add(
                    TradeInfoItemBean(
                        title = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_timezone), content = timeZone, type = TradeInfoItemBean.CONTENT
                    )
                )

            }
        }

        /**
         * Has no separate default path: it depends entirely on the default values of
         * UserShowOverviewResponse and on the same resource and account lookups as a real
         * conversion.
         */
        fun empty(): UserOverviewModel {
            return convertToViewModel(UserShowOverviewResponse())
        }
    }

    /**
     * 最大回撤持续时间
     */
    private fun getMaxDeclineDays(duration: Int) = duration * 1.0 / 86400
}
