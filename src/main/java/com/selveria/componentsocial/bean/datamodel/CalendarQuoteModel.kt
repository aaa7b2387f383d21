package com.selveria.componentsocial.bean.datamodel

/**
 * The quote of a symbol shown beside the calendar. The colour fields are 1 (up), -1 (down) or 0.
 */
class CalendarQuoteModel {
    var symbol: String = ""
    var title: String = ""
    var spreadValue: String = ""
    var curPrice: String = ""
    var curPriceColor: Int = 0
    var curPriceBgColor: Int = 0
    var priceRate: String = ""
    var priceRateColor: Int = 0
    var icons: List<String>? = null
    var status: Int = 0
}
