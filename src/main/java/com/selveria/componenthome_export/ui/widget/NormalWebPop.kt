/*
 * Builds the WebView itself in onCreate, adds it to llWeb at full size and loads url. The button
 * calls the confirm callback and the close icon dismisses the popup. On dismiss the WebView is
 * destroyed and the reference dropped.
 */
package com.selveria.componenthome_export.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.componenthome_export.R
import com.selveria.componenthome_export.databinding.HomeLayoutNormalWebPopBinding

/**
 * Centre popup that shows a web page, with one button under it and a close icon.
 */
class NormalWebPop(
    context: Context,
    private val url: String,
    private val buttonText: String
) : CenterPopupBindingView<HomeLayoutNormalWebPopBinding>(context) {

    private var confirmListener: (() -> Unit)? = null
    /**
     * Kept only so that onDismiss can destroy it.
     */
    private var webView: WebView? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun getImplLayoutId() = R.layout.home_layout_normal_web_pop

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()
        mBinding.apply {
            button.text = buttonText
            // Confirming does not dismiss; the callback decides what happens next.
            button.setOnClickListener { confirmListener?.invoke() }
            ivDismiss.setOnClickListener { dismiss() }
            val web = WebView(context)
            web.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            web.webViewClient = WebViewClient()
            llWeb.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            web.loadUrl(url)
            webView = web
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        webView?.destroy()
        // Cleared so that a later dismiss won't touch the destroyed view.
        webView = null
    }
}
