/*
 * Serializable holder for one open position, keeping the raw trade numbers (ticket, volume,
 * prices, stop loss, take profit, swap, margin, commission) alongside display-ready texts, colors
 * and an icon. The color fields read their defaults from resources through ResUtils whenever an
 * instance is created. volume is recomputed from rawVolume by OrderDataHelper.normalizeVolume on
 * every read.
 */
package com.selveria.componenttrade_export.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.libtrade.utils.OrderDataHelper
import java.io.Serializable

/**
 * 当前持仓单
 */
class BasePositionModel : Serializable {
    var ticket: Long = 0L
    var rawVolume: Double = 0.0
    val volume: Double
        get() = OrderDataHelper.normalizeVolume(rawVolume)
    var commission: Double = 0.0
    var orderType = 0
    var side = 0
    var openPrice = 0.0
    var closePrice = 0.0
    var openTime = 0L
    var stopLoss = 0.0
    var takeProfit = 0.0
    var swap = 0.0
    var margin = 0.0

    var titleText: CharSequence = ""
    var backgroundColor: Int = ResUtils.getColor(R.color.price_null_background_color)
    var iconRes: Int = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
    var symbolName: String = ""
    var orderNo: String = ""
    var volumeText: CharSequence = ""
    var priceText: CharSequence = ""
    var profitText: CharSequence = ""
    var profitColor: Int = ResUtils.getColor(R.color.number_profit_color)
    var commentText: CharSequence? = ""
    var profitLabelColor: Int = ResUtils.getColor(com.selveria.basic.R.color.number_profit_color)

    var priceDigits: Int = 2
    var volumeDigits: Int = 2
}
