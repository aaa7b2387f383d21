/*
 * Maps each order in an order response to a list row for an open position. The row has a buy or
 * sell label with its color and background, the symbol, lot text that reflects partial closes, an
 * open-to-current price span, profit and point-difference text with position colors. One child
 * model holds the detail pairs. The open time is converted to the account's trade timezone.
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
import org.joda.time.DateTime
import java.util.Locale
import java.util.TimeZone

/**
 * Makes one model per entry in items, keeping their order; an empty items list gives an empty
 * result.
 */
fun UserShowOrderResponse.convert(isCurrency: Boolean): List<UserPositionDataModel> {
    val dh = this.timezone / 60
    return this.items.map {
        UserPositionDataModel().apply {
            val context = Utils.getApp()
            val ticket = it.ticket
            val cmd = it.action
            val symbol = it.symbol.orEmpty()
            val stdSymbol = it.stdSymbol.orEmpty()
            val volumeExt = it.volume
            val volumeExec = it.volumeClosed
            val openPriceExec = it.priceOpen
            val currentPriceExec = it.priceClose
            val profitExec = it.profit
            val digitsExec = it.digits
            val time = DateTime(it.closeTime * 1000L).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
            // openTime is in seconds; it is multiplied by 1000, turned into a Date and converted
            // through the default zone and UTC into the trade timezone.
            val timeOpen = TimeUtils.transGMTtoUtcTime(com.blankj.utilcode.util.TimeUtils.millis2Date(it.openTime * 1000L), TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), AccountManager.getTradeTimezone())
            val sl = if (it.priceSL > 0) it.priceSL else "--"
            val tp = if (it.priceTP > 0) it.priceTP else "--"
            val commission = DoubleUtil.formatDecimal(it.commission)
            val swap = DoubleUtil.formatDecimal(it.swap)

            id = ticket
            // An action of 0 is shown as buy, and any other value as sell.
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
            this.volumeExt = volumeExt
            // With nothing closed, the full volume is shown. After a partial close the text is
            // "remaining / total", so a volume of 1.00 with 0.30 closed shows "0.70 / 1.00".
            lotString = if (volumeExec == 0.0) {
                DoubleUtil.formatDecimalDown(volumeExt, 2)
            } else {
                "${DoubleUtil.formatDecimalDown(volumeExt - volumeExec, 2)} / ${DoubleUtil.formatDecimalDown(volumeExt, 2)}"
            }
            // The span shows the open price, an arrow and the current price, each printed to the
            // order's digits count.
            range = SpanUtils().apply {
                append(StringUtils.getStringByDigits(openPriceExec, digitsExec))
                append(" → ").setVerticalAlign(3)
                append(StringUtils.getStringByDigits(currentPriceExec, digitsExec))
            }.create()
            profit = profitExec
            profitString = DoubleUtil.format2DecimalAndSetComma(profitExec)
            // Position rows use the position color helper, where history rows use the plain number
            // color.
            profitColor = NumberColorUtils.getPositionNumberColor(profitExec)
            delta = OrderDataHelper.diffPoints(openPriceExec, currentPriceExec, digitsExec, cmd)
            // The raw profit is compared exactly to 0.0. When it is zero, the delta is hidden as
            // "△=--" in the main text color. Otherwise the delta is shown and colored by its own
            // value.
            if (profitExec == 0.0) {
                deltaString = "△=--"
                deltaColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
            } else {
                deltaColor = NumberColorUtils.getPositionNumberColor(delta)
                deltaString = "△=${delta}"
            }
            this.cmd = cmd
            currentPrice = currentPriceExec
            this.digits = digitsExec
            openPrice = openPriceExec

            // The detail child has four pairs: ticket, open time, "commission / swap" and "SL /
            // TP". There is no close time because the position is still open.
            childList.add(UserPositionChildDataModel(
                listOf(
                    ResUtils.getString(R.string.copytrade_detail_orders_ticket) to ticket.toString(),
                    ResUtils.getString(R.string.accounts_order_label_open_time) to timeOpen.toString(),
                    ResUtils.getString(R.string.copytrade_detail_orders_commission_swap) to "$commission / $swap",
                    ResUtils.getString(R.string.copytrade_detail_orders_sltp) to "$sl / $tp"
                )
            ))
        }
    }
}
