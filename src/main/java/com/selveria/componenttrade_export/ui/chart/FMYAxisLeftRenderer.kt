package com.selveria.componenttrade_export.ui.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Left y axis of the app's line charts: each label is drawn inside the chart from its left edge,
 * just above its grid line.
 */
class FMYAxisLeftRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, trans) {

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        mAxisLabelPaint.textAlign = Paint.Align.LEFT
        super.drawYLabels(
            c, mViewPortHandler.contentLeft() + mYAxis.xOffset, positions,
            -mAxisLabelPaint.descent() - 2f + mYAxis.yOffset
        )
    }
}
