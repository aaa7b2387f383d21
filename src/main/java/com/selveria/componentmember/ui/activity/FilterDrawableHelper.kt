/*
 * Loads a drawable resource through ResUtils and stores it on the given FilterBean, so a filter
 * entry carries its icon.
 */
package com.selveria.componentmember.ui.activity

import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.chart.FilterBean

object FilterDrawableHelper {

    @JvmStatic
    fun bindFilterDrawable(
        drawableRes: Int,
        text: String,
        filterBean: FilterBean
    ) {
        val drawable = ResUtils.getDrawable(drawableRes)

        filterBean.drawable = drawable
    }
}
