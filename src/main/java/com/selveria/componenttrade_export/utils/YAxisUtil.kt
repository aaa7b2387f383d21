/*
 * Turns a data min and max into Y-axis bounds and tick counts, and formats values as compact K and
 * M labels. Most scale methods first derive a step, usually through niceStep, which rounds
 * range/(count-1) up to a multiple of one power of ten below it. They then align the bottom tick
 * down to a step multiple with floorToStep and add steps until the top reaches the data max. The
 * scale methods return Triple(axisMax, axisMin, tickCount) as Floats, and calculateAxisRange
 * returns an android Pair(yMax, yMin). The object holds no state, so calls can come in any order.
 */
package com.selveria.componenttrade_export.utils

import android.util.Pair
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.StringUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Y轴刻度计算工具类
 * 根据数值范围自动计算Y轴刻度间隔和标签
 *
 * 设计思路：
 * 1. 根据数值范围自动选择合适的单位（无单位、K、M）
 * 2. 计算刻度间隔，并将最小刻度对齐到间隔的倍数
 */
object YAxisUtil {
    /**
     * 计算步长：将 range / (count - 1) 向上取整到其数量级的整数倍
     */
    private fun niceStep(range: Double, count: Int): Double {
        val raw = range / (count - 1)
        // magnitude is one power of ten below raw: raw 25 gives log10 1.398, ceil(0.398) = 1 and
        // magnitude 10, while raw 0.7775 gives magnitude 0.1.
        val magnitude = 10.0.pow(ceil(log10(raw) - 1))
        // Rounds raw up to a whole multiple of magnitude, so range 100 with count 5 gives raw 25
        // and step 30. The result is never below raw, and count is expected to be above 1.
        return ceil(raw / magnitude) * magnitude
    }

    /**
     * 将 min 向下对齐到 step 的倍数
     * 支持负数：如果 min 是负数，对齐的 min 仍会小于等于原始 min
     */
    private fun floorToStep(min: Double, step: Double): Double {
        // floor rounds toward negative infinity, so -23 with step 10 becomes -30 and 23 becomes
        // 20.
        return floor(min / step) * step
    }

    /**
     * 格式化单个金额值（保留2位小数，支持K/M单位）
     * @param value 金额数值
     * @return 格式化后的字符串，如 "11" 或 "0.5"
     */
    fun formatValue(value: Double): String = formatCompactValue(value, 2)

    /**
     * 格式化指标轴标签，超过千使用 K，超过百万使用 M 紧凑显示。
     * 例如：680、218.2K、460K、497.5K、8.6M
     */
    fun formatAxisLabel(value: Double): String {
        return when {
            // Magnitudes of a million or more get one decimal only when the remainder below a
            // million, truncated to Int, is nonzero. For example, 8,600,000 leaves 600,000 and
            // prints 8.6M, while 2,000,000 prints 2M.
            value >= 1_000_000 || value <= -1_000_000 -> {
                val compact = value / 1_000_000.0
                "${StringUtils.getStringByDigits(compact, if ((value % 1_000_000.0).toInt() != 0) 1 else 0)}M"
            }
            value >= 1_000 || value <= -1_000 -> {
                val compact = value / 1_000.0
                "${StringUtils.getStringByDigits(compact, if ((value % 1_000.0).toInt() != 0) 1 else 0)}K"
            }
            else -> {
                // Values strictly between -1000 and 1000 keep two decimals, and the check below
                // stops a "-0" result from showing a minus sign.
                val formatted  = DoubleUtil.formatNormalWithRoundModeUp(value, 2)
                if("-0" == formatted) "0" else formatted
            }
        }
    }

