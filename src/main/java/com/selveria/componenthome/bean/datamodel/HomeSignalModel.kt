/*
 * Builds display-ready trader signal items from signal responses. It copies identifiers and
 * combines the country name with the account age in weeks into one styled line. It also formats
 * total profit with a currency unit and an amount-dependent color, and decides whether to show the
 * follower count.
 */
package com.selveria.componenthome.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.bean.response.SignalResponse
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import kotlin.math.ceil

class HomeSignalModel {
    var userId = 0
    var account = ""
    var avatarUrl = ""
    var nationalUrl = ""
    var countryNameWeeks: CharSequence = ""
    var name = ""
    var serverId: Int = 0
    var tradeCurrency: String? = null
    var totalProfit: CharSequence = ""
    var followingCount: CharSequence = ""
    var showFollowingCount = true

    companion object {

        fun convertToShopList(list: List<SignalResponse>): List<HomeSignalModel> {
            val tempList = ArrayList<HomeSignalModel>()
            list.forEach {
                val bean = HomeSignalModel()
                bean.userId = it.userId
                bean.account = it.account
                bean.serverId = it.serverId
                bean.tradeCurrency = it.tradeCurrency
                // A null nationalCode is passed as an empty string, here and for the country
                // lookup below.
                bean.nationalUrl = AreaCodeUtil.getNationIcon(it.nationalCode ?: "")
                bean.avatarUrl = it.avatarUrl
                bean.name = it.name
                //交易员数据显示：{国家名称} · X周 余额显示：${收益}
                var weeks: Int = if (it.createTimestamp > 0) {
                    //向上取整
                    ceil((System.currentTimeMillis() / 1000 - it.createTimestamp) / (86400.0 * 7)).toInt()
                } else {
                    // A createTimestamp of zero or less skips the age calculation and counts as
                    // one week.
                    1
                }
                // Worked case: an account created 10 days ago gives 864000 / 604800 ≈ 1.43, which
                // rounds up to 2. A timestamp at or ahead of the clock gives 0 or less, which is
                // raised to 1 here.
                weeks = if (weeks < 1) 1 else weeks
                // Counts above one fill the count into a template string. Exactly one week uses a
                // separate fixed string.
                val weeksStr = if (weeks > 1) {
                    ResUtils.getString(R.string.copytrade_list_signal_weeks)
                        .replaceResFirstString(R.string.copytrade_list_signal_weeks_placeholder_week_count, weeks.toString())
                } else {
                    ResUtils.getString(R.string.common_time_one_week)
                }
                // An unknown or missing country code gives an empty name, so the line starts with
                // " · ".
                val countryRes = AreaCodeUtil.getCountryByTwoCode(it.nationalCode ?: "")?.enName ?: ""
                bean.countryNameWeeks = SpanUtils().append(countryRes).append(" · ").append(weeksStr).create()

                // The color is chosen from the same profit value that is formatted.
                bean.totalProfit = SpanUtils()
                        .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.totalProfit, it.tradeCurrency))
                        .setForegroundColor(NumberColorUtils.getAmountColor(it.totalProfit))
                        .create()

                bean.followingCount = SpanUtils()
                        .append(ResUtils.getString(R.string.home_signal_recommend_following_count_title))
                        .append(" ")
                        .append(it.followingCount.toString())
                        .create()
                // The label text is always built, but this flag hides it when the count is zero or
                // less.
                bean.showFollowingCount = it.followingCount > 0

                tempList.add(bean)
            }
            return tempList
        }
    }
}
