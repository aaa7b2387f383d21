/*
 * An expandable group node for positions. It holds the title, the lots and profit as numbers, and
 * the text and colours shown for them. Its children are kept in childList. It starts collapsed.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils

class PositionNodeModel : BaseExpandNode() {

    var title: CharSequence = ""
    var lots: Double = 0.0
    var profit: Double = 0.0
    var lotString: CharSequence = ""
    var profitString: CharSequence = ""
    /**
     * Both colours and the close-button label are read from resources when the node is built. The
     * colours start as the profit colour until they are reassigned.
     */
    var profitColor = ResUtils.getColor(R.color.number_profit_color)
    var deltaString: CharSequence = ""
    var delta: Int = 0
    var deltaColor: Int = ResUtils.getColor(R.color.number_profit_color)
    var deleteString: String = ResUtils.getString(com.fenberix.resources.R.string.accounts_order_button_close)
    var symbol: String = ""
    var symbolName: String = ""
    var childList: MutableList<BaseNode> = mutableListOf()

    init {
        isExpanded = false
    }

    /**
     * This returns childList itself, so adding positions to that list adds them as children.
     */
    override val childNode: MutableList<BaseNode>
        get() = childList
}
