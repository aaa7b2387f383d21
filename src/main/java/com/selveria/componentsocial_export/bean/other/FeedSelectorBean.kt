package com.selveria.componentsocial_export.bean.other

/**
 * One choice of a feed selector: its shown title, the type (column or category id) it stands for,
 * and whether it is the checked one.
 */
data class FeedSelectorBean(
    var title: String = "",
    var type: Int = 0,
    var isChecked: Boolean = false
)
