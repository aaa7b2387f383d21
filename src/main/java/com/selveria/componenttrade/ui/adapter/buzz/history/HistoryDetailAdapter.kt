/*
 * Lays out history nodes and their detail rows in one RecyclerView, with each node's class
 * choosing its provider. HistoryDetailNodeModel rows get type 0, and every other node gets type 1,
 * which is ChildProvider's. The constructor copies the given list with toMutableList, so later
 * changes to the caller's list do not reach the adapter. Expanding and collapsing come from the
 * node adapter base class.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryDetailChildModel
import com.selveria.componenttrade.bean.datamodel.HistoryDetailNodeModel

/**
 * 交易历史详情 adapter: the closing deals of a position (HistoryDetailNodeProvider), each expanding
 * into its detail row (deal id, commission, open and close time).
 */
class HistoryDetailAdapter(list: MutableList<out BaseNode>) : BaseNodeAdapter(list.toMutableList()) {

    init {
        addNodeProvider(HistoryDetailNodeProvider())
        addNodeProvider(ChildProvider())
    }

    /**
     * Any node that is not a HistoryDetailNodeModel is drawn by ChildProvider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is HistoryDetailNodeModel) 0 else 1

    private class ChildProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = 1
        override val layoutId: Int get() = R.layout.trade_item_history_detail_child

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            (item as? HistoryDetailChildModel)?.let {
                // A blank closeTimeString, such as "" or "  ", hides both the close time and its
                // title; any other value shows them with that text.
                helper.setText(R.id.tv_deal, it.idString)
                    .setText(R.id.tv_commission, it.commissionString)
                    .setText(R.id.tv_open_time, it.openTimeString)
                    .setText(R.id.tv_close_time, it.closeTimeString)
                    .setGone(R.id.tv_close_time, it.closeTimeString.isBlank())
                    .setGone(R.id.tv_close_time_title, it.closeTimeString.isBlank())
            }
        }
    }
}
