package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import com.github.mikephil.charting.utils.MPPointF
import com.selveria.componenttrade_export.R

/**
 * A single-text marker centred on the chart's height, drawn right of the selected point in the
 * left half of the chart and left of it in the right half, kept inside the content area.
 */
@SuppressLint("ViewConstructor")
class UserShowVerticalMarkerView @JvmOverloads constructor(
    context: Context,
    private var dataIndex: Int = 0,
) : SingleMarkerView(context, R.layout.trade_export_widget_user_show_markview) {

    override fun getOffset(): MPPointF = MPPointF(6f, (-height / 2).toFloat())

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val chart = getChartView() ?: return offset
        offset.y += chart.height / 2 - posY
        val content = chart.contentRect
        if (posX < (content.right - content.left) / 2) {
            if (posX + width > content.right) offset.x = -(posX + width - content.right)
        } else {
            offset.x = -(width + 6).toFloat()
            if (offset.x + posX < 0) offset.x = -posX
        }
        return offset
    }
}
