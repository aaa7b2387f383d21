/*
 * Builds an MT4Symbol from a SymbolItemResponse by copying its fields one at a time. Prices become
 * strings formatted to the symbol's digits, and volume limits go through
 * OrderDataHelper.parseVolume. Fields read from the optional attrs object fall back to fixed
 * defaults when attrs or the value is null. The result is always marked as not user-selected.
 */
package com.selveria.libtrade.model.mt

import android.text.TextUtils
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.model.SymbolItemResponse
import com.selveria.libtrade.utils.OrderDataHelper

fun SymbolItemResponse.convert(): MT4Symbol {
    val mt4Symbol = MT4Symbol()
    mt4Symbol.setASK(StringUtils.getStringByDigits(lastAskPx, digits))
    mt4Symbol.setBID(StringUtils.getStringByDigits(lastBidPx, digits))
    mt4Symbol.digits = digits
    // symbol 为空时回退到 mtSymbol
    if (!symbol.isNullOrBlank()) {
        // Only symbol falls back; title below is set from the raw symbol, so it can stay blank
        // while symbol holds mtSymbol.
        mt4Symbol.symbol = symbol
    } else {
        mt4Symbol.symbol = mtSymbol
    }
    mt4Symbol.mtSymbol = mtSymbol
    mt4Symbol.category = category
    mt4Symbol.isUserSelected = false
    mt4Symbol.maxNum = OrderDataHelper.parseVolume(volumeMax)
    mt4Symbol.minNum = OrderDataHelper.parseVolume(volumeMin)
    // numStep and stepNum are both taken from volumeStep, so they hold the same value.
    mt4Symbol.numStep = OrderDataHelper.parseVolume(volumeStep)
    mt4Symbol.stepNum = OrderDataHelper.parseVolume(volumeStep)
    mt4Symbol.stops_level = stopsLevel
    mt4Symbol.contractsize = contractSize
    mt4Symbol.description = description

    // A non-empty icons string is split on commas with no trimming, so "a, b" gives "a" and " b".
    mt4Symbol.icons = if (TextUtils.isEmpty(icons)) ArrayList() else icons.split(",")
    mt4Symbol.swapLong = swapLong
    mt4Symbol.swapShort = swapShort
    mt4Symbol.swapRollover3days = swap3Days
    mt4Symbol.swapType = swapMode
    mt4Symbol.timeInForce = attrs?.timeInForce ?: ""
    mt4Symbol.mt4SymbolOpen = prevCloseD1
    mt4Symbol.openWeekly = prevCloseW1
    mt4Symbol.openMonthly = prevCloseM1
    mt4Symbol.open3Month = prevCloseM3
    mt4Symbol.open6Month = prevCloseM6
    // Defaults differ by field: pipValue 0.0; margin, weekend margin and hedging "0"; marginType
    // "1".
    mt4Symbol.pipValue = attrs?.pipValue ?:0.0
    mt4Symbol.margin = attrs?.margin ?:"0"
    mt4Symbol.overnight = attrs?.weekendMargin ?:"0"
    mt4Symbol.hedging = attrs?.hedgingMargin ?:"0"
    mt4Symbol.marginType = attrs?.marginType ?: "1"
    mt4Symbol.overnightHedging = attrs?.overnightHedging ?: "0"
    mt4Symbol.quotedCurrency = currencyProfit
    mt4Symbol.leverageLimit = attrs?.leverageLimit ?: 0
    // Swaps count as enabled for any nonzero swap mode.
    mt4Symbol.swapEnable = swapMode != 0
    mt4Symbol.contractSizeUnit = attrs?.unit ?: ""
    mt4Symbol.title = symbol
    mt4Symbol.limitStopLevel = stopsLevel
    mt4Symbol.limitStopLevelUnit = attrs?.limitStopLevelUnit ?: ""
    // gapLimitation is turned into an Int with parseIntOrZero, which is called even when attrs is
    // null.
    mt4Symbol.gapLimitation = this.attrs?.gapLimitation.parseIntOrZero()
    mt4Symbol.calcMode = this.calcMode
    mt4Symbol.tickValue = this.tickValue
    mt4Symbol.tickSize = this.tickSize
    mt4Symbol.faceValue = this.faceValue
    mt4Symbol.isProfitByMarket = this.profitByMarket
    mt4Symbol.default = this.isDefault
    mt4Symbol.currencyProfitDigits = this.currencyProfitDigits
    mt4Symbol.currencyProfit = this.currencyProfit
    mt4Symbol.tradeSessions = this.sessions
    mt4Symbol.marketState = this.marketState
    return mt4Symbol
}
