/*
 * Fallback row for messages of an unrecognised type, bound under view type 0. It reuses
 * TextMessageProvider with empty-tv send and receive layouts.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel

/**
 * 未知消息类型的item的provider
 */
open class NoneMessageProvider : TextMessageProvider() {

    override val sendLayoutRes: Int get() {
        return R.layout.chat_empty_tv_send
    }

    override val receiveLayoutRes: Int get() {
        return R.layout.chat_empty_tv_receive
    }

    override val itemViewType: Int get() {
        return 0
    }

    /**
     * Shows fixed unknown-message text and hides the progress and error views.
     */
    override fun bindContent(helper: BaseViewHolder, model: UiMessageDataModel) {
        helper.setText(R.id.tv_tips, ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_unknown_message))
            .setGone(R.id.progressBar, true)
            .setGone(R.id.iv_error, true)
    }

    /**
     * Always returns true, so every menu item is vetoed and long press opens no popup.
     */
    override fun canPerformAction(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        return true
    }
}
