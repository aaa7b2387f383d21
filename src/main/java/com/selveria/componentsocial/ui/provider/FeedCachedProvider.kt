/*
 * Renders a CachedDataModel row in the search-history layout. It sets only the title and hides the
 * delete icon.
 */
package com.selveria.componentsocial.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.CachedDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBinding

class FeedCachedProvider : BaseBindingProvider<CachedDataModel, SocialItemFeedSearchHistoryBinding>() {

    override val layoutId: Int get() = R.layout.social_item_feed_search_history

    /**
     * Int.MAX_VALUE keeps this view type apart from the numeric types the other providers here
     * use, even though this layout is shared with FeedSearchHistoryProvider.
     */
    override val itemViewType: Int get() = Int.MAX_VALUE

    override fun convertBinding(binding: SocialItemFeedSearchHistoryBinding, item: CachedDataModel, holder: BaseViewHolder) {
        binding.title.setText(item.title)
        binding.ivDelete.setVisibleOrGone(false)
    }

}
