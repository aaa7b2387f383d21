package com.selveria.componentmember.chart

import androidx.annotation.ColorRes
import com.selveria.basic.util.ResUtils

/**
 * Adds the colour of a colour resource to a chart's colour list.
 */
object ChartColorHelper {
    @JvmStatic
    fun addColor(@ColorRes colorRes: Int, colors: MutableList<Int>) {
        colors.add(ResUtils.getColor(colorRes))
    }

    @JvmStatic
    fun addBarColor(@ColorRes colorRes: Int, colors: MutableList<Int>) {
        colors.add(ResUtils.getColor(colorRes))
    }
}

fun addColorRes(@ColorRes colorRes: Int, colors: MutableList<Int>) {
    ChartColorHelper.addColor(colorRes, colors)
}
