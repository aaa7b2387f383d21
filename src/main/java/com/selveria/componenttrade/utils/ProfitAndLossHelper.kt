/*
 * Computes stop-loss and take-profit boundary prices for a symbol, shows them as above/below
 * labels on TradingEditText fields, and shows the profit or loss of a typed level or an
 * invalid-level tip. Symbol data (stops_level, digits, bid, ask) comes from
 * OnlineOrderDataManager.findSymbol. stopLevelToPrice turns the stops level into a price distance.
 * The private calculators write labels through setPriceLabels and return [stop-loss bound,
 * take-profit bound] or an empty list. updateProfitLoss later reads those labels back through the
 * validity checks, so without a label no direction is enforced.
 */
package com.selveria.componenttrade.utils

import android.widget.TextView
import com.fenberix.resources.R
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.ProfitManager

/**
 * 止盈止损相关辅助工具类
 */
object ProfitAndLossHelper {

    /**
     * 判断止损价格是否有效
     * @param entryPrice 进场价格
     * @param stopLossEdit 止损编辑框
     * @return 是否有效
     */
    private fun isStopLossValid(
        entryPrice: Double,
        stopLossEdit: TradingEditText?
    ): Boolean {
        // Values at or below zero are rejected first. A field whose switch is off is invalid
        // whatever it holds.
        val stopLoss = stopLossEdit?.getText().toString().parseDoubleOrZero()
        if (stopLoss <= 0) return false
        if (stopLossEdit?.getSwitchChecked() == false) {
            return false
        }

        // 获取标签文本进行验证
        val tipsText = stopLossEdit?.getTipsText().toString()
        return checkPriceDirection(stopLoss, entryPrice, tipsText)
    }

    /**
     * 判断止盈价格是否有效
     * @param entryPrice 进场价格
     * @param takeProfitEdit 止盈编辑框
     * @return 是否有效
     */
    private fun isTakeProfitValid(
        entryPrice: Double,
        takeProfitEdit: TradingEditText?
    ): Boolean {
        val takeProfit = takeProfitEdit?.getText().toString().parseDoubleOrZero()
        if (takeProfit <= 0) return false
        if (takeProfitEdit?.getSwitchChecked() == false) {
            return false
        }

        // 获取标签文本进行验证
        val tipsText = takeProfitEdit?.getTipsText().toString()
        return checkPriceDirection(takeProfit, entryPrice, tipsText)
    }

    /**
     * 检查止盈止损价格方向是否正确
     */
    private fun checkPriceDirection(
        priceValue: Double,
        entryPrice: Double,
        tipsText: String
    ): Boolean {
        // The above word is tested first, so a label containing both words is treated as a floor.
        // Example: with an above label and entryPrice 1.10050, a value of 1.1004 gives false and
        // 1.1006 gives true. A label with neither word, such as the empty one set when no price is
        // known, accepts any value.
        return if (tipsText.contains(
                ResUtils.getString(R.string.markets_trading_label_above),
                ignoreCase = true
            )
        ) {
            priceValue >= entryPrice
        } else if (tipsText.contains(
                ResUtils.getString(R.string.markets_trading_label_below),
                ignoreCase = true
            )
        ) {
            priceValue <= entryPrice && priceValue >= 0.0
        } else {
            true
        }
    }

