/*
 * Shows a text-only guide popup that points at a target view with a message. The popup is built
 * with the receiver's context, and its right-side text, count, divider and image are hidden.
 */
package com.selveria.basic.expand

import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.ui.widget.GuidePopNew

fun View.showGuideTop(view: View, message: String) {
    // post queues the build on the view's message queue, so it runs later on the UI thread, not
    // inside this call.
    post {
        buildGuidePop(view, message)
    }
}

private fun View.buildGuidePop(view: View, message: String) {
    val guidePopNew = GuidePopNew(this.context).apply {
        setPopDirection(0)
    }
    val messageLayoutParams = RelativeLayout.LayoutParams(guidePopNew.messageView?.layoutParams)
    guidePopNew.messageView?.let {
        it.layoutParams = messageLayoutParams
        // Integer math multiplies first: a 1080 px wide screen gives 1080 * 7 / 8 = 945 px.
        it.maxWidth = ScreenUtils.getScreenWidth() * 7 / 8
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    }
    guidePopNew.rightView?.let {
        it.visibility = View.GONE
    }
    guidePopNew.countView?.let {
        it.visibility = View.GONE
    }
    guidePopNew.verLine?.let {
        it.visibility = View.GONE
    }
    guidePopNew.rightImage?.let {
        it.visibility = View.GONE
    }
    guidePopNew.addGuide(view, message)
    guidePopNew.showGuide()
}
