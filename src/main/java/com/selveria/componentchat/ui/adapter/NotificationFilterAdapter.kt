/*
 * Binds one notification filter row. A selected filter shows bold text and a visible check icon;
 * an unselected one shows plain text and hides the icon.
 */
package com.selveria.componentchat.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.solvator.quickadapter.AdapterWrap

class NotificationFilterAdapter(dataList: MutableList<NotificationDataModel>) :
    AdapterWrap<NotificationDataModel, BaseViewHolder>(R.layout.chat_item_notification_filter, dataList) {
    /**
     * Refers to the list passed into the constructor.
     */
    var filters = dataList

    override fun convert(holder: BaseViewHolder, item: NotificationDataModel) {
        if (item != null) {
            // Both branches set both the icon and the text, so a recycled holder never keeps the
            // previous item's selected look.
            if (item.isSelected) {
                holder?.getView<ImageView>(R.id.iv_filter_selected)?.visibility = View.VISIBLE
                holder?.getView<TextView>(R.id.tv_filter)?.text = SpanUtils().append(item.filterText)
                    .setBold()
                    .create()
            } else {
                holder?.getView<ImageView>(R.id.iv_filter_selected)?.visibility = View.GONE
                holder?.getView<TextView>(R.id.tv_filter)?.text = SpanUtils().append(item.filterText).create()
            }
        }
    }
}
