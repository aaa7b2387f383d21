package com.selveria.libtrade.manager

/** Builds symbol names from parts, e.g. join("EUR", "USD", "m") gives "EURUSDm". */
internal object StringJoinUtils {
    fun join(vararg parts: String): String = parts.joinToString("")
}
