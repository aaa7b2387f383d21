/*
 * Binds a signal history detail row with its close price and open and close times, and manages the
 * divider of the symbol row directly above it. When the row attaches, a posted task turns that
 * row's showBottomLine off and refreshes it. When the row detaches, the flag is set back on and
 * the affected row is refreshed. So the divider is hidden while a history row sits attached
 * beneath its symbol row. Both handlers turn layout positions into data indexes by subtracting the
 * adapter's header count.
 */
package com.selveria.componentsocial.ui.provider

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalHistoryDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedSignalHistoryDetailBinding

class FeedSignalHistoryProvider : BaseNodeBindingProvider<FeedSignalHistoryDataModel, SocialItemFeedSignalHistoryDetailBinding>() {
    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal_history_detail
    }

    override val itemViewType: Int get() {
        return 111402
    }

    override fun convertBinding(
        binding: SocialItemFeedSignalHistoryDetailBinding,
        item: FeedSignalHistoryDataModel,
        holder: BaseViewHolder
    ) {

        binding.tvClosePrice.text = item.closedPrice
        binding.tvOpenTime.text = item.openTime
        binding.tvCloseTime.text = item.closedTime
    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalHistoryDetailBinding
    ) {
        super.onBindingAttached(holder, binding)
        getAdapter()?.let {
            // position indexes adapter.data and cPosition is the adapter position one row up. For
            // example, with one header and layoutPosition 5, position is 4, the row checked is
            // data[3], and cPosition 4 is that same row.
            val position = holder.layoutPosition - it.headerLayoutCount
            val cPosition = holder.layoutPosition - 1
            // 延后隐藏上一项的分割线并刷新
            binding.root.post { hideBottomLineAndRefresh(it, position, cPosition) }
        }
        LogUtils.e("FeedSignalLineChartProvider onViewAttachedToWindow ===${holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0)}")
    }

    private fun hideBottomLineAndRefresh(it: BaseNodeAdapter, position: Int, cPosition: Int) {
        // Expects the item just before this one to be a FeedSignalSymbolDataModel; does nothing
        // when the list has changed since.
        val signalDataModel = it.data.getOrNull(position - 1) as? FeedSignalSymbolDataModel ?: return
        // The flag is read when the symbol row binds, and the notifyItemChanged below triggers
        // that bind so the divider disappears.
        signalDataModel.showBottomLine = false
        it.notifyItemChanged(cPosition)
    }

    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalHistoryDetailBinding
    ) {
        super.onBindingDetached(holder, binding)
        getAdapter()?.let { adp ->
            val position = holder.layoutPosition - adp.headerLayoutCount
            var changePosition = holder.layoutPosition - 1
            // 优先显示上一项的分割线，否则显示当前位置对应项的分割线
            when {
                position - 1 >= 0 && position - 1 < adp.data.size && adp.data[position - 1] is FeedSignalSymbolDataModel -> {
                    (adp.data[position - 1] as FeedSignalSymbolDataModel).showBottomLine = true
                }
                position >= 0 && position < adp.data.size && adp.data[position] is FeedSignalSymbolDataModel -> {
                    (adp.data[position] as FeedSignalSymbolDataModel).showBottomLine = true
                    changePosition = holder.layoutPosition
                }
            }
            // A layoutPosition of 0 or -1 makes changePosition negative, so nothing is refreshed,
            // although a flag set above stays set.
            if (changePosition < 0) return
            // The value is copied into a val so the posted lambda uses the position chosen now.
            // Posting defers the notify past the current layout pass, where RecyclerView rejects
            // adapter notifications.
            val finalPosition = changePosition
            binding.root.post { notifyMoveDetachedItem(position, adp, finalPosition) }
        }
    }

    private fun notifyMoveDetachedItem(position: Int, it: BaseNodeAdapter, changePosition: Int) {
        LogUtils.e("FeedSignalLineChartProvider onViewDetachedFromWindow ===$position")
        it.notifyItemChanged(changePosition)
    }
}