    /**
     * 格式化单个金额值，支持自定义小数位数（支持K单位）
     * @param value 金额数值
     * @param decimalPlaces 小数位数
     * @return 格式化后的字符串，如 "11" 或 "11.5K"
     */
    fun formatCompactValue(value: Double, decimalPlaces: Int): String {
        return when {
            // Unlike formatAxisLabel, the K and M branches always use the caller's decimal count,
            // so formatValue(1500.0) formats 1.5 to two places before adding K.
            value >= 1_000_000 || value <= -1_000_000 -> {
                val formatted = value / 1_000_000
                "${DoubleUtil.formatNormalWithRoundModeUp(formatted, decimalPlaces)}M"
            }
            value >= 1_000 || value <= -1_000 -> {
                val formatted = value / 1_000
                "${DoubleUtil.formatNormalWithRoundModeUp(formatted, decimalPlaces)}K"
            }
            else -> {
                val formatted  = DoubleUtil.formatNormalWithRoundModeUp(value, decimalPlaces)
                if("-0" == formatted) "0" else formatted
            }
        }
    }

    /**
     * 计算Y轴刻度（默认5个刻度）
     */
    fun calculateAxisScale(maxValue: Double, minValue: Double): Triple<Float, Float, Int> {
        // Five is only the target, because the returned count follows the data.
        return calculateScale(maxValue, minValue, 5)
    }

    /**
     * 计算Y轴刻度
     *
     * 核心思路：
     * 1. 根据总范围 + 期望刻度数计算步长
     * 2. 从 floor(min/步长)*步长 开始生成刻度
     * 3. 确保最大刻度 >= max 且最小刻度 <= min
     *
     * @param maxValue 数据最大值
     * @param minValue 数据最小值
     * @param expectedCount 期望的刻度数量
     * @return Triple(axisMax, axisMin, count)
     */
    fun calculateScale(maxValue: Double, minValue: Double, expectedCount: Int): Triple<Float, Float, Int> {
        var min = minValue
        var max = maxValue
        // Clamping keeps zero on the axis: min 20 and max 100 are treated as 0 to 100, and an
        // all-negative series gets a top of 0.
        if (min > 0) min = 0.0
        if (max < 0) max = 0.0

        min = DoubleUtil.roundDecimal(2, min)
        val roundedMax = DoubleUtil.roundDecimal(2, max)

        val range = abs(roundedMax - min)

        // 初始化刻度值
        var interval = 0.01

        /**
         * 如果范围太小，强制给一个最小范围
         */
        val baseRange = if (range < 0.01) 0.01 else range

        // The step is rounded to two decimals to match the grid the loop rounds to, and a step
        // that rounds below 0.01 leaves interval at 0.01.
        val step = DoubleUtil.round2Decimal(niceStep(baseRange, expectedCount))

        // 最小步长不能小于0.01
        if (!(step < 0.01)) {
            interval = step
        }


        // 对齐 min 到 step 的倍数
        val axisMin = floorToStep(min, interval)

        // 生成刻度：从 axisMin 开始，+ interval 直到 >= max
        var count = 1
        var axisMax = axisMin
        // Stops once there are at least three ticks and the top reaches max. For min 20 and max
        // 100 the step is 30, so the ticks are 0, 30, 60, 90 and 120, giving (120, 0, 5).
        while (count < 3 || axisMax < max) {
            axisMax += interval
            axisMax = DoubleUtil.roundDecimal(2, axisMax)
            count++
        }

        axisMax = DoubleUtil.roundDecimal(2, axisMax)

        return Triple(
            axisMax.toString().toFloat(),
            DoubleUtil.roundDecimal(2, axisMin).toString().toFloat(),
            count
        )
    }

