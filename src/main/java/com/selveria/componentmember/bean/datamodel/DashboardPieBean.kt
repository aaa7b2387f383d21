/*
 * Holds the display values for one dashboard pie entry. avatar is the only field that can be null.
 */
package com.selveria.componentmember.bean.datamodel

data class DashboardPieBean (
    var drawableColor: Int,
    var isRest: Boolean = false,
    var avatar: String?,
    var userName: String = "",
    var amountCount: String = ""
)
