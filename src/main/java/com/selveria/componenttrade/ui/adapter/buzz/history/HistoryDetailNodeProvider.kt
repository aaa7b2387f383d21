/*
 * Binds one expandable node in a tree-style trade history list. convert fills the row from the
 * node's positionModel, and onClick toggles whether the node's children are shown. The owning
 * BaseNodeAdapter routes nodes here by itemViewType and passes back the clicked position. That
 * adapter is also reached through getAdapter to do the expanding and collapsing.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryDetailNodeModel

/**
 * 交易历史详情用的 node
 */
class HistoryDetailNodeProvider : BaseNodeProvider() {
    /**
     * The node adapter matches this value against each node's type, so it must equal the type it
     * assigns to HistoryDetailNodeModel entries.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.trade_item_history_detail_node

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
    ) {
        // The as? cast gives null for any other node type, so such a row keeps whatever it was
        // last bound with.
        val nodeModel = item as? HistoryDetailNodeModel
        nodeModel?.let {
            helper.setText(R.id.item_order_title, nodeModel.positionModel.orderNo)
            helper.setText(R.id.item_order_lots, nodeModel.positionModel.volumeText)
            helper.setText(R.id.item_order_range, nodeModel.positionModel.priceText)
            helper.setText(R.id.item_order_profit, nodeModel.positionModel.profitText)
            // profitColor and profitLabelColor go straight to setTextColor, so they must be
            // resolved color values rather than resource ids.
            helper.setTextColor(R.id.item_order_profit, nodeModel.positionModel.profitColor)
            helper.setText(R.id.item_order_point, nodeModel.positionModel.commentText)
            helper.setTextColor(R.id.item_order_point, nodeModel.positionModel.profitLabelColor)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int,
    ) {
        if (data is HistoryDetailNodeModel) {
            // Clicking an open node collapses it. A closed node goes through
            // expandAndCollapseOther, which also collapses the other open nodes, keeping at most
            // one detail open.
            if (data.isExpanded) {
                // When getAdapter returns null the click does nothing.
                getAdapter()?.collapse(position)
            } else {
                getAdapter()?.expandAndCollapseOther(position)
            }
        }
    }
}
