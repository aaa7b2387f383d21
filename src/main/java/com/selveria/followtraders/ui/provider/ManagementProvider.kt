/*
 * Binds one managed-account row and opens the user page when the row is tapped. convertBinding
 * caps the name width against the screen width, then loads the avatar through Glide with centre
 * crop and rounded corners. It fills the shared fields and then splits on isSignal: signal rows
 * show investment, profit sharing, follow amount and the follower avatar strip, while other rows
 * show floating and following values instead. The account badge is given a colour and background
 * to match the branch. onClick forwards the row's ids and its isSignal flag to UserShowActivity.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderItemManagementBinding
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.solvator.widget.R

class ManagementProvider : BaseBindingProvider<SignalUserModel, FollowTraderItemManagementBinding>() {
    override val itemViewType: Int
        get() = 2

    override fun convertBinding(binding: FollowTraderItemManagementBinding, item: SignalUserModel, helper: BaseViewHolder) {
        // The name may use the screen width minus a fixed reserved dimension, and the fraction is
        // truncated; for example, a 1080 px screen minus a 400 px dimension leaves 680 px.
        binding.nameText.maxWidth = (ScreenUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x340)).toInt()
        // CenterCrop runs before the rounded-corner transformation, so the corners are cut on the
        // already-cropped image that fills the view.
        GlideApp.with(context).load(item.avatarUrl)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(R.dimen.x8), 0))))
            .into(binding.avatarImage)
        binding.nameText.text = item.name
        binding.followerProfitText.text = item.followerProfit
        binding.equityText.text = item.equity

        // The detail icon is visible only while displayDetail is false.
        binding.ivDisplay.setVisibleOrGone(!item.displayDetail)
        binding.tradeCurrencyText.text = item.tradeCurrency
        binding.tradeCurrencyText.setTextColor(item.unitColor)
        binding.tradeCurrencyText.background = ResUtils.getDrawable(item.unitBgDrawable)
        // Each branch sets the visibility of every view it toggles, because a recycled holder
        // keeps whatever state the previous item left on it.
        if (item.isSignal) {
            binding.tvInvestmentValue.setVisibleOrGone(true)
            binding.tvFloatingValue.setVisibleOrGone(false)
            binding.tvFollowingValue.setVisibleOrGone(false)
            binding.tvProfitSharingValue.setVisibleOrGone(true)
            binding.tvAmountFollowValue.setVisibleOrGone(true)
            // The avatar strip is shown only when followers exist, but setAvatars still runs with
            // an empty list so that stale avatars from a recycled row are replaced.
            binding.llFollowingAvatar.setVisibleOrGone(item.followingList.isNotEmpty())
            binding.viewInvite.setAvatars(item.followingList)
            binding.followingCountText.text = item.followingCount
            binding.tvProfitSharingValue.text = item.profitSharingRatio
            binding.tvInvestmentValue.text = item.minimumInvestment
            binding.tvAmountFollowValue.text = item.followingAmount
            binding.followingAccountText.text = item.followingAccount
            binding.followingAccountText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_signal_color))
            binding.followingAccountText.background = ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_shape_signal_8)
        } else {
            // Non-signal rows hide the avatar strip and the signal-only values and show the
            // floating and following values in their place.
            binding.llFollowingAvatar.setVisibleOrGone(false)
            binding.tvInvestmentValue.setVisibleOrGone(false)
            binding.tvFloatingValue.setVisibleOrGone(true)
            binding.tvFollowingValue.setVisibleOrGone(true)
            binding.tvProfitSharingValue.setVisibleOrGone(false)
            binding.tvAmountFollowValue.setVisibleOrGone(false)
            binding.tvFloatingValue.text = item.floatingFollow
            binding.tvFollowingValue.text = item.followingSignalby
            binding.followingAccountText.text = item.followingAccount
            binding.followingAccountText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            binding.followingAccountText.background = ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_copy_trader_shape_corner)
        }
    }

    /**
     * The base handler runs first, and then the detail screen opens for this row's account,
     * passing its isSignal flag unchanged.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SignalUserModel, position: Int) {
        super.onClick(helper, view, data, position)
        UserShowActivity.start(
            data.userId,
            data.account,
            data.serverId,
            data.tradeCurrency,
            data.isSignal
        )
    }

    override val layoutId: Int
        get() = com.selveria.followtraders.R.layout.follow_trader_item_management
}
