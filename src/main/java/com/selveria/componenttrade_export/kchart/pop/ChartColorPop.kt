/*
 * Each showPopup call builds and shows a new focusable popup below the anchor. The popup holds a
 * row of seven 24dp squares with 6dp margins, each filled with circleColorOf of its index, 0 to 6.
 * Tapping a square reports its index to the listener and dismisses the popup, and the dismiss
 * listener then reports onPopDismiss. setAnchorView must be called first, since without an anchor
 * nothing is shown.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.selveria.basic.util.DisplayUtils
import com.selveria.componenttrade_export.kchart.circleColorOf

/** A row of the seven mark colours shown under an anchor; a tap reports the colour's index. */
class ChartColorPop(private val context: Context) {

    interface ColorSelectClick {
        fun onPopShow()
        fun onPopDismiss()
        fun onColorSelect(which: Int)
    }

    private var click: ColorSelectClick? = null
    private var anchor: View? = null

    fun setColorSelectClick(click: ColorSelectClick?) {
        this.click = click
    }

    fun setAnchorView(anchor: View) {
        this.anchor = anchor
    }

    fun showPopup() {
        val anchor = anchor ?: return
        val row = LinearLayout(context)
        val popup = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val size = DisplayUtils.dip2px(context, 24f)
        val margin = DisplayUtils.dip2px(context, 6f)
        // 0..6 gives seven squares, one for each CircleColor ordinal, so which goes straight to
        // circleColorOf.
        for (which in 0..6) {
            val item = View(context)
            item.setBackgroundColor(circleColorOf(which))
            item.layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
            item.setOnClickListener {
                click?.onColorSelect(which)
                popup.dismiss()
            }
            row.addView(item)
        }
        popup.setOnDismissListener { click?.onPopDismiss() }
        popup.showAsDropDown(anchor)
        // This is reported after showAsDropDown, so the listener hears of the show only once the
        // popup is up.
        click?.onPopShow()
    }
}
