/*
 * Binds AccountGeneralDataModel items to card rows that show text and an icon resource. Tapping a
 * row passes the item back to the item's own listener, so each card's click behavior comes from
 * its data.
 */
package com.selveria.componenttrade.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AccountGeneralDataModel
import com.solvator.quickadapter.AdapterWrap

class AccountCardInfoAdapter(list: List<AccountGeneralDataModel>) :
    AdapterWrap<AccountGeneralDataModel, BaseViewHolder>(R.layout.trade_item_card_account_info,list) {

    var dataList = list

    override fun convert(holder: BaseViewHolder, item: AccountGeneralDataModel) {
        holder.getView<TextView>(R.id.tv_card).text = item.text
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)

        // Repeated taps are throttled using the helper's defaults, and an item whose listener is
        // null does nothing when tapped.
        holder.itemView.setThrottledClickListenerWithDefaults {
            item.listener?.invoke(item)
        }


    }


}
