/*
 * Integer view type codes 0, 1 and 2 for the referrer list.
 */
package com.selveria.componentmember.constants

/**
 * Description: referrerListView类型
 */
object ReferrerListViewType {
    const val viewTypeZero = 0
    const val viewTypeOne = 1
    const val viewTypeTwo = 2
}
