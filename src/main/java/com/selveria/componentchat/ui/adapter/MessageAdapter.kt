/*
 * Drives the conversation list through item providers. getItemType reads each MsgListDataModel's
 * itemType, and the provider registered for that type inflates and binds the row. Providers for
 * single chats, group chats and two kinds of title row are all registered before setNewInstance
 * hands over the list.
 */
package com.selveria.componentchat.ui.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.ui.provider.chat.ConversationItemGroupProvider
import com.selveria.componentchat.ui.provider.chat.ConversationItemSingleProvider
import com.selveria.componentchat.ui.provider.chat.ImEmptyTitleProvider
import com.selveria.componentchat.ui.provider.chat.ImRecentTitleProvider

class MessageAdapter(val dataList: MutableList<MsgListDataModel>) : ProviderMultiAdapterWrapFixed<MsgListDataModel>() {
    init {
        addItemProviderWrap(ConversationItemSingleProvider())
        addItemProviderWrap(ConversationItemGroupProvider())
        addItemProviderWrap(ImRecentTitleProvider())
        addItemProviderWrap(ImEmptyTitleProvider())
        setNewInstance(dataList)
    }

    /**
     * The cast only widens the provider's generic type so it can be registered, and each provider
     * still receives only items whose itemType matches its own.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addItemProviderWrap(provider: BaseItemProvider<out MsgListDataModel>) =
        addItemProvider(provider as BaseItemProvider<MsgListDataModel>)

    override fun getItemType(data: List<MsgListDataModel>, position: Int): Int = data[position].itemType
}
