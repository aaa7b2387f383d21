/*
 * Converts between dp and px with the context's display density. dip2px rounds to the nearest
 * pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
 */
package com.selveria.basic.util

import android.content.Context

/**
 * dp / px conversions with the display density of the given context.
 */
object DisplayUtils {

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int = dip2px(context, dpValue)

    @JvmStatic
    fun px2dp(context: Context, pxValue: Float): Float = pxValue / context.resources.displayMetrics.density

    @JvmStatic
    fun px2dp(context: Context, pxValue: Int): Float = px2dp(context, pxValue.toFloat())
}
