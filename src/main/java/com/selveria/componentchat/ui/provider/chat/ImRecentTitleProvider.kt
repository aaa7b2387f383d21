/*
 * Binds the recent-title row of a multi-type list. It is registered under view type 6 with the
 * chat_item_message_recent_title layout, and each bind toggles the divider from the item's
 * showDivider flag.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.MsgRecentTitleDataModel
import com.selveria.componentchat.databinding.ChatItemMessageRecentTitleBinding

class ImRecentTitleProvider : BaseBindingProvider<MsgRecentTitleDataModel, ChatItemMessageRecentTitleBinding>() {

    /**
     * The adapter picks the provider for a row by this number, so 6 must not be reused by another
     * provider on the same adapter.
     */
    override val itemViewType: Int get() {
        return 6
    }

    override val layoutId: Int get() {
        return R.layout.chat_item_message_recent_title
    }

    override fun convertBinding(
        binding: ChatItemMessageRecentTitleBinding,
        item: MsgRecentTitleDataModel,
        holder: BaseViewHolder
    ) {
        binding.run {
            viewDivider.setVisibleOrGone(item.showDivider)
        }
    }
}
