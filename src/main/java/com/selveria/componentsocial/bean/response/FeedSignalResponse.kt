package com.selveria.componentsocial.bean.response

/**
 * A trading signal: cmd 0/2/4 buy, others sell; prices with digits decimals; times in seconds,
 * closeTime 0 while open.
 */
class FeedSignalResponse {
    var id: Int = 0
    var symbol: String = ""
    var cmd: Int = 0
    var digits: Int = 0
    var openPrice: Double = 0.0
    var sl: Double = 0.0
    var tp: Double = 0.0
    var openTime: Long = 0
    var closePrice: Double = 0.0
    var closeTime: Long = 0
    var profit: Double = 0.0
}
