/*
 * Binds a signal line-chart row: it shows the open time, requests chart data when the model has
 * none, and otherwise hands the model to the chart view unless the view already holds it. While
 * attached, the chart view is registered for bus events and WebSocketManager receives a
 * one-element list with this row's symbol. Detaching unregisters the view. Like the history row,
 * it hides the divider of the symbol row above while attached and turns it back on at detach,
 * deferring each refresh with post. A finished data load triggers a rebind of the row through the
 * adapter.
 */
package com.selveria.componentsocial.ui.provider

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalChartDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedSignalChartBinding
import com.selveria.libtrade.websocket.WebSocketManager

/**
 * 信号折线图
 */
class FeedSignalLineChartProvider : BaseNodeBindingProvider<FeedSignalChartDataModel, SocialItemFeedSignalChartBinding>() {

    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal_chart
    }

    override val itemViewType: Int get() {
        return 111401
    }

    override fun convertBinding(
        binding: SocialItemFeedSignalChartBinding,
        item: FeedSignalChartDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvOpenTime.text = item.openTime
        LogUtils.e("FeedSignalLineChartProvider=== ==========================================================")
        // There are three cases. With no points, it shows the empty state and requests data. If
        // the model differs from the one the view holds, it sets it. If they are equal, it does
        // nothing, so a plain rebind does not redraw the chart.
        if (item.chartModel.list.isNullOrEmpty()) {
            binding.viewChart.showNoData()
            LogUtils.e("FeedSignalLineChartProvider===  没有数据 请求 ===${holder.layoutPosition}")
            // After a successful load, notifyChartLoaded rebinds the row. With the list now
            // filled, binding reaches the branch below and sets the data unless the view already
            // holds this model.
            loadChartData(holder, item)
        } else if (item.chartModel != binding.viewChart.signalModel) {
            binding.viewChart.showNoData()
            LogUtils.e("FeedSignalLineChartProvider===  有数据 替换 ===${holder.layoutPosition}")
            binding.viewChart.setData(item.chartModel)
        } else {
            LogUtils.e("FeedSignalLineChartProvider===  数据没有变 不请求 ===${item.chartModel == binding.viewChart.signalModel}")
        }

    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalChartBinding
    ) {
        super.onBindingAttached(holder, binding)
        // This is paired with unregisterFromBus in onBindingDetached, so the view only receives
        // bus events while it is on screen.
        binding.viewChart.registerForBus()
        getAdapter()?.let { adp ->
            val position = holder.layoutPosition - adp.headerLayoutCount
            val cPosition = holder.layoutPosition - 1
            // 延后隐藏上一项的分割线并刷新
            binding.root.post { hideChartBottomLineAndRefresh(adp, position, cPosition) }
            // The symbol is taken from the data item at this row's own index, which is
            // layoutPosition minus the header count.
            val signalModel = adp.data[position] as FeedSignalChartDataModel
            WebSocketManager.setSymbols(mutableListOf(signalModel.symbol))
            LogUtils.e("FeedSignalLineChartProvider===  onViewAttachedToWindow ===symbol === ${signalModel.symbol}")
        }
        LogUtils.e("FeedSignalLineChartProvider===  onViewAttachedToWindow ===${holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0)}")
    }


    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalChartBinding
    ) {
        super.onBindingDetached(holder, binding)
        binding.viewChart.unregisterFromBus()
        getAdapter()?.let { adp ->
            val position = holder.layoutPosition - adp.headerLayoutCount
            var changePosition = holder.layoutPosition - 1
            // 优先显示上一项的分割线，否则显示当前位置对应项的分割线
            when {
                // Same rule as the history row: mark the symbol row above if there is one,
                // otherwise the one at this index. In the second case, refresh the current layout
                // position.
                position - 1 >= 0 && position - 1 < adp.data.size && adp.data[position - 1] is FeedSignalSymbolDataModel -> {
                    (adp.data[position - 1] as FeedSignalSymbolDataModel).showBottomLine = true
                }
                position >= 0 && position < adp.data.size && adp.data[position] is FeedSignalSymbolDataModel -> {
                    (adp.data[position] as FeedSignalSymbolDataModel).showBottomLine = true
                    changePosition = holder.layoutPosition
                }
            }
            // A layoutPosition of 0 or -1 yields a negative position, so no refresh is posted.
            if (changePosition < 0) return
            val finalPosition = changePosition
            binding.root.post { notifyDetachedChart(position, adp, finalPosition) }
        }
    }

    private fun notifyDetachedChart(position: Int, it: BaseNodeAdapter, changePosition: Int) {
        LogUtils.e("FeedSignalLineChartProvider===  onViewDetachedFromWindow ===$position")
        it.notifyItemChanged(changePosition)
    }

    private fun hideChartBottomLineAndRefresh(adp: BaseNodeAdapter, position: Int, cPosition: Int) {
        // Does nothing if the item above is no longer a symbol row.
        val signalDataModel = adp.data.getOrNull(position - 1) as? FeedSignalSymbolDataModel ?: return
        signalDataModel.showBottomLine = false
        adp.notifyItemChanged(cPosition)
    }

    @SuppressLint("SimpleDateFormat", "CheckResult")
    private fun loadChartData(holder: BaseViewHolder, item: FeedSignalChartDataModel) {
        LogUtils.e("FeedSignalLineChartProvider===  开始getChartData === --->index==${holder.layoutPosition}")
        // Only success triggers a refresh. On failure the no-data view shown in convertBinding
        // remains.
        item.chartModel.getKLineData { success ->
            if (success) {
                // The position is read when the load completes, so it is wherever the holder sits
                // at that moment, not where the request started.
                val layoutPosition = holder.layoutPosition
                holder.itemView.post { notifyChartLoaded(layoutPosition, this@FeedSignalLineChartProvider) }
            }
        }
    }

    private fun notifyChartLoaded(index: Int, provider: FeedSignalLineChartProvider) {
        LogUtils.e(("FeedSignalLineChartProvider===  完成getChartData === --->index==$index"))
        // If the provider has no adapter at this point, the call is skipped and nothing is
        // rebound.
        provider.getAdapter()?.notifyItemChanged(index)
    }

}
