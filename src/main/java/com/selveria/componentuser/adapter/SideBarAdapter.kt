/*
 * Binds each side bar entry to a row: its string goes in tv_index, and the selected entry gets an
 * oval primary background.
 */
package com.selveria.componentuser.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.bean.datamodel.SideBarDataModel
import com.solvator.quickadapter.AdapterWrap

class SideBarAdapter(var dataList: List<SideBarDataModel>) :
    AdapterWrap<SideBarDataModel,BaseViewHolder>(R.layout.user_country_item_side_bar, dataList) {

    override fun convert(holder: BaseViewHolder, model: SideBarDataModel) {
        holder?.apply {
            setText(R.id.tv_index,model?.string)
        }
        // The selected flag drives the TextView's selected state, and a null model reads as
        // unselected.
        holder?.getView<TextView>(R.id.tv_index)?.isSelected = model?.isSelected == true
        if(model?.isSelected == true){
            holder?.getView<TextView>(R.id.tv_index)?.background = ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_shape_oval_primary)
        }else{
            // Clearing the background on unselected rows stops a reused view from keeping an
            // earlier row's highlight.
            holder?.getView<TextView>(R.id.tv_index)?.background = null
        }
    }
}
