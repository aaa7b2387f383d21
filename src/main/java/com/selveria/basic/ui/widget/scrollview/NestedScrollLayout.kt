package com.selveria.basic.ui.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.selveria.basic.R

/**
 * A scroll view whose single child holds a header (first view) and content (second view): the
 * content is made as tall as this view less top_offset, and an upward nested scroll from the
 * content first scrolls the header away (down to top_offset). The listener hears every header
 * scroll: (view, scrollY, maxScrollY, scrollY / maxScrollY).
 */
class NestedScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun interface OnHeaderScrollChangeListener {
        fun onHeaderScrollChange(v: View, scrollY: Int, maxScrollY: Int, alphaProgress: Float)
    }

    private var topOffset = 0
    private var listener: OnHeaderScrollChangeListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollLayout)
        topOffset = array.getDimensionPixelSize(R.styleable.NestedScrollLayout_top_offset, 0)
        array.recycle()
    }

    fun setOnHeaderScrollChangeListener(listener: OnHeaderScrollChangeListener?) {
        this.listener = listener
    }

    private val header: View? get() = (getChildAt(0) as? ViewGroup)?.getChildAt(0)
    private val content: View? get() = (getChildAt(0) as? ViewGroup)?.getChildAt(1)

    /** How far the header scrolls before the content takes over. */
    private val maxScrollY: Int get() = maxOf((header?.measuredHeight ?: 0) - topOffset, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = content ?: return
        val height = measuredHeight - topOffset
        if (height > 0 && content.layoutParams.height != height) {
            content.layoutParams.height = height
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0 && scrollY < maxScrollY) {
            val step = minOf(dy, maxScrollY - scrollY)
            scrollBy(0, step)
            consumed[1] = step
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val max = maxScrollY
        val progress = if (max == 0) 0f else (t.toFloat() / max).coerceIn(0f, 1f)
        listener?.onHeaderScrollChange(this, t, max, progress)
    }

    fun scrollToTop() {
        scrollTo(0, 0)
    }
}
