package com.selveria.basic.webview

import android.webkit.WebViewClient

/** The app's WebViewClient; bindWebListener overrides what it needs. */
open class FMWebViewClient : WebViewClient()
