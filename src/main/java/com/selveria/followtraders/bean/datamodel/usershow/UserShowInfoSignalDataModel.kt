/*
 * Holds the display state for a signal provider's profile and extends the shared base model. It
 * adds a favorite flag, the raw response, styled metric texts and the description texts. The
 * translated description is set only through setTranslation, which overwrites it on each call.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.response.UserShowInfoSignalResponse
import java.io.Serializable

class UserShowInfoSignalDataModel : UserShowInfoBaseDataModel(), Serializable {
    /**
     * 是否收藏
     */
    var isFavorite = false

    //原始数据
    var originModel: UserShowInfoSignalResponse? = null

    var showFollowButton = true

    /*
        now signal profile
     */
    var totalProfitSignal: CharSequence = "" // Total Profit

    var maxDDSignal: CharSequence = "" // Max DD

    var equitySignal: CharSequence = "" // Equity

    var mininumInvestmentSignal: CharSequence = "" // Minimum Investment

    var profitSharingSignal: CharSequence = "" // Profit Sharing

    var amountFollowingSignal: CharSequence = "" // Amount following

    var profitFollowingSignal: CharSequence = "" // Profit following

    //关注
    var followingAccount: CharSequence = ""

    var signalFollowingAccount = ""

    /*
        introduction
     */
    var showViews = true

    var showDesc = true // 显示介绍

    var viewsSignal: CharSequence = "" // views

    var descSignal: CharSequence = ""

    //原始描述
    var descOriginSignal = ""

    //描述翻译
    var descTranslationSignal: CharSequence = ""

    var settlementDays: CharSequence = ""

    /**
     * Builds the bold description label, a space and the given text.
     */
    fun setTranslation(translation: String) {
        descTranslationSignal = SpanUtils()
            .append(ResUtils.getString(R.string.copytrade_detail_followingAccount_description))
            .setBold()
            .append(" ")
            .append(translation)
            .create()
    }

    companion object {
        /**
         * Returns a new instance with default values, so showFollowButton, showViews and showDesc
         * are true and every text is empty.
         */
        fun empty(): UserShowInfoSignalDataModel {
            return UserShowInfoSignalDataModel()
        }
    }
}
