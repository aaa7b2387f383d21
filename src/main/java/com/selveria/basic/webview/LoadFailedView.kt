/*
 * Shows a failure panel by inflating load_failed_view into this ConstraintLayout from every
 * constructor. Its back and retry buttons are looked up lazily from that layout, and callers
 * attach handlers through the setter methods, which go through setThrottledClickListener.
 * M_WebActivity swaps this view in for a WebView that reported a load error.
 */
package com.selveria.basic.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.R
import com.selveria.basic.expand.setThrottledClickListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 *功能: 加载失败的时候显示这类视图
 */
class LoadFailedView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    /**
     * Looked up on first access, after the constructor has inflated the layout; the !! throws if
     * the layout has no tv_back.
     */
    val backButton: TextView by lazy { findViewById<TextView>(R.id.tv_back)!! }

    val retryButton: QMUIRoundButton by lazy { findViewById<QMUIRoundButton>(R.id.btn_retry)!! }

    fun setBackButtonClickListener(listener: (View) -> Unit) {
        backButton.setThrottledClickListener(listener = listener)
    }

    fun setBackButtonVisibility(visibility: Int) {
        backButton.visibility = visibility
    }

    fun setRetryButtonClickListener(listener: (View) -> Unit) {
        retryButton.setThrottledClickListener(listener = listener)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated children become children of this view and
        // findViewById on this view finds both buttons.
        LayoutInflater.from(context).inflate(R.layout.load_failed_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }


}
