/*
 * Binds a search-history entry by writing its title into the shared search-history row layout.
 * Nothing else in the row is set.
 */
package com.selveria.componentsocial.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSearchHistoryDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBinding

class FeedSearchHistoryProvider : BaseBindingProvider<FeedSearchHistoryDataModel, SocialItemFeedSearchHistoryBinding>() {

    override val layoutId: Int get() = R.layout.social_item_feed_search_history

    override val itemViewType: Int get() = 1114

    /**
     * Unlike FeedCachedProvider, which uses the same layout, this binding leaves ivDelete
     * untouched, so the icon keeps whatever state the layout gives it.
     */
    override fun convertBinding(binding: SocialItemFeedSearchHistoryBinding, item: FeedSearchHistoryDataModel, holder: BaseViewHolder) {
        binding.title.setText(item.title)
    }

}
