/*
 * Chart view that builds free-drawn markers: vertical or horizontal lines, slashes and text. It
 * can also drop a text marker into the middle of the plot. The constructor registers a callback
 * whose getMarker reads markerType, markerText and markerId at call time, so those fields decide
 * the kind, text and id of the next marker it builds. startDrawText fills these fields, switches
 * the touch mode around adding the marker and reports the change to the touch listener.
 * setTouchMode writes the same touchMode value that s checks before drawing.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.IFreeMarker
import com.github.mikephil.charting.components.ITouchToBeMarker
import com.github.mikephil.charting.components.LineFreeMarker
import com.github.mikephil.charting.components.SlashFreeMarker
import com.github.mikephil.charting.components.YAxis

class KCombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CombinedChart(context, attrs) {
    var markerType: IFreeMarker.FreeMarkerType? = null
    var markerText: String? = null
    var markerId: Int = 0

    init {
        // Every marker from this callback is tied to the right Y axis.
        i3(object : ITouchToBeMarker {
            override fun getAxisDependency(): YAxis.AxisDependency {
                return YAxis.AxisDependency.RIGHT
            }

            override fun getMarker(): IFreeMarker {
                val circleColor: Int = getSavedCircleColor(3)
                val color = circleColorOf(circleColor)
                val marker: IFreeMarker
                when (markerType) {
                    IFreeMarker.FreeMarkerType.Vertical -> marker = LineFreeMarker(
                        this@KCombinedChart,
                        IFreeMarker.FreeMarkerType.Vertical,
                        color
                    )
                    IFreeMarker.FreeMarkerType.Horizontal -> marker = LineFreeMarker(
                        this@KCombinedChart,
                        IFreeMarker.FreeMarkerType.Horizontal, color
                    )
                    IFreeMarker.FreeMarkerType.Slash -> marker = SlashFreeMarker(color)
                    IFreeMarker.FreeMarkerType.Text -> marker =
                        DrawTextMarker(context, this@KCombinedChart, color, markerText)
                    // any other or no type falls back to a text marker
                    else -> marker =
                        DrawTextMarker(context, this@KCombinedChart, color, markerText)
                }
                // Each marker takes the markerId current at build time, so markers built before
                // markerId changes keep the old id.
                marker.setId(markerId)
                return marker
            }
        })
    }

    fun startDrawText(text: String): DrawTextMarker {
        markerText = text
        setTouchMode(8)
        markerType = IFreeMarker.FreeMarkerType.Text
        // place the new text marker in the centre of the content area
        val x = viewPortHandler.contentLeft() + viewPortHandler.contentWidth() / 2f
        val y = viewPortHandler.contentTop() + viewPortHandler.contentHeight() / 2f
        // The cast throws ClassCastException unless H2 returns a DrawTextMarker.
        val freeMarker = H2(x, y) as DrawTextMarker
        freeMarker.setId(markerId)
        if (L2() != null) {
            L2().setEditEnable(false)
        }
        X2(freeMarker)
        invalidate()
        // Touch mode is 8 only while the marker is created and added, then returns to 0. The
        // listener is then told of mode 0 and after that mode 9, both for the new marker.
        setTouchMode(0)
        if (getOnTouchListener().f() != null) {
            getOnTouchListener().f().touchModeChange(0, freeMarker, true)
            getOnTouchListener().f().touchModeChange(9, freeMarker, true)
        }
        return freeMarker
    }

    /**
     * end only decides which count goes to setLabelCount: 3 when start > end, otherwise start. Both arguments
     * of setVisibleXRange are start.
     */
    fun setVisibleRange(start: Int, end: Int) {
        val xAxis = this.xAxis
        xAxis.I0(true)
        xAxis.E0(true)
        if (start > end) {
            xAxis.setLabelCount(3, true)
        } else {
            xAxis.setLabelCount(start, true)
        }
        setVisibleXRange(start.toFloat(), start.toFloat())
        notifyDataSetChanged()
    }

    override fun s(canvas: Canvas?) {
        // While the touch mode is nonzero, the parent is told not to intercept touch events, so gestures
        // stay with the chart.
        if (getOnTouchListener().touchMode != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(canvas)
    }

    fun setTouchMode(touchMode: Int) {
        getOnTouchListener().touchMode = touchMode
    }
}
