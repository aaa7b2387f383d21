/*
 * Paints group title bands over a RecyclerView. textOf gives the group text of an adapter
 * position, and isGroupStart compares it with the text of the position before. getItemOffsets
 * reserves a band's height above each group start, onDraw paints the band into that gap, and
 * onDrawOver paints the band of the topmost visible item at the top of the list. That pinned band
 * is pushed up when the next group's first item comes near it.
 */
package com.selveria.componentsocial.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group titles over a list: the first item of each group (a run of items with the same text)
 * gets a band with the text above it, and the band of the group at the top stays pinned while
 * the group scrolls. An empty text means no group.
 */
class HoverItemDecoration(context: Context?, private val textOf: (Int) -> String) : RecyclerView.ItemDecoration() {

    private val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
    /**
     * Band height in pixels from 28dp, and text inset from 16sp/16dp, using the context's display
     * metrics or the system's when context is null.
     */
    private val bandHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, metrics).toInt()
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
    /**
     * Band fill colour, and text colour with a 12sp size.
     */
    private val bandPaint = Paint().apply { color = 0xFFF2F3F5.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF666666.toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, metrics)
    }

    /**
     * Example: texts ["A", "A", "B", ""] give starts at 0 and 2; position 3 has empty text and
     * starts nothing.
     */
    private fun isGroupStart(position: Int): Boolean {
        val text = textOf(position)
        return text.isNotEmpty() && (position == 0 || textOf(position - 1) != text)
    }

    /**
     * The gap left here is where onDraw paints the band.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) outRect.top = bandHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isGroupStart(position)) continue
            // The band is placed right above the child, inside the offset reserved for it.
            drawBand(c, parent, child.top - bandHeight, textOf(position))
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The first attached child stands for the group now at the top.
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        val text = textOf(position)
        if (text.isEmpty()) return
        // The pinned band is pushed up by the next group's band.
        var top = parent.paddingTop
        val next = parent.getChildAt(1)
        if (next != null) {
            val nextPosition = parent.getChildAdapterPosition(next)
            if (nextPosition != RecyclerView.NO_POSITION && isGroupStart(nextPosition)) {
                // Example: bandHeight 84, paddingTop 0, next.top 120 gives top −48, so the pinned
                // band ends at 36, where the next band begins.
                top = minOf(top, next.top - 2 * bandHeight)
            }
        }
        drawBand(c, parent, top, text)
    }

    private fun drawBand(c: Canvas, parent: RecyclerView, top: Int, text: String) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        c.drawRect(left, top.toFloat(), right, (top + bandHeight).toFloat(), bandPaint)
        // ascent is negative, so subtracting half of descent + ascent centres the text's height in
        // the band.
        val baseline = top + bandHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        c.drawText(text, left + padding, baseline, textPaint)
    }
}
