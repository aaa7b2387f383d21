package com.selveria.componenttrade.bean.datamodel

/** One trading journal row: its time in the trade timezone and the styled message. */
class TradeLogDataModel {
    var time: CharSequence = ""
    var content: CharSequence = ""
}
