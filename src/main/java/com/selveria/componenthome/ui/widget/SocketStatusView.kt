/*
 * Each of the three public show methods goes through the private show, which picks one of the two
 * icons and shows the retry button only in the disconnected case. It then sets the message and
 * makes the bar visible. showLoadSuccess and reset both just hide the bar. Taps on the retry
 * button and on the bar go to whatever listener is set at the moment of the tap, and are ignored
 * when it is null.
 */
package com.selveria.componenthome.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kbitrade.mobile.R as AppR
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componenthome.databinding.HomeViewSocketStatusBinding

/**
 * Bar above the home quotes that follows the trade websocket: connecting, connected (quotes
 * loading), disconnected with a retry button; hidden once quotes have loaded or after a reset.
 */
class SocketStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view, so the layout's views become its children.
     */
    private val binding = HomeViewSocketStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewListener: ViewListener? = null

    init {
        binding.tvErrorButton.setOnClickListener { viewListener?.onButtonClick() }
        setOnClickListener { viewListener?.onViewClick() }
        // The bar starts hidden until a state is shown.
        reset()
    }

    fun setViewListener(listener: ViewListener?) {
        viewListener = listener
    }

    fun showConnecting() {
        show(connecting = true, messageRes = AppR.string.home_socket_connecting)
    }

    fun showConnected() {
        // Uses the same spinner icon as connecting; only the message differs.
        show(connecting = true, messageRes = AppR.string.home_socket_loading)
    }

    fun showDisconnected() {
        show(connecting = false, messageRes = AppR.string.home_socket_disconnected)
    }

    fun showLoadSuccess() {
        setVisibleOrGone(false)
    }

    fun reset() {
        setVisibleOrGone(false)
    }

    /**
     * With connecting true the spinner shows and the retry button is hidden; with false the
     * disconnect icon and the retry button show.
     */
    private fun show(connecting: Boolean, messageRes: Int) {
        binding.ivConnecting.setVisibleOrGone(connecting)
        binding.ivDisconnect.setVisibleOrGone(!connecting)
        binding.tvErrorButton.setVisibleOrGone(!connecting)
        binding.tvErrorMessage.setText(messageRes)
        setVisibleOrGone(true)
    }

    interface ViewListener {
        /** The retry button was tapped. */
        fun onButtonClick() {}

        /** The bar itself was tapped. */
        fun onViewClick() {}
    }
}