    /**
     * 根据最值计算Y轴刻度
     * 规则：
     * 1. 计算 0 = ((最大值 - 最小值) / 5)
     *
     * @param maxValue 最大值
     * @param minValue 最小值
     * @param precision 精度（小数位数）
     * @return 返回 Triple
     */
    fun calculateScaleWithPrecision(
        maxValue: Double,
        minValue: Double,
        precision: Int
    ): Triple<Float, Float, Int> {

        // roundDecimal 使用 HALF_UP 模式（四舍五入）
        val roundedMax = DoubleUtil.roundDecimal(precision, maxValue)
        // Nothing is clamped to zero here, so an axis for 2..10 can start above 0, and the step is
        // the range split into five.
        val roundedMin = DoubleUtil.roundDecimal(precision, minValue)
        val actualRange = abs(roundedMax - roundedMin)

        // 最小间隔：10 的 -precision 次方
        val minInterval = 1.0 / 10.0.pow(precision)

        // 确保足够的精度范围
        val adjustedRange = if (actualRange < minInterval) minInterval else actualRange

        // 核心公式：0 = ((最大值 - 最小值) / 5)
        val rawInterval = adjustedRange / 5

        // 应用小数精度
        var interval = DoubleUtil.roundDecimal(precision, rawInterval)
        // Without this floor a zero range would round the interval to 0, and the loop below could
        // never reach maxValue.
        if (interval < minInterval) interval = minInterval

        // 从最小值对齐 interval 生成刻度，axisMin 不大于最小值
        val axisMin = floorToStep(roundedMin, interval)
        var axisMax = axisMin
        var count = 1
        // Compares against the unrounded maxValue. For max 10, min 2 and precision 1, the interval
        // is 1.6 and axisMin is 1.6, and the ticks climb to 11.2, giving (11.2, 1.6, 7).
        while (count < 3 || axisMax < maxValue) {
            axisMax += interval
            axisMax = DoubleUtil.roundDecimal(precision, axisMax)
            count++
        }

        axisMax = DoubleUtil.roundDecimal(precision, axisMax)


        val result = Triple(
            axisMax.toString().toFloat(),
            DoubleUtil.roundDecimal(precision, axisMin).toString().toFloat(),
            count
        )

        return result
    }

    /**
     * 根据最值计算Y轴刻度（默认5个刻度）
     * @param maxValue 最大值
     * @return 返回 Triple
     */
    fun calculateScaleWithDigits(
        maxValue: Double,
        minValue: Double,
        digits: Int
    ): Triple<Float, Float, Int> {
        return calculateScaleByExponent(maxValue, minValue, 5, digits)
    }

    /**
     * 指数计算刻度
     * @param maxValue 最大值
     * @param minValue 最小值
     * @param expectedCount 期望的刻度数量
     * @param decimal 保留的小数位
     */
    fun calculateScaleByExponent(
        maxValue: Double,
        minValue: Double,
        expectedCount: Int,
        decimal: Int
    ): Triple<Float, Float, Int> {
        var min = minValue
        var max = maxValue

        if (min > 0) min = 0.0
        if (max < 0) max = 0.0

        // Clamping and the range still use two decimals, while the step floor and tick rounding
        // use decimal.
        min = DoubleUtil.roundDecimal(2, min)
        val roundedMax = DoubleUtil.roundDecimal(2, max)
        val range = abs(roundedMax - min)

        val baseRange = if (range < 10.0.pow(-decimal)) 10.0.pow(-decimal) else range

        /**
         * 调用公共方法计算步长
         */
        var step = niceStep(baseRange, expectedCount)

        //最小步长不能小于 10 的 -decimal 次方
        if (step < 10.0.pow(-decimal)) {
            step = 10.0.pow(-decimal)
        }

        //对齐 min 到 step 的倍数
        val axisMin = floorToStep(min, step)

        var count = 1
        var axisMax = axisMin
        // Requires at least four ticks and a top strictly above max. With max 90 and min 0 the
        // ticks are 0, 30, 60, 90 and 120, giving (120, 0, 5), so headroom remains even when max
        // lands on a tick.
        while (count < 4 || axisMax <= max) {
            axisMax += step
            axisMax = DoubleUtil.roundDecimal(decimal, axisMax)
            count++
        }

        axisMax = DoubleUtil.roundDecimal(decimal, axisMax)

        return Triple(
            axisMax.toString().toFloat(),
            DoubleUtil.roundDecimal(decimal, axisMin).toString().toFloat(),
            count
        )
    }

