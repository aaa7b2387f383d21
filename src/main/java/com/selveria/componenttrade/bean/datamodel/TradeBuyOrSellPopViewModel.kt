package com.selveria.componenttrade.bean.datamodel

/**
 * One row of the order confirmation pop: a label and its value; a null valueColor keeps the main
 * text colour.
 */
class TradeBuyOrSellPopViewModel(
    var title: String = "",
    var value: String = "",
    var valueColor: Int? = null
)
