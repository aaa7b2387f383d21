package com.selveria.libtrade.utils

import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * 订单相关的数值换算与格式化工具。
 *
 * 1. **点数差**：[diffPoints]，价格按 10^digits 放大并取整后再相减。
 * 2. **手数换算**：VOLUME_SCALE = 1e8 为原始手数与手数之间的换算常数；
 *    [normalizeVolume]/[parseVolume] 除以 1e8，[toRawVolume] 乘以 1e8。
 * 3. **格式化**：[formatVolume] 除以 1e8 后保留 2 位小数。
 * 4. **精确转换**：[toLongExact] 用 BigDecimal 精确转 long。
 */
object OrderDataHelper {

    // ---------- 点与价格变化 ----------

    /**
     * 计算点数差：两个价格分别放大 10^digits 并四舍五入取整后相减。
     * @param type 0 时为 newPrice - oldPrice，否则为 oldPrice - newPrice
     */
    fun diffPoints(oldPrice: Double, newPrice: Double, digits: Int, type: Int): Int {
        // Each price is scaled and rounded before subtracting, so float error cannot shift the
        // result by one. With digits 5, old 1.10000 and new 1.10012 give 110000 and 110012, and
        // type 0 returns 12.
        val multiplier = 10.0.pow(digits)
        return if (type == 0) {
            ArithUtils.mul(newPrice, multiplier).roundToInt() - ArithUtils.mul(oldPrice, multiplier).roundToInt()
        } else {
            ArithUtils.mul(oldPrice, multiplier).roundToInt() - ArithUtils.mul(newPrice, multiplier).roundToInt()
        }
    }

    // ---------- 精确转换（BigDecimal） ----------

    /** 用 BigDecimal 将 Double 精确转 Long，超出 Long 范围或非整数时抛异常，避免静默截断。 */
    fun toLongExact(value: Double): Long = BigDecimal(value).longValueExact()

    /** 手数缩放常数：原始手数 = 手数 * 1e8，反之除以 1e8。 */
    private const val VOLUME_SCALE = 1e8

    // ---------- 手数换算 ----------

    /**
     * 将原始手数（Double）除以 1e8。
     * 通过 toString 转为字符串，再由 [parseVolume] 统一处理。
     */
    fun normalizeVolume(value: Double): Double {
        // toString passes the short decimal form (e.g. "1.5E8") to parseVolume, not the exact
        // binary expansion. 1.5E8 becomes 1.5.
        return parseVolume(value.toString())
    }

    /**
     * 解析手数字符串并除以 1e8，BigDecimal 除法避免精度丢失；解析失败返回 0.0。
     */
    fun parseVolume(volume: String): Double {
        return try {
            // Dividing by a power of ten always terminates, so no scale is needed. A non-numeric
            // string returns 0.0 instead of throwing. "250000000" gives 2.5.
            BigDecimal(volume).divide(BigDecimal(VOLUME_SCALE)).toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 将手数乘以 1e8 转为原始手数。
     */
    fun toRawVolume(volume: Double): Long {
        // Throws ArithmeticException if the scaled value has a fractional part, e.g. more than 8
        // decimal places. 0.01 gives 1000000.
        return BigDecimal(ArithUtils.mul(volume, VOLUME_SCALE)).longValueExact()
    }

    /**
     * 手数展示格式化：除以 1e8 后由 DoubleUtil.formatDecimalDown 保留 2 位小数。
     */
    fun formatVolume(volume: Double): String {
        // 123456789 becomes 1.23456789 before the 2-decimal formatting.
        val valueInBase = BigDecimal(volume.toString()).divide(BigDecimal(VOLUME_SCALE))
        return DoubleUtil.formatDecimalDown(valueInBase.toPlainString(), 2)
    }

}
