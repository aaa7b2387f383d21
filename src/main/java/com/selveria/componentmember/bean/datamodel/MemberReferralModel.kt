/*
 * Builds the rows of a member list that holds two kinds of item: referred members and their
 * trading accounts. Both companion converters map one page of server items to MemberReferralModel
 * instances in input order. They preformat money, dates and labels, and stamp each row with the
 * orderBy value they were given. getItemType exposes the type field: convertToModel leaves it at
 * the default 1, and convertToAccountModel sets it to 2. Level names and markup colours come from
 * IMemberService when an instance is available, with the raw values or defaults used otherwise.
 */
package com.selveria.componentmember.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.response.MemberAccountResponse
import com.selveria.componentmember.bean.response.ReferrerListResponse
import org.joda.time.DateTime
import java.util.Locale

class MemberReferralModel: ListBaseDataModel {
    override fun getItemType(): Int = type
    var orderBy: String = ""

    var isOwner: Boolean = false
    var userId: Int = 0
    var type: Int = 1 //1-referral 2-account
    var verificationIcon: Int = 0
    var logoUrl: String = ""
    var name: String = ""
    var onlineStatus: String = ""
    var account: String = ""
    var accountTypeName: CharSequence = ""
    var time: String = ""
    var lastActivityTime: String = ""
    var volume: String = ""
    var deposit: String = ""
    var withdrawal: String = ""
    var balance: String = ""
    /**
     * Filled only by convertToAccountModel; referral rows keep the empty string.
     */
    var closed_pl: String = ""
    var levelCode: String = ""
    var levelName: String = ""
    var country: String = ""
    var equity: String = ""
    var markupName: String = ""
    /**
     * Fallback colour kept when IMemberService is absent or returns no markup bean for markupName;
     * both converters overwrite it only on a match.
     */
    var markupColor: String = "#576780"
    var tiers: String = ""
    /**
     * Only convertToModel sets this; account rows keep true.
     */
    var showTiers: Boolean = true

    companion object {
        /**
         * The type argument only drives showTiers; every row built here keeps the default item
         * type 1.
         */
        fun convertToModel(model: ReferrerListResponse, type: Int,orderBy:String): List<MemberReferralModel> {
            return arrayListOf<MemberReferralModel>().apply {
                model.items.forEach {
                    this.add(MemberReferralModel().apply {
                        this.isOwner = it.isOwner
                        this.userId = it.userId
                        // Uses smallAvatarUrl when avatar is null.
                        this.logoUrl = it.avatar ?: it.smallAvatarUrl
                        this.name = it.name ?: ""
                        this.onlineStatus = TimeUtils.timePassedFromNow(it.lastActivityTime)
                        // joinedTime is in seconds, scaled to milliseconds for Joda, and shown as
                        // a date without time.
                        this.time = DateTime(it.joinedTime * 1000).toString("dd/MM/yyyy", Locale.US)
                        this.volume = DoubleUtil.format2DecimalAndSetComma(it.volume)
                        this.deposit = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.deposit)
                        this.withdrawal = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.withdrawal)
                        this.balance = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.balance)
                        this.equity = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.equity)
                        this.levelCode = it.memberLevel
                        // If the service is missing or returns null for the code, the raw level
                        // code is shown as the name.
                        this.levelName = IMemberService.getInstance()?.getMemberLevelName(it.memberLevel) ?: it.memberLevel
                        this.country = it.countryCode
                        this.markupName = it.markupName ?: ""
                        IMemberService.getInstance()?.getMemberMarkupBean(it.markupName ?: "")?.let { markup -> this.markupColor = markup.color }
                        this.tiers = ResUtils.getString(R.string.member_referral_label_tier) + " " + it.tiers
                        // Inside apply, type resolves to the function parameter, not the field,
                        // because parameters shadow receiver members; 0 hides the tier label and
                        // any other value shows it.
                        this.showTiers = type != 0
                        this.verificationIcon = if (it.isVerification) com.selveria.componentmember.R.drawable.member_icon_referrals_verification else com.selveria.componentmember.R.drawable.member_icon_referrals_not_verification
                        this.orderBy = orderBy
                    })
                }

            }
        }
        /**
         * Account rows get type 2, account and closed profit; level, country, tiers and join time
         * stay at their defaults.
         */
        fun convertToAccountModel(response: MemberAccountResponse,orderBy: String): List<MemberReferralModel> {
            return arrayListOf<MemberReferralModel>().apply {
                response.items.forEach {

                    this.add(MemberReferralModel().apply {
                        this.type = 2
                        this.userId = it.userId
                        this.account = it.account
                        this.logoUrl = it.avatar ?: ""
                        this.name = it.name ?: ""

                        // Only status 2 counts as disabled and uses the error colour; every other
                        // status, unknown ones included, reads as active in the secondary text
                        // colour.
                        val accountStatus = ResUtils.getString(if (it.status == 2) R.string.common_account_status_disabled else R.string.common_account_status_active)
                        val accountStatusColor = ResUtils.getColor(if (it.status == 2) com.selveria.basic.R.color.error_color else com.selveria.basic.R.color.secondary_text_color)

                        // The account type code is matched against MemberManager.accountTypeList
                        // for a readable name; when that list is null or has no entry with that
                        // code, the raw code is shown. Only the status segment is coloured.
                        this.accountTypeName = SpanUtils()
                                .append(MemberManager.accountTypeList?.firstOrNull { p -> p.code == it.accountType }?.name ?: it.accountType)
                                .append(" · ")
                                .append(accountStatus)
                                .setForegroundColor(accountStatusColor)
                                .create()

                        this.volume = DoubleUtil.format2DecimalAndSetComma(it.volume)
                        this.closed_pl = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.closedProfit)
                        this.deposit = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.deposit)
                        this.withdrawal = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.withdrawal)
                        this.balance = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.balance)
                        this.equity = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.equity)
                        this.markupName = it.markupName ?: ""
                        // Same markup lookup as in convertToModel, so an unmatched or empty markup
                        // name keeps the default colour.
                        IMemberService.getInstance()?.getMemberMarkupBean(it.markupName ?: "")?.let { markup -> this.markupColor = markup.color }
                        this.orderBy = orderBy
                    })
                }

            }
        }
    }
}
