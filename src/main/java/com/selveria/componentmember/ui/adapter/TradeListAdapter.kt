/*
 * Binds referred trading accounts to the account row layout. Each row shows the account number,
 * type, creation time, activity time, equity and balance. Because row views are recycled, every
 * bind sets all texts, the visibility of the type label and the row's click handler again.
 */
package com.selveria.componentmember.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.IBAccountModel
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity
import com.solvator.quickadapter.AdapterWrap

class TradeListAdapter(data: MutableList<IBAccountModel>) :
    AdapterWrap<IBAccountModel, BaseViewHolder>(R.layout.member_item_referrals_account, data) {

    override fun convert(holder: BaseViewHolder, item: IBAccountModel) {
        item?.let {
            holder?.setText(R.id.name, item.account)
            holder?.getView<TextView>(R.id.tv_account_type)?.text = item.accountTypeName
            holder?.setText(R.id.tv_create_time, item.createTime)
            holder?.setText(R.id.onlineStatus, item.activityTime)
            holder?.setText(R.id.tv_equity_value, item.equity)
            holder?.setText(R.id.tv_balance_value, item.balance)
            // setGone runs for both outcomes, so a recycled row shows the label again when the new
            // item has a type name. The label is hidden when that name is null, empty or
            // whitespace only.
            holder?.setGone(
                R.id.tv_account_type,
                item.accountTypeName.isNullOrBlank()
            )
            // Rows whose type is 1 have any earlier click handler cleared. Other rows open the account detail
            // screen through a throttled click listener.
            if (item.type != 1) {
                holder?.itemView?.setThrottledClickListenerWithDefaults {
                    // Passes the row's user id and account, together with the fixed arguments 0
                    // and 5 that IBAccountDetailActivity.open expects.
                    IBAccountDetailActivity.open(item.userId, item.account, 0, 5)
                }
            } else {
                // A recycled view may still carry the listener set for an earlier row.
                holder?.itemView?.setOnClickListener(null)
            }
        }
    }
}
