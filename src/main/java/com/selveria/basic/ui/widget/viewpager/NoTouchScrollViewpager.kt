/*
 * A ViewPager whose swipe paging is off unless the h_is_touch_scroll attribute, read once at
 * construction, or the isTouchScroll flag turns it on; while off, both touch overrides return
 * false, so the pager neither intercepts nor consumes touches and pages change only by code.
 */
package com.selveria.basic.ui.widget.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.R

/**
 * A ViewPager that pages only through code (setCurrentItem) unless h_is_touch_scroll allows swipes.
 */
class NoTouchScrollViewpager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Can be changed at runtime; the next touch event sees the new value.
     */
    var isTouchScroll = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NoTouchScrollViewpager)
        isTouchScroll = array.getBoolean(R.styleable.NoTouchScrollViewpager_h_is_touch_scroll, false)
        array.recycle()
    }

    /**
     * The && short-circuits, so while swiping is off the pager's own drag tracking never runs.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isTouchScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isTouchScroll && super.onTouchEvent(ev)
}
