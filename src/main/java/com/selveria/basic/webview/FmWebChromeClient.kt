/*
 * Passes WebView chrome events on to an optional WebListener after the default handling has run.
 */
package com.selveria.basic.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** Passes page progress, title and file choosing on to the [WebListener]. */
open class FmWebChromeClient(private val webListener: WebListener?) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        webListener?.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webListener?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // When a listener exists, its answer decides whether the chooser is handled, and it gets
        // only the accept types; with no listener the default WebChromeClient behaviour applies.
        return webListener?.onShowFileChooser(filePathCallback, fileChooserParams?.acceptTypes)
            ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }
}
