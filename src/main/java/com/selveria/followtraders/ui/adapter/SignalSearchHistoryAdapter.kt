/*
 * Binds one search-history row per keyword, showing only its title.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SearchHistoryDataModel

/**
 * The signal search keywords, newest first; each row has a delete button.
 */
class SignalSearchHistoryAdapter(list: MutableList<SearchHistoryDataModel>) :
    BaseQuickAdapter<SearchHistoryDataModel, BaseViewHolder>(R.layout.follow_trader_item_search_history, list) {

    init {
        // Registers the delete icon so that taps on it are reported through the adapter's
        // item-child click listener, together with the row position.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistoryDataModel) {
        holder.setText(R.id.tv_title, item.title)
    }
}