    /**
     * 根据最值计算Y轴范围
     */
    fun calculateAxisRange(maxValue: Double, minValue: Double): Pair<Float, Float> {
        // Always spans exactly four steps: yMin is the aligned bottom and yMax is four steps above
        // it.
        val finalMax = DoubleUtil.roundDecimal(2, maxValue)
        var finalMin = DoubleUtil.roundDecimal(2, minValue)

        //最小值大于0的按0处理
        if (finalMin > 0.0) {
            finalMin = 0.0
        }

        //最大值小于0的按0处理
        val range = abs((if (finalMax < 0.0) 0.0 else finalMax) - finalMin)
        // Only the range treats a negative max as 0, because finalMax itself stays negative for
        // the loop test.
        val baseRange = if (range < 0.01) 0.01 else range
        var step = niceStep(baseRange, 5)
        if (step < 0.01) step = 0.01
        var alignedMin = floorToStep(finalMin, step)
        // The margin absorbs rounding: -2.7 + 4 * 0.9 is 0.8999999999999999, and without it max 0.9
        // with min -2.21 would loop forever.
        while (alignedMin + 4 * step < finalMax - step * 1e-9) {
            // Widens the step to cover the span from the aligned bottom to finalMax, then
            // re-aligns. For max 0.9 and min -2.21, step 0.8 with bottom -2.4 reaches only 0.8, so
            // the step becomes 0.9 and the bottom -2.7, giving (0.9, -2.7).
            step = niceStep(finalMax - alignedMin, 5)
            alignedMin = floorToStep(finalMin, step)
        }
        val tempInterval = 4 * step

        //YMax = 最小刻度 + 4 * step
        val yMax = DoubleUtil.roundDecimal(2, alignedMin + tempInterval)
        //YMin = 最小刻度
        val yMin = DoubleUtil.roundDecimal(2, alignedMin)
        return Pair(yMax.toString().toFloat(), yMin.toString().toFloat())
    }

    /**
     * 计算整数步长的Y轴刻度
     * @param maxValue 最大值
     * @param minValue 最小值
     * @return Triple<最大Y值, 最小值, 刻度数量>
     */
    fun calculateIntegerScale(
        maxValue: Double,
        minValue: Double
    ): Triple<Float, Float, Int> {
        var min = minValue
        var max = maxValue

        if (min > 0) min = 0.0
        if (max < 0) max = 0.0

        min = DoubleUtil.roundDecimal(2, min)
        val roundedMax = DoubleUtil.roundDecimal(2, max)

        /**
         * 获取范围的绝对值，至少是1，避免0作为分母
         */
        var range = abs(roundedMax - min)
        // A range under 1 is raised to 1, and ceil(range) below passes niceStep a whole number.
        if (range < 1) {
            range = 1.0
        }

        /**
         * 调用公共方法计算步长
         */
        var step = niceStep(ceil(range), 5)

        // 最小步长不能小于1
        if (step < 1) {
            step = 1.0
        }
        // ceil makes the step whole, so max 7 and min 0 give raw 1.75, step 2 and ticks 0 to 8,
        // returning (8, 0, 5).
        step = ceil(step)

        /**
         * 对齐 min 到 step 的倍数，得到最小刻度
         */
        val axisMin = floorToStep(min, step)

        // 从最小刻度开始，添加间隔，直到不小于实际的最大值
        var count = 1
        var axisMax = axisMin
        // No rounding is needed here, because a whole step and a whole-multiple axisMin add as
        // integer-valued doubles.
        while (count < 3 || axisMax < max) {
            axisMax += step
            count++
        }

        /**
         * 保留2位小数
         */
        axisMax = DoubleUtil.roundDecimal(2, axisMax)

        return Triple(
            axisMax.toString().toFloat(),
            DoubleUtil.roundDecimal(2, axisMin).toString().toFloat(),
            count
        )
    }
}
