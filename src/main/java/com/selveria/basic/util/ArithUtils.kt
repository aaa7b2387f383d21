package com.selveria.basic.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic on doubles (through their decimal string form).
 */
object ArithUtils {

    @JvmStatic
    fun add(v1: Double, v2: Double): Double = BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun sub(v1: Double, v2: Double): Double = BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun mul(v1: Double, v2: Double): Double = BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()

    /**
     * v1 / v2 rounded half-up to scale decimals; a zero divisor gives 0.
     */
    @JvmStatic
    fun div(v1: Double, v2: Double, scale: Int): Double {
        if (v2 == 0.0) return 0.0
        return BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).toDouble()
    }
}
