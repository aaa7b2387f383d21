package com.selveria.componenttrade_export.utils

import com.blankj.utilcode.util.ColorUtils
import com.selveria.basic.R

/**
 * Text colours of signed figures: a positive value (profit, gain, rise) gets the profit colour, a
 * negative one the loss colour and zero the main text colour. The aliases are the names the
 * screens call.
 */
object NumberColorUtils {

    fun getNumberColor(value: Number): Int {
        val v = value.toDouble()
        return ColorUtils.getColor(
            when {
                v > 0 -> R.color.number_profit_color
                v < 0 -> R.color.number_loss_color
                else -> R.color.main_text_color
            }
        )
    }

    /** Direction of the last price move: up and down colours, zero keeps the main text colour. */
    fun getChangeColor(change: Number): Int {
        val v = change.toDouble()
        return ColorUtils.getColor(
            when {
                v > 0 -> R.color.price_up_color
                v < 0 -> R.color.price_down_color
                else -> R.color.main_text_color
            }
        )
    }

    fun colorOf(value: Number): Int = getNumberColor(value)

    fun colorFor(value: Number): Int = getNumberColor(value)

    fun getColor(value: Number): Int = getNumberColor(value)

    fun getColorByValue(value: Number): Int = getNumberColor(value)

    fun getAmountColor(value: Number): Int = getNumberColor(value)

    fun getOrderColor(value: Number): Int = getNumberColor(value)

    fun getProfitColor(value: Number): Int = getNumberColor(value)

    fun getProfitLabelColor(value: Number): Int = getNumberColor(value)

    fun getPositionNumberColor(value: Number): Int = getNumberColor(value)
}
