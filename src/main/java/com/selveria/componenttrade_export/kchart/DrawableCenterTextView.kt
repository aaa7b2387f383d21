/*
 * Centers a compound drawable together with its text. Before the normal draw, onDraw picks the
 * first non-null compound drawable in left, top, right, bottom order. It sets the gravity to push
 * the content to that side, then shifts the canvas by half the spare space, so the drawable, its
 * padding and the text end up centered as one block.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 让drawable和text居中
 */
class DrawableCenterTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Measures the content as text size plus drawable size, drawable padding and both view
     * paddings along the drawable's axis, then translates by half of what remains. For START, a
     * width of 200 with text 60, drawable 24, drawable padding 8 and paddings of 4 and 4 gives
     * 100, so the canvas moves 50 to the right. END and BOTTOM use the negated half, because their
     * gravity pins content to the far side.
     */
    private fun drawCompoundDrawable(view: TextView, canvas: Canvas, drawable: Drawable, gravity: Int) {
        val drawablePadding = view.compoundDrawablePadding
        when (gravity) {
            Gravity.TOP -> {
                val textHeight =
                    view.paint.fontMetrics.descent - view.paint.fontMetrics.ascent + drawable.intrinsicHeight + drawablePadding + view.paddingTop + view.paddingBottom
                canvas.translate(0f, (view.height - textHeight) * 1 / 2)
            }
            Gravity.BOTTOM -> {
                val textHeight =
                    view.paint.fontMetrics.descent - view.paint.fontMetrics.ascent + drawable.intrinsicHeight + drawablePadding + view.paddingTop + view.paddingBottom
                canvas.translate(0f, (view.height - textHeight) * -1 / 2)
            }
            Gravity.START -> {
                val textWidth =
                    view.paint.measureText(view.text.toString()) + drawable.intrinsicWidth + drawablePadding + view.paddingLeft + view.paddingRight
                canvas.translate((view.width - textWidth) * 1 / 2, 0f)
            }
            Gravity.END -> {
                val textWidth =
                    view.paint.measureText(view.text.toString()) + drawable.intrinsicWidth + drawablePadding + view.paddingLeft + view.paddingRight
                canvas.translate((view.width - textWidth) * -1 / 2, 0f)
            }
        }
    }

    /**
     * compoundDrawables returns left, top, right and bottom in that order, and only one drawable
     * is centered; the gravity set here decides where super.onDraw begins laying out the content.
     */
    private fun drawCenteredDrawables(view: TextView, canvas: Canvas) {
        val drawableArray = view.compoundDrawables
        if (drawableArray[0] != null) {
            view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            drawCompoundDrawable(view,
                canvas,
                drawableArray[0],
                Gravity.START)
        } else if (drawableArray[1] != null) {
            view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            drawCompoundDrawable(view,
                canvas,
                drawableArray[1],
                Gravity.TOP)
        } else if (drawableArray[2] != null) {
            view.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            drawCompoundDrawable(view,
                canvas,
                drawableArray[2],
                Gravity.END)
        } else if (drawableArray[3] != null) {
            view.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            drawCompoundDrawable(view,
                canvas,
                drawableArray[3],
                Gravity.BOTTOM)
        }
    }

    /**
     * Translating before super.onDraw makes the normal text and drawable drawing happen in the
     * shifted coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        drawCenteredDrawables(this, canvas)
        super.onDraw(canvas)
    }
}
