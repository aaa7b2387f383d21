/*
 * Child row of a balance record holding its reference and comment; it starts collapsed and reports
 * item type 1, the value of TYPE_CHILD.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

class BalanceChildItemDataModel : BaseNodeDataModel() {
    var referrenceId: String = ""
    var comment: String = ""
    var childList: MutableList<BaseNode> = mutableListOf()

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode> get() {
        return childList
    }

    override fun getItemType(): Int = 1
}
