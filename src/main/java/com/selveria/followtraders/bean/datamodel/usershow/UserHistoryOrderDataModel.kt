/*
 * Maps each closed order in an order response to a list row for order history. The row has a buy
 * or sell label with its color and background, the symbol, lots, an open-to-close price span,
 * profit and point-difference text with colors. One child model holds the detail pairs for the
 * expanded view. All text comes from string resources, and the open and close times follow the
 * account's trade timezone.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.fenberix.resources.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.model.http.response.UserShowOrderResponse
import com.selveria.libtrade.utils.OrderDataHelper
import java.util.TimeZone

/**
 * Makes exactly one model per entry in items, in the same order, and returns an empty list when
 * items is empty.
 */
fun UserShowOrderResponse.convertToHistoryModel(isCurrency: Boolean): List<UserHistoryOrderDataModel> {
    val dh = this.timezone / 60
    return this.items.map {
        UserHistoryOrderDataModel().apply {
            val context = Utils.getApp()
            val ticket = it.ticket
            val cmd = it.action
            val symbol = it.symbol.orEmpty()
            val stdSymbol = it.stdSymbol.orEmpty()
            val volumeExec = it.volumeClosed
            val openPriceExec = it.priceOpen
            val currentPriceExec = it.priceClose
            val profitExec = it.profit
            val digitsExec = it.digits
            // openTime is in seconds, so it is multiplied by 1000 before being turned into a Date.
            val time = com.blankj.utilcode.util.TimeUtils.millis2Date(it.openTime * 1000L)
            // Converted with the device default zone, UTC and the account's trade timezone, so the
            // shown time follows AccountManager.getTradeTimezone().
            val timeOpen = TimeUtils.transGMTtoUtcTime(time, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), AccountManager.getTradeTimezone())
            val closeDate = com.blankj.utilcode.util.TimeUtils.millis2Date(it.closeTime * 1000L)
            val timeClose = TimeUtils.transGMTtoUtcTime(closeDate, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), AccountManager.getTradeTimezone())
            // A stop loss or take profit of zero or less shows as "--", so these values are either
            // a number or a string.
            val sl = if (it.priceSL > 0) it.priceSL else "--"
            val tp = if (it.priceTP > 0) it.priceTP else "--"
            val commission = DoubleUtil.formatDecimal(it.commission)
            val swap = DoubleUtil.formatDecimal(it.swap)

            id = ticket
            // Only an action of 0 is labelled buy. Every other action value gets the sell text,
            // color and background.
            if (cmd == 0) {
                buyText = ResUtils.getString(R.string.common_label_buy_upcase)
                buyColor = ResUtils.getColor(com.selveria.basic.R.color.order_background_color)
                buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
            } else {
                buyText = ResUtils.getString(R.string.common_label_sell_upcase)
                buyColor = ResUtils.getColor(com.selveria.basic.R.color.background_light_color)
                buyBgRes = com.selveria.componenttrade_export.R.drawable.trade_shape_order_sell
            }
            this.symbol = symbol
            // Prefer the standard symbol for display when it is not blank
            symbolName = if (stdSymbol.isBlank()) symbol else stdSymbol
            volumeExt = volumeExec
            // The lot text uses the closed volume with two decimals.
            lotString = DoubleUtil.formatDecimalDown(volumeExec, 2)
            // Builds styled text of the form "open → close", with each price printed using the
            // order's digits count and the arrow given a vertical alignment.
            range = SpanUtils().apply {
                append(StringUtils.getStringByDigits(openPriceExec, digitsExec))
                append(" → ").setVerticalAlign(3)
                append(StringUtils.getStringByDigits(currentPriceExec, digitsExec))
            }.create()
            profit = profitExec
            profitString = DoubleUtil.format2DecimalAndSetComma(profitExec)
            profitColor = NumberColorUtils.getNumberColor(profitExec)
            // The action is passed along with both prices and digits, so the point difference
            // depends on the order direction.
            delta = OrderDataHelper.diffPoints(openPriceExec, currentPriceExec, digitsExec, cmd)
            deltaString = "△=${delta}"
            // The check compares the formatted profit text, not the raw number. A profit whose
            // text reads "0.00" gives delta the profit's color. Any other profit colors delta by
            // the delta value.
            deltaColor = if (profitString.toString() == "0.00") {
                profitColor
            } else {
                NumberColorUtils.getNumberColor(delta)
            }
            this.cmd = cmd
            currentPrice = currentPriceExec
            this.digits = digitsExec
            openPrice = openPriceExec


            // Adds one detail child with five label-value pairs in display order: ticket, open
            // time, close time, "commission / swap" and "SL / TP".
            childList.add(UserPositionChildDataModel(
                listOf(
                    ResUtils.getString(R.string.copytrade_detail_orders_ticket) to ticket.toString(),
                    ResUtils.getString(R.string.accounts_order_label_open_time) to timeOpen.toString(),
                    ResUtils.getString(R.string.accounts_order_label_close_time) to timeClose.toString(),
                    ResUtils.getString(R.string.copytrade_detail_orders_commission_swap) to "$commission / $swap",
                    ResUtils.getString(R.string.copytrade_detail_orders_sltp) to "$sl / $tp"
                )
            ))
        }
    }
}
