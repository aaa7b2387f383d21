/*
 * Holds the display data for the expanded detail row of one profit-sharing entry, filled in by
 * convert in ProfitSharingChildDataModelKt. Most CharSequence fields arrive as finished text,
 * while the ids, account strings and timestamps are stored raw for later lookups. The fixed item
 * type and the null child list make this node a leaf.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

class ProfitSharingChildDataModel : BaseNodeDataModel() {
    /**
     * convert fills transferInOrderId and profitSharingBy only when this is true, and
     * transferOutOrderId and profitSharingTo only when it is false, so the other pair keeps its
     * empty default.
     */
    var isSignal: Boolean = true//false：跟单，true：信号
    var settlement: CharSequence = ""//结算周期
    var reference: CharSequence = ""//参考订单号
    var totalProfitByFollowing: CharSequence = ""//由信号跟随所得的总收益
    var HWM: CharSequence = ""//高水位
    var profitSharing: CharSequence = ""//收益分成
    var investmentAmount: CharSequence = ""//投资金额
    var investmentRatio: CharSequence = ""//投资比例
    var duration: CharSequence = ""//跟随持续时间
    var profitSharingBy: CharSequence = ""//被分成用户投资账户
    var transferInOrderId: CharSequence = ""//转入订单号
    var profitSharingTo: CharSequence = ""//分成给的用户
    var transferOutOrderId: CharSequence = ""//转出订单号
    var followerAccount = ""//跟随方账号
    var tradeCurrency = ""//跟随方账号货币单位
    /**
     * Defaults to "0" rather than empty until convert copies in the caller's account.
     */
    var userShowAccount = "0"
    var signalAccount = ""//信号源账号
    var signalUserId = 0//信号源登录id
    var signalSid = 0//信号源serverid
    var settlementDays = ""//结算周期(天)
    var activeId = ""
    var followRecordId = "0"
    var id: Int = 0//详情id

    var followerUserId = 0
    var followersid = 0
    /**
     * Raw second-based timestamps from the settlement cycle, not multiplied by 1000 like the
     * displayed dates.
     */
    var followerstartTime: Long = 0
    var followerendTime: Long = 0
    var zone: Int = 0


    /**
     * Constant type 1 is what an adapter uses to choose the child row layout.
     */
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Returning null keeps this node from expanding any further.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
