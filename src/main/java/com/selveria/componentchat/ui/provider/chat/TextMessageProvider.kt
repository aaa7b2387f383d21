/*
 * Binds text chat messages into separate send and receive item layouts, and adds a clipboard copy
 * action to the message menu. bindContent sets the message text, lays a no-underline span over
 * spannable text, sends link taps through onLinkClick to WebViewUrlHelper, and fills a quote
 * block. The quote block is shown only when the quote has a positive message uid and a non-blank
 * digest. copyToClipboard carries the menu tag "clip", and getMenuTitle supplies the label and
 * icon for that same tag, so the two strings have to stay identical.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.im.annotation.MessageMenuItem
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.ui.widget.EllipsizingTextView
import com.selveria.componentchat.ui.widget.LinkTextViewMovementMethod
import com.selveria.componentchat.ui.widget.NoUnderlineColorSpan

/**
 *
 * textview消息
 */
open class TextMessageProvider: NormalMessageContentProvider() {

    override val itemViewType: Int get() = 1

    override val receiveLayoutRes: Int get() {
        return R.layout.chat_conversation_item_text_receive
    }

    override val sendLayoutRes: Int get() {
        return R.layout.chat_conversation_item_text_send
    }

    /**
     * One span instance is shared by every item this provider binds.
     */
    private val noUnderlineSpan = NoUnderlineColorSpan()

    init {
        // Registers the text view as a long-click child, which is what lets onChildLongClick
        // receive its long presses.
        addChildLongClickViewIds(R.id.contentTextView)
    }


    /**
     * 加载消息内容到item view上
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun bindContent(holder: BaseViewHolder, data: UiMessageDataModel) {
        val content = data.message?.content
        if (content is FMTextMessageContent) {
            val contentTextView = holder.getViewOrNull<TextView>(R.id.contentTextView)
            // A null text body shows as an empty string rather than leaving the previous item's
            // text in a recycled view.
            contentTextView?.text = content.content ?: ""

            // 解决ClickableSpan下划线问题
            if (contentTextView?.text is Spannable) {
                // The span covers 0 to length with INCLUSIVE_EXCLUSIVE flags, so text inserted at
                // the start would be covered but text appended at the end would not.
                val s = contentTextView.text
                (s as? Spannable)?.setSpan(noUnderlineSpan, 0, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // A new movement method is built on each bind; the lambda returns onLinkClick's
            // result, which is always true.
            contentTextView?.movementMethod = LinkTextViewMovementMethod { url, span ->
                onLinkClick(url, span)
            }
            holder.getView<EllipsizingTextView>(R.id.refTextView).maxLines = 4
            // The quote is a bold "name:" line followed by the digest, with null parts becoming
            // empty strings. The two setGone calls hide the block unless the uid is above 0 and
            // the digest is not blank: uid 0 or digest "  " hides it, while uid 5 with digest "hi"
            // shows it.
            holder.setText(
                R.id.refTextView,
                SpanUtils()
                    .appendLine("${content.quoteInfo?.userDisplayName ?: ""}:")
                    .setBold()
                    .append("${content.quoteInfo?.messageDigest ?: ""}")
                    .create()
            )
                .setGone(R.id.cl_ref, !(content.quoteInfo?.messageUid?:0L > 0 && !content.quoteInfo?.messageDigest.isNullOrBlank()))
                .setGone(R.id.refTextView, !(content.quoteInfo?.messageUid?:0L > 0 && !content.quoteInfo?.messageDigest.isNullOrBlank()))
        }
    }

    /**
     * The span argument is unused, and true is returned for every URL.
     */
    private fun onLinkClick(url: String,clickSpan: ClickableSpan): Boolean {
        WebViewUrlHelper.handlerWebViewUrl(context,"",url)
        return true
    }

    /**
     * Long presses on the text view are handled here and consumed by returning true; all other ids
     * go to the superclass.
     */
    override fun onChildLongClick(holder: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int): Boolean {
        when (view.id) {
            R.id.contentTextView -> processContentLongClick(holder, view, data)
            else -> return super.onChildLongClick(holder, view, data, position)
        }
        return true
    }

    /**
     * 复制到剪贴板
     */
    @MessageMenuItem(confirm = false, priority = 1, tag = "clip")
    fun copyToClipboard(view: View?, data: UiMessageDataModel) {
        // If no clipboard service is available, nothing is copied and no toast appears.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val content = data.message?.content as? FMTextMessageContent
        // Non-text content copies an empty string under the label "wfc_im_tag_".
        clipboard.setPrimaryClip(ClipData.newPlainText("wfc_im_tag_", content?.content ?: ""))
        (getAdapter() as? MessageContentAdapter)?.fragment?.activityInstance?.let {
            CustomToastUtils.showCustomShortView(it, ResUtils.getString(com.fenberix.resources.R.string.common_tip_copied_to_clipboard))
        }
    }

    override fun getMenuTitle(context: Context?, tag: String?): Pair<String, Int> {
        return when (tag) {
            "clip" -> {
                // This "clip" tag must match the tag on copyToClipboard's MessageMenuItem
                // annotation.
                return Pair(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_chat_copy), R.mipmap.chat_im_copy)
            }
            else -> {
                return super.getMenuTitle(context, tag)
            }
        }
    }


}
