/*
 * Shows a marker next to the touched chart point, always centred vertically in the chart. It sits
 * right of the point in the left half of the content width and left of it otherwise.
 */
package com.selveria.componentmember.chart

import android.annotation.SuppressLint
import android.content.Context
import com.selveria.componentmember.R
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class UserShowVerticalMarkerNewView(context: Context, private var mode: Int = 0) : SingleMarkerView(context,R.layout.member_widget_user_show_markview) {
    override fun getOffset(): MPPointF {
        return MPPointF(6f, -(height / 2).toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val width = this.width
        val chart = chartView
        // This step cancels posY. Combined with the -height/2 from getOffset, the top lands at
        // chart.height/2 - height/2, for example 200 for a 500px chart and a 100px marker.
        offset.y += (chart.height / 2).toFloat() - posY

        if (posX < (chart.contentRect.right - chart.contentRect.left) / 2) {
            val markerRight = posX + width
            if (markerRight > chart.contentRect.right) {
                offset.x = -(markerRight - chart.contentRect.right.toFloat())
            }
        } else {
            // Left placement leaves a 6px gap and is clamped so the marker never starts left of x
            // 0.
            offset.x = -width.toFloat() - 6f
            if (posX + offset.x < 0.toFloat()) {
                offset.x = -posX
            }
        }

        return offset
    }
}
