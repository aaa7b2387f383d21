/*
 * Open, serializable base for user-show profile data that adds profile text, image URLs, a
 * following list and display flags to BaseChartDataModel.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable

open class UserShowInfoBaseDataModel : BaseChartDataModel(), Serializable {
    var userid = 0
    var originAccount: String = ""
    var name: CharSequence = ""
    var avatarUrl = ""
    var countryUrl: String = ""
    var coverUrl: String = ""
    var account: CharSequence = ""
    var countryAndTime: CharSequence = ""
    var followingList: MutableList<String> = mutableListOf()
    var followCount: CharSequence = ""

    /**
     * By default settings and the follow count are hidden, and details are shown, until a caller
     * changes these flags.
     */
    var showSetting = false
    var showDetail = true

    var showFollowCount = false

    var tradeCurrency: String = ""
}
