/*
 * Fills one row of the conversation list from a MsgListDataModel: name, rounded avatar, last
 * message, time, sticky and mute texts, blocked icon, unread badge and the swipe layout. The
 * adapter uses this provider for items of type MessageListType.singleType, and convertBinding runs
 * on every bind, so each view is set again on each call.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.contants.MessageListType
import com.selveria.componentchat.databinding.ChatItemMessageListBinding
import com.selveria.componenttrade_export.R

class ConversationItemSingleProvider : BaseBindingProvider<MsgListDataModel, ChatItemMessageListBinding>() {
    override val itemViewType: Int get() {
        return MessageListType.singleType
    }

    override val layoutId: Int get() {
        return com.selveria.componentchat.R.layout.chat_item_message_list
    }

    override fun convertBinding(binding: ChatItemMessageListBinding, item: MsgListDataModel, helper: BaseViewHolder) {
        binding.tvName.text = item.name
        binding.ivAvatar.loadRoundedImageWithDefaults(
            item.avatar,
            context,
            R.drawable.trade_export_shape_rect_bg_block_4,
            R.drawable.trade_export_shape_rect_bg_block_4,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12)
        )

        binding.tvMessage.text = item.lastMessageString

        binding.tvTime.text = item.timeString

        binding.ivSticky.setVisibleOrGone(item.isTop)
        binding.tvSticky.text = item.stickyBtnText

        binding.tvMuteNotification.text = item.muteNotificationText

        binding.ivBlocked.setVisibleOrGone(item.isBlocked)

        binding.tvUnread.text = item.unreadMessageCount.toString()
        // Unread count and silent state choose the badge. With 3 unread and not silent, only
        // tvUnread shows "3". With 3 unread and silent, ivSilent and ivSilentUnread show and the
        // number is hidden. With 0 unread, only ivSilent can show, and only when silent.
        binding.tvUnread.setVisibleOrGone(!item.isSilent && item.unreadMessageCount > 0)
        binding.ivSilent.setVisibleOrGone(item.isSilent)
        binding.ivSilentUnread.setVisibleOrGone(item.isSilent && item.unreadMessageCount > 0)

        // The swipe layout gets the adapter's RecyclerView as its anchor, and setOpen(false,
        // false) runs on every bind, so a recycled row does not keep the open state of the item it
        // showed before.
        binding.slideLayout.anchor = getAdapter()?.recyclerView
        binding.slideLayout.isEnable = item.slideEnable
        binding.slideLayout.setOpen(false, false)
    }
}
