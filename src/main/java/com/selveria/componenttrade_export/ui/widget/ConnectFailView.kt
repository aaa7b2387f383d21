package com.selveria.componenttrade_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenberix.resources.R as ResR
import com.selveria.componenttrade_export.R

/**
 * Bar that tells the state of the trade socket: hidden while connected, a spinner with
 * "connecting" while (re)connecting, and "connect failed" (the host makes it clickable to retry)
 * once disconnected. The last state is shared by all bars, so a bar created later starts in it.
 */
class ConnectFailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val loadingView: View
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.trade_export_layout_socket_connect_failed, this, true)
        loadingView = findViewById<View>(R.id.iv_connecting)!!
        textView = findViewById<TextView>(R.id.tv_quote_failed)!!
        visibility = GONE
    }

    /** Shows the shared state. */
    fun initView() = refresh()

    fun refresh() {
        when (status) {
            STATUS_CONNECTING -> showConnecting()
            STATUS_DISCONNECTED -> showDisconnected()
            else -> hide()
        }
    }

    fun showConnecting() {
        status = STATUS_CONNECTING
        loadingView.visibility = VISIBLE
        textView.setText(ResR.string.home_trading_connecting_tip)
        isClickable = false
        visibility = VISIBLE
    }

    fun showDisconnected() {
        status = STATUS_DISCONNECTED
        loadingView.visibility = GONE
        textView.setText(ResR.string.markets_common_tip_connect_failed)
        isClickable = true
        visibility = VISIBLE
    }

    fun showConnected() {
        status = STATUS_CONNECTED
        hide()
    }

    fun hide() {
        visibility = GONE
    }

    fun hideFailure() {
        if (status == STATUS_DISCONNECTED) hide()
    }

    fun hideLoading() {
        if (status == STATUS_CONNECTING) hide()
    }

    fun onConnecting() = showConnecting()

    fun onDisconnected() = showDisconnected()

    fun onConnected() = showConnected()

    /** A new account starts a new connection: forget the old state. */
    fun onAccountChanged() = reset()

    fun reset() {
        resetStatus()
        hide()
    }

    companion object {
        private const val STATUS_NONE = 0
        private const val STATUS_CONNECTING = 1
        private const val STATUS_DISCONNECTED = 2
        private const val STATUS_CONNECTED = 3

        @Volatile
        private var status = STATUS_NONE

        fun resetStatus() {
            status = STATUS_NONE
        }

        fun reset() = resetStatus()
    }
}
