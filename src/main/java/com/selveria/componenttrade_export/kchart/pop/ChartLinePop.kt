/*
 * Each showPopup call builds a new focusable popup with a row of three 32dp icons below the anchor
 * view. Each icon's position in icons is the index passed to onLineSelect. After the call, the
 * popup is dismissed, and the dismiss listener sends onPopDismiss. If the listener is null, taps
 * only dismiss. Without setAnchorView, showPopup returns before building anything.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.selveria.basic.util.DisplayUtils
import com.selveria.componenttrade_export.R

/** The three line tools (0 horizontal, 1 vertical, 2 slanted) shown under an anchor; a tap reports the index. */
class ChartLinePop(private val context: Context) {

    interface LineSelectClick {
        fun onPopShow()
        fun onPopDismiss()
        fun onLineSelect(which: Int)
    }

    private var click: LineSelectClick? = null
    private var anchor: View? = null

    fun setLineSelectClick(click: LineSelectClick?) {
        this.click = click
    }

    fun setAnchorView(anchor: View) {
        this.anchor = anchor
    }

    fun showPopup() {
        val anchor = anchor ?: return
        val row = LinearLayout(context)
        val popup = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val size = DisplayUtils.dip2px(context, 32f)
        // The order of this array is what the listener relies on: reordering the drawables changes
        // what each reported index means.
        val icons = intArrayOf(
            R.drawable.trade_export_icon_chart_horizontal_line,
            R.drawable.trade_export_icon_chart_vertical_line,
            R.drawable.trade_export_icon_chart_line_bias,
        )
        icons.forEachIndexed { which, icon ->
            val item = ImageView(context)
            item.setImageResource(icon)
            item.layoutParams = LinearLayout.LayoutParams(size, size)
            item.setOnClickListener {
                click?.onLineSelect(which)
                popup.dismiss()
            }
            row.addView(item)
        }
        popup.setOnDismissListener { click?.onPopDismiss() }
        popup.showAsDropDown(anchor)
        click?.onPopShow()
    }
}
