/*
 * Leaf row of the expandable deposit/withdrawal list, holding one transfer's account, time,
 * amounts and their captions as display-ready text, and it returns no child list.
 */
package com.selveria.componentmember.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode

class DepositWithdrawalChildModel : BaseNode() {
    var isIBAccountDetail: Boolean = false
    var userId = 0
    var accountNo = ""
    var completeTime = ""
    var transferAmount = ""
    var creditedAmount = ""
    var id: String? = ""
    var creditedName = ""
    var transferAmountName = ""


    override val childNode: MutableList<BaseNode>?
        get() = null
}
