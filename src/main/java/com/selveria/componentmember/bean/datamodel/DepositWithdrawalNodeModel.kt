/*
 * Top-level expandable row of the deposit/withdrawal list, carrying the time, amount, name and
 * status styling. childList is returned as childNode, so the nodes placed in it are the rows
 * nested under this one.
 */
package com.selveria.componentmember.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class DepositWithdrawalNodeModel : BaseExpandNode() {
    var time: String = ""
    var amount: String = ""
    var name: String = ""
    var childList : MutableList<BaseNode> = mutableListOf()
    var statusBg = 0
    var statusColor = 0
    var statusString: CharSequence = ""

    /**
     * Starts collapsed, so the nested rows stay hidden until the row is expanded.
     */
    init {
        isExpanded = false
    }

    /**
     * 返回值就是一级列表下面所包含的二级展开列表
     */
    override val childNode: MutableList<BaseNode>?
        get() = childList
}
