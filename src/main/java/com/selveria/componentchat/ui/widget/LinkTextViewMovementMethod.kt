/*
 * Only ACTION_UP is inspected. spanAt turns the touch into a character offset and takes the first
 * ClickableSpan there. A URLSpan goes to onLinkClick first, and when it returns false, or the span
 * is not a URLSpan, LinkMovementMethod handles the event as usual.
 */
package com.selveria.componentchat.ui.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands a tapped link (its url and span) to onLinkClick; when it handles it (true) the link is not opened.
 * Other clickable spans act as usual.
 */
class LinkTextViewMovementMethod(
    private val onLinkClick: (String, ClickableSpan) -> Boolean
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val span = spanAt(widget, buffer, event) ?: return super.onTouchEvent(widget, buffer, event)
        if (span is URLSpan) {
            // The selection is cleared before the callback, so the link's pressed highlight does
            // not stay behind when the callback consumes the tap.
            Selection.removeSelection(buffer)
            if (onLinkClick(span.url, span)) return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
            val layout = widget.layout ?: return null
            // Touch points are moved into layout coordinates. Example: x 120 with left padding 20
            // and scrollX 0 gives 100.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // The range is a single offset, so spans starting or ending there also match; when
            // several overlap, the first returned wins.
            return buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
        }
    }
}
