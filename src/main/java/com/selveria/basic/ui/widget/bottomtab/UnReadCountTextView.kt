/*
 * Centres white text and adds a red rounded background, but only when none was supplied already,
 * for example from XML.
 */
package com.selveria.basic.ui.widget.bottomtab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The unread-count badge: white number centred on a red pill.
 */
class UnReadCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        if (background == null) {
            background = GradientDrawable().apply {
                setColor(Color.RED)
                // A radius larger than half of any badge's height rounds the ends fully, giving a
                // pill shape.
                cornerRadius = 1000f
            }
        }
    }
}
