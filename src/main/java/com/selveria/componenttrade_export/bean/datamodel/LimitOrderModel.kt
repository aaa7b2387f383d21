/*
 * Serializable holder for one pending order, pairing raw values such as time, side, price, stop
 * loss and take profit with preformatted texts, colors, an icon and a comment for display. price
 * is derived from rawPrice on every read, and the color defaults come from resources at
 * construction.
 */
package com.selveria.componenttrade_export.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.libtrade.utils.OrderDataHelper
import java.io.Serializable

/**
 * 挂单
 */
class LimitOrderModel : Serializable {
    var orderTime = 0L
    var side = 0
    var rawPrice = 0.0
    val price: Double
        get() = OrderDataHelper.normalizeVolume(rawPrice)
    var stopLoss = 0.0
    var takeProfit = 0.0
    var swap = 0.0
    var margin = 0.0

    var titleText: CharSequence = ""
    var backgroundColor: Int = ResUtils.getColor(R.color.background_light_color)
    var iconRes: Int = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
    var symbolName: String = ""
    var orderNo: String = ""
    var volumeText: String = ""
    var priceText: CharSequence = ""
    var profitText: CharSequence = ""
    var priceColor: Int = ResUtils.getColor(com.selveria.basic.R.color.number_init_color)

    var comment = ""

    var priceDigits: Int = 2
    var volumeDigits: Int = 2
}
