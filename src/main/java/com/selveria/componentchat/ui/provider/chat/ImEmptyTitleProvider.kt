/*
 * Binds the placeholder row shown when the message list is empty, filling its text view with the
 * no-contacts string resource.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenberix.resources.R
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.contants.MessageListType
import com.selveria.componentchat.databinding.LayoutConversationEmptyViewBinding

/**
 * @Description 消息列表为空时的占位Provider
 *
 */
class ImEmptyTitleProvider : BaseBindingProvider<MsgListDataModel, LayoutConversationEmptyViewBinding>() {


    /**
     * Ignores both the item and the holder, so every bound placeholder row shows the same text.
     */
    override fun convertBinding(
        binding: LayoutConversationEmptyViewBinding,
        item: MsgListDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvEmpty.text = ResUtils.getString(R.string.im_contacts_no_contacts)
    }

    /**
     * Registers under MessageListType.unknownType, so list items of that type are drawn with this
     * placeholder layout.
     */
    override val itemViewType: Int get() = MessageListType.unknownType
    override val layoutId: Int get() = com.selveria.componentchat.R.layout.layout_conversation_empty_view
}
