/*
 * Builds a bottom-sheet list of TradeInfoItemBean rows. init maps each type to a layout, and
 * convert binds by the same type. CONTENT and FLOAT_PROFIT share one layout and one binding
 * branch. A content row with non-blank extra text turns its title into a throttled tap target that
 * shows that text as a guide above the title.
 */
package com.selveria.componenttrade.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showGuideTop
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.solvator.quickadapter.MultiAdapterWrap

class TradeInfoBottomSheetAdapter(dateList: List<TradeInfoItemBean>) :
    MultiAdapterWrap<TradeInfoItemBean, BaseViewHolder>(dateList) {

    init {
        addItemType(TradeInfoItemBean.TITLE, R.layout.trade_item_trade_info_title)
        addItemType(TradeInfoItemBean.SUB_TITLE, R.layout.trade_item_trade_info_sub_title)
        addItemType(TradeInfoItemBean.CONTENT, R.layout.trade_item_trade_info_content)
        addItemType(TradeInfoItemBean.INTRO, R.layout.trade_item_trade_info_intro)
        addItemType(TradeInfoItemBean.FLOAT_PROFIT, R.layout.trade_item_trade_info_content)
    }

    override fun convert(holder: BaseViewHolder, item: TradeInfoItemBean) {
        when (item.type) {
            TradeInfoItemBean.TITLE -> {
                holder.setText(R.id.title, item.title)

            }
            TradeInfoItemBean.SUB_TITLE -> {
                holder.setText(R.id.sub_title, item.title)
            }
            TradeInfoItemBean.CONTENT,
            TradeInfoItemBean.FLOAT_PROFIT -> {
                holder.setText(R.id.title, item.title)
                holder.setText(R.id.content, item.content)
                // When extra is null or blank the title listener is cleared, so a recycled view
                // does not keep a tip from an earlier item.
                if (!item.extra.isNullOrBlank()) {
                    holder.getView<View>(R.id.title).setThrottledClickListenerWithDefaults {
                        // The tapped title view is passed as the anchor, and the row's itemView is
                        // the view the guide is shown from.
                        holder.itemView.showGuideTop(it, item.extra.toString())
                    }
                } else {
                    holder.getView<View>(R.id.title).setOnClickListener(null)
                }
            }
            TradeInfoItemBean.INTRO -> {
                holder.setText(R.id.intro, item.title)
            }
            else -> {
                holder.itemView.setVisibleOrGone(false)
            }
        }
    }
}
