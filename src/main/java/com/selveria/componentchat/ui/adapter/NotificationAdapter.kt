/*
 * Binds system notification rows for a quick-adapter list and wraps its load-more module, so
 * callers can page without touching the module. Only SystemMessageDataModel items get their views
 * filled. Taps on the go arrow reach the child click listener.
 */
package com.selveria.componentchat.ui.adapter

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * The system notifications: each row shows its category's icon, title, text and time; "go" opens its page.
 * Pages load more at the end (loadMore*).
 */
class NotificationAdapter : AdapterWrap<NotificationBaseDataModel, BaseViewHolder>(R.layout.chat_item_notification_system_message),
    LoadMoreModule {

    init {
        // Registers the arrow so that taps on it reach setOnItemChildClickListener.
        addChildClickViewIds(R.id.iv_go)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationBaseDataModel) {
        // Any other subtype of NotificationBaseDataModel returns here, and none of the row's views
        // are set.
        val message = item as? SystemMessageDataModel ?: return
        // The arrow is hidden when jumpUrl is empty, so only rows with a page to open show it.
        holder.setImageResource(R.id.iv_icon, iconOf(message.category))
            .setText(R.id.tv_title, message.title)
            .setText(R.id.tv_content, message.content)
            .setText(R.id.tv_time, message.time)
            .setGone(R.id.iv_go, message.jumpUrl.isEmpty())
    }

    /**
     * Category codes not listed here, such as 110001, get the account icon.
     */
    private fun iconOf(category: Int): Int = when (category) {
        110002 -> R.mipmap.chat_icon_system_message_fund
        110003 -> R.mipmap.chat_icon_system_message_trading
        110004 -> R.mipmap.chat_icon_system_message_marketing
        110005 -> R.mipmap.chat_icon_system_message_member
        110006 -> R.mipmap.chat_icon_system_message_copy_trade
        else -> R.mipmap.chat_icon_system_message_account
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreModule.setOnLoadMoreListener(listener)
    }

    fun setLoadMoreView(view: BaseLoadMoreView) {
        loadMoreModule.loadMoreView = view
    }

    fun loadMoreComplete() = loadMoreModule.loadMoreComplete()

    fun loadMoreEnd(gone: Boolean) = loadMoreModule.loadMoreEnd(gone)

    fun loadMoreFail() = loadMoreModule.loadMoreFail()
}
