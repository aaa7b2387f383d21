/*
 * Binds one balance entry in the node tree of a user's history list by setting its title, time,
 * amount text and amount colour, all preformatted on the model. BaseNodeBindingProvider supplies
 * the binding, and view type 3 is what routes balance nodes here rather than to
 * UserHistoryOrderProvider, which uses type 1.
 */
package com.selveria.followtraders.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserHistoryListBalanceDataModel
import com.selveria.followtraders.databinding.FollowTraderItemHistoryBalanceBinding

class UserHistoryOrderBalanceProvider : BaseNodeBindingProvider<UserHistoryListBalanceDataModel, FollowTraderItemHistoryBalanceBinding>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.follow_trader_item_history_balance

    override fun convertBinding(binding: FollowTraderItemHistoryBalanceBinding, item: UserHistoryListBalanceDataModel, helper: BaseViewHolder) {
        binding.titleText.text = item.title
        binding.timeText.text = item.timeString
        binding.amountText.text = item.amountString
        // The colour comes straight from the model as a colour value, not as a resource id.
        binding.amountText.setTextColor(item.amountColor)
    }
}
