/*
 * A chart marker whose left and right texts come from a listener each time the chart refreshes it
 * for a selected entry. The listener's two callbacks fill markview_tv_left and markview_tv_right
 * before the base class sizes the marker. With no listener, both texts are empty. The constructor
 * colours the layout's first child with bgColor.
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
 * A marker showing a left and a right text (e.g. a date and the values of several data sets)
 * on the background colour [bgColor].
 */
@SuppressLint("ViewConstructor")
class MultipleMarkView(context: Context, bgColor: Int) : MarkerView(context, R.layout.trade_export_widget_multi_markview) {

    interface OnSetTextListener {
        fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence
        fun onSetRightText(entry: Entry?, highlight: Highlight?): CharSequence
    }

    private var listener: OnSetTextListener? = null
    private val tvLeft: TextView? = findViewById(R.id.markview_tv_left)
    private val tvRight: TextView? = findViewById(R.id.markview_tv_right)

    init {
        getChildAt(0)?.setBackgroundColor(bgColor)
    }

    fun setOnSetTextListener(listener: OnSetTextListener?) {
        this.listener = listener
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        tvLeft?.text = listener?.onSetLeftText(e, highlight) ?: ""
        tvRight?.text = listener?.onSetRightText(e, highlight) ?: ""
        // Runs after the texts are set, so the base class measures the marker with its new
        // contents.
        super.refreshContent(e, highlight)
    }
}
