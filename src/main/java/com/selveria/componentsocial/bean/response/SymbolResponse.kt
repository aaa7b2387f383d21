package com.selveria.componentsocial.bean.response

/** A symbol of the analyst filter: its name, its product type (0 = none), and whether it is checked. */
class SymbolResponse {
    var standardName: String = ""
    var type: Int = 0
    var isChecked: Boolean = false
}
