/*
 * RecyclerView with a capped measured height. Whenever the cap is positive, onMeasure swaps the
 * parent's height spec for AT_MOST mMaxHeight, so short content wraps and taller content scrolls
 * inside the cap. The cap comes from user_maxHeight or setMaxHeight.
 */
package com.selveria.basic.ui.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.R

// 自带最大高度，当超过最大高度时就可滚动
class MaxHeightRecyclerView : RecyclerView {

    /**
     * 最大高度
     */
    private var mMaxHeight = 0

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies until
     * setMaxHeight is called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.UserMaxHeightRecyclerView)
        // The default is 60% of screen height: 2000 px gives 1200. Passing MATCH_PARENT or
        // WRAP_CONTENT here yields a negative value, which onMeasure ignores.
        mMaxHeight = arr.getLayoutDimension(
                R.styleable.UserMaxHeightRecyclerView_user_maxHeight, (ScreenUtils.getScreenHeight() * 0.60).toInt())
        arr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // 设置最大高度
    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
    }
}
