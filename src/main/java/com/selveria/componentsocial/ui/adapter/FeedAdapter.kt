/*
 * Shows a feed of mixed rows in one list. Every row is a ListBaseDataModel, and the row's itemType
 * picks the registered provider whose item type matches it to build and bind the row. The nine
 * providers cover text-only rows, one to three pictures, live, video, a headline header, search
 * history and cached rows. LoadMoreModule adds load-more paging.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.provider.FeedThreePictureProvider
import com.selveria.componentsocial.provider.FeedTwoPictureProvider
import com.selveria.componentsocial.ui.provider.FeedCachedProvider
import com.selveria.componentsocial.ui.provider.FeedHeadLineHeaderProvider
import com.selveria.componentsocial.ui.provider.FeedLiveProvider
import com.selveria.componentsocial.ui.provider.FeedNoPictureProvider
import com.selveria.componentsocial.ui.provider.FeedOnePictureProvider
import com.selveria.componentsocial.ui.provider.FeedSearchHistoryProvider
import com.selveria.componentsocial.ui.provider.FeedVideoProvider

class FeedAdapter(var items: MutableList<ListBaseDataModel> = mutableListOf()) :
    ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {

    /**
     * The providers are registered before setNewInstance, so every known type has a provider when
     * the first rows are bound.
     */
    init {
        addProvider(FeedNoPictureProvider())
        addProvider(FeedOnePictureProvider())
        addProvider(FeedTwoPictureProvider())
        addProvider(FeedThreePictureProvider())
        addProvider(FeedLiveProvider())
        addProvider(FeedVideoProvider())
        addProvider(FeedHeadLineHeaderProvider())
        addProvider(FeedSearchHistoryProvider())
        addProvider(FeedCachedProvider())
        setNewInstance(items)
    }

    /** Registers a provider of one kind of row; every row model is a ListBaseDataModel. */
    @Suppress("UNCHECKED_CAST")
    private fun addProvider(provider: BaseItemProvider<out ListBaseDataModel>) =
        addItemProvider(provider as BaseItemProvider<ListBaseDataModel>)

    /**
     * The type comes from the model itself, so each row model must carry an itemType that one of
     * the registered providers handles.
     */
    override fun getItemType(
        data: List<ListBaseDataModel>,
        position: Int
    ): Int {
        return data[position].itemType
    }
}
