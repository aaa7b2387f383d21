/*
 * Sets up a scatter chart in every constructor: the background color, a bottom x axis, and a y
 * axis with label, grid and axis line colors, a text size from Utils and a dollar value formatter.
 * It also binds a SingleMarkerView set to the TOP position. setMarkerTextListener forwards to that
 * marker, which exists once setup has run. The draw override can ask the parent not to intercept
 * touch events, so a scrolling parent does not take over while highlights are shown.
 */
package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Utils

class CustomFollowScatterBarChart : ScatterChart {

    private var markerView: SingleMarkerView? = null

    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initChart()
    }

    private fun initChart() {
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        x().h(false)
        l2(true)
        X1(true)
        o2(true)
        f1().h(false)
        H().h(false)
        f2(true)
        b(3000)
        //x轴
        xAxis.apply {
            i(ContextCompat.getColor(context, R.color.axis_label_text_color))
            j0(false)
            i0(false)
            a0(ContextCompat.getColor(context, R.color.axis_line_color))
            j(Utils.g(Utils.h(10f)))
            position = XAxis.XAxisPosition.BOTTOM
            G0(true)
        }
        //y轴
        d1().apply {
            i(ContextCompat.getColor(context, R.color.axis_label_text_color))
            j0(true)
            i0(false)
            q0(1f)
            o0(ContextCompat.getColor(context, R.color.grid_color))
            j(Utils.g(Utils.h(10f)))
            l(19f)
            Q0(true)
            a1(ContextCompat.getColor(context, R.color.axis_label_text_color))
            b1(1f)
            // A dollar sign always comes first and negatives keep their sign after it: 12.5
            // becomes "$12.5" and -3.0 becomes "$-3.0".
            setValueFormatter { value, _ ->
                if (value >= 0) {
                    "$$value"
                } else {
                    "$-${Math.abs(value)}"
                }
            }
        }
        markerView = SingleMarkerView(context, com.selveria.componenttrade_export.R.layout.trade_export_widget_single_markview)
        // The marker is bound to this chart before it is passed to E0.
        markerView?.setChartView(this)
        markerView?.f(IMarker.MarkerPosition.TOP)
        E0(markerView)
    }

    fun setMarkerTextListener(l: SingleMarkerView.OnSetTextListener) {
        markerView?.setOnSetTextListener(l)
    }

    override fun s(c: Canvas?) {
        // Interception is blocked only when f0() holds, some index is highlighted and N().e() is
        // nonzero; the request is made before super.s draws.
        if (f0() && !mIndicesToHighlight.isNullOrEmpty() && N().e() != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(c)
    }

}
