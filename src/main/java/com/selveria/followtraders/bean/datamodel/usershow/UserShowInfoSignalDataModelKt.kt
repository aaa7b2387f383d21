/*
 * Turns a signal-provider profile response into the display model for its profile screen. It
 * copies raw fields, using empty strings for nulls, and compares the response's user id and
 * following account with the logged-in user to set the visibility flags. It also builds localized,
 * styled spans for each statistic row. Strings, colors, dimensions and drawables all come from
 * ResUtils, so the conversion needs resources to be available and reads the current user id once
 * per call.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.response.UserShowInfoSignalResponse

/** 封装DataModelkt */

fun UserShowInfoSignalResponse.convert(): UserShowInfoSignalDataModel {
    // Color resource id used for the highlighted part of every stat span below.
    val theme = com.selveria.basic.R.color.main_text_color
    val areaCodeUtil = AreaCodeUtil
    val doubleUtil = DoubleUtil
    // The logged-in user's id. When it equals the response's userId, the viewer is looking at
    // their own profile.
    val userId = UserManager.getUserId()

    return UserShowInfoSignalDataModel().apply {
        originModel = this@convert
        userid = this@convert.userId
        tradeCurrency = this@convert.tradeCurrency
        originAccount = this@convert.account ?: ""
        // Settings show when the viewer already follows this account (followingAccount is
        // non-blank) or owns the profile.
        showSetting = !this@convert.followingAccount.isNullOrBlank() || this@convert.userId == userId
        // Detail uses the same condition as showSetting, widened by the server's isDisplayDetail
        // flag.
        showDetail = this@convert.isDisplayDetail || (!this@convert.followingAccount.isNullOrBlank() || this@convert.userId == userId)
        // This is the exact negation of showSetting, so the settings entry and the follow button
        // never show together.
        showFollowButton = this@convert.followingAccount.isNullOrBlank() && this@convert.userId != userId
        // When following, this is the localized account label with its placeholder filled in,
        // followed by a space and the "following" word. Otherwise it is empty.
        followingAccount = if (!this@convert.followingAccount.isNullOrBlank()) {
            StringBuilder().append(
                ResUtils.getString(R.string.copytrade_common_follower_ac_value).replaceResFirstString(
                    R.string.copytrade_common_follower_ac_value_placeholder_value,
                    this@convert.followingAccount
                )
            ).append(' ').append(ResUtils.getString(R.string.copytrade_detail_followingAccount_following_key)).toString()
        } else ""
        // The raw account value is kept beside the formatted label. The non-blank check on the
        // same line rules out null for the !!.
        signalFollowingAccount = if (!this@convert.followingAccount.isNullOrBlank()) this@convert.followingAccount!! else ""
        name = this@convert.name ?: ""
        account = ResUtils.getString(R.string.copytrade_common_follower_ac_value).replaceResFirstString(
            R.string.copytrade_common_follower_ac_value_placeholder_value, this@convert.account ?: ""
        )
        avatarUrl = this@convert.avatarUrl ?: ""
        // A missing nation code is passed as an empty string rather than null.
        countryUrl = areaCodeUtil.getNationIcon(this@convert.nationalCode ?: "")
        coverUrl = this@convert.coverUrl ?: ""
        // createTimestamp is compared against seconds (millis / 1000.0), and the elapsed time is
        // divided by a week and rounded up. For example, 10 days elapsed gives 864000 / 604800 ≈
        // 1.43, which ceils to 2. A timestamp of zero or less skips the math and counts as 1.
        isFavorite = this@convert.isFavorite
        // 604800 seconds in a week
        var progress = Math.ceil(
            if (this@convert.createTimestamp > 0) (System.currentTimeMillis() / 1000.0 - this@convert.createTimestamp) / 604800 else 1.0
        )
        // A timestamp in the future, or zero elapsed time, ceils to 0 or below, so it is clamped
        // to one week.
        if (progress < 1) {
            progress = 1.0
        }
        // Exactly one week uses the singular resource string. Anything more uses the count plus
        // the plural word, e.g. "2 " + weeks.
        val strWeek = if (progress > 1) {
            StringBuilder().append(progress.toInt()).append(' ')
                .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_profile_weeks)).toString()
        } else {
            ResUtils.getString(R.string.common_time_one_week)
        }
        // If no country is found, the name part is empty, but the dot and the week text are still
        // appended.
        val countryBean = areaCodeUtil.getCountryByTwoCode(this@convert.nationalCode)
        countryAndTime = SpanUtils()
            .append((countryBean?.enName ?: ""))
            .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
            // 图片
            .appendImage(ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_shape_gray_dot), SpanUtils.ALIGN_CENTER)
            .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
            .append(strWeek)
            .create()
        // In SpanUtils, setBold, setForegroundColor and setTypeface style the most recently
        // appended segment. Only the amount is highlighted, and the label and space stay plain.
        // The same pattern repeats in the rows below.
        totalProfitSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_balance_total_profit))
            .append(" ")
            .append(doubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.totalProfit, this@convert.tradeCurrency))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface())
            .create()
        // maxDD is shown as a percentage, while the money rows use
        // addDollarUnitOf2DecimalAndSetComma with tradeCurrency.
        maxDDSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_list_signal_sort_maxDD))
            .append(" ")
            .append(doubleUtil.formatPercentage(this@convert.maxDD))
            .setBold()
            .setTypeface(getBoldTypeface())
            .setForegroundColor(ResUtils.getColor(theme)).create()
        equitySignal = SpanUtils()
            .append(ResUtils.getString(R.string.common_label_equity))
            .append(" ")
            .append(doubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.equity, this@convert.tradeCurrency))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface()).create()
        mininumInvestmentSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_min_investment))
            .append(" ")
            .append(doubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.minimumInvestment, this@convert.tradeCurrency))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface()).create()
        // The profit sharing ratio goes through the integer percentage formatter, unlike maxDD.
        profitSharingSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_profit_ratio))
            .append(" ")
            .append(doubleUtil.formatPercentageInt(this@convert.profitSharingRatio))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface()).create()
        amountFollowingSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_amount_copy))
            .append(" ")
            .append(doubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.followingAmount, this@convert.tradeCurrency))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface()).create()
        profitFollowingSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_copy_profit))
            .append(" ")
            .append(doubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.profitByFollowing, this@convert.tradeCurrency))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface()).create()
        // The settlement cycle fills the numeric placeholder of the "days" string.
        settlementDays = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_settlement))
            .append(" ")
            .append(ResUtils.getString(R.string.common_label_days).replaceResFirstNumber(R.string.common_label_days_placeholder_value,
                this@convert.settlementCycle))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .setTypeface(getBoldTypeface()).create()
        // Views are always shown for this model.
        showViews = true
        // The views count is formatted and highlighted first, and the "views" label appended after
        // it stays plain.
        viewsSignal = SpanUtils()
            .append(YAxisUtil.formatValue(this@convert.views.toDouble()))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .append(" ")
            .append(ResUtils.getString(R.string.news_main_label_views)).create()
        // Each follower's avatar falls back from the small URL to the full URL, then to an empty
        // string.
        this.followingList.addAll(this@convert.followingList.map { it.smallAvatarUrl ?: it.avatarUrl ?: "" })
        showFollowCount = this@convert.followingCount > 0
        // A count above 3 prefixes "··· " before the number. For example, 5 followers renders "···
        // 5 " plus the following-status word. A count of 1 to 3 has no prefix.
        val followingCount = if (this@convert.followingCount > 3) "··· " else ""
        followCount = SpanUtils()
            .append(followingCount)
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .append(DoubleUtil.setCommaDouble(this@convert.followingCount))
            .setBold()
            .setForegroundColor(ResUtils.getColor(theme))
            .append(" ")
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_following_status)).create()
        descOriginSignal = this@convert.description ?: ""
        // Here the label is bold and the description text is plain, the reverse of the stat rows.
        descSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_description))
            .setBold()
            .append(" ")
            .append(this@convert.description ?: "")
            .create()
        // A whitespace-only description hides the section, although descOriginSignal still keeps
        // that text.
        showDesc = !this@convert.description.isNullOrBlank()
    }
}
