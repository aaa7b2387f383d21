/*
 * Multi-type list adapter with load-more support that registers one item provider, for referral
 * search rows. Each row's type is read from its own itemType, so that type must match the
 * registered provider.
 */
package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentmember.provider.ReferralSearchItemProvider

@Suppress("UNCHECKED_CAST")
class MemberAdapter(
    var list: MutableList<ListBaseDataModel> = arrayListOf()
) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(),
    LoadMoreModule {
    init {
        addItemProvider(ReferralSearchItemProvider() as BaseItemProvider<ListBaseDataModel>)
        setNewInstance(list)
    }

    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int =
        data[position].itemType


}
