/*
 * Binds the summary row of one trade history entry from its wrapped positionModel, and expands or
 * collapses the row when tapped. The adapter sends view type 0 here and inflates the history node
 * layout. convert shows the side label, symbol, lots, price, profit and comment, and onClick
 * collapses an open row, or expands this one and collapses the others. Expanding reveals child
 * rows, which HistoryDetailChildProvider draws as type 1.
 */
package com.selveria.componentmember.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.HistoryDetailNodeModel

class HistoryDetailNodeProvider : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? HistoryDetailNodeModel)?.let {
            // The side label text always uses the light background colour, drawn over the
            // per-position iconRes background.
            helper.setText(R.id.item_order_buy_or_sell, it.positionModel.titleText)
                .setTextColor(R.id.item_order_buy_or_sell, ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
                .setBackgroundResource(
                    R.id.item_order_buy_or_sell,
                    it.positionModel.iconRes
                )
                .setText(R.id.item_order_title, it.positionModel.symbolName)
                .setText(
                    R.id.item_order_lots,
                    DoubleUtil.formatDecimalDown(it.positionModel.volume, 2)
                )
                .setText(R.id.item_order_range, it.positionModel.priceText)
                .setText(R.id.item_order_profit, it.positionModel.profitText)
                .setTextColor(R.id.item_order_profit, it.positionModel.profitColor)
                .setText(R.id.item_order_point, it.positionModel.commentText)
                .setTextColor(R.id.item_order_point, it.positionModel.profitLabelColor)
                .setVisible(R.id.line, !it.isExpanded)
        }
    }

    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.member_item_history_detail_node
    }

    /**
     * Only HistoryDetailNodeModel items react to a tap, and nothing happens if getAdapter()
     * returns null.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (data is HistoryDetailNodeModel) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position)
            } else {
                getAdapter()?.expandAndCollapseOther(position)
            }
        }
    }
}
