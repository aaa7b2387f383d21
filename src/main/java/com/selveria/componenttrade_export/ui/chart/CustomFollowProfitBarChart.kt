/*
 * A BarChart whose look is fixed in setupChart, which all three constructors call, so views built
 * in code and from XML match. It turns off the right axis, legend, description and scaling. It
 * keeps a bottom x axis without grid lines and a left axis with grid lines and a zero line.
 * showSingleMarker installs a top-positioned vertical marker that gets its text from a caller
 * listener.
 */
package com.selveria.componenttrade_export.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Utils

/**
 * Desc:自定义柱状图
 */
class CustomFollowProfitBarChart : BarChart {
    private var multipleMarkView: MultipleMarkView? = null

    constructor(context: Context) : super(context) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupChart()
    }

    private fun setupChart() {
        // 设置整体图表背景
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))

        // 图表基础配置
        setDrawBarShadow(false)
        description.isEnabled = false
        l2(false)
        setScaleEnabled(false)
        axisRight.isEnabled = false
        legend.isEnabled = false
        isHighlightPerDragEnabled = true
        isHighlightPerTapEnabled = true
        // The bars grow upward over 3000 ms when the chart is first shown.
        animateY(3000)
        p1().t(true)
        setPinchZoom(false)
        setDragYEnabled(false)

        // x 轴样式
        xAxis.also { axis: XAxis ->
            axis.textColor = ContextCompat.getColor(context, R.color.main_text_color)
            axis.setDrawGridLines(false)
            axis.setDrawAxisLine(false)
            axis.axisLineWidth = 1f
            axis.axisLineColor = ContextCompat.getColor(context, R.color.axis_line_color)
            // 10sp is converted to pixels and back to dp because the axis text size is given in
            // dp, so labels follow the user's font scale.
            axis.textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))
            // 刻度在底下
            axis.position = XAxis.XAxisPosition.BOTTOM
        }

        // y 轴样式
        axisLeft.also { axis: YAxis ->
            axis.textColor = ContextCompat.getColor(context, R.color.axis_label_text_color)
            axis.setDrawGridLines(true)
            axis.setDrawAxisLine(false)
            axis.gridLineWidth = 1f
            axis.gridColor = ContextCompat.getColor(context, R.color.grid_color)
            axis.textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))
            // This pushes the left-axis labels 19 units away from the bar area.
            axis.xOffset = 19f
            // The zero line gives profit and loss bars a visible shared baseline.
            axis.setDrawZeroLine(true)
            axis.zeroLineColor = ContextCompat.getColor(context, R.color.axis_label_text_color)
            axis.zeroLineWidth = 1f
        }
    }

    /**
     * The call only takes effect while multipleMarkView holds a view; otherwise the safe call
     * skips it.
     */
    fun setMultipleMarkListener(listener: MultipleMarkView.OnSetTextListener) {
        multipleMarkView?.setOnSetTextListener(listener)
    }

    fun showSingleMarker(listener: SingleMarkerView.OnSetTextListener?) {
        // A null listener leaves the current marker settings untouched.
        if (listener != null) {
            setDrawMarkers(true)
            // The casts below need the installed marker to be a SingleMarkerView, or they throw
            // ClassCastException.
            setMarkerView(UserShowVerticalMarkerView(context, 0))
            (marker as SingleMarkerView).setOnSetTextListener(listener)
            (marker as SingleMarkerView).setChartView(this)
            (marker as SingleMarkerView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            // The marker is set again after it is configured, with its listener, chart and TOP
            // position.
            setMarker(marker)
        }
    }

    /**
     * Before each draw, when the touch mode is non-zero, the parent is asked not to intercept touch
     * events.
     */
    override fun s(canvas: Canvas?) {
        if (getOnTouchListener().touchMode != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(canvas)
    }
}
