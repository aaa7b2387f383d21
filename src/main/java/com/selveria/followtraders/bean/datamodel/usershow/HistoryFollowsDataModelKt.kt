/*
 * Turns one ended follow record into a history-list row, describing the signal being followed.
 * Identity, name and avatar come from the signal fields, but all money values use the follower's
 * trade currency. The span of weeks always runs from the follow time to the stop time and is never
 * less than 1. Each metric is built as a SpanUtils chain in which style setters apply to the
 * segment appended just before them. In these label-value chains that is the value, so labels stay
 * plain while values are colored and bold. Timestamps are in seconds and are multiplied by 1000
 * only for date formatting.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.bean.response.FollowListBean
import kotlin.math.ceil

/**
 * 查找用户的跟随关系转换为历史列表的跟随消息实体类
 */
fun FollowListBean.convertToHistoryPageModel(): HistoryFollowsDataModel {
    // The user id, account, server id and name are taken from the signal side. tradeCurrency,
    // however, comes from the follower and is reused by every money field below.
    val strategyDataModel = HistoryFollowsDataModel()
    strategyDataModel.userId = this.signalUserId
    strategyDataModel.tradeCurrency = this.followerTradeCurrency
    strategyDataModel.account = this.signalAccount ?: ""
    strategyDataModel.sid = this.signalServerId
    strategyDataModel.name = this.signalName ?: ""
    strategyDataModel.avatarUrl = this.signalSmallAvatarUrl ?: ""
    strategyDataModel.countryUrl = AreaCodeUtil.getNationIcon(this.nationalCode?:"")
//    需要注意这个周数是直接把结束时间减开始时间的数
    var week = ceil((this.stopTimestamp - this.followTimestamp) / (7 * 24 * 60 * 60.0))
    if (week < 1) week = 1.0
    // Counts above 1 go into the placeholder of the plural weeks string. Exactly 1 uses the
    // single-week string.
    val weekText = if (week > 1)
        ResUtils.getString(R.string.copytrade_list_signal_weeks)
            .replaceResFirstString(
                R.string.copytrade_list_signal_weeks_placeholder_week_count,
                "${week.toInt()}"
            )
    else ResUtils.getString(R.string.common_time_one_week)
    // The start and stop dates are formatted dd/MM/yyyy in the account's quote timezone and joined
    // with " - ".
    val timeStr =
        "${
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date(this.followTimestamp * 1000),
                AccountManager.getQuoteTimezone(),
                "dd/MM/yyyy"
            )
        } - ${
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date(this.stopTimestamp * 1000),
                AccountManager.getQuoteTimezone(),
                "dd/MM/yyyy"
            )
        }"//时间
    // The auxiliary color applies to the " · " separator and bold applies to the week text. The
    // date range is appended in parentheses.
    strategyDataModel.countryAndTime = SpanUtils()
        .append(AreaCodeUtil.getCountryByTwoCode(nationalCode)?.enName ?: "")
        .append(" · ")
        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
        .append(weekText)
        .setTypeface(getBoldTypeface())
        .append("($timeStr)")
        .create()
        .toString()
    // The label stays plain. The percentage segment, with its leading space, gets the main color
    // and bold.
    strategyDataModel.followingBy = SpanUtils()
        .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_following_by))
        .append(" ${DoubleUtil.formatPercentageInt(this.followRatio)}")
        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        .setTypeface(getBoldTypeface())
        .create()
    // The profit-sharing ratio goes through the same integer-percentage formatter as the following
    // ratio.
    strategyDataModel.profitSharing =
        SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_profit_ratio))
            .append(" ")
            .append(DoubleUtil.formatPercentageInt(this.profitSharingRatio))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(getBoldTypeface())
            .create()
    // The stop equity is formatted in the follower's trade currency, set into tradeCurrency above.
    strategyDataModel.stopEquity =
        SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_stop_equity))
            .append(" ")
            .append(
                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                    this.stopEquity,
                    strategyDataModel.tradeCurrency
                )
            )
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(getBoldTypeface())
            .create()
    // toInt drops any fractional part of the order count before it is shown.
    strategyDataModel.orders =
        SpanUtils()
            .append(ResUtils.getString(R.string.accounts_order_label_orders))
            .append(" ")
            .append(this.ordersByFollowing.toInt().toString())
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(getBoldTypeface())
            .create()
    // Maximum profit and maximum loss share the same label-plus-currency-value layout.
    strategyDataModel.maximumProfit =
        SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_max_profit))
            .append(" ")
            .append(
                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                    this.maximumProfit,
                    strategyDataModel.tradeCurrency
                )
            )
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(getBoldTypeface())
            .create()
    strategyDataModel.maximumLoss =
        SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_max_loss))
            .append(" ")
            .append(
                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                    this.maximumLoss,
                    strategyDataModel.tradeCurrency
                )
            )
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .setTypeface(getBoldTypeface())
            .create()
    // The profit has no label, and its color is chosen from the profit value.
    strategyDataModel.profit = SpanUtils()
        .append(
            DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                this.profitByFollowing,
                strategyDataModel.tradeCurrency
            )
        )
        .setForegroundColor(NumberColorUtils.getColorByValue(this.profitByFollowing))
        .create()
    // The day count replaces the placeholder in the days string. Only that segment gets the main
    // color, and it is not bolded, unlike the other metrics.
    strategyDataModel.settlementDays =
        SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_profitSharing_settlement_period))
            .append(" ")
            .append(
                ResUtils.getString(R.string.common_label_days).replaceResFirstNumber(
                    R.string.common_label_days_placeholder_value, this.settlementCycle
                )
            )
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    return strategyDataModel
}
