/*
 * Holds one balance record's display fields as an expandable group node of type TYPE_GROUP,
 * starting collapsed, whose children are the nodes in childList.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

class BalanceDetailOrderDataModel : BaseNodeDataModel() {
    var valueDate: String = ""
    var orderId: String = ""
    var amount: String = ""
    var balanceType: String = ""
    var childList: MutableList<BaseNode> = mutableListOf()
    var showBottomLine:Boolean = true

    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode> get() {
        return childList
    }

    override fun getItemType(): Int = TYPE_GROUP

    companion object {
        const val TYPE_GROUP = 0
        /**
         * Matches the item type returned by BalanceChildItemDataModel.
         */
        const val TYPE_CHILD = 1
    }
}
