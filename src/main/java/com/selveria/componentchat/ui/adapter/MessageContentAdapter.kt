/*
 * Adapter for a conversation's message list. It picks a row provider from each message's direction
 * and content type, treats a message as already present when its positive id or positive uid
 * matches a row, and issues targeted RecyclerView notifications for every change. Messages enter
 * through setMessages (replace, then scroll to the end), addMessage, addMessagesAtTail,
 * addMessagesAtHead, updateMessage and removeMessage. The batch adds remove duplicates inside the
 * batch on the IO thread, then check against current data and change it on the main thread.
 */
package com.selveria.componentchat.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.selveria.componentchat.ui.provider.chat.BotMarketingMessageProvider
import com.selveria.componentchat.ui.provider.chat.BotMessageProvider
import com.selveria.componentchat.ui.provider.chat.FMImageMessageProvider
import com.selveria.componentchat.ui.provider.chat.FMSoundMessageProvider
import com.selveria.componentchat.ui.provider.chat.FileMessageProvider
import com.selveria.componentchat.ui.provider.chat.NoneMessageProvider
import com.selveria.componentchat.ui.provider.chat.RecallMessageProvider
import com.selveria.componentchat.ui.provider.chat.TextMessageProvider
import io.reactivex.Observable

class MessageContentAdapter(val fragment: ConversationFragment) :
    ProviderMultiAdapterWrapFixed<UiMessageDataModel>(), UpFetchModule {
    /**
     * Starts at the companion's initialIndex; NO_ANCHOR (-1) marks selection mode.
     */
    var anchorPosition = initialIndex

    private val lastIndex: Int
        get() {
            // Adapter position of the last message, counting header rows: with 1 header and 3
            // messages it is 3. With no header and no data it is -1.
            return headerLayoutCount + data.size - 1
        }

    init {
        //消息的多布局
        addItemProvider(NoneMessageProvider())
        // The eight built-in providers come first; any view type without a provider gets a
        // placeholder in getItemProvider.
        addItemProvider(TextMessageProvider())
        addItemProvider(FMSoundMessageProvider())
        addItemProvider(FMImageMessageProvider())
        addItemProvider(RecallMessageProvider())
        addItemProvider(FileMessageProvider())
        addItemProvider(BotMessageProvider())
        addItemProvider(BotMarketingMessageProvider())
    }

    override fun getItemProvider(itemType: Int): BaseItemProvider<UiMessageDataModel>? {
        // Keeps the low 23 bits, which drops the direction that getItemType packs at bit 24 and
        // up. 0x01000001 becomes 1, so both directions of one content type share one provider.
        val type = itemType and 0x7fffff
        var provider = super.getItemProvider(type)
        if (provider == null) {
            // dynamically add ItemViewProvider by RecyclerView ViewType
            provider = object : BaseItemProvider<UiMessageDataModel>() {
                override val itemViewType: Int
                    get() = type

                override val layoutId: Int
                    get() = 0

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                    return BaseViewHolder(View(parent.context))
                }

                override fun convert(helper: BaseViewHolder, item: UiMessageDataModel) {
                }
            }
            addItemProvider(provider)
        }
        return provider
    }

    override fun getItemType(data: List<UiMessageDataModel>, position: Int): Int {
        val entity = getItem(position)
        var message = entity.message
        val contentType = message.content.messageContentType
        val imService = IImService.instance
        // With no IM service, no message counts as a notification.
        val notificationMessage = imService?.isNotificationMessage(contentType) ?: false
        if (notificationMessage) {
            // 通知类消息使用统一的类型
            return 100
        }
        var direction = message.direction
        val value = direction.value()
        val valueRight = value shl 24 // 左移24位, 自动填充0
        // Direction goes in bits 24 and up, content type in the low bits. Direction value 1 with
        // content type 3 gives 0x01000003, so one content type yields a separate view type for
        // each direction.
        return valueRight or contentType
    }

    /**
     * 检查消息去重
     */
    private fun UiMessageDataModel.containsMessage(): Boolean {
        for (t in data) {
            // Ids and uids of 0 or below never match. A positive id or a positive uid on its own
            // is enough to count as a duplicate. This is a linear scan over all rows.
            if (message.messageId > 0 && t.message.messageId == message.messageId) {
                return true
            }

            if (message.messageUid > 0 && t.message.messageUid == message.messageUid) {
                return true
            }
        }

        return false
    }

    fun addMessage(uiMessage: UiMessageDataModel?) {
        if (uiMessage == null) {
            return
        }

        // A message that is already shown replaces its row in place instead of being appended
        // twice.
        if (uiMessage.containsMessage()) {
            updateMessage(uiMessage)
            return
        }

        data.add(uiMessage)
        val position = data.size - 1
        // Notifies the index in data, which is the last element after the append.
        notifyItemInserted(position)
    }

    fun removeMessage(uiMessage: UiMessageDataModel?) {
        if (uiMessage == null) {
            return
        }

        //搜索这条消息，找到之后停止
        if (data.isNotEmpty()) {
            var removedIndex = -1
            for (index in data.indices) {
                val dataModel = data[index]
                // When either side has a positive uid, only the uid is compared. The id is used
                // only when both uids are 0 or below. Only the first match is removed.
                if (dataModel.message.messageUid > 0 || uiMessage.message.messageUid > 0) {//uid大于0优先使用uid进行比对
                    if (dataModel.message.messageUid == uiMessage.message.messageUid) {
                        data.remove(dataModel)
                        removedIndex = index
                        break
                    }
                } else if (dataModel.message.messageId == uiMessage.message.messageId) {
                    data.remove(dataModel)
                    removedIndex = index
                    break
                }
            }

            if (removedIndex >= 0) {//存在才更新
                //更新当前删除的item和该位置上的item
                notifyItemRemoved(removedIndex)
                if (data.size >= 1)//还有数据 重新绘制该位置的item
                {
                    // Rebinds the row that slid into the removed index.
                    notifyItemChanged(removedIndex)
                }
            }
        }
    }

    fun findPositionByMessageId(messageId: Long): Int {
        data.forEachIndexed { index, uiMessageDataModel ->
            if (uiMessageDataModel.message.messageId == messageId) {
                // Returns the index in data, without the header offset, or -1.
                return index
            }
        }
        return -1
    }

    @SuppressLint("CheckResult")
    fun addMessagesAtTail(messages: List<UiMessageDataModel>?) {
        if (messages != null) {
            if (messages.isEmpty()) return
        } else {
            return
        }
        // Batch deduplication runs on the IO thread. The check against existing data, the data
        // change and notify happen on the main thread.
        Observable.just(messages)
            .map { _ ->
                val result = ArrayList<UiMessageDataModel>()

                // Keeps the first occurrence in the batch. Later items are dropped when their
                // positive id or positive uid matches an item already kept. For example, [A(id 5),
                // B(id 5), C(uid 9)] becomes [A, C].
                messages.forEach {
                    var dataContains = false

                    if (it.message.messageId > 0) {
                        dataContains =
                            result.any { item: UiMessageDataModel -> item.message.messageId == it.message.messageId }
                    }

                    if (!dataContains && it.message.messageUid > 0) {
                        dataContains =
                            result.any { item: UiMessageDataModel -> item.message.messageUid == it.message.messageUid }
                    }
                    if (!dataContains) result.add(it)
                }

                result
            }
            .subscribeIOObserveMain()
            .subscribe({ result ->
                fun isDuplicate(uiMessage: UiMessageDataModel): Boolean {
                    return uiMessage.containsMessage()
                }
                //remove when id? already in data
                result.removeAll(::isDuplicate)
                if (result.isNotEmpty()) {
                    val originalItemCount = data.size
                    data.addAll(result)
                    // The new rows start where the old list ended.
                    notifyItemRangeInserted(
                        originalItemCount,
                        result.size
                    )
                }
            }, { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    fun addMessagesAtHead(messages: List<UiMessageDataModel>?) {
        if (messages != null) {
            if (messages.isEmpty()) return
        } else {
            return
        }
        //check duplication
        Observable.just(messages)
            .map { _ ->
                val result = ArrayList<UiMessageDataModel>()

                // The same in-batch deduplication as addMessagesAtTail, keeping the batch order
                // for the top of the list.
                messages.forEach {
                    var dataContains = false

                    if (it.message.messageId > 0) {
                        dataContains =
                            result.any { item: UiMessageDataModel -> item.message.messageId == it.message.messageId }
                    }

                    if (!dataContains && it.message.messageUid > 0) {
                        dataContains =
                            result.any { item: UiMessageDataModel -> item.message.messageUid == it.message.messageUid }
                    }
                    if (!dataContains) result.add(it)
                }

                result
            }
            .subscribeIOObserveMain()
            .subscribe({ result ->
                fun isDuplicate(uiMessage: UiMessageDataModel): Boolean {
                    return uiMessage.containsMessage()
                }
                //remove when id? already in data
                result.removeAll(::isDuplicate)
                if (result.isNotEmpty()) {
                    // The whole batch goes above the existing rows in its own order.
                    data.addAll(0, result)
                    notifyItemRangeInserted(0, result.size)
                    if(result.size<data.size){
                        // Rebinds the row that was first before the insert and now sits at index
                        // result.size. With 3 new and 5 old rows, that is index 3.
                        notifyItemChanged(result.size)
                    }

                }
            }, { it.printStackTrace() })


    }


    fun setMessages(messages: List<UiMessageDataModel>?) {
        setNewInstance(messages?.toMutableList())
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Runs right after the data is replaced, so the list opens at its newest row. It does
        // nothing when the layout manager is not a LinearLayoutManager.
        linearLayoutManager?.scrollToPositionWithOffset(lastIndex, 0)
    }

    fun updateMessage(message: UiMessageDataModel) {
        var indexOfLast = -1
        if (message.message.messageId > 0) {
            val lastMessage =
                data.lastOrNull { it.message.messageId == message.message.messageId }
            if (lastMessage != null) {
                indexOfLast = data.indexOf(lastMessage)
                // Replaces the last row whose id matches.
                data[indexOfLast] = message
            }
        }
        if (message.message.messageUid > 0) {
            val lastMessage =
                data.lastOrNull { it.message.messageUid == message.message.messageUid }
            if (lastMessage != null) {
                indexOfLast = data.indexOf(lastMessage)
                // The uid pass runs after the id pass. When both find a row, only the uid row's
                // index is notified.
                data[indexOfLast] = message
            }
        }
        if (indexOfLast > -1) {
            notifyItemChanged(indexOfLast)
        }
    }

    companion object {
        /**
         * Mutable defaults shared by every adapter instance.
         */
        var initialMode = 1

        var initialIndex = 0

        /** No anchor: rows are in selection mode. */
        const val NO_ANCHOR = -1

        fun getDefaultAnchorPosition(): Int = initialIndex
    }

    fun clearChecked() {
        for (uiMessage in data) {
            // No notification is sent, so visible rows keep their old check state until they are
            // rebound.
            uiMessage.isChecked = false
        }
    }

    fun getMessageList(): MutableList<UiMessageDataModel>? {
        // Returns the adapter's own backing list. Changing it directly skips every notification.
        return data
    }
}
