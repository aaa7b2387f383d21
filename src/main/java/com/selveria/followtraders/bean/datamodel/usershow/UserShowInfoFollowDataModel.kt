/*
 * Turns a follower account response into the display model for a user profile screen. It copies
 * identity and account fields and derives the activation and visibility flags from the signal
 * account and the current user. It also builds one styled text for each metric and for the follow
 * summary line. Week counts are worked out from the current clock at call time, so the same
 * response gives different text on later calls.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.ui.fragment.SpanColorHelper
import com.selveria.followtraders.bean.response.UserShowInfoFollowResponse
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.basic.util.ResSpanBuilder
import com.selveria.basic.util.ResStringFormatter
import kotlin.math.ceil

fun UserShowInfoFollowResponse.convert(): UserShowInfoFollowDataModel {
  val model = UserShowInfoFollowDataModel()
  model.userid = followerUserId
  model.tradeCurrency = followerTradeCurrency
  model.originAccount = followerAccount ?: ""
  // A null, empty or whitespace-only signal account counts as not activated, which hides the
  // following tab and the settings entry.
  model.isNotActivated = signalAccount.isNullOrBlank()
  model.showFollowingTab = !model.isNotActivated
  // Settings show only when the profile belongs to the logged-in user and the account is
  // activated.
  model.showSetting = (
    followerUserId == UserManager.getUserId()
      && !model.isNotActivated
    )
  // Fills the placeholder in the resource template with the follower account, or with an empty
  // string when the account is null.
  model.name = ResUtils.getString(R.string.copytrade_common_follower_ac_value).replaceResFirstString(
    R.string.copytrade_common_follower_ac_value_placeholder_value,
    followerAccount ?: ""
  )

  model.account = ""
  model.avatarUrl = avatarUrl ?: ""
  model.countryUrl = AreaCodeUtil.getNationIcon(nationalCode ?: "")
  model.coverUrl = coverUrl ?: ""

  model.tradeSid = signalServerId
  model.tradeAccount = signalAccount ?: ""
  model.tradeName = signalName ?: ""

  // weeks since the account was created, at least one
  val timeWeekSignal = if (createTimestamp > 0) ceil((System.currentTimeMillis() / 1000.0 - createTimestamp / 1.0) / 604800L) else 1.0
  // The timestamp is in seconds, and 604800 is the number of seconds in a week. Example: created 8
  // days ago gives 691200 / 604800 = 1.14, which ceil makes 2. A zero or negative timestamp gives
  // 1.0, and a future one gives a result of 0 or less, which this line raises to 1.
  val weekSignal = if (timeWeekSignal < 1) 1.0 else timeWeekSignal
  // Counts above one fill the weeks template with the integer plus a trailing space, and a count
  // of exactly one uses the fixed one-week string.
  val weeks = if (weekSignal > 1) {
    ResStringFormatter.format(R.string.copytrade_detail_followingAccount_profile_weeks, StringBuilder().append(weekSignal.toInt()).append(' '))
  } else {
    ResUtils.getString(R.string.common_time_one_week)
  }

  // An unknown code gives null, and the country part then stays empty.
  val country = AreaCodeUtil.getCountryByTwoCode(nationalCode)
  // Lays out the country name, a gap, a centered gray dot, a second gap and the week text.
  model.countryAndTime = SpanUtils()
    .append(country?.enName ?: "")
    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
    .appendImage(ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_shape_gray_dot), SpanUtils.ALIGN_CENTER)
    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
    .append(weeks)
    .create()

  // Each metric line uses the same pattern: a label and a space, then the amount with a dollar
  // sign, two decimals, thousands separators and the trade currency, in bold main-colored text.
  model.equityFollow = ResSpanBuilder.appendResString(R.string.common_label_equity, SpanUtils(), " ")
    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(equity, model.tradeCurrency)).setBold()
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
    .setTypeface(getBoldTypeface())
    .create()

  model.floatingFollow = ResSpanBuilder.appendResString(R.string.common_label_floating_pl, SpanUtils(), " ")
    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(floating, model.tradeCurrency)).setBold()
    .setTypeface(getBoldTypeface())
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
    .create()

  model.profitFollow = ResSpanBuilder.appendResString(R.string.copytrade_detail_balance_total_profit, SpanUtils(), " ")
    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalProfit, model.tradeCurrency)).setBold()
    .setTypeface(getBoldTypeface())
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
    .create()

  // weeks since following started, at least one
  val timeWeekFollow =
    if (followTimestamp > 0) ceil((System.currentTimeMillis() / 1000.0 - followTimestamp / 1.0) / 604800L)
    else 1.0
  // Clamps the follow time the same way as the signal time above.
  val weekFollow = if (timeWeekFollow < 1) 1.0 else timeWeekFollow
  val weekStringFollow = if (weekFollow > 1) {
    ResStringFormatter.format(
      R.string.copytrade_detail_followingAccount_profile_weeks,
      StringBuilder().append(weekFollow.toInt()).append(' ')
    )
  } else {
    ResUtils.getString(R.string.common_time_one_week)
  }

  // Builds the label, the by-title with the follow ratio as a percentage, and the week text
  // between commas. The signal name follows in blue and is clickable.
  model.followingByFollow = SpanColorHelper.appendColored(
    com.selveria.basic.R.color.main_text_color,
    ResSpanBuilder.appendResString(R.string.copytrade_detail_followingAccount_follower_by_title, SpanUtils(), " ")
      .append(
        ResUtils.getString(R.string.copytrade_detail_followingAccount_by_title) +
          DoubleUtil.formatPercentageInt(followRatio)
      ).setBold()
      .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
      .append(" , $weekStringFollow ,").setBold(),
    " "
  )
    .setTypeface(getBoldTypeface())
    .append(signalName ?: "")
    .setBold()
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_blue_color))
    .setClickSpan(
      ResUtils.getColor(com.selveria.basic.R.color.follow_trader_blue_color),
      false,
      {
        // The click opens the signal's own profile, flagged as a signal, and keeps the follower's
        // trade currency.
        UserShowActivity.start(
          userId = signalUserId,
          account = signalAccount ?: "",
          sid = signalServerId,
          tradeCurrency = followerTradeCurrency,
          isSignal = true
        )
      }
    )
    .create()

  model.investmentFollow = ResSpanBuilder.appendResString(R.string.copytrade_detail_followingAccount_investment_title, SpanUtils(), " ")
    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(investment, model.tradeCurrency)).setBold()
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).setTypeface(getBoldTypeface())
    .create()

  model.maximumProfitFollow = ResSpanBuilder.appendResString(R.string.copytrade_detail_followingAccount_max_profit, SpanUtils(), " ")
    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(maximumProfit, model.tradeCurrency)).setBold()
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).setTypeface(getBoldTypeface())
    .create()

  model.maximumLossFollow = ResSpanBuilder.appendResString(R.string.copytrade_detail_followingAccount_max_loss, SpanUtils(), " ")
    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(maximumLoss, model.tradeCurrency)).setBold()
    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).setTypeface(getBoldTypeface())
    .create()

  return model
}
