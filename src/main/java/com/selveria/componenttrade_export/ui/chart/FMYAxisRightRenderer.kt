package com.selveria.componenttrade_export.ui.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Right y axis of the app's line charts: each label is drawn inside the chart up to its right edge,
 * just above its grid line.
 */
class FMYAxisRightRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, trans) {

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        mAxisLabelPaint.textAlign = Paint.Align.RIGHT
        super.drawYLabels(
            c, mViewPortHandler.contentRight() - mYAxis.xOffset, positions,
            -mAxisLabelPaint.descent() - 2f + mYAxis.yOffset
        )
    }
}
