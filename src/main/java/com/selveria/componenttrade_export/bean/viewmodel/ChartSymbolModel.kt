package com.selveria.componenttrade_export.bean.viewmodel

/**
 * One row of the chart pickers: an indicator (type 1, kType is its bit in the saved selection
 * mask, icon its drawable) or a symbol (type 2, name is the symbol, title what is shown).
 */
class ChartSymbolModel {
    var type: Int = 0
    var kType: Int = 0
    var name: String = ""
    var title: String? = null
    var icon: Int = 0
    var isSelect: Boolean = false
}
