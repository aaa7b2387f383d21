package com.selveria.componentchat.ui.widget

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Keeps links in a text without their underline.
 */
class NoUnderlineColorSpan : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}
