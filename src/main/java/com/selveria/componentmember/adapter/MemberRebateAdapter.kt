/*
 * Multi-type list adapter with load-more support that shows rebate rows and account rows in one
 * list. The init block registers both providers before it hands over the list, and getItemType
 * reads each model's itemType to choose the provider that binds it.
 */
package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentmember.provider.MemberAccountItemProvider
import com.selveria.componentmember.provider.MemberRebateItemProvider

@Suppress("UNCHECKED_CAST")
class MemberRebateAdapter(
    var list: MutableList<ListBaseDataModel> = arrayListOf()
) : ProviderMultiAdapterWrapFixed<ListBaseDataModel>(),
    LoadMoreModule {
    init {
        addItemProvider(MemberRebateItemProvider() as BaseItemProvider<ListBaseDataModel>)
        addItemProvider(MemberAccountItemProvider() as BaseItemProvider<ListBaseDataModel>)
        setNewInstance(list)
    }

    /**
     * Each itemType must match one of the two registered providers.
     */
    override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int =
        data[position].itemType

}
