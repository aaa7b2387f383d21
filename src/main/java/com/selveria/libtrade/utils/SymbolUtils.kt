/*
 * Builds display strings and checks for trading symbols: profit as a percentage of balance, the
 * bid-ask spread scaled by the symbol's digits, whether a symbol can be traded, and whether an
 * order volume is valid. The spread-pips and volume helpers need MT4Symbol fields, so they return
 * fallback values for any other BaseSymbolModel. Digits are looked up through
 * OnlineOrderDataManager, with 2 as the default.
 */
package com.selveria.libtrade.utils

import android.text.TextUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.pow

object SymbolUtils {

    // 计算百分比
    fun calcPercent(profit: Double, balance: Double): String {
        // The balance is tested after rounding to two decimals, so a balance of 0.004 reads as
        // 0.00 and gives "0.00" without dividing.
        if (DoubleUtil.format2(balance).parseDoubleOrZero() == 0.0) return "0.00"
        return try {
            // Example: profit 12.5 and balance 1000 give 0.0125 at scale 4, then times 100 is
            // 1.2500, and scale 2 gives "1.25". The doubles go through toString, so BigDecimal
            // sees their short decimal form.
            BigDecimal(profit.toString())
                .divide(BigDecimal(balance.toString()), 4, BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal("100"))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * 点差（点数，用于展示）
     * @param baseSymbolModel 品种数据，为 null 时点差为 0
     * @return 点差点数字符串，保留 1 位小数
     */
    fun formatSpread(baseSymbolModel: BaseSymbolModel?): String {
        // The spread is scaled by 10^(digits-1). With digits 5, ask 1.10012 and bid 1.10000 give
        // 0.00012 × 10000 = 1.2.
        val spread = if (baseSymbolModel != null) {
            val ask = baseSymbolModel.getASK().parseDoubleOrZero()
            val bid = baseSymbolModel.getBID().parseDoubleOrZero()
            (ask - bid) * 10.0.pow(baseSymbolModel.digits - 1)
        } else 0.0
        // The fixed en-US locale keeps a dot as the decimal separator whatever the device locale
        // is.
        return String.format(Locale("en", "US"), "%.1f", spread)
    }

    /**
     * 获取品种的小数位数
     * @param selectSymbol 品种名称
     * @return 品种的digits，未找到时返回默认值2
     */
    fun getSymbolDigits(selectSymbol: String): Int {
        return OnlineOrderDataManager.findSymbol(selectSymbol)?.digits ?: 2
    }

    /**
     * 品种是否可交易
     */
    fun isTradable(symbol: MT4Symbol?): Boolean = symbol != null && symbol.marketState != 1

    // 格式化点差
    fun formatSpreadPips(baseSymbolModel: BaseSymbolModel?): String {
        if (baseSymbolModel !is MT4Symbol) {
            return "0.0"
        }
        val symbol = baseSymbolModel

        var spread = 0.0
        val selectSymbol = symbol.symbol
        val ask = symbol.getASK().parseDoubleOrZero()
        val bid = symbol.getBID().parseDoubleOrZero()
        if (!TextUtils.isEmpty(selectSymbol) && selectSymbol == "XAU/USD") {
            // 黄金点差 * 100，如 4666.90 - 4666.89 = 0.01，即点差为 1 点
            spread = (ask - bid) * 100
        } else if ("UK100,USDOLLAR,GER30,FRA40,US30,".contains("$selectSymbol,")) {
            // 指数类品种点差不缩放
            spread = (ask - bid) * 1
        } else {
            // Other symbols use the same 10^(digits-1) scaling as formatSpread.
            spread = (ask - bid) * 10.0.pow(symbol.digits - 1)
        }

        return String.format(Locale("en", "US"), "%.1f", spread)
    }

    /**
     * 校验手数是否合法
     */
    fun validateVolume(baseSymbolModel: BaseSymbolModel?, volume: Double): String? {
        // A non-MT4 model gets the generic error string. A null result means the volume passed
        // every check.
        if (baseSymbolModel !is MT4Symbol) return "volumeCheck error"
        val minLot = baseSymbolModel.minNum
        val maxLot = baseSymbolModel.maxNum
        val volumeStep = baseSymbolModel.stepNum
        val volumeBD = BigDecimal(volume.toString())
        val stepBD = BigDecimal(volumeStep.toString())
        // The remainder of volume divided by step is taken in BigDecimal from the decimal strings.
        // For example, 0.3 with step 0.1 gives quotient 3 and remainder 0, so the step check
        // passes.
        val remainder = volumeBD.divideAndRemainder(stepBD)[1]

        // The checks run in order: below the minimum, above the maximum, then off the step. The
        // first one that fails decides the message.
        return when {
            volume < minLot -> ResUtils.getString(R.string.markets_trading_tip_volume_less_than_min)
            volume > maxLot -> ResUtils.getString(R.string.markets_trading_tip_volume_more_than_max)
            remainder.signum() != 0 -> "volumeCheck error"
            else -> null
        }
    }
}
