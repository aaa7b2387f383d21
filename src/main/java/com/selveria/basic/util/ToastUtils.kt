/*
 * Shows short toasts through the Blankj utility library and cancels them; every overload ends in
 * show(CharSequence), which drops null or empty text.
 */
package com.selveria.basic.util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils as BlankjStringUtils
import com.blankj.utilcode.util.ToastUtils as BlankjToastUtils

/**
 * Short toasts for the whole app (an empty message shows nothing).
 */
object ToastUtils {

    @JvmStatic
    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        BlankjToastUtils.showShort(message)
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        // The resource id is resolved to its string first, so the emptiness check in
        // show(CharSequence) covers it too.
        show(BlankjStringUtils.getString(resId))
    }

    @JvmStatic
    fun showShort(message: CharSequence?) {
        show(message)
    }

    @JvmStatic
    fun hide() {
        BlankjToastUtils.cancel()
    }
}
