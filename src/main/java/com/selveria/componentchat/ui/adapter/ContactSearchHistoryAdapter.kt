/*
 * Lists past search entries with one title per row in a single layout, and reports taps on each
 * row's delete icon as child clicks through the adapter's child click listener.
 */
package com.selveria.componentchat.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentmember_export.bean.SearchHistoryDataModel
import com.solvator.quickadapter.AdapterWrap

class ContactSearchHistoryAdapter(data: MutableList<SearchHistoryDataModel>) : AdapterWrap<SearchHistoryDataModel, BaseViewHolder>(
    R.layout.chat_item_contact_history, data) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistoryDataModel) {
        holder?.setText(R.id.tvEmptyTitle, item?.title)
    }
}
