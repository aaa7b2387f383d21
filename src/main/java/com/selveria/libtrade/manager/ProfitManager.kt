/*
 * Computes the profit of an open position or of a given order in two steps: calcProfit gets the
 * amount in the symbol's profit currency by its calc mode, then applyRelatedRates converts it
 * through the quotes of related symbols. calcPositionProfit and calcSymbolProfit look the symbol
 * up, get related symbols from ExchangeManager, build ExchangeOptions and call
 * calcProfitInAccountCurrency. That method joins the two steps and skips conversion when
 * quotedCurrency is "USD". The two lookup methods return 0.0 for an unknown symbol or any thrown
 * error. The rounding helpers used here sit at file level.
 */
package com.selveria.libtrade.manager

import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.manager.AccountManager
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.model.websocket.SymbolState
import com.selveria.libtrade.utils.OrderDataHelper
import kotlin.math.pow

object ProfitManager {
    /**
     * Any action other than the Buy code is priced as a sell, and the result is rounded to two
     * decimals in every mode.
     */
    private fun calcProfit(closePrice: Double, openPrice: Double, options: Options): Double {
        val volume = options.volume
        val symbol = options.symbol
        val action = options.action
        // 计算合约大小
        val lotSize = symbol.getContractsize() * volume
        // Lot size is contract size times volume, e.g. 100000 × 0.1 = 10000; scaleToDigits
        // multiplies and divides by 10^digits with no rounding step in between.
        val digitsLotSize = scaleToDigits(lotSize, symbol.getDigits())

        // 根据不同的计算模式计算盈利
        var profit: Double
        // Modes are held as Ints and compared with enum ordinals, so the symbol's calc mode value
        // must follow SymbolState.CalcMode's declaration order.
        when (symbol.getCalcMode()) {
            SymbolState.CalcMode.CM_FOREX.ordinal, SymbolState.CalcMode.CM_FOREX_NO_LEVERAGE.ordinal -> {
                // Forex 直接计算盈利金额
                val closeValue = roundToDigits(
                    closePrice * digitsLotSize,
                    symbol.getCurrencyProfitDigits()
                )
                // Each leg is rounded to profit-currency digits before subtracting: a buy of 10000
                // units from 1.1000 to 1.1050 with 2 digits gives 11050.00 − 11000.00 = 50.00.
                val openValue = roundToDigits(
                    openPrice * digitsLotSize,
                    symbol.getCurrencyProfitDigits()
                )
                profit = if (action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) closeValue - openValue else openValue - closeValue
            }

            // The price difference is scaled by raw volume, not lot size, then by tick value over
            // tick size: a buy of 2 from 100 to 101 with tick value 5 and tick size 0.25 gives 1 ×
            // 2 × 5 / 0.25 = 40.
            SymbolState.CalcMode.CM_FUTURES.ordinal, SymbolState.CalcMode.CM_EXCH_FUTURES.ordinal, SymbolState.CalcMode.CM_EXCH_FUTURES_FORTS.ordinal, SymbolState.CalcMode.CM_EXCH_OPTIONS.ordinal, SymbolState.CalcMode.CM_EXCH_OPTIONS_MARGIN.ordinal -> {
                // Futures 和 Options 直接计算盈利金额
                profit = if (action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) (closePrice - openPrice) * volume else (openPrice - closePrice) * volume

                if (symbol.getTickValue() > 0.0) {
                    profit *= symbol.getTickValue()
                }
                // 检查 getTickSize 值是否为 0
                if (symbol.getTickSize() > 0.0) {
                    // Each factor is applied only when positive, so a zero tick size skips the
                    // division instead of dividing by zero.
                    profit /= symbol.getTickSize()
                }
            }

            // Prices are read as a percentage of face value: face 1000, 10 units, open 98 and
            // close 99 give 9800.00 and 9900.00, so a buy earns 100.00.
            SymbolState.CalcMode.CM_EXCH_BONDS.ordinal, SymbolState.CalcMode.CM_EXCH_BONDS_MOEX.ordinal -> {
                // Bonds 计算面值与盈亏的关系
                val openValue =
                    roundToDigits(
                        symbol.getFaceValue() * (openPrice * digitsLotSize) / 100.0,
                        symbol.getCurrencyProfitDigits()
                    )
                val closeValue =
                    roundToDigits(
                        symbol.getFaceValue() * (closePrice * digitsLotSize) / 100.0,
                        symbol.getCurrencyProfitDigits()
                    )
                profit = if (action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) closeValue - openValue else  openValue - closeValue
            }

            else -> profit = if (action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {  (closePrice - openPrice) * digitsLotSize } else  (openPrice - closePrice) * digitsLotSize
        }

        // 返回结果
        return roundToDigits(profit, 2)
    }

    /**
     * Volume goes through OrderDataHelper.formatVolume before parsing, the close price string is
     * parsed with parseDoubleOrZero, and the open price comes from the position.
     */
    fun calcPositionProfit(position: PositionOrderItemResponse, closePrice: String): Double {
        try {
            val symbol = OnlineOrderDataManager.findSymbol(position.symbol) ?: return 0.0
            val currencyProfit = symbol.currencyProfit
            val relatedSymbols: List<RelatedSymbol> = ExchangeManager.getRelatedSymbols(symbol, currencyProfit)
            val options = ExchangeOptions(
                volume = (OrderDataHelper.formatVolume(
                        position.volume
                    )).parseDoubleOrZero(),
                symbol = symbol,
                action = position.action,
                relatedSymbols = relatedSymbols
            )
            return calcProfitInAccountCurrency(closePrice.parseDoubleOrZero(), position.price, options)
        } catch (e: Throwable) {
            e.printStackTrace()
            return 0.0
        }
    }

    /**
     * Follows the same path as calcPositionProfit, but volume, side and open price come from the
     * arguments instead of a position.
     */
    fun calcSymbolProfit(
        symbolName: String,
        action: Int,
        openPrice: Double,
        closePrice: String,
        volume: Double
    ): Double {
        try {
            val symbolItem = OnlineOrderDataManager.findSymbol(symbolName) ?: return 0.0
            val currencyProfit = symbolItem.currencyProfit
            val relatedSymbols = ExchangeManager.getRelatedSymbols(symbolItem, currencyProfit)
            val options = ExchangeOptions(
                volume = volume,
                symbol = symbolItem,
                action = action,
                relatedSymbols = relatedSymbols
            )
            return calcProfitInAccountCurrency(closePrice.parseDoubleOrZero(), openPrice, options)
        } catch (e: Throwable) {
            e.printStackTrace()
            return 0.0
        }
    }

    /**
     * The related symbols are left out of Options because calcProfit needs only volume, symbol and
     * action.
     */
    fun calcProfitInAccountCurrency(
        closePrice: Double,
        openPrice: Double,
        exchangeOptions: ExchangeOptions
    ): Double {
        val profit = calcProfit(
            closePrice, openPrice, Options(
                volume = exchangeOptions.volume,
                symbol = exchangeOptions.symbol,
                action = exchangeOptions.action
            )
        )
        // The USD shortcut returns calcProfit's value as is, which calcProfit has already rounded
        // to two decimals.
        if (exchangeOptions.symbol.quotedCurrency == "USD") return profit
        return roundToDigits(applyRelatedRates(profit, exchangeOptions), 2)
    }


    /**
     * Related symbols are applied in list order, multiplying for a direct quote and dividing for a
     * reverse one, so a chain of pairs converts step by step.
     */
    fun applyRelatedRates(profit: Double, options: ExchangeOptions): Double {
        val relatedSymbols: List<RelatedSymbol> = options.relatedSymbols
        val symbol = options.symbol
        val action = options.action
        var profit = profit
        // Returns 0.0, not the unconverted profit, when the symbol is no longer found or no
        // related symbols are given.
        val orderSymbol = OnlineOrderDataManager.findSymbol(symbol.symbol) ?: return 0.0
        if (relatedSymbols.isEmpty())
            return 0.0
        // Only the two Forex modes count here; they pick the rate by trade side, while other modes
        // pick it by the sign of the profit.
        val isDirect = symbol.calcMode == SymbolState.CalcMode.CM_FOREX.ordinal ||
                symbol.calcMode == SymbolState.CalcMode.CM_FOREX_NO_LEVERAGE.ordinal
        for (rs in relatedSymbols) {
            val ask = rs.symbolItem.ask.parseDoubleOrZero()
            val bid = rs.symbolItem.bid.parseDoubleOrZero()
            // The MetaTrader 4 path uses bid alone in both directions and ignores side and sign.
            if (AccountManager.isMetatrader4()){
                if (rs.priceType == PriceType.direct) {
                    profit *= bid
                } else if (bid != 0.0) {
                    profit /= bid
                } else {
                    profit = 0.0
                }
            }else{
                if (rs.priceType == PriceType.direct) {
                    if (isDirect && !symbol.isProfitByMarket) {
                        if (action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                            profit *= ask
                        } else {
                            profit *= bid
                        }
                    }else {
                        // A gain is multiplied by the lower bid and a loss by the higher ask: with
                        // bid 1.08 and ask 1.0802, a profit of 100 becomes 108.00 and a loss of
                        // −100 becomes −108.02.
                        if (profit > 0) {
                            profit *= bid
                        } else {
                            profit *= ask
                        }
                    }
                } else if (ask != 0.0 && bid != 0.0) {
                    // This branch runs only when both prices are nonzero; otherwise the profit is
                    // set to 0.0 below instead of being divided by zero.
                    if (isDirect && !symbol.isProfitByMarket) {
                        if (action != TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                            profit /= ask
                        } else {
                            profit /= bid
                        }
                    }else {
                        // A gain is divided by the higher ask and a loss by the lower bid,
                        // mirroring the direct case, so both conversions give the smaller numeric
                        // result.
                        if (profit > 0) {
                            profit /= ask
                        } else {
                            profit /= bid
                        }
                    }
                } else {
                    profit = 0.0
                }
            }

        }
        return profit
    }

}

// 将浮点数四舍五入到指定精度
fun roundToDigits(value: Double, digits: Int): Double {
    // Math.rint rounds exact halves to even, so 0.125 with 2 digits becomes 12.5, then 12, then
    // 0.12, not 0.13.
    return rintToDigits(value, digits)
}

// 使用乘以 10 的 digits 次幂的方式
fun scaleToDigits(value: Double, digits: Int): Double {
    return multiplyDivideDigits(value, digits)
}


private fun rintToDigits(value: Double, digits: Int): Double {
    val factor = 10.0.pow(digits)
    return Math.rint(value * factor) / factor
}

/**
 * Unlike rintToDigits, nothing rounds the scaled value, so only floating-point error can change
 * the input.
 */
private fun multiplyDivideDigits(value: Double, digits: Int): Double {
    val factor = 10.0.pow(digits)
    return (value * factor) / factor
}
