/*
 * Base provider for chat message rows, covering binding, taps and the long-press menu. convert
 * hides rows that have no message or whose binding throws; otherwise it runs the time, content and
 * extra steps in that order, and subclasses supply the content step. Long press builds a popup by
 * reflection over methods annotated with MessageMenuItem in this class chain, keeping those that
 * canPerformAction does not veto and ordering them by priority. The viewModel, taken from the
 * adapter's fragment, is shared by the recall, forward-file, delete and resend actions, and they
 * do nothing while it is null.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.MessageMenuItemDataModel
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMFileMessageContent
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.im.annotation.MessageMenuItem
import com.selveria.componentchat.ui.activity.ForwardContactsActivity
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.ui.widget.MessageListPopupWindow
import com.selveria.componentchat.utils.ChatTimeFormat
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * 消息item的provider基类
 */
abstract class MessageContentProvider : BaseItemProvider<UiMessageDataModel>() {

    /**
     * Stays null until a holder is created under a MessageContentAdapter that has a fragment;
     * every use goes through ?. so those actions are skipped while it is null.
     */
    var viewModel: MessageViewModel? = null

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        (getAdapter() as? MessageContentAdapter)?.fragment?.let {
            // Asking the same fragment for the same class yields one MessageViewModel instance, so
            // every provider on the adapter shares it.
            viewModel = ViewModelProvider(it)[MessageViewModel::class.java]
        }
    }

    init {
        // Only these child ids are routed to onChildClick, and only the content frame to
        // onChildLongClick.
        addChildClickViewIds(R.id.iv_error, R.id.contentFrameLayout)
        addChildLongClickViewIds(R.id.contentFrameLayout)
    }

    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View, data: UiMessageDataModel,
        position: Int
    ): Boolean {
        // The long press is consumed only for the content frame; if building the menu throws, the
        // stack trace is printed and false is returned.
        try {
            if (view.id == R.id.contentFrameLayout) {
                processContentLongClick(helper, view, data)
                return true
            }
        } catch (e: Exception) {
               e.printStackTrace()
        }
        return false
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int) {
        super.onChildClick(helper, view, data, position)
        try {
            when (view.id) {
                // The error icon resends the message.
                R.id.iv_error -> {
                    onResend(data)
                }
                R.id.contentFrameLayout -> {
                    onContentClick(helper, view, data)
                }
            }
        } catch (e: Exception) {
               e.printStackTrace()
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to taps on the message body.
     */
    protected open fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {

    }

    override fun convert(helper: BaseViewHolder, item: UiMessageDataModel) {
        try {
            // Rows without a message are hidden instead of bound.
            if (null == item.message) {
                helper.itemView.visibility = View.GONE
                return
            }
            // Visibility is reset on each bind because a recycled holder may have been hidden by
            // an earlier bind.
            helper.itemView.visibility = View.VISIBLE
            convertTime(helper, item)
            bindContent(helper, item)
            convertExtra(helper, item)
        } catch (e: Exception) {
            // Any exception in the three steps hides the row rather than leaving it half bound.
            helper.itemView.visibility = View.GONE
            e.printStackTrace()
        }
    }

    abstract fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel)

    protected open fun convertTime(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        bindTimeTextView(helper, uiMessage)
    }

    protected open fun convertExtra(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        bindPlaceholder(helper, uiMessage)
    }

    @SuppressLint("ClickableViewAccessibility")
    protected fun processContentLongClick(helper: BaseViewHolder, view: View, uiMessage: UiMessageDataModel) {
        // Unknown tags get an empty title from getMenuTitle and are dropped, as are items that
        // canPerformAction vetoes. The rest are sorted by ascending priority, and the stable sort
        // keeps ties in collection order. For your own sent message older than two minutes, this
        // leaves reply, forward and delete.
        val customMenuItems = collectDeclaredMethods(this.javaClass)
            .filter { it.isAnnotationPresent(MessageMenuItem::class.java) }
            .map {
                val annotation = it.getAnnotation(MessageMenuItem::class.java)
                MessageMenuItemDataModel(annotation, it, getMenuTitle(context, annotation?.tag))
            }
            .filterNot { it.menu.first.isNullOrBlank() || canPerformAction(uiMessage, it.menuItem?.tag) }
            .sortedBy { it.menuItem?.priority }

        // The selected position indexes back into customMenuItems, so the items passed to
        // updateItems must keep this order. Each method is invoked reflectively on this provider
        // with (view, uiMessage), so annotated methods need that parameter list.
        if (customMenuItems.isNotEmpty()) {
            // 自定义menu处理
            MessageListPopupWindow(context)
                .updateItems(customMenuItems.map { it.menu }.toList())
                .setItemSelectListener { position -> customMenuItems[position].method(this, view, uiMessage) }
                .showAtAnchor(view, uiMessage.message?.direction)
        }
    }

    /**
     * 收集当前类及其父类中声明的方法
     */
    private fun collectDeclaredMethods(clazz: Class<*>): List<Method> {
        val methods: ArrayList<Method> = ArrayList()
        try {
            // The recursion stops at the first class outside the MessageContentProvider hierarchy.
            // The list holds subclass methods first, then those of each ancestor.
            if (MessageContentProvider::class.java.isAssignableFrom(clazz)) {
                val declaredMethods: Array<Method> = clazz.declaredMethods
                methods.addAll(declaredMethods)
                val superclass = clazz.superclass
                methods.addAll(collectDeclaredMethods(superclass))
            }
        } catch (e: Exception) {
               e.printStackTrace()
        }
        return methods
    }

    /**
     * An unknown tag yields ("", 0), which removes the item from the menu. The "fav" tag maps to
     * the report string and icon.
     */
    open fun getMenuTitle(context: Context?, tag: String?): Pair<String, Int> {
        return when (tag) {
            "recall" -> Pair(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_recall), R.mipmap.chat_im_recall)
            "reply" -> Pair(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_reply), R.mipmap.chat_im_reply)
            "forward" -> Pair(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_forward), R.mipmap.chat_im_forward)
            "fav" -> Pair(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_report_message), R.mipmap.chat_im_report)
            "delete" -> Pair(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_delete), R.mipmap.chat_im_delete)
            else -> Pair("", 0)
        }
    }

    /**
     * 返回true时该菜单项不显示
     */
    open fun canPerformAction(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        val message = uiMessage.message
        when (tag) {
            "fav" -> return message.direction == MessageDirection.Send
                    && message.sender == ChatManager.Instance().userId
            "recall" -> {
                // Recall is hidden while sending or failed. Otherwise it is shown only for the
                // user's own outgoing message younger than two minutes, measured against
                // serverTime shifted by the server delta. For example, 130000 ms elapsed is at
                // least 120000, so recall is hidden.
                return if (message.status == MessageStatus.Sending || message.status == MessageStatus.Send_Failure) {
                    true
                } else {
                    val delta = ChatManager.Instance().getServerDeltaTime()
                    val nowTime = System.currentTimeMillis()
                    message.direction != MessageDirection.Send
                            || message.sender != ChatManager.Instance().userId || nowTime - (message.serverTime - delta) >= 2 * 60 * 1000
                }
            }
            "forward" -> {
                // Forward is hidden while sending or failed, or when the fragment reports
                // forwarding disabled. Without a fragment it is shown.
                return if (message.status == MessageStatus.Sending || message.status == MessageStatus.Send_Failure) {
                    true
                } else if (getAdapter() is MessageContentAdapter) {
                    val fragment = (getAdapter() as MessageContentAdapter).fragment
                    fragment?.isForwardDisabled() ?: false
                } else {
                    false
                }
            }
            "reply" -> {
                // Reply is hidden while sending or failed, or when the fragment cannot reply.
                // Without a fragment it is shown.
                return if (message.status == MessageStatus.Sending || message.status == MessageStatus.Send_Failure) {
                    true
                } else if (getAdapter() is MessageContentAdapter) {
                    val fragment = (getAdapter() as MessageContentAdapter).fragment
                    if (fragment != null) !fragment.canReply() else false
                } else {
                    false
                }
            }
            else -> return false
        }
    }

    open fun getCustomTitle(context: Context?, tag: String?): String? {
        return ""
    }

    /**
     * Priority sets the menu order: recall (4) comes after reply and forward (3) and before delete
     * (5).
     */
    @MessageMenuItem(priority = 4, tag = "recall")
    @SuppressLint("ResourceType", "NonConstantResourceId")
    open fun onRecall(view: View?, message: UiMessageDataModel) {
        viewModel?.recallMessage(message.message)
    }

    @MessageMenuItem(priority = 3, tag = "reply")
    open fun onReply(view: View?, message: UiMessageDataModel) {
        (getAdapter() as? MessageContentAdapter)?.fragment?.replyMessage(message.message)
    }

    @MessageMenuItem(priority = 3, tag = "forward")
    open fun onForward(view: View?, uiMessage: UiMessageDataModel) {
        // File content goes through the view model; any other content opens
        // ForwardContactsActivity with that content.
        when (uiMessage.message.content) {
            is FMFileMessageContent -> {
                viewModel?.forwardFile(context, uiMessage)
            }
            else -> {
                ForwardContactsActivity.start(context, uiMessage.message.content)
            }
        }
    }

    @MessageMenuItem(confirm = false, priority = 5, tag = "delete")
    open fun onDelete(view: View?, uiMessage: UiMessageDataModel) {
        viewModel?.deleteMessage(uiMessage.message)
    }

    open fun onResend(data: UiMessageDataModel) {
        // If the failed message has the same messageId as the first item in the adapter's data,
        // resendLastMessage is used; otherwise resendMessage is used.
        if (getAdapter()?.data?.firstOrNull()?.message?.messageId == data.message.messageId) {
            viewModel?.resendLastMessage(data.message)
        } else {
            viewModel?.resendMessage(data.message)
        }
    }

    protected fun getDisplayLimit(): Int {
        // Falls back to the default anchor when the adapter is not a MessageContentAdapter.
        return (getAdapter() as? MessageContentAdapter)?.anchorPosition ?: MessageContentAdapter.getDefaultAnchorPosition()
    }

    /**
     * 绑定时间文本
     */
    protected open fun bindTimeTextView(holder: BaseViewHolder, model: UiMessageDataModel) {
        val timeTextView = holder.getViewOrNull<TextView>(R.id.timeTextView)
        val position = holder.layoutPosition
        if (model.message == null && timeTextView != null) {
            timeTextView.visibility = View.GONE
        }
        model.message?.run {
            // The time is shown only when more than 60000 ms separate this message from the
            // previous row. With pre 1000000, now 1070000 shows the time and 1050000 hides it. If
            // the previous row has no message, pre is the current time and the time usually hides.
            if (position > 0) {
                val lastMessage = (getAdapter() as? MessageContentAdapter)?.getItem(position - 1)?.message
                val pre = lastMessage?.serverTime ?: System.currentTimeMillis()
                val now = serverTime
                if (now - pre > 60_000L) {
                    timeTextView?.visibility = View.VISIBLE
                    // 如果超过一分钟，显示时间
                    timeTextView?.text = ChatTimeFormat.formatTime(now)
                } else {
                    // 未超过一分钟，就不显示时间了
                    timeTextView?.visibility = View.GONE
                }
            } else {
                // The row at position 0 always shows its time.
                timeTextView?.visibility = View.VISIBLE
                // 第一位数据默认显示时间
                timeTextView?.text = ChatTimeFormat.formatTime(serverTime)
            }
        }
    }

    /**
     * 绑定占位符
     */
    private fun bindPlaceholder(holder: BaseViewHolder, model: UiMessageDataModel) {

    }
}
