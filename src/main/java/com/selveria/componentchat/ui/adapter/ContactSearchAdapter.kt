/*
 * Shows contact search results as rows in a single layout, each with an avatar, name, online dot
 * and status text, and reports taps on the delete icon as child clicks.
 */
package com.selveria.componentchat.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.solvator.quickadapter.AdapterWrap

class ContactSearchAdapter(data: MutableList<ContactDataModel>) :
    AdapterWrap<ContactDataModel, BaseViewHolder>(R.layout.chat_item_search_contact, data),
    LoadMoreModule {

    init {
        // Registering iv_delete sends its taps to the adapter's child click listener instead of
        // the row click listener.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ContactDataModel) {
        item?.let {
            val placeholder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4
            holder?.getView<ImageView>(R.id.iv_avatar)?.loadRoundedImageWithDefaults(
                it.avatar,
                context,
                placeholder,
                placeholder,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12)
            )
            holder?.setText(R.id.tv_name, it.name)
            // Visibility is set on every bind in both directions, so a recycled row does not keep
            // a stale online dot.
            holder?.setVisible(R.id.iv_status_online, it.isOnline)
            holder?.setText(R.id.tv_online, it.onlineStatus)
        }
    }
}
