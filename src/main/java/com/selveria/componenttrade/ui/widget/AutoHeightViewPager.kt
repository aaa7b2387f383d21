package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager as tall as its current page (a plain ViewPager fills its parent), so a bottom pop
 * wraps the page it shows; requestLayout() after a page switch re-measures.
 */
class AutoHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val current = currentChild()
            if (current != null) {
                current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                spec = MeasureSpec.makeMeasureSpec(current.measuredHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, spec)
    }

    private fun currentChild(): View? {
        val fragmentAdapter = adapter as? SimpleFragmentPagerAdapter
        val view = fragmentAdapter?.getItem(currentItem)?.view
        return if (view != null && view.parent != null) view else if (childCount > 0) getChildAt(0) else null
    }
}
