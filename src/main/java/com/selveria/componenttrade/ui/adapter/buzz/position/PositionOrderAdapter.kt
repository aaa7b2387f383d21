/*
 * Shows open positions in one RecyclerView through three providers, chosen per row by the model's
 * class in getItemType. Group rows and both kinds of single-position rows call anchorSlide, which
 * hands each row's SlideLayout this adapter's recyclerView. Child and order rows also share
 * bindPosition, so both show the same fields from a BasePositionModel. The providers are inner
 * classes so they can call these helpers.
 */
package com.selveria.componenttrade.ui.adapter.buzz.position

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel

/**
 * 持仓 adapter: open positions either one row each (PositionOrderModel) or grouped by symbol
 * (PositionNodeModel, expanding into PositionChildModel rows). Each row swipes open to show its
 * close button.
 */
class PositionOrderAdapter(list: MutableList<BaseNode>) : BaseNodeAdapter(list) {

    init {
        // Registered as full-span, so under a grid layout manager a group row takes a whole line.
        addFullSpanNodeProvider(NodeProvider())
        addNodeProvider(ChildProvider())
        addNodeProvider(OrderProvider())
    }

    /**
     * Every class other than the two node models falls to TYPE_ORDER.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is PositionNodeModel -> TYPE_NODE
        is PositionChildModel -> TYPE_CHILD
        else -> TYPE_ORDER
    }

    /**
     * getViewOrNull lets layouts without sl_parent pass through untouched.
     */
    private fun anchorSlide(helper: BaseViewHolder) {
        helper.getViewOrNull<SlideLayout>(R.id.sl_parent)?.anchor = recyclerView
    }

    /**
     * Shared by child and order rows, so a position looks the same whether it sits in a group or
     * alone; changing a view here changes both.
     */
    private fun bindPosition(helper: BaseViewHolder, model: BasePositionModel) {
        helper.setText(R.id.item_order_buy_or_sell, model.titleText)
            .setTextColor(R.id.item_order_buy_or_sell, model.backgroundColor)
            .setBackgroundResource(R.id.item_order_buy_or_sell, model.iconRes)
            .setText(R.id.item_order_title, model.orderNo)
            .setText(R.id.item_order_lots, model.volumeText)
            .setText(R.id.item_order_range, model.priceText)
            .setText(R.id.item_order_profit, model.profitText)
            .setTextColor(R.id.item_order_profit, model.profitColor)
            .setText(R.id.item_order_point, model.commentText)
            .setTextColor(R.id.item_order_point, model.profitLabelColor)
        anchorSlide(helper)
    }

    private inner class NodeProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = TYPE_NODE
        override val layoutId: Int get() = R.layout.trade_item_position_node

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // Items of another class return before any view is touched.
            val node = item as? PositionNodeModel ?: return
            helper.setText(R.id.item_order_title, node.title)
                .setText(R.id.item_order_lots, node.lotString)
                .setText(R.id.item_order_profit, node.profitString)
                .setTextColor(R.id.item_order_profit, node.profitColor)
                .setText(R.id.item_order_point, node.deltaString)
                .setTextColor(R.id.item_order_point, node.deltaColor)
                .setText(R.id.tv_close, node.deleteString)
            // The divider under an expanded group gives way to its children.
            helper.setGone(R.id.view_divider_expend, !node.isExpanded)
            // Group rows get the anchor too, so a group can swipe open its own close button, whose
            // text comes from deleteString.
            anchorSlide(helper)
        }
    }

    private inner class ChildProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = TYPE_CHILD
        override val layoutId: Int get() = R.layout.trade_item_position_child

        /**
         * Only the wrapped positionModel is shown; the child model adds nothing of its own here.
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            (item as? PositionChildModel)?.let { bindPosition(helper, it.positionModel) }
        }
    }

    private inner class OrderProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = TYPE_ORDER
        override val layoutId: Int get() = R.layout.trade_item_position_order

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            (item as? PositionOrderModel)?.let { bindPosition(helper, it.positionModel) }
        }
    }

    /**
     * These values are returned by getItemType and declared by the providers. They must stay
     * distinct, since each type maps to one provider.
     */
    companion object {
        const val TYPE_NODE = 0
        const val TYPE_CHILD = 1
        const val TYPE_ORDER = 2
    }
}
