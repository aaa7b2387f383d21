/*
 * Converts one profit-sharing response item into a parent row model that carries exactly one
 * ProfitSharingChildDataModel. The parent gets the paid time, an account label and the shared
 * amount. The child gets the formatted settlement range, amounts, ratios, following duration and
 * role-specific order fields, plus raw ids for navigation. isSignal decides the perspective:
 * signal view shows the follower, while follower view shows a clickable signal name. Response
 * timestamps are in seconds and are multiplied by 1000 wherever they become dates.
 */
@file:JvmName("ProfitSharingChildDataModelKt")

package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.followtraders.bean.response.UserShowProfitSharingResponse
import com.selveria.followtraders.ui.activity.UserShowActivity
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.ceil

fun UserShowProfitSharingResponse.ItemsBean.convert(isSignal: Boolean, account: String): ProfitSharingDataModel {
    val dataModel = ProfitSharingDataModel()
    // paidTimestamp is in seconds and formatted with a fixed US locale, independent of the device
    // locale.
    dataModel.time =
        DateTime(paidTimestamp * 1000L).toString("dd/MM/yyyy HH:mm:ss", Locale.US)
    // The click handler below reads these fields when it is clicked, not when it is built.
    dataModel.signalUserId = signal?.userId ?: 0
    dataModel.signalAccount = signal?.account ?: ""
    dataModel.signalSid = signal?.serverId ?: 0
    // Falls back to USD when the signal is missing, and feeds the navigation call.
    dataModel.tradeCurrency = signal?.tradeCurrency ?: "USD"
    if (isSignal) {
        //as a signal
        dataModel.account = ResUtils.getString(R.string.copytrade_common_follower_ac_value)
            .replaceResFirstString(
                R.string.copytrade_common_follower_ac_value_placeholder_value,
                follower?.account ?: ""
            )
    } else {
        //as a follower
        dataModel.account = SpanUtils()
            .append(StringBuilder().append('@').append(signalName ?: "").toString())
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_blue_color))
            .setClickSpan(
                ResUtils.getColor(com.selveria.basic.R.color.follow_trader_blue_color),
                false
            ) {
                // Opens the signal's profile using the ids stored above.
                UserShowActivity.start(
                    dataModel.signalUserId,
                    dataModel.signalAccount,
                    dataModel.signalSid,
                    dataModel.tradeCurrency,
                    true
                )
            }
            .create()
        // Only follower-view rows are marked as able to jump.
        dataModel.canJumpToPage = true
    }
    // The currency label is always the USD string, whatever tradeCurrency holds.
    dataModel.profitSharing = "${DoubleUtil.setComma4DoubleDown(profitSharingAmount)} ${
        ResUtils.getString(
            R.string.common_label_usd
        )
    }"
    val child = ProfitSharingChildDataModel()
    child.isSignal = isSignal
    // The child's currency comes from the follower, while the parent's comes from the signal.
    child.tradeCurrency = follower?.tradeCurrency ?: "USD"
    // Missing start or end times become 0, which renders as the epoch date, shown in the quote
    // timezone.
    child.settlement =
        "${
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date((settlementCycleStartTime?.timestamp ?: 0L) * 1000L),
                AccountManager.getQuoteTimezone(), "dd/MM/yyyy"
            )
        } - ${
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date((settlementCycleEndTime?.timestamp ?: 0L) * 1000L),
                AccountManager.getQuoteTimezone(), "dd/MM/yyyy"
            )
        }"
    // For example, an id of 42 gives "#42".
    child.reference = "#${id}"
    child.investmentAmount = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
        investment,
        child.tradeCurrency
    )
    child.investmentRatio = DoubleUtil.formatPercentageInt(followRatio)
    // number of started weeks since following began, at least one
    var duration =
        ceil(if (followTimestamp > 0) (System.currentTimeMillis() / 1000.0 - followTimestamp) / (7 * 24 * 3600) else 1.0)
    // A future followTimestamp gives zero or a negative count, which is clamped to one week.
    if (duration < 1) {
        duration = 1.0
    }
    // A count of exactly one uses the singular one-week string instead of "1 weeks".
    val durationStr =
        if (duration > 1) "${duration.toInt()} ${ResUtils.getString(
            R.string.copytrade_detail_followingAccount_profile_weeks
        )}" else ResUtils.getString(
            R.string.common_time_one_week
        )
    child.duration = durationStr
    child.totalProfitByFollowing = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
        followerProfit,
        child.tradeCurrency
    )
    child.HWM = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
        highWater,
        child.tradeCurrency
    )
    child.profitSharing = DoubleUtil.formatPercentageInt(profitSharingRatio)
    // The settlementCycle number replaces the placeholder in the days label.
    child.settlementDays =
        ResUtils.getString(R.string.common_label_days).replaceResFirstNumber(
            R.string.common_label_days_placeholder_value,
            settlementCycle
        )
    if (isSignal) {
        //as a signal
        child.transferInOrderId =
            if (paidTransferInOrderId.isNullOrBlank()) "--" else StringBuilder()
                .append('#')
                .append(paidTransferInOrderId ?: "--")
                .toString()
        // Ends with a trailing space after the follower label.
        child.profitSharingBy = StringBuilder()
            .append('@')
            .append(
                ResUtils.getString(R.string.copytrade_common_follower_ac_value)
                    .replaceResFirstString(
                        R.string.copytrade_common_follower_ac_value_placeholder_value,
                        follower?.account ?: ""
                    )
            )
            .append(' ')
            .toString()
    } else {
        //as a follower
        child.transferOutOrderId =
            if (paidTransferOutOrderId.isNullOrBlank()) "--" else StringBuilder()
                .append('#')
                .append(paidTransferOutOrderId ?: "--")
                .toString()
        // Shows the signal's numeric userId, or just "@" when the signal is missing.
        child.profitSharingTo =
            StringBuilder()
                .append('@')
                .append(signal?.userId ?: "")
                .toString()
    }
    // Raw identifiers are kept alongside the display text for later lookups.
    child.userShowAccount = account
    child.signalUserId = signal?.userId ?: 0
    child.signalAccount = signal?.account ?: ""
    child.signalSid = signal?.serverId ?: 0
    child.activeId = id.toString()
    child.followRecordId = followRecordId.toString()
    child.id = id

    child.followerUserId = follower?.userId ?: 0
    child.followerAccount = follower?.account ?: ""
    child.followersid = follower?.serverId ?: 0
    // Stored in seconds, unlike the settlement text above.
    child.followerstartTime = settlementCycleStartTime?.timestamp ?: 0L
    child.followerendTime = settlementCycleEndTime?.timestamp ?: 0L
    child.zone = settlementCycleStartTime?.zone ?: 0

    // Each parent gets exactly one child.
    dataModel.childList.add(child)
    return dataModel
}
