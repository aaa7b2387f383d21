/*
 * Binds each side-bar entry to one index TextView, marking the selected entry with the selected
 * state and an oval primary background.
 */
package com.selveria.componentchat.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.SideBarDataModel
import com.solvator.quickadapter.AdapterWrap

class SideBarAdapter(var dataList: List<SideBarDataModel>) : AdapterWrap<SideBarDataModel, BaseViewHolder>(R.layout.chat_item_side_bar, dataList) {
    override fun convert(holder: BaseViewHolder, item: SideBarDataModel) {
        holder?.setText(R.id.tv_index, item?.string)

        // The selected flag and the background are both set on every bind, so a recycled view
        // never keeps a previous item's highlight; a null item counts as unselected.
        holder?.getView<TextView>(R.id.tv_index)?.isSelected = item?.isSelected == true
        if (item?.isSelected == true) {
            holder?.getView<TextView>(R.id.tv_index)?.background = ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_shape_oval_primary)
        } else {
            holder?.getView<TextView>(R.id.tv_index)?.background = null
        }
    }
}
