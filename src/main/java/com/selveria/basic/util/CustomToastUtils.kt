package com.selveria.basic.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Toasts that show a custom view. setGravity places the next toast (once, when isOnce, else until
 * set again); animStyle is the window animation the caller would like, which a Toast cannot take,
 * so it is not used.
 */
object CustomToastUtils {
    private var gravity = Gravity.CENTER
    private var xOffset = 0
    private var yOffset = 0
    private var isOnce = false

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int, animStyle: Int, isOnce: Boolean) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
        this.isOnce = isOnce
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun showCustomShortView(view: View?) {
        if (view == null) return
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        val toast = Toast(Utils.getApp())
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
        if (isOnce) {
            gravity = Gravity.CENTER
            xOffset = 0
            yOffset = 0
            isOnce = false
        }
    }

    /** A short text toast in the middle of the screen. */
    @JvmStatic
    fun showCustomShortView(context: Context, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
