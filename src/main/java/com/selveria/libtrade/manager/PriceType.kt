/*
 * Tells applyRelatedRates whether to multiply or divide by a related quote.
 */
package com.selveria.libtrade.manager

enum class PriceType {
    direct,
    reverse
}
