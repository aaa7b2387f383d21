/*
 * Holds one expandable row of profit-sharing data that starts collapsed and carries display text,
 * signal ids and flags. Its child nodes are whatever childList holds.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

class ProfitSharingDataModel : BaseNodeDataModel() {

    init {
        isExpanded = false
    }

    var signalSid = 0

    var signalUserId = 0

    var childList: MutableList<BaseNode> = mutableListOf()

    var time: CharSequence = ""

    var account: CharSequence = ""

    /**
     * 分润
     */
    var profitSharing: CharSequence = ""

    var showBottomLine: Boolean = true

    var signalAccount: String = ""

    var tradeCurrency: String = ""

    var canJumpToPage: Boolean = false

    override fun getItemType(): Int = 0

    /**
     * Returns the childList object itself, so anything added to childList becomes a child node of
     * this row.
     */
    override val childNode: MutableList<BaseNode> get() = childList

    companion object {
        fun empty(): List<ProfitSharingDataModel> = listOf()
    }
}
