package com.selveria.basic.webview

import android.app.Activity

/**
 * A full-screen web page over the app: [show] true opens [url] (router [code]) in the web screen,
 * false closes the web screen [activity] is (see [dismissFullWeb]).
 */
fun showWebFragment(
    activity: Activity,
    show: Boolean = false,
    url: String = "",
    code: String = "",
    title: String? = null,
) {
    if (show) {
        NormalWebActivity.open(url, code, title, context = activity)
    } else {
        dismissFullWeb(activity)
    }
}

fun openFullWebPage(activity: Activity, show: Boolean, url: String, code: String) =
    showWebFragment(activity, show, url, code)

/** Closes the full-screen web page, when [activity] is one. */
fun dismissFullWeb(activity: Activity) {
    if (activity is M_WebActivity<*, *>) {
        activity.finish()
    }
}
