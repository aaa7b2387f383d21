/*
 * Fragment base that hosts a WebView and wraps the caller's WebListener with loading, failure and
 * bridge handling. initWebView stores the view and dialog, configures the WebView and installs a
 * listener that dismisses the dialog, swaps in a failure page on errors and gates the
 * "__fm_native__" JavaScript bridge to the presenter by comparing each URL's host with the host of
 * BaseUrlManager.getMapiUrl(). loadWebUrl re-evaluates that bridge before each load. File chooser
 * requests open an image picker, and the result returns through onActivityResult to
 * handleFileChooserResult. initWebView must run first, with a non-null presenter.
 */
package com.selveria.basic.mvp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.databinding.ViewDataBinding

import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.webview.LoadFailedView
import com.selveria.basic.webview.WebListener
import com.selveria.basic.webview.bindWebListener
import com.selveria.basic.webview.configureWebView
import com.selveria.basic.webview.handleFileChooserResult
import com.selveria.basic.webview.openUrl
import com.selveria.basic.webview.releaseWebView

abstract class M_WebFragment<P : IPresenter, B : ViewDataBinding> : WFragment<P, B>(), WebPresenter.View {

    /**
     * Null until initWebView; every method using it returns early while it is null.
     */
    private var webView: WebView? = null
    /**
     * Stored when the page asks for a file and handed to handleFileChooserResult when the picker
     * returns.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Computed once on first use from the configured API base URL.
     */
    private val localHost: String by lazy { Uri.parse(BaseUrlManager.getMapiUrl()).host ?: "" }
    private var loadingDialog: Dialog? = null
    /**
     * Set on each received error and cleared at every onPageFinished; it decides whether the
     * failure view is removed.
     */
    private var loadFailed = false
    private var loadFailedView:LoadFailedView? = null
    /**
     * Updated on each overridden navigation to whether the URL's host matches; isLocalHost falls
     * back to it when parsing throws.
     */
    protected var isUrlLoadingAllowed = true

    override fun setMainTitle(mainTitle: String) {
        }

    @SuppressLint("JavascriptInterface")
    fun initWebView(webView: WebView?, loadingDialog: Dialog? = null, listener: WebListener) {
        this.webView = webView
        this.loadingDialog = loadingDialog
        // The fields are assigned before this check, so passing null also clears the previous view
        // and dialog.
        if(webView == null) return
        configureWebView(webView)
        bindWebListener(webView, object: WebListener() {
            override fun onProgressChanged(newProgress: Int) {
                super.onProgressChanged(newProgress)
                // The dialog closes at half progress rather than at finish: 30 keeps it, 50 or
                // more dismisses it.
                if (newProgress >= 50) {
                    loadingDialog?.dismiss()
                }
                listener.onProgressChanged(newProgress)
            }

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // A failed load still reaches onPageFinished; the flag keeps the failure view
                // there, then resets so the next successful finish removes it.
                if (!loadFailed) {
                    val parent = webView.parent
                    if (parent is ViewGroup) {
                        loadFailedView?.let { parent.removeView(it) }
                        loadFailedView = null
                    }
                }
                loadFailed = false
                onLoadFinished()
                listener.onPageFinished(url)
            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(errorCode, description, failingUrl)
                loadFailed = true
                listener.onReceivedError(errorCode, description, failingUrl)
                // The caller's listener is notified before the WebView is swapped for the failure
                // view.
                showLoadFailedView(webView, listener)
            }

            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
                listener.onReceivedTitle(title)
            }

            override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                // A null URL returns false without updating the flag, the listener or the bridge.
                this@M_WebFragment.isUrlLoadingAllowed = this@M_WebFragment.isLocalHost(url ?: return false)
                val handled = listener.shouldOverrideUrl(context, url)
                if (!handled) {
                    // The bridge is re-evaluated only when the caller's listener did not handle
                    // the URL itself.
                    this@M_WebFragment.updateJavascriptBridge(webView, url)
                }
                return handled
            }

            override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: Array<String>?): Boolean {
                super.onShowFileChooser(filePathCallback, fileChooserParams)
                // Returning true tells the WebView the callback will be answered later, from
                // onActivityResult.
                this@M_WebFragment.filePathCallback = filePathCallback
                this@M_WebFragment.openFileChooser()
                return true
            }
        })
        // The bridge is attached here regardless of host; presenter!! throws if no presenter
        // exists yet.
        webView.addJavascriptInterface(presenter!!, "__fm_native__")
    }

    @SuppressLint("JavascriptInterface")
    private fun updateJavascriptBridge(webView: WebView, url: String) {
        // A URL whose host equals localHost keeps the presenter bridge; any other host removes it.
        if (isLocalHost(url)) {
            webView.addJavascriptInterface(presenter!!, "__fm_native__")
        } else {
            webView.removeJavascriptInterface("__fm_native__")
        }
    }

    protected fun isLocalHost(url: String): Boolean {
        return try {
            val host = Uri.parse(url).host
            localHost == host
        } catch (e: Exception) {
            e.printStackTrace()
            // If parsing throws, the last stored decision from shouldOverrideUrl is reused.
            isUrlLoadingAllowed
        }
    }

    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // Request code 1000 travels with the result into onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1000)
    }

    protected fun openFileChooser() {
        // File requests from the page are always served by the image-only picker.
        openImagePicker()
    }

    fun loadWebUrl(url: String) {
        val webView = webView ?: return
        // The bridge is set for the target host before loading starts.
        updateJavascriptBridge(webView, url)
        openUrl(webView, url, loadIfNetworkDown = true)
    }

    override fun loadUrl(info: String) {
        val webView = webView ?: return
        // The string is run as JavaScript in the page; its result is ignored.
        webView.evaluateJavascript(info, null)
    }

    override fun preventDefault(prevent: Boolean) {
        super<WebPresenter.View>.preventDefault(prevent)
    }

    // 加载完成
    private fun onLoadFinished() {

    }

    // 显示加载失败页面
    private fun showLoadFailedView(webView: WebView, listener: WebListener) {
        val parent = webView.parent
        if (parent !is ViewGroup) return

        // The failure view is created once and reused; it copies the WebView's layout params so it
        // takes the same place in the parent.
        if (loadFailedView == null) {
            loadFailedView = LoadFailedView(mActivity).apply { setBackButtonVisibility(View.GONE) }
            loadFailedView?.setRetryButtonClickListener {
                // Retry swaps the views back and leaves reloading to the caller's onRetry.
                webView.visibility = View.VISIBLE
                loadFailedView?.visibility = View.GONE
                listener.onRetry()
            }
            loadFailedView?.layoutParams = webView.layoutParams
            parent.addView(loadFailedView)
        }

        webView.visibility = View.GONE
        loadFailedView?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val webView = this.webView ?: return
            // Any exception from delivering the picked file is printed and not rethrown.
            handleFileChooserResult(webView, filePathCallback, requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is released after the fragment's own teardown.
        this.webView?.let { releaseWebView(it) }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded so the WebView follows the fragment's lifecycle.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
