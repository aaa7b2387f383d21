/*
 * Binds personal-section cards, each showing the text and icon from its PersonalDataModel, and
 * sends clicks on the card to the model's own listener.
 */
package com.selveria.componentmember.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.PersonalDataModel
import com.solvator.quickadapter.AdapterWrap

class PersonalCardAdapter(var list: MutableList<PersonalDataModel>) :
        AdapterWrap<PersonalDataModel, BaseViewHolder>(R.layout.member_item_card_personal, list) {

    override fun convert(holder: BaseViewHolder, item: PersonalDataModel) {
        holder.getView<TextView>(R.id.tv_card).text = item.text
        holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(ResUtils.getDrawable(item.icon))
        // The click handler is throttled and passes the bound model back to its listener. A null
        // listener makes the tap do nothing.
        holder.itemView.setThrottledClickListenerWithDefaults {
            item.listener?.invoke(item)
        }
    }

}
