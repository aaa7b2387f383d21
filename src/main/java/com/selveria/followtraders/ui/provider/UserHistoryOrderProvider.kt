/*
 * Binds one order node in the history tree and toggles its expansion when tapped. convertBinding
 * sets the symbol, the side badge, the lot size and the dividers, then hands range, delta and
 * profit to two private helpers that each pair a text with its colour. onClick collapses an
 * expanded node. Otherwise it expands the node, collapses the others, and scrolls the list when
 * the tapped row sits at or near the last visible position, so that the newly shown child rows
 * come into view.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserHistoryOrderDataModel
import com.selveria.followtraders.databinding.FollowTraderItemHistoryOrderBinding

class UserHistoryOrderProvider : BaseNodeBindingProvider<UserHistoryOrderDataModel, FollowTraderItemHistoryOrderBinding>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.follow_trader_item_history_order

    override fun convertBinding(binding: FollowTraderItemHistoryOrderBinding, item: UserHistoryOrderDataModel, helper: BaseViewHolder) {
        binding.symbolText.text = item.symbolName
        binding.buyText.text = item.buyText
        binding.buyText.setTextColor(item.buyColor)
        binding.buyText.setBackgroundResource(item.buyBgRes)
        binding.lotText.text = item.lotString
        // Exactly one of the two dividers is visible, and invisible is used instead of gone, so
        // the row height stays the same either way.
        binding.viewDivider.setVisibleOrInvisible(item.showBottomLine)
        binding.viewDividerSmall.setVisibleOrInvisible(!item.showBottomLine)
        bindRangeAndDelta(binding, item)
        bindProfit(binding, item)
    }

    private fun bindRangeAndDelta(binding: FollowTraderItemHistoryOrderBinding, item: UserHistoryOrderDataModel) {
        binding.rangeText.text = item.range
        binding.deltaText.text = item.deltaString
        binding.deltaText.setTextColor(item.deltaColor)
    }

    private fun bindProfit(binding: FollowTraderItemHistoryOrderBinding, item: UserHistoryOrderDataModel) {
        binding.profitText.text = item.profitString
        binding.profitText.setTextColor(item.profitColor)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Only expandable nodes react to a tap, and any other node type ignores the click.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                getAdapter()?.expandAndCollapseOther(position, animate = false)
                val layoutManager = getAdapter()?.recyclerView?.layoutManager
                // Without an adapter or a LinearLayoutManager, the last visible position falls
                // back to NO_POSITION.
                val lastPosition = if (getAdapter() != null && layoutManager is LinearLayoutManager) {
                    layoutManager.findLastVisibleItemPosition()
                } else {
                    RecyclerView.NO_POSITION
                }
                // Scroll on when the expanded item sits at the bottom edge of the list
                if (helper.layoutPosition >= lastPosition - 1) {
                    // For example, if the last visible position is 9 and the tapped row is at 8,
                    // then 8 >= 8, so the list scrolls to position 10, the row just past the
                    // visible area.
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastPosition + 1)
                }
            }
        }
    }
}
