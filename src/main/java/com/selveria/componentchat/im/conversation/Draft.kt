package com.selveria.componentchat.im.conversation

import android.text.Spannable
import android.text.Spanned
import cn.wildfirechat.model.QuoteInfo
import com.google.gson.Gson
import com.selveria.componentchat.im.conversation.mention.MentionSpan

/**
 * A conversation's unsent input, kept as JSON in the conversation: its text, the mentions in it, the
 * quoted message, and how many emoji it holds.
 */
class Draft {
    var text: String? = null
    var emojiCount = 0
    var mentions: List<Mention>? = null
    var quoteInfo: QuoteInfo? = null

    class Mention(
        val uid: String?,
        val isAll: Boolean,
        val start: Int,
        val end: Int,
        val flags: Int
    )

    companion object {
        private val gson = Gson()

        /** The JSON of a draft, or null when the text is not one. */
        @JvmStatic
        fun parse(json: String?): Draft? {
            if (json.isNullOrBlank()) return null
            return try {
                gson.fromJson(json, Draft::class.java)
            } catch (e: Exception) {
                null
            }
        }

        /** The JSON of the input's text with its mention spans; "" when there is neither text nor quote. */
        @JvmStatic
        fun create(text: Spannable?, emojiCount: Int, quoteInfo: QuoteInfo?): String {
            if (text.isNullOrEmpty() && quoteInfo == null) return ""
            val draft = Draft()
            draft.text = text?.toString() ?: ""
            draft.emojiCount = emojiCount
            draft.quoteInfo = quoteInfo
            draft.mentions = text?.getSpans(0, text.length, MentionSpan::class.java)?.map {
                Mention(it.uid, it.isMentionAll, text.getSpanStart(it), text.getSpanEnd(it), text.getSpanFlags(it) and Spanned.SPAN_POINT_MARK_MASK)
            }
            return gson.toJson(draft)
        }
    }
}
