package com.selveria.componentchat.bean.datamodel

/**
 * An entry of the notification category filter: its label and category code ("110000": all).
 */
class NotificationDataModel {
    var filterText: String = ""
    var category: String = ""
    var selected = false

    val isSelected: Boolean
        get() = selected
}
