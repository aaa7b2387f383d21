/*
 * Builds the bubble's views once in init and wraps them in one non-focusable PopupWindow that
 * every step reuses. steps, index and direction are plain state: showGuide resets index to 0 and
 * next advances it. Each step dismisses the popup and shows it again at the new anchor, with the
 * offset worked out from measured heights. Steps are never removed, so a second showGuide replays
 * the whole queue from the first step, and steps added later join both the queue and the count.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.selveria.basic.R

/**
 * A guide bubble pointing at views one after another: addGuide queues (view, message) steps,
 * showGuide shows the first beside its view (above it for direction 0, below otherwise); a tap on
 * the bubble moves to the next step and the last tap closes it. The bubble holds the message, a
 * step count ("1/3"), a divider, a "next" text and a close image.
 */
class GuidePopNew(private val context: Context) {

    /**
     * Steps keep the order they were added in. index runs from 0 up to steps.size, which next
     * treats as the end.
     */
    private val steps = mutableListOf<Pair<View, String>>()
    private var index = 0
    private var direction = 0
    private val popup: PopupWindow

    /**
     * These are public so callers can restyle the parts. rightView gets no text in init, so
     * callers set the "next" label themselves.
     */
    var messageView: TextView? = null
    var countView: TextView? = null
    var verLine: View? = null
    var rightView: TextView? = null
    var rightImage: ImageView? = null

    init {
        val root = RelativeLayout(context).apply {
            val pad = dp(12)
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                // Black at alpha 0xE6 (230 of 255), about 90% opaque.
                setColor(0xE6000000.toInt())
                cornerRadius = dp(8).toFloat()
            }
        }
        messageView = TextView(context).apply {
            // The generated id lets the bar be placed BELOW the message in the RelativeLayout.
            id = View.generateViewId()
            setTextColor(Color.WHITE)
        }
        root.addView(messageView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        countView = TextView(context).apply { setTextColor(Color.LTGRAY) }
        verLine = View(context).apply { setBackgroundColor(Color.GRAY) }
        rightView = TextView(context).apply { setTextColor(Color.WHITE) }
        rightImage = ImageView(context).apply { setImageResource(R.drawable.basic_icon_close) }
        bar.addView(countView)
        bar.addView(verLine, LinearLayout.LayoutParams(dp(1), dp(12)).apply { marginStart = dp(8); marginEnd = dp(8) })
        bar.addView(rightView)
        bar.addView(rightImage, LinearLayout.LayoutParams(dp(16), dp(16)).apply { marginStart = dp(8) })
        root.addView(bar, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, messageView!!.id)
            topMargin = dp(8)
        })
        // The whole bubble is the click target. init sets no listener on the close image, so
        // tapping it also advances unless a caller adds one.
        root.setOnClickListener { next() }
        // Passing false for focusable keeps key events with the activity. With a background set, a
        // touch outside dismisses the popup, which ends the guide without running the remaining
        // steps.
        popup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
    }

    /** 0: the bubble sits above its view; otherwise below it. */
    fun setPopDirection(direction: Int) {
        this.direction = direction
    }

    fun addGuide(view: View, message: String) {
        steps.add(view to message)
    }

    fun showGuide() {
        index = 0
        showStep()
    }

    private fun next() {
        // Past the last step the popup is dismissed, and index stays at steps.size until showGuide
        // resets it.
        index++
        if (index >= steps.size) popup.dismiss() else showStep()
    }

    private fun showStep() {
        // An empty queue or an index out of range shows nothing.
        val (anchor, message) = steps.getOrNull(index) ?: return
        messageView?.text = message
        countView?.text = "${index + 1}/${steps.size}"
        val content = popup.contentView
        // Measuring with unspecified specs gives the bubble's natural size, so the upward offset
        // can be worked out before the popup is shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // showAsDropDown places the popup below its anchor, so moving up by the anchor's height
        // plus the bubble's height puts the bubble above it: a 40 px anchor and a 120 px bubble
        // give -160.
        val yOff = if (direction == 0) -(anchor.height + content.measuredHeight) else 0
        // showAsDropDown does nothing while the popup is already showing, so it is dismissed first
        // to move it to the new anchor.
        if (popup.isShowing) popup.dismiss()
        // An anchor not attached to a window is skipped, and the popup stays hidden for this step.
        if (anchor.windowToken != null) popup.showAsDropDown(anchor, 0, yOff)
    }

    /**
     * Converts dp to pixels by truncating rather than rounding: 12 dp at density 2.625 is 31.5,
     * which becomes 31.
     */
    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
