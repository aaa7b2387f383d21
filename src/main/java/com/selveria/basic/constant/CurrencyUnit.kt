/*
 * Holds three-letter currency code strings as shared compile-time constants.
 */
package com.selveria.basic.constant

//常用货币单位
object CurrencyUnit {
    const val usdCode = "USD"
    const val uscCode = "USC"
    const val idrCode = "IDR"
}
