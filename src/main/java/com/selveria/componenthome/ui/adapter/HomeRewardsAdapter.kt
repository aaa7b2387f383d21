package com.selveria.componenthome.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenthome.bean.datamodel.RewardsListItemModel
import com.selveria.componenthome.ui.fragment.RewardAdapterFactory

/**
 * The home rewards list: a binder adapter whose one binder shows each reward as a full-width card.
 */
@Suppress("FunctionName")
fun HomeRewardsAdapter(): BaseQuickAdapter<RewardsListItemModel, BaseViewHolder> = RewardAdapterFactory()
