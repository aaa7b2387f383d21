/*
 * A combined chart that keeps whichever marker it last installed in markerView, so setMarkerOffset
 * can reach it later. showSingleMarker installs a vertical single-value marker and
 * showMultipleMarker installs a multi-value one with its own background colour. Both do nothing
 * for a null listener.
 */
package com.selveria.componenttrade_export.ui.chart

import android.content.Context
import android.util.AttributeSet

import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.solvator.widget.chart.FMCustomCombinedChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.MarkerView

class FMCustomCombinedMarkerChart @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FMCustomCombinedChart(context, attrs, defStyleAttr) {
    private var markerView: MarkerView? = null
    var markBackgroundColor: Int = ResUtils.getColor(R.color.mark_background_color)

    fun showSingleMarker(listener: SingleMarkerView.OnSetTextListener?) {
        if (listener != null) {
            setDrawMarkers(true)
            // Each call builds a new marker that replaces any earlier single or multiple marker.
            markerView = UserShowVerticalMarkerView(context, 0)
            (markerView as SingleMarkerView).setOnSetTextListener(listener)
            (markerView as SingleMarkerView).setChartView(this)
            (markerView as SingleMarkerView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(markerView)
        }
    }

    fun showMultipleMarker(listener: MultipleMarkView.OnSetTextListener?, bgColor: Int) {
        if (listener != null) {
            setDrawMarkers(true)
            // The caller's bgColor goes to the new MultipleMarkView; markBackgroundColor is not
            // applied here.
            markerView = MultipleMarkView(context, bgColor)
            (markerView as MultipleMarkView).setOnSetTextListener(listener)
            (markerView as MultipleMarkView).setChartView(this)
            (markerView as MultipleMarkView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(markerView)
        }
    }

    // Before either show method runs, markerView is null and the offset is ignored.
    fun setMarkerOffset(offset: Int) {
        markerView?.g(offset)
    }
}
