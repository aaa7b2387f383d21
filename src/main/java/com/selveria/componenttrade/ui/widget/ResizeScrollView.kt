package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Scroll view of the position detail page; when its height changes (the keyboard opens) it keeps
 * the focused input in view.
 */
class ResizeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldh != 0 && h < oldh) {
            findFocus()?.let { focused -> post {
                val rect = Rect().also { focused.getDrawingRect(it); offsetDescendantRectToMyCoords(focused, it) }
                scrollBy(0, computeScrollDeltaToGetChildRectOnScreen(rect))
            } }
        }
    }
}
