package com.selveria.basic.webview

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.blankj.utilcode.util.NetworkUtils

// The WebView helpers of WebViewHelperKt in the form that takes the WebView as first argument.

fun configureWebView(webView: WebView) = webView.configureWebView()

fun bindWebListener(webView: WebView, webListener: WebListener?) = webView.bindWebListener(webListener)

/**
 * Opens [url] in [webView]; without a network connection it is opened only when
 * [loadIfNetworkDown] (the page then shows its own error).
 */
fun openUrl(webView: WebView, url: String, loadIfNetworkDown: Boolean = false) {
    if (!loadIfNetworkDown && !NetworkUtils.isConnected()) {
        return
    }
    webView.openUrl(url)
}

fun handleFileChooserResult(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
) = webView.handleFileChooserResult(filePathCallback, requestCode, resultCode, data)

fun releaseWebView(webView: WebView) = webView.releaseWebView()
