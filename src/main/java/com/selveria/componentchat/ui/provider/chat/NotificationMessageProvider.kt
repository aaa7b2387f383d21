/*
 * Base for system notice rows. Every view type gets the same notification container, and the
 * subclass's layoutId is inflated into its contentFrameLayout, so subclasses supply only the
 * layout and the binding.
 */
package com.selveria.componentchat.ui.provider.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R

abstract class NotificationMessageProvider : MessageContentProvider() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.chat_conversation_item_notification_container, parent, false)
        var contentFrameLayout = view.findViewById<ViewGroup>(R.id.contentFrameLayout)
        // The content is attached directly into the frame. The holder wraps the outer container
        // and finds content views by id through it.
        val contentView = LayoutInflater.from(context).inflate(layoutId, contentFrameLayout, true)
        if (contentView is ImageView) {
            try {
                contentView.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return BaseViewHolder(view)
    }
}