    /**
     * 根据价格计算止盈止损价格
     */
    private fun calculateBuyStopPrices(
        orderType: Int,
        stopsLevel: Int,
        digits: Int,
        price: Double,
        stopLossEdit: TradingEditText?,
        takeProfitEdit: TradingEditText?
    ): ArrayList<Double> {
        // A non-positive price clears the labels and returns an empty list, so callers must check
        // the size before reading index 0 or 1.
        if (price > 0) {
            val minStopPrice = stopLevelToPrice(stopsLevel, digits)
            val stopLossLeftPrice: String
            val takeProfitLeftPrice: String
            // orderType 0 puts stop-loss below and take-profit above the price, and any other
            // orderType mirrors this. Example: price 1.10000, stopsLevel 50 and digits 5 give
            // minStopPrice 0.0005, so the bounds are 1.09950 below and 1.10050 above.
            if (orderType == 0) {
                stopLossLeftPrice = StringUtils.getStringByDigits(price - minStopPrice, digits)
                takeProfitLeftPrice =
                    StringUtils.getStringByDigits(price + minStopPrice, digits)

                setPriceLabels(
                    "${ResUtils.getString(R.string.markets_trading_label_below)} $stopLossLeftPrice",
                    "${ResUtils.getString(R.string.markets_trading_label_above)} $takeProfitLeftPrice",
                    stopLossEdit, takeProfitEdit
                )
            } else {
                stopLossLeftPrice = StringUtils.getStringByDigits(price + minStopPrice, digits)
                takeProfitLeftPrice =
                    StringUtils.getStringByDigits(price - minStopPrice, digits)

                setPriceLabels(
                    "${ResUtils.getString(R.string.markets_trading_label_above)} $stopLossLeftPrice",
                    "${ResUtils.getString(R.string.markets_trading_label_below)} $takeProfitLeftPrice",
                    stopLossEdit, takeProfitEdit
                )
            }
            // The returned numbers are parsed from the same rounded strings shown in the labels.
            return arrayListOf(
                DoubleUtil.parseDouble(stopLossLeftPrice),
                DoubleUtil.parseDouble(takeProfitLeftPrice)
            )
        } else {
            setPriceLabels("", "", stopLossEdit, takeProfitEdit)
            return arrayListOf()
        }
    }

    /**
     * 从报价中计算止盈止损价格
     */
    private fun calculateStopPricesFromQuote(
        orderType: Int,
        stopsLevel: Int,
        digits: Int,
        bidPrice: Double,
        askPrice: Double,
        stopLossEdit: TradingEditText?,
        takeProfitEdit: TradingEditText?
    ): ArrayList<Double> {
        val minStopPrice = stopLevelToPrice(stopsLevel, digits)
        val stopLossLeftPrice: String
        val takeProfitLeftPrice: String
        // orderType 0 measures from bid and any other value from ask. There is no price > 0 guard,
        // so a zero quote still produces two bounds.
        if (orderType == 0) {
            stopLossLeftPrice = StringUtils.getStringByDigits(bidPrice - minStopPrice, digits)
            takeProfitLeftPrice = StringUtils.getStringByDigits(bidPrice + minStopPrice, digits)

            setPriceLabels(
                "${ResUtils.getString(R.string.markets_trading_label_below)} $stopLossLeftPrice",
                "${ResUtils.getString(R.string.markets_trading_label_above)} $takeProfitLeftPrice",
                stopLossEdit, takeProfitEdit
            )
        } else {
            stopLossLeftPrice = StringUtils.getStringByDigits(askPrice + minStopPrice, digits)
            takeProfitLeftPrice = StringUtils.getStringByDigits(askPrice - minStopPrice, digits)

            setPriceLabels(
                "${ResUtils.getString(R.string.markets_trading_label_above)} $stopLossLeftPrice",
                "${ResUtils.getString(R.string.markets_trading_label_below)} $takeProfitLeftPrice",
                stopLossEdit, takeProfitEdit
            )
        }
        return arrayListOf(
            DoubleUtil.parseDouble(stopLossLeftPrice),
            DoubleUtil.parseDouble(takeProfitLeftPrice)
        )
    }

    /**
     * 设置价格标签
     */
    private fun setPriceLabels(
        leftLabel: String,
        rightLabel: String,
        stopLossEdit: TradingEditText?,
        takeProfitEdit: TradingEditText?
    ) {
        // Null fields and fields whose switch is off keep their old label. The validity checks
        // reject switched-off fields before reading it.
        if (stopLossEdit?.getSwitchChecked() == true) {
            stopLossEdit.setTipsText(leftLabel)
        }
        if (takeProfitEdit?.getSwitchChecked() == true) {
            takeProfitEdit.setTipsText(rightLabel)
        }
    }

