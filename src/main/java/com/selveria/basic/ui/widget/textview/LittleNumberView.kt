package com.selveria.basic.ui.widget.textview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that counts up (or down) to `value` when started, each frame's number written by
 * the value formatter (plain number when none).
 */
class LittleNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface IValueFormatter {
        /** The text for a frame's value; isEnd is true for the last frame. */
        fun format(value: Double, isEnd: Boolean): CharSequence
    }

    /** The number the next start() counts to. */
    var value: Double = 0.0

    private var shownValue = 0.0
    private var duration = 1000L
    private var formatter: IValueFormatter? = null
    private var animator: ValueAnimator? = null

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setIValueFormatter(formatter: IValueFormatter?) {
        this.formatter = formatter
    }

    fun start() {
        animator?.cancel()
        val from = shownValue
        val to = value
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@LittleNumberView.duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val fraction = it.animatedValue as Float
                shownValue = if (fraction >= 1f) to else from + (to - from) * fraction
                text = formatter?.format(shownValue, fraction >= 1f) ?: shownValue.toString()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
