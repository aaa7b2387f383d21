package com.selveria.componentmember.widget

import android.annotation.SuppressLint
import android.content.Context
import com.selveria.componentmember.R
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.github.mikephil.charting.utils.MPPointF

/**
 * Vertical marker view that is kept inside the chart content area.
 *
 * @param context android context used to inflate the marker layout.
 * @param dataIndex stored index, not used by this view.
 */
@SuppressLint("ViewConstructor")
class UserShowVerticalMarkerView constructor(
    context: Context,
    private var dataIndex: Int = 0,
) : SingleMarkerView(context, R.layout.member_widget_user_show_markview) {

    /**
     * Returns the default marker offset: a small horizontal gap and vertical centering.
     *
     * @return marker offset in chart pixels.
     */
    override fun getOffset(): MPPointF = MPPointF(6f, (-height / 2).toFloat())

    /**
     * Computes the marker drawing position so it stays inside the chart content.
     *
     * @param posX x coordinate of the current chart highlight.
     * @param posY y coordinate of the current chart highlight.
     * @return final chart-pixel offset for drawing the marker.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // getOffset builds a new point on each call, so changing it here leaves no shared state.
        val offset = offset
        val width = width
        val chart = this.getChartView()
        // Centers the marker on the chart's vertical middle whatever posY is; e.g. chart 400,
        // marker 60, posY 100 gives y = -30 + 200 - 100 = 70, spanning 170..230.
        offset.y += chart.height / 2 - posY
        if (posX < (chart.contentRect.right - chart.contentRect.left) / 2) {
            if (posX + width > chart.contentRect.right) offset.x = -(posX + width - chart.contentRect.right)
        } else {
            // Right half: draw left of the point with a 6 px gap, pinned to x = 0 if that runs off
            // the left.
            offset.x = -(width + 6).toFloat()
            if (offset.x + posX < 0) offset.x = -posX
        }
        return offset
    }
}