    /**
     * 设置盈亏文本显示
     */
    private fun setProfitLossText(
        profitLossValue: Double,
        currencyText: String,
        editText: TradingEditText?
    ) {
        editText?.setPrefixText(currencyText)

        // Zero is styled as profit. Only negative values get the loss background and color.
        editText?.setPrefixBackground(ResUtils.getDrawable(if (profitLossValue < 0.0) com.selveria.componenttrade.R.drawable.trade_shape_loss_disable_4 else com.selveria.componenttrade.R.drawable.trade_shape_profit_disable_4))
        editText?.setPrefixTextColor(ResUtils.getColor(if (profitLossValue < 0.0) com.selveria.basic.R.color.number_loss_color else com.selveria.basic.R.color.number_profit_color))

    }

    /**
     * 更新盈亏计算
     */
    @JvmStatic
    fun updateProfitLoss(
        symbolName: String?,
        openPrice: Double,
        stopLossValue: Double,
        takeProfitValue: Double,
        stopLossPrice: Double,
        takeProfitPrice: Double,
        orderType: Int,
        typeOfOperate: String, // "STOP LOSS" 为止损，否则为止盈
        operationEdit: TradingEditText?
    ) {
        // All three prices must be positive and the field non-empty. Otherwise both the amount
        // prefix and the invalid tip are hidden at the end.
        if (openPrice > 0 && stopLossValue > 0 && takeProfitValue > 0) {
            val text = operationEdit?.getText()
            if (operationEdit != null && text != null && text.isNotEmpty()) {
                // Only the exact string "STOP LOSS" selects the stop-loss check. Any other string,
                // including other casing, takes the take-profit path. stopLossPrice or
                // takeProfitPrice is the boundary the typed value is compared with.
                val isValid = if (typeOfOperate == "STOP LOSS") {
                    isStopLossValid(stopLossPrice, operationEdit)
                } else {
                    isTakeProfitValid(takeProfitPrice, operationEdit)
                }

                // Only one of prefix and right tip is shown: a valid level shows the computed
                // amount, an invalid one shows the matching message.
                if (isValid) {
                    operationEdit.setPrefixVisible(true)
                    operationEdit.setRightTipsVisible(false)
                    // Arguments go to ProfitManager.calcSymbolProfit in this order, with
                    // stopLossValue passed as a string. The sign of the result picks the styling
                    // in setProfitLossText.
                    val profitLossValue = ProfitManager.calcSymbolProfit(
                        symbolName.orEmpty(),
                        orderType,
                        openPrice,
                        stopLossValue.toString(),
                        takeProfitValue
                    )
                    setProfitLossText(
                        profitLossValue,
                        DoubleUtil.setCommaDouble(profitLossValue),
                        operationEdit
                    )
                } else {
                    operationEdit.setPrefixVisible(false)
                    operationEdit.setRightTipsVisible(true)
                    operationEdit.setRightTipsText(
                        ResUtils.getString(
                            if (typeOfOperate == "STOP LOSS") {
                                R.string.markets_common_tip_invalid_stop_loss
                            } else {
                                R.string.markets_common_tip_invalid_take_profit
                            }
                        )
                    )
                }
                // Returning here keeps the reset below from hiding what was just shown.
                return
            }
        }
        operationEdit?.setPrefixVisible(false)
        operationEdit?.setRightTipsVisible(false)
    }

    /**
     * 获取订单类型标签
     */
    fun getOrderTypeLabel(orderType: Int): String {
        // Codes 0 to 5 map to buy, sell and their limit and stop variants. Any other code gives an
        // empty string.
        return when (orderType) {
            0 -> ResUtils.getString(R.string.common_label_buy_upcase)
            1 -> ResUtils.getString(R.string.common_label_sell_upcase)
            2 -> ResUtils.getString(R.string.markets_common_label_buy_limit)
            3 -> ResUtils.getString(R.string.markets_common_label_sell_limit)
            4 -> ResUtils.getString(R.string.markets_common_label_buy_stop)
            5 -> ResUtils.getString(R.string.markets_common_label_sell_stop)
            else -> ""
        }
    }

