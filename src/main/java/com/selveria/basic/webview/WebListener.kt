package com.selveria.basic.webview

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback

/**
 * Description: 常用的web回调
 */
open class WebListener {

    /**
     * WebViewClient - 当所载入的 URL 发生覆写时回调
     */
    open fun shouldOverrideUrl(context: Context, url: String?): Boolean {
        return WebViewHelper.handleUrl(context, url)
    }

    /**
     * WebViewClient - 当所载入的 URL 开始时回调
     */
    open fun onPageStarted(url: String?) {

    }


    /**
     * WebViewClient - 当所载入的 URL 载入完毕后回调
     */
    open fun onPageFinished() {
    }

    /**
     * Same as [onPageFinished], with the url that finished; by default calls the one without it.
     */
    open fun onPageFinished(url: String?) {
        onPageFinished()
    }

    /**
     * The user asked to load the failed page again.
     */
    open fun onRetry() {
    }


    /**
     * WebViewClient - 当所载入的 URL 的错误时回调
     */
    open fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {

    }


    /**
     * WebChromeClient - 当加载进度改变时回调
     */
    open fun onProgressChanged(newProgress: Int) {

    }


    /**
     * 网页标题变化时回调
     */
    open fun onReceivedTitle(title: String?) {

    }


    /**
     * 选择文件时回调
     */
    open fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: Array<String>?
    ): Boolean {
        return true
    }

}
