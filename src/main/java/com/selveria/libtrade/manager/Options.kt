package com.selveria.libtrade.manager

import com.selveria.libtrade.model.mt.MT4Symbol

/**
 * Input of a profit calculation: volume in lots, the symbol, and the position side (0 buy,
 * otherwise sell).
 */
open class Options(
    val volume: Double,
    val symbol: MT4Symbol,
    val action: Int
)

/**
 * Options plus the conversion steps that turn the symbol's profit currency into the account
 * currency.
 */
class ExchangeOptions(
    volume: Double,
    symbol: MT4Symbol,
    action: Int,
    val relatedSymbols: List<RelatedSymbol>
) : Options(volume, symbol, action)
