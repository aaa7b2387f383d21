package com.selveria.followtraders.bean.datamodel.usershow

import java.io.Serializable

/**
 * One row of a signal's followers list (current or ended follows).
 */
class FollowingItemDataModel : Serializable {
    var userId: Int = 0
    var account: String = ""
    var tradeCurrency: String = ""
    var sid: Int = 0
    var accountUI: String = ""
    var avatarUrl: String = ""
    var countryUrl: String = ""
    var countryAndTime: CharSequence = ""
    var investment: CharSequence = ""
    var profitFollowing: CharSequence = ""
    var settlementDays: CharSequence = ""
}

/**
 * Header of a follower account's profile: the signal it follows (trade*) and its results.
 */
class UserShowInfoFollowDataModel : UserShowInfoBaseDataModel(), Serializable {
    /**
     * No signal followed: the account has not started copying yet.
     */
    var isNotActivated = false

    var showFollowingTab = false

    var tradeSid: Int = 0
    var tradeAccount: String = ""
    var tradeName: String = ""

    var equityFollow: CharSequence = ""
    var floatingFollow: CharSequence = ""
    var profitFollow: CharSequence = ""
    var followingByFollow: CharSequence = ""
    var investmentFollow: CharSequence = ""
    var maximumProfitFollow: CharSequence = ""
    var maximumLossFollow: CharSequence = ""

    companion object {
        fun empty(): UserShowInfoFollowDataModel = UserShowInfoFollowDataModel()
    }
}
