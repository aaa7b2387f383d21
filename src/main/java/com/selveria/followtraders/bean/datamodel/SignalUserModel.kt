/*
 * Turns server responses into ready-to-display list rows: convertToModel maps each SignalResponse
 * to a type 1 row, and convertManagementToModel maps each ManagementResponse of type 2 or 3 to a
 * type 2 row, which getItemType then reports. All visible text is built once, at conversion, as
 * styled CharSequence spans from string resources, with placeholders filled and amounts formatted
 * by DoubleUtil, so a row holds finished text rather than raw numbers. Week counts are measured
 * against the clock at conversion time, so a list keeps that snapshot until it is converted again.
 * Both converters return a new list, which is empty when the input is null.
 */
package com.selveria.followtraders.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R as ResR
import com.selveria.basic.R
import com.selveria.basic.bean.response.SignalResponse
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.bean.response.ManagementResponse

/**
 * One row of a trader list. The same fields serve both the type 1 and type 2 layouts; each
 * converter fills only the fields its layout uses and leaves the rest at their empty defaults.
 */
class SignalUserModel : ListBaseDataModel {
    var serverId: Int = 0

    var account: String = ""

    var isFavorite: Boolean = false
    var userId: Int = 0
    /**
     * Fixed at 0 for follower rows built from management type 3 entries.
     */
    var signalId: Int = 0
    var name: String = ""
    var avatarUrl: String = ""
    /**
     * Result of AreaCodeUtil.getNationIcon; a null nationalCode is passed to it as an empty
     * string.
     */
    var nationalUrl: String = ""

    /**
     * Type 1 rows hold the week age, plus follower count text when there is at least one follower.
     * Type 2 signal rows hold the count and status text with a trailing space, or an empty string
     * when the count is 0.
     */
    var followingCount: CharSequence = ""
    /**
     * Copied from the response for type 1 rows and signal rows; follower rows always set it to
     * true.
     */
    var displayDetail: Boolean = true

    /**
     * Type 1 rows get a label-plus-value span; type 2 rows get only the formatted amount as plain
     * text, with no label.
     */
    var equity: CharSequence = ""
    var profitSharingRatio: CharSequence = ""
    var minimumInvestment: CharSequence = ""
    var followerProfit: CharSequence = ""
    var followingAmount: CharSequence = ""
    var totalProfit: CharSequence = ""
    /**
     * Type 1 rows hold a filled template only when the response's followingAccount is non-empty,
     * and an empty string otherwise. Type 2 rows hold a role label, with " · " and the account
     * added for signal rows.
     */
    var followingAccount: CharSequence = ""
    /**
     * Filled only for management signal rows, with one avatar URL per followed-by entry; it stays
     * an empty list for every other row.
     */
    var followingList: MutableList<String> = ArrayList()

    var type = 1// 1：普通信号，2：管理信号
    /**
     * Text color for the currency unit badge. It is set only on type 2 rows: main text color when
     * tradeCurrency is USD, warn color for anything else. It stays 0 on type 1 rows.
     */
    var unitColor = 0

    /**
     * Drawable resource id paired with unitColor; it stays 0 on type 1 rows.
     */
    var unitBgDrawable = 0

    // 仅type==2时有值
    var floatingFollow: CharSequence = ""

    // 仅type==2时有值
    var followingSignalby: CharSequence = ""
    var totalProfitTitle: CharSequence = ""// 仅在type==1的时候有用
    var tradeCurrency: String = "" // 交易币种
    var isSignal: Boolean = true //true: signal, false: follow trader
    /**
     * Settlement label plus day count; only convertToModel fills it.
     */
    var settlementDays: CharSequence = ""

    /**
     * Reports type as the item type. convertToModel always sets it to 1 and
     * convertManagementToModel always sets it to 2, so rows from the two converters are told apart
     * by this value.
     */
    override fun getItemType(): Int {
        return type
    }