    /**
     * 根据价格与止损位级别得出订单类型，不在有效区间时禁用视图
     * @return 订单类型
     */
    fun getStopLevelState(
        symbolName: String?,
        orderType: Int,
        openPrice: Double,
        takeProfitPrice: Double,
        layStopProfit: TextView?
    ): Int {
        // When the price is too close or the symbol is unknown, layStopProfit is dimmed to alpha
        // 0.2 and disabled. The other branches never restore alpha or isEnabled, so this method
        // can only disable the view.
        val symbol = OnlineOrderDataManager.findSymbol(symbolName.orEmpty())
        var isTakeProfitValid = 0
        if (symbol != null) {
            val stopPrice = stopLevelToPrice(symbol.stops_level, symbol.digits)
            isTakeProfitValid = when {
                // Example with digits 2 and stops_level 10: stopPrice is 0.1. With openPrice
                // 100.00, takeProfitPrice 100.20 matches this branch (2 for orderType 0, 5
                // otherwise), 99.80 gives 4 or 3, and anything strictly between 99.90 and 100.10
                // falls to the else branch.
                openPrice <= takeProfitPrice - stopPrice -> if (orderType == 0) 2 else 5
                openPrice >= takeProfitPrice + stopPrice -> if (orderType == 0) 4 else 3
                else -> {
                    layStopProfit?.alpha = 0.2f
                    layStopProfit?.isEnabled = false
                    if (orderType == 0) 0 else 1
                }
            }
        } else {
            layStopProfit?.alpha = 0.2f
            layStopProfit?.isEnabled = false
            // With no symbol, orderType 0 returns 0 and any other type returns 1, the same as the
            // in-range fallback.
            if (orderType != 0) {
                isTakeProfitValid = 1
            }
        }
        return isTakeProfitValid
    }

    /**
     * 计算止损位级别对应的价格差
     */
    fun stopLevelToPrice(level: Int, digits: Int): Double {
        // Scales the level by one unit of the last decimal place: level 30 with digits 3 gives
        // 0.001 * 30 = 0.03.
        return Math.pow(10.0, -digits.toDouble()) * level
    }

    /**
     * 获取止盈止损价格
     */
    fun getStopPrices(
        symbolName: String?,
        price: Double,
        orderType: Int,
        stopLossEdit: TradingEditText?,
        takeProfitEdit: TradingEditText?
    ): ArrayList<Double> {
        // Work is done only when a symbol name is given and at least one field is switched on.
        // Otherwise, or if the symbol is not found, an empty list is returned and no label
        // changes.
        if (symbolName != null && ((stopLossEdit != null && stopLossEdit.getSwitchChecked() == true) || (takeProfitEdit != null && takeProfitEdit.getSwitchChecked() == true))) {
            val symbol = OnlineOrderDataManager.findSymbol(symbolName)
            if (symbol != null) {
                return calculateBuyStopPrices(
                    orderType,
                    symbol.stops_level,
                    symbol.digits,
                    price,
                    stopLossEdit,
                    takeProfitEdit
                )
            }
        }
        return arrayListOf()
    }

    /**
     * 从报价获取止盈止损价格
     */
    fun getPricesFromQuote(
        symbolName: String?,
        orderType: Int,
        stopLossEdit: TradingEditText?,
        takeProfitEdit: TradingEditText?
    ): ArrayList<Double> {
        // Uses the same gating as getStopPrices. Bid and ask strings are parsed with
        // parseDoubleOrZero before the quote calculation.
        if (((stopLossEdit != null && stopLossEdit.getSwitchChecked() == true) || (takeProfitEdit != null && takeProfitEdit.getSwitchChecked() == true)) && symbolName != null) {
            val symbol = OnlineOrderDataManager.findSymbol(symbolName)
            if (symbol != null) {
                return calculateStopPricesFromQuote(
                    orderType,
                    symbol.stops_level,
                    symbol.digits,
                    symbol.bid.parseDoubleOrZero(),
                    symbol.ask.parseDoubleOrZero(),
                    stopLossEdit,
                    takeProfitEdit
                )
            }
        }
        return arrayListOf()
    }

}
