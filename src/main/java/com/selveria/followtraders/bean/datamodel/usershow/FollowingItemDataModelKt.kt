/*
 * Turns one follow record into the row model for a follower list, working from the follower's
 * fields. It first copies the plain identity fields, then builds the localized labels and styled
 * spans. The week count is measured up to the stop time for ended follows and up to now for active
 * ones, and it is never less than 1. Timestamps are in seconds and are scaled to milliseconds only
 * for date formatting. SpanUtils style setters apply to the segment appended just before them, so
 * the order of the append calls decides which text gets colored or bolded.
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

fun FollowListBean.convert(isStop: Boolean = false): FollowingItemDataModel {
    val followingItemDataModel = FollowingItemDataModel()
    // Identity, currency and server id come from the follower side of the record, not the signal
    // side.
    followingItemDataModel.userId = this.followerUserId
    followingItemDataModel.account = this.followerAccount ?: ""
    followingItemDataModel.tradeCurrency = this.followerTradeCurrency
    followingItemDataModel.sid = this.followerServerId
    // The follower's account, or an empty string when it is null, replaces the placeholder in the
    // localized account label.
    followingItemDataModel.accountUI = ResUtils.getString(R.string.copytrade_common_follower_ac_value)
        .replaceResFirstString(R.string.copytrade_common_follower_ac_value_placeholder_value, this.followerAccount ?: "")
    followingItemDataModel.avatarUrl = this.smallAvatarUrl ?: ""
    followingItemDataModel.countryUrl = AreaCodeUtil.getNationIcon(this.nationalCode ?: "")
    // 结束跟随页面关注周数按实际（起始-终止）计算，正在跟随页面仍用当前时间相减
    var weeks = ceil(
        (if (isStop) {
            (this.stopTimestamp - this.followTimestamp) / (7 * 24 * 60 * 60.0)
        } else {
            if (this.followTimestamp > 0) {
                (System.currentTimeMillis() / 1000.0 - this.followTimestamp) / (7 * 24 * 60 * 60.0)
            } else {
                // An active follow whose start time is 0 or less falls back to one week, so a
                // missing start time does not count weeks since the epoch.
                1.0
            }
        })
    )
    // This clamp covers zero or negative spans, for example a stop time equal to the start time,
    // which give ceil(0) = 0. Without it, such a row could show a count of 0. As a worked case, an
    // active follow started 10 days ago gives 864000 / 604800 ≈ 1.43, and ceil turns that into 2.
    if (weeks < 1) weeks = 1.0
    // Only counts above 1 show the number with the plural label. Exactly 1 uses the separate
    // one-week string.
    val weekStr = if (weeks > 1)
        "${weeks.toInt()} ${ResUtils.getString(R.string.copytrade_detail_followingAccount_profile_weeks)}"
    else ResUtils.getString(R.string.common_time_one_week)
    // Only ended follows get a "(start - stop)" date range. It is formatted dd/MM/yyyy in the
    // account's quote timezone.
    val dateStr = if (isStop) {
        "(${TimeUtils.transGMTtoUtcTime(
            com.blankj.utilcode.util.TimeUtils.millis2Date(this.followTimestamp * 1000),
            AccountManager.getQuoteTimezone(),
            "dd/MM/yyyy"
        )} - ${TimeUtils.transGMTtoUtcTime(
            com.blankj.utilcode.util.TimeUtils.millis2Date(this.stopTimestamp * 1000),
            AccountManager.getQuoteTimezone(),
            "dd/MM/yyyy"
        )})"
    } else {
        ""
    }
    // The auxiliary color applies to the " · " separator and bold applies to the week text. The
    // country name and the date range keep their default style.
    followingItemDataModel.countryAndTime = SpanUtils()
        .append(AreaCodeUtil.getCountryByTwoCode(this.nationalCode)?.enName ?: "")
        .append(" · ")
        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
        .append(weekStr)
        .setTypeface(getBoldTypeface())
        .append(dateStr)
        .create()
    // This produces "amount ,label ratio", with the amount formatted in the follower's trade
    // currency.
    followingItemDataModel.investment = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
        this.investment,
        followingItemDataModel.tradeCurrency
    ) + " ," + ResUtils.getString(R.string.copytrade_detail_followingAccount_by_title) + " " + DoubleUtil.formatPercentageInt(
        this.followRatio
    )

    // The profit text's color is chosen from the profit value itself.
    followingItemDataModel.profitFollowing = SpanUtils()
        .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this.profitByFollowing,followingItemDataModel.tradeCurrency))
        .setForegroundColor(NumberColorUtils.getColorByValue(this.profitByFollowing))
        .create()
    // The day count replaces the placeholder in the days string, and only that segment gets the
    // main text color.
    followingItemDataModel.settlementDays = SpanUtils()
        .append(ResUtils.getString(R.string.copytrade_detail_profitSharing_settlement_period))
        .append(" ")
        .append(
            ResUtils.getString(R.string.common_label_days).replaceResFirstNumber(R.string.common_label_days_placeholder_value, this.settlementCycle)
        )
        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        .create()
    return followingItemDataModel
}