    companion object {
        /**
         * Builds one type 1 row per SignalResponse. orderBy names the field the list is sorted by,
         * and that field's label gets main text color and bold while other labels stay in
         * secondary text color. The checked values are followingCount, equity, profitSharingRatio,
         * minimumInvestment, profitByFollowing, followingAmount, totalProfit and settlementCycle;
         * any other value highlights nothing. keyword only affects the totalProfit title.
         */
        fun convertToModel(
            infos: List<SignalResponse>?,
            keyword: String = "",
            orderBy: String = ""
        ): MutableList<SignalUserModel> {
            val models: MutableList<SignalUserModel> = ArrayList()
            // A null input returns the empty list, so callers get an empty list instead of null.
            if (infos == null) {
                return models
            }
            val size = infos.size
            for (index in 0 until size) {
                val bean = infos[index]
                // A new model is made for each entry and none is skipped, so the output has the
                // same size and order as infos.
                val model = SignalUserModel()
                model.type = 1

                // - userId
                model.userId = bean.userId
                model.serverId = bean.serverId

                // - signalId
                model.signalId = bean.signalId
                model.account = bean.account
                // Prefers the small avatar and falls back to avatarUrl when smallAvatarUrl is null
                // or empty.
                model.avatarUrl =
                    if (TextUtils.isEmpty(bean.smallAvatarUrl)) bean.avatarUrl else bean.smallAvatarUrl
                model.name = if (bean.name == null) "" else bean.name
                model.displayDetail = bean.isDisplayDetail

                // 交易币种
                model.tradeCurrency = if (bean.tradeCurrency == null) "USD" else bean.tradeCurrency
                // A null tradeCurrency above becomes USD on the model only; the amount formatting
                // below is passed bean.tradeCurrency.
                model.nationalUrl =
                    AreaCodeUtil.getNationIcon(if (bean.nationalCode == null) "" else bean.nationalCode)
                // 时间戳为秒，按周向上取整，最少一周
                var diffWeek: Int =
                    if (bean.createTimestamp > 0) kotlin.math.ceil((System.currentTimeMillis() / 1000 - bean.createTimestamp) / 604800.0)
                        .toInt() else 1
                // Covers two cases: a createTimestamp later than now gives a difference whose
                // ceiling is 0 or less, and a timestamp of 0 or below is already treated as 1.
                // Example: a difference of 700000 seconds gives 700000 / 604800 ≈ 1.16, rounded up
                // to 2 weeks; 100000 seconds gives ≈ 0.17, rounded up to 1.
                if (diffWeek < 1) {
                    diffWeek = 1
                }
                // Exactly one week uses the fixed one-week string. More weeks put the number into
                // the weeks template, so diffWeek 2 fills 2 into copytrade_list_signal_weeks.
                val diffStr =
                    if (diffWeek > 1) ResUtils.getString(ResR.string.copytrade_list_signal_weeks)
                        .replaceResFirstNumber(ResR.string.copytrade_list_signal_weeks_placeholder_week_count, diffWeek) else ResUtils.getString(
                        ResR.string.common_time_one_week
                    )
                // Both orderBy branches produce the same text. When sorting by followingCount,
                // setBold after the last append bolds only the follower count part, because
                // SpanUtils styles apply to the segment just appended. When followingCount is 0 or
                // less, the separator and count are left out and only the age text remains.
                model.followingCount =
                    if (orderBy == "followingCount") {
                        if (bean.followingCount > 0) {
                            SpanUtils()
                                .append(diffStr)
                                .append(" · ")
                                .append(ResUtils.getString(ResR.string.copytrade_list_signal_follow_count).replaceResFirstString(
                                    ResR.string.copytrade_list_signal_follow_count_placeholder_count,
                                    bean.followingCount.toString(),
                                ))
                                .setBold()
                                .create()
                        } else {
                            SpanUtils()
                                .append(diffStr)
                                .create()
                        }
                    } else {
                        if (bean.followingCount > 0) {
                            SpanUtils()
                                .append(diffStr)
                                .append(" · ")
                                .append(
                                    ResUtils.getString(ResR.string.copytrade_list_signal_follow_count).replaceResFirstString(
                                        ResR.string.copytrade_list_signal_follow_count_placeholder_count,
                                        bean.followingCount.toString(),
                                    )
                                )
                                .create()
                        } else {
                            SpanUtils()
                                .append(diffStr)
                                .create()
                        }
                    }
                model.isFavorite = bean.isFavorite
                // Empty when the response's followingAccount is null or empty; otherwise the
                // account fills the template's placeholder.
                model.followingAccount =
                    if (TextUtils.isEmpty(bean.followingAccount)) "" else SpanUtils()
                        .append(
                            ResUtils.getString(ResR.string.copytrade_list_signal_following_ac).replaceResFirstString(
                                ResR.string.copytrade_list_signal_following_ac_placeholder_following_string,
                                bean.followingAccount,
                            )
                        )
                        .create()
                // In the sorted branch the label is main color and bold; otherwise it is secondary
                // color with regular weight. In both cases the amount segment, which starts with a
                // space, gets the bold typeface and main color.
                model.equity = if (orderBy == "equity") SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_equity))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .append(" ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.equity, bean.tradeCurrency)}")
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .create() else SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_equity))
                    .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                    .append(" ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.equity, bean.tradeCurrency)}")
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                // Follows the same highlighting pattern as equity, but here the space is its own
                // unstyled segment and the ratio is formatted by DoubleUtil.formatPercentageInt.
                model.profitSharingRatio = if (orderBy == "profitSharingRatio") SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_profit_sharing))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .append(" ")
                    .append(DoubleUtil.formatPercentageInt(bean.profitSharingRatio))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .create() else SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_profit_sharing))
                    .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                    .append(" ")
                    .append(DoubleUtil.formatPercentageInt(bean.profitSharingRatio))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                // Highlighted when orderBy is minimumInvestment; the label and value are styled
                // the same way as equity.
                model.minimumInvestment = if (orderBy == "minimumInvestment") SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_list_signal_min_invesment))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .append(" ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.minimumInvestment, bean.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .create() else SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_list_signal_min_invesment))
                    .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                    .append(" ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.minimumInvestment, bean.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                // The orderBy key checked here is profitByFollowing, which matches the response
                // field rather than the model field name followerProfit.
                model.followerProfit = if (orderBy == "profitByFollowing") SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_Profit_by_following))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .append(" ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.profitByFollowing, bean.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .create() else SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_Profit_by_following))
                    .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                    .append(" ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.profitByFollowing, bean.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                // Highlighted when orderBy is followingAmount; otherwise styled the same way as
                // the other amount rows.
                model.followingAmount = if (orderBy == "followingAmount") SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_amount_following))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .append(" ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.followingAmount, bean.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .create() else SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_common_amount_following))
                    .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                    .append(" ")
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.followingAmount, bean.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                // Holds only the amount, colored by NumberColorUtils.getProfitColor for that
                // value; its label is kept separately in totalProfitTitle.
                model.totalProfit = SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.totalProfit, bean.tradeCurrency))
                    .setForegroundColor(NumberColorUtils.getProfitColor(bean.totalProfit))
                    .create()
                // Highlighted only when sorting by totalProfit with no search keyword. A keyword
                // of only whitespace counts as none, because isBlank is used.
                model.totalProfitTitle = if (orderBy == "totalProfit" && keyword.isBlank()) {
                    SpanUtils()
                        .append(ResUtils.getString(ResR.string.copytrade_common_total_profit))
                        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                        .setBold()
                        .create()
                } else {
                    SpanUtils()
                        .append(ResUtils.getString(ResR.string.copytrade_common_total_profit))
                        .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                        .create()
                }
                // The orderBy key checked is settlementCycle; bean.settlementCycle is filled into
                // the common days template as the number.
                model.settlementDays = if (orderBy == "settlementCycle") SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_list_signal_settlement))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .append(" ")
                    .append(ResUtils.getString(ResR.string.common_label_days)
                        .replaceResFirstNumber(
                            ResR.string.common_label_days_placeholder_value,
                            bean.settlementCycle,
                        ))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .setBold()
                    .create() else SpanUtils()
                    .append(ResUtils.getString(ResR.string.copytrade_list_signal_settlement))
                    .setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                    .append(" ")
                    .append(ResUtils.getString(ResR.string.common_label_days).replaceResFirstNumber(
                            ResR.string.common_label_days_placeholder_value,
                            bean.settlementCycle,
                        ))
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                    .create()
                models.add(model)
            }
            return models
        }

        /**
         * Builds type 2 rows from management entries. An info.type of 2 reads the nested signal
         * into a signal row with isSignal true, and 3 reads the nested follower into a follower
         * row with isSignal false. Entries of any other type, or whose nested bean is null,
         * produce no row, so the result can be shorter than infos but keeps their relative order.
         * No sort highlighting applies here.
         */
        fun convertManagementToModel(infos: List<ManagementResponse>?): MutableList<SignalUserModel> {
            val models: MutableList<SignalUserModel> = ArrayList()
            if (infos == null) {
                return models
            }
            val size = infos.size
            for (index in 0 until size) {
                val info = infos[index]
                val serverId = info.serverId
                val account = info.account
                when (info.type) {
                    2 -> {
                        val bean = info.signal
                        if (bean != null) {
                            val model = SignalUserModel()
                            model.type = 2
                            model.isSignal = true
                            // tradeCurrency comes from the outer entry, not the nested signal, and
                            // defaults to USD when null. This defaulted value is what every amount
                            // below is formatted with.
                            model.tradeCurrency =
                                if (info.tradeCurrency == null) "USD" else info.tradeCurrency
                            // Any currency other than exactly "USD" gets the warn color and the
                            // usc drawable; the comparison is case-sensitive.
                            if (model.tradeCurrency == "USD") {
                                model.unitColor = ResUtils.getColor(R.color.main_text_color)
                                model.unitBgDrawable =
                                    com.selveria.followtraders.R.drawable.follow_trader_usd_bg_unit
                            } else {
                                model.unitColor = ResUtils.getColor(R.color.warn_color)
                                model.unitBgDrawable =
                                    com.selveria.followtraders.R.drawable.follow_trader_usc_bg_unit
                            }
                            model.userId = bean.userId

                            // - signalId
                            model.signalId = bean.signalId
                            model.account = bean.account
                            model.serverId = bean.serverId
                            // Uses avatarUrl directly, with no small-avatar preference as in type
                            // 1 rows; null becomes an empty string.
                            model.avatarUrl = if (bean.avatarUrl == null) "" else bean.avatarUrl
                            model.name = if (bean.name == null) "" else bean.name
                            model.nationalUrl =
                                AreaCodeUtil.getNationIcon(if (bean.nationalCode == null) "" else bean.nationalCode)
                            model.displayDetail = bean.isDisplayDetail
                            // Role label, then the separator, then the signal's own account.
                            model.followingAccount =
                                ResUtils.getString(ResR.string.common_account_role_signal_provider) + " · " + bean.account
                            // Produces "count, space, status text, space" with the trailing space
                            // kept; empty when followingCount is 0 or below.
                            model.followingCount = if (bean.followingCount > 0) {
                                SpanUtils()
                                    .append(bean.followingCount.toString())
                                    .append(" ")
                                    .append(ResUtils.getString(ResR.string.copytrade_detail_followingAccount_following_status))
                                    .append(" ")
                                    .create()
                            } else {
                                ""
                            }
                            model.isFavorite = bean.isFavorite
                            // Plain formatted amount with no label, unlike type 1 rows.
                            model.equity =
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.equity, model.tradeCurrency)
                            // Only the ratio segment gets the bold typeface and main color; the
                            // label and space keep the view's default styling.
                            model.profitSharingRatio =
                                SpanUtils()
                                    .append(ResUtils.getString(ResR.string.copytrade_common_profit_sharing))
                                    .append(" ")
                                    .append(DoubleUtil.formatPercentageInt(bean.profitSharingRatio))
                                    .setTypeface(getBoldTypeface())
                                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                    .create()
                            // Uses the copytrade_list_signal_sort_min_invesment label, a different
                            // resource from the one in type 1 rows, and styles only the
                            // space-prefixed amount.
                            model.minimumInvestment = SpanUtils()
                                .append(ResUtils.getString(ResR.string.copytrade_list_signal_sort_min_invesment))
                                .append(" ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.minimumInvestment, model.tradeCurrency)}")
                                .setTypeface(getBoldTypeface())
                                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                .create()
                            model.followerProfit = SpanUtils()
                                .append(ResUtils.getString(ResR.string.copytrade_common_Profit_by_following))
                                .append(
                                    " ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.profitByFollowing, model.tradeCurrency)}"
                                )
                                .setTypeface(getBoldTypeface())
                                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                .create()
                            model.followingAmount = SpanUtils()
                                .append(ResUtils.getString(ResR.string.copytrade_common_amount_following))
                                .append(
                                    " ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.followingAmount, model.tradeCurrency)}"
                                )
                                .setTypeface(getBoldTypeface())
                                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                .create()
                            model.totalProfit = SpanUtils()
                                .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.totalProfit, model.tradeCurrency))
                                .setForegroundColor(
                                    NumberColorUtils.getProfitColor(
                                        bean.totalProfit)
                                )
                                .create()
                            model.followingList = ArrayList()
                            // Each followed-by entry adds one string: smallAvatarUrl when it is
                            // non-empty, otherwise avatarUrl, otherwise an empty string. The list
                            // size therefore equals the size of bean.followingList; the local
                            // named userId holds that URL.
                            val countListSize = bean.followingList.size
                            for (followingIndex in 0 until countListSize) {
                                val userBean = bean.followingList[followingIndex]
                                val userId = if (!TextUtils.isEmpty(
                                        userBean.smallAvatarUrl
                                    )
                                ) (userBean.smallAvatarUrl ?: "") else userBean.avatarUrl
                                        ?: ""

                                model.followingList.add(userId)
                            }
                            models.add(model)
                        }
                    }

                    3 -> {
                        val bean = info.follower
                        if (bean != null) {
                            // Follower rows share the type 2 layout with signal rows and are told
                            // apart only by isSignal being false.
                            val model = SignalUserModel()
                            model.type = 2
                            model.isSignal = false
                            model.tradeCurrency =
                                if (info.tradeCurrency == null) "USD" else info.tradeCurrency
                            if (model.tradeCurrency == "USD") {
                                model.unitColor = ResUtils.getColor(R.color.main_text_color)
                                model.unitBgDrawable =
                                    com.selveria.followtraders.R.drawable.follow_trader_usd_bg_unit
                            } else {
                                model.unitColor = ResUtils.getColor(R.color.warn_color)
                                model.unitBgDrawable =
                                    com.selveria.followtraders.R.drawable.follow_trader_usc_bg_unit
                            }
                            // Identity fields come from the follower's own user id, server and
                            // account.
                            model.userId = bean.followerUserId

                            // - signalId
                            model.signalId = 0
                            model.serverId = bean.followerServerId
                            model.account = bean.followerAccount
                            model.avatarUrl = if (bean.avatarUrl == null) "" else bean.avatarUrl
                            // Only the follower role label, without the account appended as on
                            // signal rows.
                            model.followingAccount =
                                ResUtils.getString(ResR.string.common_account_role_follower)
                            // The follower account is filled into a template and turned into a
                            // String with toString, so any spans in the result are dropped.
                            model.name = ResUtils.getString(ResR.string.copytrade_common_follower_ac_value).replaceResFirstChars(
                                ResR.string.copytrade_common_follower_ac_value_placeholder_value,
                                bean.followerAccount,
                            ).toString()
                            model.nationalUrl =
                                AreaCodeUtil.getNationIcon(if (bean.nationalCode == null) "" else bean.nationalCode)
                            model.displayDetail = true
                            // Only follower rows set floatingFollow. The floating P/L amount gets
                            // the bold typeface and a color from getProfitColor for bean.floating.
                            model.floatingFollow =
                                SpanUtils()
                                    .append(ResUtils.getString(ResR.string.copytrade_list_management_floating_PL))
                                    .append(" ")
                                    .append(
                                        DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.floating, model.tradeCurrency)
                                    )
                                    .setTypeface(getBoldTypeface())
                                    .setForegroundColor(
                                        NumberColorUtils.getProfitColor(
                                            bean.floating)
                                    )
                                    .create()
                            // Same label and value styling as on signal rows, using the follower's
                            // profitByFollowing.
                            model.followerProfit = SpanUtils()
                                .append(ResUtils.getString(ResR.string.copytrade_common_Profit_by_following))
                                .append(
                                    " ${DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.profitByFollowing, model.tradeCurrency)}"
                                )
                                .setTypeface(getBoldTypeface())
                                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                .create()
                            // Plain formatted amount with no label, as on signal rows.
                            model.equity =
                                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.equity, model.tradeCurrency)
                            // A non-empty signalAccount selects the current-follow text, built
                            // from the copy label plus the age, ratio and signal name. A null or
                            // empty one selects the history label with followHistoryCount.
                            if (!TextUtils.isEmpty(bean.signalAccount)) {
                                // 时间戳为秒，按周向上取整，最少一周
                                var diffWeek: Int =
                                    if (bean.followTimestamp > 0) kotlin.math.ceil((System.currentTimeMillis() / 1000 - bean.followTimestamp) / 604800.0)
                                        .toInt() else 1
                                // Same rounding up and floor of one week as in type 1 rows, but
                                // measured from followTimestamp. Example: a difference of 1300000
                                // seconds gives ≈ 2.15, rounded up to 3 weeks.
                                if (diffWeek < 1) {
                                    diffWeek = 1
                                }
                                // Both templates have the week count, ratio percentage and signal
                                // name filled in that order, with the name empty when null. Only
                                // the choice of template depends on diffWeek, and the one-week
                                // template still receives diffWeek, which is then 1.
                                val diffStr =
                                    if (diffWeek > 1) ResUtils.getString(ResR.string.copytrade_list_management_follower_info_weeks)
                                        .replaceResFirstNumber(
                                            ResR.string.copytrade_list_management_follower_info_weeks_placeholder_week_count,
                                            diffWeek,
                                        )
                                        .replaceResFirstString(
                                            ResR.string.copytrade_list_management_follower_info_weeks_placeholder_ratio_value,
                                            DoubleUtil.formatPercentageInt(bean.followRatio),
                                        )
                                        .replaceResFirstString(
                                            ResR.string.copytrade_list_management_follower_info_weeks_placeholder_signal_name,
                                            bean.signalName ?: "",
                                        )
                                        .toString() else ResUtils.getString(ResR.string.copytrade_list_management_follower_info_a_week)
                                        .replaceResFirstNumber(
                                            ResR.string.copytrade_list_management_follower_info_a_week_placeholder_week_count,
                                            diffWeek,
                                        )
                                        .replaceResFirstString(
                                            ResR.string.copytrade_list_management_follower_info_a_week_placeholder_ratio_value,
                                            DoubleUtil.formatPercentageInt(bean.followRatio),
                                        )
                                        .replaceResFirstString(
                                            ResR.string.copytrade_list_management_follower_info_a_week_placeholder_signal_name,
                                            bean.signalName ?: "",
                                        )
                                        .toString()
                                // setForegroundColor applies to the last appended segment, the
                                // built diffStr; the copy label and space keep default styling.
                                model.followingSignalby = SpanUtils()
                                    .append(ResUtils.getString(ResR.string.copytrade_list_signal_sort_copy_traders))
                                    .append(" ")
                                    .append(diffStr)
                                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                    .create()
                            } else {
                                // The history count is appended after a space through string
                                // interpolation, and the main text color applies to that count
                                // segment only.
                                model.followingSignalby = SpanUtils()
                                    .append(ResUtils.getString(ResR.string.copytrade_list_management_history))
                                    .append(" ${bean.followHistoryCount}")
                                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                    .create()
                            }
                            models.add(model)
                        }
                    }

                    else -> {
                    }
                }
            }
            return models
        }
    }
}
