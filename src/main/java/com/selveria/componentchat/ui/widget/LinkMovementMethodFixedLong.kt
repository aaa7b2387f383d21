/*
 * The last ACTION_DOWN time is stored, and an ACTION_UP at or after the long-press timeout is
 * consumed before LinkMovementMethod can click. getInstance hands out one shared object, so
 * downTime is shared by every TextView that uses it.
 */
package com.selveria.componentchat.ui.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Link taps as LinkMovementMethod, except that a long press on a link does not also click it.
 */
class LinkMovementMethodFixedLong : LinkMovementMethod() {
    private var downTime = 0L

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downTime = event.eventTime
            // Example: with a 500 ms timeout, down at 1000 and up at 1600 gives 600 ≥ 500, so the
            // up is swallowed.
            MotionEvent.ACTION_UP -> if (event.eventTime - downTime >= ViewConfiguration.getLongPressTimeout()) {
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var instance: LinkMovementMethodFixedLong? = null

        @JvmStatic
        fun getInstance(): LinkMovementMethodFixedLong {
            // The instance is created on the first call and reused after that.
            return instance ?: LinkMovementMethodFixedLong().also { instance = it }
        }
    }
}
