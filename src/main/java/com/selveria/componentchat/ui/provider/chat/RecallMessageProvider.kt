/*
 * Shows a recalled message as a single notice line inside the notification container. The text is
 * the recall content's digest of that message.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMRecallMessageContent

class RecallMessageProvider : NotificationMessageProvider() {

    override val layoutId: Int get() {
        return R.layout.chat_conversation_item_recall_notification
    }

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        // Messages whose content is not FMRecallMessageContent leave the text view as it was
        // inflated or recycled.
        val recallMessageContent = uiMessage.message.content as? FMRecallMessageContent
        recallMessageContent?.let {
            helper.setText(R.id.notificationTextView, it.digest(uiMessage.message))
        }

    }

    override val itemViewType: Int get() {
        return 80
    }

    /**
     * Permits every action, whatever its name, and also a null action.
     */
    override fun canPerformAction(uiMessage: UiMessageDataModel, action: String?): Boolean {
        return true
    }

}
