package com.selveria.componentmember.chart

import java.io.Serializable

/**
 * @desc   : 筛选的内容
 */
data class FilterData(
    val sinceType: Int,
    val activityType: Int,
    val verifiedType: String,
    var levelList: List<String>? = null,
    var markupList: List<Int>? = null,
    var countriesList: List<String>? = null
) : Serializable
