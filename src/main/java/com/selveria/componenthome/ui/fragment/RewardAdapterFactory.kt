/*
 * Builds a new adapter for reward list items on each call: a BaseBinderAdapter with a
 * RewardPagerAdapter binder registered for RewardsListItemModel, returned typed as
 * BaseQuickAdapter of that model.
 */
package com.selveria.componenthome.ui.fragment

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenthome.bean.datamodel.RewardsListItemModel
import com.selveria.componenthome.ui.adapter.RewardPagerAdapter

internal object RewardAdapterFactory : () -> BaseQuickAdapter<RewardsListItemModel, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<RewardsListItemModel, BaseViewHolder> {
        return BaseBinderAdapter()
            .apply {
                // RewardsListItemModel is the only item class with a binder registered here.
                addItemBinder(RewardsListItemModel::class.java, RewardPagerAdapter(true))
            } as BaseQuickAdapter<RewardsListItemModel, BaseViewHolder>
    }
}
