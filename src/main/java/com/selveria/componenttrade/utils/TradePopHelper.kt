package com.selveria.componenttrade.utils

import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel

/** Builds the rows of the order confirmation pop. */
object TradePopHelper {

    fun addItem(list: MutableList<TradeBuyOrSellPopViewModel>, title: String, value: String?) {
        list.add(TradeBuyOrSellPopViewModel(title, value ?: ""))
    }
}
