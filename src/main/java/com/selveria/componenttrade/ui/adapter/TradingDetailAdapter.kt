/*
 * Renders a mixed list of trade detail rows, choosing a layout for each row from its item type and
 * filling it from a TradingDetailDataModel. The init block maps each type number to a layout.
 * convert, called for every bound row, casts the item and fills only the views that its layout
 * holds.
 */
package com.selveria.componenttrade.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.solvator.quickadapter.MultiAdapterWrap

/**
 * 交易详情 adapter
 */
class TradingDetailAdapter(dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * Every itemType a TradingDetailDataModel can carry needs an entry here, so the adapter knows
     * which layout to inflate for that row.
     */
    init {
        addItemType(0, R.layout.trade_item_account_title)
        addItemType(1, R.layout.trade_item_account_detail)
        addItemType(3, R.layout.trade_item_account_other)
        addItemType(2, R.layout.trade_item_symbol_detail)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The cast assumes every entry is a TradingDetailDataModel, and any other MultiItemEntity
        // throws ClassCastException here.
        item as TradingDetailDataModel
        when (item.itemType) {
            0 -> {
                // The divider is hidden only on the title row at position 0, so the list never
                // opens with a separator while later title rows still split sections.
                holder?.setGone(R.id.line, getItemPosition(item) == 0)
                holder?.setText(R.id.tv_detail_title, item.title)
                holder?.setText(R.id.tv_detail_subtitle, item.content)
            }
            1 -> {
                holder?.setText(R.id.tv_title, item.title)
                holder?.setText(R.id.tv_content, item.content)
                // backgroundColor is passed through ResUtils.getColor before use, so it is treated
                // as a color reference to resolve.
                holder?.setBackgroundColor(R.id.const_bg, ResUtils.getColor(item.backgroundColor))
                // setVisible hides the tips icon without freeing its space.
                holder?.setVisible(R.id.iv_title_tips, item.tipsContent.isNotEmpty())
            }
            2 -> {
                holder?.setText(R.id.tv_detail_title, item.title)
                holder?.setText(R.id.tv_detail_subtitle, item.content)
            }
        }
    }
}
