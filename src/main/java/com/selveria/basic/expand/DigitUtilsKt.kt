/*
 * Turns nullable numbers and strings into decimal-place counts or parsed numbers without letting
 * an exception escape; null or unparsable input gives zero. The Double overload of
 * countDecimalDigits formats its value with toString and passes the text to the String overload.
 */
@file:JvmName("DigitUtilsKt")

package com.selveria.basic.expand

/**
 * 数字精度拓展函数
 */

fun countDecimalDigits(input: Double?, maxDigits: Int = 6): Int {
    return input?.toString()?.let {
        countDecimalDigits(it, maxDigits)
    } ?: 0
}

fun countDecimalDigits(input: String?, maxDigits: Int = 6): Int {
    return try {
        if (input!!.contains(".")) {
            // With maxDigits 6, "1.2345678" splits into "1" and "2345678", so minOf(6, 7) gives 6;
            // "3.50" counts its trailing zero and gives 2.
            minOf(maxDigits, input.split(".")[1].length)
        } else {
            0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * 解析字符串类型的Double
 *
 * @return Double
 */
fun String?.parseDoubleOrZero(): Double {
    return runCatching { this?.toDouble() ?: 0.0 }.onFailure {
        it.printStackTrace()
    }.getOrNull() ?: 0.0
}

/**
 * 解析字符串类型的Int
 *
 * @return Int
 */
fun String?.parseIntOrZero(): Int {
    return try {
        // A decimal such as "12.5" makes toInt throw, so the catch returns 0.
        this?.toInt() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * 解析字符串类型的Long
 *
 * @return Long
 */
fun String?.parseLongOrZero(): Long {
    return try {
        this?.toLong() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}
