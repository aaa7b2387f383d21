package com.selveria.componentmember.chart

import android.graphics.drawable.Drawable

/**
 * @desc   : 筛选item实体
 */
data class FilterBean(
    var drawable: Drawable, val itemText: String, val type: Int? = null,
    var typeString: String = "", var checked: Boolean
)
