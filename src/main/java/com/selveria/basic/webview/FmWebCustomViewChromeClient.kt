/*
 * Shows a page's full-screen custom view by adding it across the activity's decor view, and
 * removes it again on hide; customView and customViewCallback hold the one view currently shown.
 */
package com.selveria.basic.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Also shows a page's full-screen view (e.g. a video) over the activity. */
class FmWebCustomViewChromeClient(
    private val activity: Activity,
    webListener: WebListener?,
) : FmWebChromeClient(webListener) {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Only one custom view is shown at a time: a second request is refused at once by telling
        // its callback the view is hidden.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        // Without a ViewGroup decor nothing is stored, so a later hide does nothing.
        val decor = activity.window.decorView as? ViewGroup ?: return
        customView = view
        customViewCallback = callback
        decor.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        (activity.window.decorView as? ViewGroup)?.removeView(view)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
