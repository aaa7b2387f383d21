/*
 * Binds one signal trader row and opens that trader's user page when the row is tapped.
 * convertBinding caps the name width, loads the avatar through Glide with rounded corners and
 * loads the country flag, then copies the model's preformatted figures into their text views.
 * Small icons for favourite, detail and following account are shown or hidden from model flags.
 * Unlike ManagementProvider, this provider has a single layout with no branching, and its click
 * always opens the page as a signal.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderItemSignalBinding
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.solvator.widget.R

class SignalProvider : BaseBindingProvider<SignalUserModel, FollowTraderItemSignalBinding>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = com.selveria.followtraders.R.layout.follow_trader_item_signal

    override fun convertBinding(binding: FollowTraderItemSignalBinding, item: SignalUserModel, helper: BaseViewHolder) {
        // This reserves a smaller dimension than ManagementProvider does, so names in signal rows
        // can run wider on the same screen.
        binding.nameText.maxWidth = (ScreenUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x270)).toInt()
        GlideApp.with(context).load(item.avatarUrl)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(R.dimen.x8), 0))))
            .into(binding.avatarImage)
        binding.ivCountry.loadImageWithCoilAndDefaults(
            item.nationalUrl,
            context,
            com.selveria.followtraders.R.drawable.follow_trader_shape_bg_block_4,
            com.selveria.basic.R.mipmap.basic_icon_user_show_default_country
        )
        binding.nameText.text = item.name
        binding.followingCountText.text = item.followingCount

        // The favourite mark appears only for favourites, and the detail icon appears only while
        // displayDetail is false.
        binding.ivFollowStatus.setVisibleOrGone(item.isFavorite)
        binding.ivDisplay.setVisibleOrGone(!item.displayDetail)
        binding.equityText.text = item.equity
        binding.profitSharingRatioText.text = item.profitSharingRatio
        binding.minimumInvestmentText.text = item.minimumInvestment
        binding.followerProfitText.text = item.followerProfit
        binding.followingAmountText.text = item.followingAmount
        binding.totalProfitText.text = item.totalProfit

        // The label and its icon hide together when the account string is empty, and the text is
        // still assigned, so an empty string clears text left by a recycled row.
        binding.tvFollowingAccount.setVisibleOrGone(item.followingAccount.isNotEmpty())
        binding.ivFollowingAccount.setVisibleOrGone(item.followingAccount.isNotEmpty())
        binding.tvFollowingAccount.text = item.followingAccount
        binding.totalProfitTitleText.text = item.totalProfitTitle
        binding.settlementDaysText.text = item.settlementDays
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SignalUserModel, position: Int) {
        super.onClick(helper, view, data, position)
        // The last argument is fixed to true because every row bound by this provider is a signal.
        UserShowActivity.start(
            data.userId,
            data.account,
            data.serverId,
            data.tradeCurrency,
            true
        )
    }
}
