/*
 * Binds an expandable signal symbol row showing an icon, signal id, symbol title and content. The
 * row's divider follows showBottomLine, which the chart and history providers switch when a child
 * row attaches below or detaches. A tap on an expandable node collapses it if it is open.
 * Otherwise it expands it with expandAndCollapseOther, then scrolls one row further when the
 * tapped row is at or near the last visible position.
 */
package com.selveria.componentsocial.ui.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.visibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedSignalBinding

/**
 * 信号 item
 */
class FeedSignalProvider : BaseNodeBindingProvider<FeedSignalSymbolDataModel, SocialItemFeedSignalBinding>() {
    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal
    }

    override val itemViewType: Int get() {
        return 111400
    }

    override fun convertBinding(
        binding: SocialItemFeedSignalBinding,
        item: FeedSignalSymbolDataModel,
        holder: BaseViewHolder
    ) {
        binding.ivIcon.setImageDrawable(item.icon)
        binding.tvTitle.text = item.signalId
        binding.tvSymbolTitle.text = item.symbolTitle
        binding.tvContent.text = item.content
        // This is the only place the divider visibility is applied. The other providers change the
        // flag and then call notifyItemChanged to reach this bind.
        binding.dividerLine.visibleOrInvisible(item.showBottomLine)

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps on nodes that are not BaseExpandNode are ignored.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)

            } else {
                getAdapter()?.expandAndCollapseOther(position, animate = false)
                // 展开的项靠近可见区域底部时向下滚动一项
                val llm = getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager
                // Without a LinearLayoutManager this falls back to -1.
                val lastVisiblePosition = llm?.findLastVisibleItemPosition() ?: -1
                // For example, with last visible position 9, a tap on row 8 or 9 scrolls to
                // position 10, bringing one more row, the first one below, into view. A tap on row
                // 7 does not scroll.
                if (helper.layoutPosition >= lastVisiblePosition - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastVisiblePosition + 1)
                }
            }
        }
    }
}
