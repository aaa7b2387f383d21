/*
 * Binds one group conversation row of the message list from a MsgListDataModel. It fills the name,
 * rounded avatar, last message and time, and it toggles the sticky, blocked, silent and unread
 * markers. It also resets the row's swipe layout, so every bind starts closed.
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

class ConversationItemGroupProvider : BaseBindingProvider<MsgListDataModel, ChatItemMessageListBinding>() {
    override val itemViewType: Int get() {
        return MessageListType.groupType
    }

    override val layoutId: Int get() {
        return com.selveria.componentchat.R.layout.chat_item_message_list
    }

    override fun convertBinding(
        binding: ChatItemMessageListBinding,
        item: MsgListDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvName.text = item.name
        // The same block shape is used for both the loading and the error image.
        val placeholder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4
        val radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12)
        binding.ivAvatar.loadRoundedImageWithDefaults(item.avatar, context, placeholder, placeholder, radius)
        binding.tvMessage.text = item.lastMessageString
        binding.tvTime.text = item.timeString
        // Nullable flags count as true only when exactly true, so null hides the marker.
        binding.ivSticky.setVisibleOrGone(item.isTop == true)
        binding.tvSticky.text = item.stickyBtnText
        binding.tvMuteNotification.text = item.muteNotificationText
        binding.ivBlocked.setVisibleOrGone(item.isBlocked == true)
        binding.tvUnread.text = "${item.unreadMessageCount}"
        // Silent rows hide the number and show ivSilentUnread instead. With isSilent true and 3
        // unread, tvUnread is gone and the silent dot is visible. A null count sets the text
        // "null", but it stays hidden.
        binding.tvUnread.setVisibleOrGone(item.isSilent != true && (item.unreadMessageCount ?: 0) > 0)
        binding.ivSilent.setVisibleOrGone(item.isSilent == true)
        binding.ivSilentUnread.setVisibleOrGone(item.isSilent == true && (item.unreadMessageCount ?: 0) > 0)
        binding.slideLayout.setAnchor(getAdapter()?.recyclerView)
        binding.slideLayout.setEnable(item.slideEnable)
        // Closing here stops a swiped-open state from carrying over when a row view is reused.
        binding.slideLayout.setOpen(false, false)
    }
}
