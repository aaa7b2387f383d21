/*
 * Binds one row of the following list by copying the model's preformatted strings into the text
 * views and loading the avatar and country flag images. BaseBindingProvider supplies the binding
 * and the context, and the adapter routes rows here by the view type and inflates the layout this
 * provider names. No state is kept between rows, so each call overwrites every view it touches.
 */
package com.selveria.followtraders.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componenttrade_export.R
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.databinding.FollowTraderItemFollowingBinding

class FollowingProvider : BaseBindingProvider<FollowingItemDataModel, FollowTraderItemFollowingBinding>() {
    /**
     * Type 0 must stay distinct from the types of the other providers registered on the same
     * adapter, or rows would be sent to the wrong provider.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = com.selveria.followtraders.R.layout.follow_trader_item_following

    override fun convertBinding(binding: FollowTraderItemFollowingBinding, item: FollowingItemDataModel, helper: BaseViewHolder) {
        binding.accountText.text = item.accountUI
        // Both images are loaded asynchronously into recycled views, with a grey block shape
        // passed first; only the country flag falls back to a default country icon in its last
        // argument.
        binding.avatarImage.loadRoundedImageWithDefaults(
            item.avatarUrl,
            context,
            R.drawable.trade_export_shape_rect_bg_block_4,
            R.drawable.trade_export_shape_rect_bg_block_4
        )
        binding.countryImage.loadImageWithCoilAndDefaults(
            item.countryUrl,
            context,
            R.drawable.trade_export_shape_rect_bg_block_4,
            com.selveria.basic.R.mipmap.basic_icon_user_show_default_country
        )

        binding.countryTimeText.text = item.countryAndTime
        binding.investmentValueText.text = item.investment
        binding.settlementValueText.text = item.settlementDays
        binding.totalProfitValueText.text =  item.profitFollowing
    }
}
