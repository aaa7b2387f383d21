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

    /**
     * Every constructor calls this, so a chart built in code and a chart inflated from XML get the
     * same styling.
     */
    private fun setupChart() {
        // 设置整体图表背景
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))

        // 图表基础配置
        K2(false)
        x().h(false)
        l2(false)
        o2(false)
        f1().h(false)
        H().h(false)
        f2(true)
        A0(true)
        h(3000)
        p1().t(true)
        k2(false)
        b2(false)

        // x 轴样式
        S().also { axis: XAxis ->
            axis.i(ContextCompat.getColor(context, R.color.main_text_color))
            axis.j0(false)
            axis.i0(false)
            axis.c0(1f)
            axis.a0(ContextCompat.getColor(context, R.color.axis_line_color))
            axis.j(Utils.g(Utils.h(10f)))
            // 刻度在底下
            axis.K0(XAxis.XAxisPosition.BOTTOM)
        }

        // y 轴样式
        d1().also { axis: YAxis ->
            axis.i(ContextCompat.getColor(context, R.color.axis_label_text_color))
            axis.j0(true)
            axis.i0(false)
            axis.q0(1f)
            axis.o0(ContextCompat.getColor(context, R.color.grid_color))
            axis.j(Utils.g(Utils.h(10f)))
            axis.l(19f)
            axis.Q0(true)
            axis.a1(ContextCompat.getColor(context, R.color.axis_label_text_color))
            axis.b1(1f)
        }
    }

    fun setMultipleMarkListener(listener: MultipleMarkView.OnSetTextListener) {
        multipleMarkView?.k(listener)
    }

    /**
     * A null listener leaves the current marker unchanged.
     */
    fun showSingleMarker(listener: SingleMarkerView.OnSetTextListener?) {
        if (listener != null) {
            t0(true)
            // The marker is installed and then read back through L(). The casts below only hold
            // because UserShowVerticalMarkerView is a SingleMarkerView.
            F0(UserShowVerticalMarkerView(context, 0))
            (L() as SingleMarkerView).l(listener)
            (L() as SingleMarkerView).c(this)
            (L() as SingleMarkerView).f(IMarker.MarkerPosition.TOP)
            // The same marker instance is passed on after its listener, chart and position have
            // been set.
            E0(L())
        }
    }

    /**
     * Before each draw, when N().e() is non-zero, the parent is asked not to intercept touch
     * events.
     */
    override fun s(canvas: Canvas?) {
        if (N().e() != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(canvas)
    }
}
