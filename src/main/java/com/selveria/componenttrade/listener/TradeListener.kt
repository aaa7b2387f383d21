package com.selveria.componenttrade.listener

/** Told by the order form fragments when an order has been placed. */
interface TradeListener {
    fun orderSuccess()
}
