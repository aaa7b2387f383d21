/*
 * Keeps a single status value and repaints the text colour and right-hand arrow from it in
 * refresh. Every setter stores its value and repaints, so the colours and arrows can be set in any
 * order.
 */
package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Sort header: status 0 unsorted, 1 ascending (up colour and arrow), 2 descending (down colour and
 * arrow). A tap sorts descending first, then toggles, tells the listener the new status and
 * clears the bound sibling header.
 */
class SimpleSelectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var status = 0
    /**
     * Each colour starts as the text colour at construction, so a colour left unset leaves the
     * text unchanged in that state.
     */
    private var normalColor = currentTextColor
    private var upColor = currentTextColor
    private var downColor = currentTextColor
    private var upDrawable: Drawable? = null
    private var downDrawable: Drawable? = null
    /**
     * The link is one-way: tapping this view clears the sibling, but the sibling clears this view
     * only if it is bound back.
     */
    private var sibling: SimpleSelectTextView? = null
    private var statusListener: ((Int) -> Unit)? = null

    init {
        // Status 0 or 1 becomes 2, and 2 becomes 1. The sibling is reset and the listener is told
        // only after this view shows its new status.
        setOnClickListener {
            setStatus(if (status == 2) 1 else 2)
            sibling?.setStatus(0)
            statusListener?.invoke(status)
        }
    }

    fun setNormalColor(color: Int): SimpleSelectTextView {
        normalColor = color
        refresh()
        return this
    }

    fun setUpColor(color: Int): SimpleSelectTextView {
        upColor = color
        refresh()
        return this
    }

    fun setDownColor(color: Int): SimpleSelectTextView {
        downColor = color
        refresh()
        return this
    }

    fun setUpDrawable(drawable: Drawable?): SimpleSelectTextView {
        upDrawable = drawable
        refresh()
        return this
    }

    fun setDownDrawable(drawable: Drawable?): SimpleSelectTextView {
        downDrawable = drawable
        refresh()
        return this
    }

    fun bindSibling(other: SimpleSelectTextView?) {
        sibling = other
    }

    fun setOnStatusChangedListener(listener: (Int) -> Unit) {
        statusListener = listener
    }

    /** Shows the status without telling the listener. */
    fun setStatus(value: Int) {
        status = value
        refresh()
    }

    fun getStatus(): Int = status

    private fun refresh() {
        // Any status other than 1 or 2 is drawn as unsorted with no arrow, although setStatus
        // stores the value as given.
        val (color, arrow) = when (status) {
            1 -> upColor to upDrawable
            2 -> downColor to downDrawable
            else -> normalColor to null
        }
        setTextColor(color)
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
    }
}
