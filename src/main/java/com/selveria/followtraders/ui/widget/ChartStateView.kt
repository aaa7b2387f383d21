package com.selveria.followtraders.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.selveria.followtraders.R

/**
 * Laid over a chart: shows loading, an empty note or an error to tap for a retry, and hides itself
 * when the chart has content.
 */
class ChartStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private var retry: (() -> Unit)? = null

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        message.setOnClickListener { if (isError) retry?.invoke() }
        showLoading()
    }

    var isError = false
        private set

    fun setRetryClick(click: () -> Unit) {
        retry = click
    }

    fun setOnRetryClick(click: () -> Unit) = setRetryClick(click)

    fun setOnRetryClickListener(click: () -> Unit) = setRetryClick(click)

    fun setOnReloadClickListener(click: () -> Unit) = setRetryClick(click)

    fun showLoading() = show(loading = true, text = null, error = false)

    fun showEmpty() = show(loading = false, text = context.getString(R.string.follow_trader_no_data), error = false)

    fun showError() = show(loading = false, text = context.getString(R.string.follow_trader_load_failed), error = true)

    fun showNoData() = showEmpty()

    /** Empty note of a volume chart: nothing was traded in the period. */
    fun showVolumeEmpty() = show(loading = false, text = context.getString(R.string.trade_chart_no_volume), error = false)

    /** Empty note of a trade count chart: no trade in the period. */
    fun showCountEmpty() = show(loading = false, text = context.getString(R.string.trade_chart_no_trades), error = false)

    fun hideStateView() = showContent()

    fun showContent() {
        isError = false
        visibility = GONE
    }

    private fun show(loading: Boolean, text: String?, error: Boolean) {
        isError = error
        visibility = VISIBLE
        progress.visibility = if (loading) VISIBLE else GONE
        message.visibility = if (text != null) VISIBLE else GONE
        message.text = text
    }
}
