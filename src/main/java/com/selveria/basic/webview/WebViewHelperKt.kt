/*
 * Extension functions that set up, load, feed and tear down a WebView. configureWebView applies
 * settings and writes a login cookie for the hybrid URL, and bindWebListener routes page, error
 * and URL-loading callbacks to an optional WebListener. openUrl then either loads the URL in this
 * view with common headers or sends it to the system browser. File-chooser results are turned into
 * a Uri array for the page's callback. releaseWebView must come last, since it destroys the view.
 */
package com.selveria.basic.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.ThemeConfig

/**
 * Replaces both the WebViewClient and the WebChromeClient. With a null listener, the base client
 * behaviour still runs and no events are forwarded.
 */
fun WebView.bindWebListener(webListener: WebListener?) {
    webViewClient = object : FMWebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webListener?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            webListener?.onPageFinished(url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            webListener?.onReceivedError(errorCode, description, failingUrl)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures reach the listener, so a failing image or script does not
            // trigger page-level error handling.
            if (request.isForMainFrame) {
                webListener?.onReceivedError(
                    error.errorCode, error.description.toString(), request.url.toString()
                )
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // When webListener is null, the base client decides.
            return webListener?.let {
                it.shouldOverrideUrl(view.context, request.url.toString())
            } ?: super.shouldOverrideUrlLoading(view, request)
        }

        // Older string-based overload, kept to the same rule as the request-based one above.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return webListener?.let {
                it.shouldOverrideUrl(view.context, url)
            } ?: super.shouldOverrideUrlLoading(view, url)
        }
    }
    // The custom-view chrome client needs an Activity, so any other context gets
    // FmWebChromeClient.
    webChromeClient = if (context is Activity) {
        FmWebCustomViewChromeClient(context as Activity, webListener)
    } else {
        FmWebChromeClient(webListener)
    }
}

fun WebView.configureWebView() {
    settings.apply {
        useWideViewPort = true
        loadWithOverviewMode = true
        // WebView 强制深色模式 (H5深色模式)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The theme is read only here, so a later theme change needs configureWebView to run
            // again; below Q no forced dark is set.
            forceDark = if (ThemeConfig.IsDark()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }
    }

    isHorizontalScrollBarEnabled = false

    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.javaScriptEnabled = true

    settings.allowFileAccess = true
    settings.setSupportZoom(false)
    settings.builtInZoomControls = false
    settings.setNeedInitialFocus(true)

    settings.javaScriptCanOpenWindowsAutomatically = true

    // cache
    settings.cacheMode = WebSettings.LOAD_DEFAULT

    // DOM cache
    settings.domStorageEnabled = true
    settings.databaseEnabled = true
    settings.databasePath = "${PathUtils.getExternalAppCachePath()}/dcfx/database"

    // mixed content
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    // Cookies from third-party hosts are accepted for this view only.
    cookieManager.setAcceptThirdPartyCookies(this, true)

    // Domain: part after "hybrid" in the hybrid url, else the url's host
    var domain: String
    try {
        domain = BaseUrlManager.getHybridUrl().split("hybrid")[1]
    } catch (e: Throwable) {
        domain = Uri.parse(BaseUrlManager.getHybridUrl()).host.toString()
    }
    // The token is read once here, so after a login change this must be called again to refresh
    // the cookie; 2592000 seconds is 30 days.
    val cookie = "USER_TOKEN=${UserManager.getToken2()}; Domain=$domain; Path=/; Max-Age=2592000"
    cookieManager.setCookie(BaseUrlManager.getHybridUrl(), cookie)
}

private fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = manager.activeNetworkInfo
    // A null active network counts as not connected.
    return activeNetwork != null && activeNetwork.isConnected
}

fun WebView.openUrl(
    url: String,
    finishActivity: Boolean = false,
    addParams: Boolean = false
) {
    // A blank URL that is not allowed matches neither branch and does nothing.
    when {
        WebViewHelper.isHostAllowed(url) -> {
            val visitUrl: String = UrlManager.Url.buildFullUrl(url, addParams, true)
            LogUtils.d(visitUrl)
            loadUrl(visitUrl, NetManager.getCommonHeaders())
        }

        // After the browser opens, the hosting Activity is finished only when finishActivity is
        // false and the Activity's simple class name is neither MainActivity nor SplashActivity.
        url.isNotBlank() -> {
            // 非允许域名使用system浏览器
            WebViewHelper.openInBrowser(context, url)
            // finish current
            if (!finishActivity && context is Activity && !TextUtils.equals(
                    context.javaClass.simpleName,
                    "MainActivity"
                ) && !TextUtils.equals(context.javaClass.simpleName, "SplashActivity")
            ) {
                (context as Activity).finish()
            }
        }
    }
}

// -------------------------------------- ↓ Choose File ↓ --------------------------------------
/**
 * 在Activity中的对应回调方法中调用，处理选择文件结果
 */
fun WebView.handleFileChooserResult(
    mFilePathCallback: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
) {
    // Without a pending callback there is nothing to deliver.
    if (mFilePathCallback == null) return
    deliverFileChooserResult(mFilePathCallback, requestCode, resultCode, data)
}

fun WebView.deliverFileChooserResult(
    mFilePathCallback: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
) {
    // Stays null when the result is not RESULT_OK or has no data, and WebView reads null as a
    // cancelled choice.
    var uris: Array<Uri>? = null
    if (resultCode == Activity.RESULT_OK && data != null) {
        val dataStr = data.dataString
        val clipData = data.clipData
        if (clipData != null) {
            uris = Array(clipData.itemCount) { i ->
                val item = clipData.getItemAt(i)
                item.uri
            }
        }
        // A single data URI replaces any multi-select clip list, so when both are present only
        // that one URI is delivered.
        if (dataStr != null) uris = arrayOf(Uri.parse(dataStr))
    }
    mFilePathCallback?.onReceiveValue(uris)
}

/**
 * The view is detached from its parent and stopped before destroy(), and it must not be used
 * afterwards.
 */
fun WebView.releaseWebView() {
    // remove from parent
    (parent as ViewGroup?)?.let {
        it.removeView(this)
    }

    stopLoading()
    settings.javaScriptEnabled = false
    clearHistory()
    removeAllViews()
    destroy()
}
