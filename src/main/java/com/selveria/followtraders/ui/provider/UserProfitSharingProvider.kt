/*
 * Binds the collapsible profit-sharing record rows and toggles their children on tap.
 * convertBinding chooses the full or short divider from showBottomLine, which
 * UserProfitSharingChildProvider flips as child rows appear and disappear below the record.
 * onClick collapses an open record, or expands it while closing the others and then scrolls when
 * the record is near the bottom of the visible list.
 */
package com.selveria.followtraders.ui.provider

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.databinding.FollowTraderItemProfitSharingBinding

class UserProfitSharingProvider: BaseNodeBindingProvider<ProfitSharingDataModel, FollowTraderItemProfitSharingBinding>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.follow_trader_item_profit_sharing

    override fun convertBinding(
        binding: FollowTraderItemProfitSharingBinding,
        item: ProfitSharingDataModel,
        holder: BaseViewHolder
    ) {
        binding.run {
            // viewDividerSmall 和 viewDivider 相反显示
            // 判断这条数据是否应该显示长横线
            viewDivider.setVisibleOrInvisible(item.showBottomLine)
            viewDividerSmall.setVisibleOrInvisible(!item.showBottomLine)

            tvAccount.text = item.account
            tvProfitSharing.text = item.profitSharing
            tvTime.text = item.time

            // The link movement method is installed only once per view, so a recycled TextView
            // keeps it after binding an item whose canJumpToPage is false.
            if (tvAccount.movementMethod == null && item.canJumpToPage) {
                tvAccount.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                getAdapter()?.expandAndCollapseOther(position, notify = true)
                // If the last visible position is 9, the threshold is 8, so tapping the row at 8
                // or 9 scrolls to 10 to reveal the new children. Without a LinearLayoutManager the
                // threshold is -2 and the list scrolls to 0.
                if (helper.layoutPosition >= (getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                        ?.minus(1) ?: -2
                ) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(
                        (getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                            ?.plus(1) ?: 0
                    )
                }
            }
        }
    }
}
