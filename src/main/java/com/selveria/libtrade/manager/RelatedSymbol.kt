/*
 * Pairs a quote symbol with the way applyRelatedRates applies its price.
 */
package com.selveria.libtrade.manager

import com.selveria.libtrade.model.mt.MT4Symbol

class RelatedSymbol(
    val symbolItem: MT4Symbol,
    val priceType: PriceType
)
