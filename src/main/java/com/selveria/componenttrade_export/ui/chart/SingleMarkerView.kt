/*
 * Fills one text from markerListener whenever the chart refreshes the marker, then lets the base
 * class size it. The given layout must contain markview_tv_left; without it the lookup gives null
 * and nothing is written. With no listener, the text is set to empty. Subclasses pass their own
 * layout.
 */
package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.selveria.componenttrade_export.R

/**
 * A marker showing one text, asked from [markerListener] each time a value is selected.
 * The text goes into the layout's markview_tv_left.
 */
@SuppressLint("ViewConstructor")
open class SingleMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    interface OnSetTextListener {
        fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence
    }

    var markerListener: OnSetTextListener? = null

    private val tvLeft: TextView? = findViewById(R.id.markview_tv_left)

    /**
     * Does the same as assigning markerListener directly.
     */
    fun setOnSetTextListener(listener: OnSetTextListener?) {
        markerListener = listener
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        tvLeft?.text = markerListener?.onSetLeftText(e, highlight) ?: ""
        super.refreshContent(e, highlight)
    }
}
