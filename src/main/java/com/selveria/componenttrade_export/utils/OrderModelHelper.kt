/*
 * Builds display models for open positions and pending limit orders from raw order fields. The
 * side code picks the localized title, background color and icon, and prices, volumes and amounts
 * are formatted with the given digit counts. Each builder fills a fresh model and returns it,
 * reading resources through ResUtils and, for pending orders, the account trade timezone from
 * AccountManager.
 */
package com.selveria.componenttrade_export.utils

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel
import com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.utils.OrderDataHelper
import java.util.TimeZone

/**
 * Holds no state; each call returns a new model.
 */
object OrderModelHelper {

    /**
     * Only the Buy code gets the buy title, background and icon, and every other side value,
     * unknown ones included, is shown as sell. The trailing parameters default to zero or false,
     * so callers can omit them.
     */
    fun createPositionModel(
        context: Context?,
        ticket: Long,
        side: Int,
        symbol: String,
        symbolName: String,
        volume: Double,
        swap: Double,
        openPrice: Double,
        commission: Double,
        priceDigits: Int,
        volumeDigits: Int,
        // 以下字段调用方可不传，使用默认值
        useProfitStyle: Boolean = false,
        closePrice: Double = 0.0,
        openTime: Long = 0L,
        stopLoss: Double = 0.0,
        takeProfit: Double = 0.0,
        margin: Double = 0.0
    ): BasePositionModel {
        val model = BasePositionModel()
        model.ticket = ticket
        // 买卖标题
        if (side == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
            model.titleText = ResUtils.getString(R.string.common_label_buy)
            model.backgroundColor = ResUtils.getColor(com.selveria.basic.R.color.order_background_color)
            model.iconRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
        } else {
            model.titleText = ResUtils.getString(R.string.common_label_sell)
            model.backgroundColor = ResUtils.getColor(com.selveria.basic.R.color.background_light_color)
            model.iconRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell
        }
        // 产品名称
        model.symbolName = symbol
        // 订单号
        model.orderNo = symbolName
        // 交易量
        model.rawVolume = volume
        // rawVolume keeps the unformatted number, while volumeText holds the string from
        // OrderDataHelper.formatVolume.
        model.volumeText = OrderDataHelper.formatVolume(volume)
        // 价格文本
        model.priceText = SpanUtils()
            .append(StringUtils.getStringByDigits(swap, priceDigits))
            .append(" - ")
            .append(StringUtils.getStringByDigits(openPrice, priceDigits))
            .create()
        // 订单获利/佣金
        model.commission = commission
        // Commission is formatted with DoubleUtil.setCommaDoubleDown and styled with sizes 15 and
        // 15, with useProfitStyle passed through; its color comes from NumberColorUtils.colorOf of
        // the raw commission.
        model.profitText = StringUtils.getChangeAccountNetValueTextStyle(
            DoubleUtil.setCommaDoubleDown(commission), 15, 15,
            useProfitStyle, false
        )
        model.profitColor = NumberColorUtils.colorOf(commission)
        // 订单类型差值
        val diff = OrderDataHelper.diffPoints(swap, openPrice, priceDigits, side)
        // The value from OrderDataHelper.diffPoints(swap, openPrice, priceDigits, side) is stored
        // as orderType and shown as the comment text, so a result of 12 gives "△=12"; the same
        // value picks the label color.
        model.orderType = diff
        model.commentText = "△=$diff"
        model.profitLabelColor = NumberColorUtils.colorOf(diff)
        // 额外字段
        model.side = side
        model.openPrice = openPrice
        model.closePrice = closePrice
        model.openTime = openTime
        model.stopLoss = stopLoss
        model.takeProfit = takeProfit
        model.swap = swap
        model.priceDigits = priceDigits
        model.volumeDigits = volumeDigits
        model.margin = margin
        return model
    }

    /**
     * The title is chosen from five listed side codes, and any other side value gets the sell-stop
     * label.
     */
    fun createLimitOrderModel(
        context: Context?,
        ticket: Long,
        side: Int,
        symbol: String,
        symbolName: String,
        volume: Double,
        swap: Double,
        margin: Double,
        priceDigits: Int,
        volumeDigits: Int,
        openTime: Long,
        stopLoss: Double,
        takeProfit: Double
    ): LimitOrderModel {
        val model = LimitOrderModel()
        model.orderTime = ticket
        model.side = side
        // 标题
        model.titleText = when (side) {
            TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.code ->
                ResUtils.getString(R.string.markets_common_label_buy_limit)
            TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.code ->
                ResUtils.getString(R.string.markets_common_label_buy_stop)
            TradeConstants.OrdersOfFollowTrade.TradeReply.SellLimit.code ->
                ResUtils.getString(R.string.markets_common_label_sell_limit)
            TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStopLimit.code ->
                ResUtils.getString(R.string.markets_common_label_buy_stop_limit)
            TradeConstants.OrdersOfFollowTrade.TradeReply.SellStopLimit.code ->
                ResUtils.getString(R.string.markets_common_label_sell_stop_limit)
            else -> ResUtils.getString(R.string.markets_common_label_sell_stop)
        }
        // 背景颜色和图标
        if (side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.code
            || side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.code
            || side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStopLimit.code) {
            // The three buy codes share the buy background and icon used for positions; every
            // other side, unknown ones included, gets a white background and the sell icon.
            model.backgroundColor = ResUtils.getColor(com.selveria.basic.R.color.order_background_color)
            model.iconRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
        } else {
            model.backgroundColor = Color.WHITE
            model.iconRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell
        }
        // 品种名称
        model.symbolName = symbol
        // 订单号
        model.orderNo = symbolName
        // 交易量
        model.rawPrice = volume
        // volumeText is built from volume in the same way as for positions.
        model.volumeText = OrderDataHelper.formatVolume(volume)
        // 价格
        model.priceText = "at ${StringUtils.getStringByDigits(swap, priceDigits)}"
        // 保证金
        model.profitText = StringUtils.getChangeAccountNetValueTextStyle(
            StringUtils.getStringByDigits(margin, priceDigits), 15, 15, false, false)
        // profitText here shows the margin formatted to priceDigits places, and priceColor is a
        // fixed resource color that does not depend on any value.
        model.priceColor = ResUtils.getColor(com.selveria.basic.R.color.number_init_color)
        // 时间（本地时间 → UTC）
        val gmtTime = TimeUtils.transGMTtoUtcTime(
            com.blankj.utilcode.util.TimeUtils.millis2Date(openTime),
            TimeZone.getDefault(),
            TimeZone.getTimeZone("UTC"),
            AccountManager.getTradeTimezone()
        )
        // openTime is read as epoch milliseconds by millis2Date, then converted using the device
        // default zone, UTC and the account trade timezone; the result becomes the comment text.
        model.comment = gmtTime
        // 额外字段
        model.priceDigits = priceDigits
        model.volumeDigits = volumeDigits
        model.stopLoss = stopLoss
        model.takeProfit = takeProfit
        model.swap = swap
        model.margin = margin
        return model
    }
}
