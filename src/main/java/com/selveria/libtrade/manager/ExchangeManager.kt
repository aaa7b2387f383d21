/*
 * Finds the trading symbols needed to convert profit in one currency into the deposit currency.
 * getRelatedSymbols builds candidate names with StringJoinUtils.join and looks them up through
 * OnlineOrderDataManager. It returns a single symbol tagged direct or reverse, or legs bridged
 * through USD.
 */
package com.selveria.libtrade.manager

import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.SymbolState

internal object ExchangeManager {

    private fun findDirectSymbol(firstCurrency: String, secondCurrency: String, suffix: String): RelatedSymbol? {
        val directName = StringJoinUtils.join(firstCurrency, secondCurrency, suffix)
        val directSymbol = OnlineOrderDataManager.findSymbol(directName)
        if (directSymbol != null) {
            return RelatedSymbol(directSymbol, PriceType.direct)
        }
        return null
    }

    /**
     * Joins the currencies in the order given; the caller passes the deposit currency first.
     */
    private fun findReverseSymbol(firstCurrency: String, secondCurrency: String, suffix: String): RelatedSymbol? {
        val reverseName = StringJoinUtils.join(firstCurrency, secondCurrency, suffix)
        val reverseSymbol = OnlineOrderDataManager.findSymbol(reverseName)
        if (reverseSymbol != null) {
            return RelatedSymbol(reverseSymbol, PriceType.reverse)
        }
        return null
    }

    /**
     *  根据[profitCurrency]利润币种和[depositCurrency]入金币种查找换算所需的交易品种：
     *
     *  先查找直接品种(利润币种+入金币种)，再查找反向品种(入金币种+利润币种)，
     *
     *  两者都不存在且两个币种都不是USD时，经由USD分两段查找
     */
    fun getRelatedSymbols(
        symbol: MT4Symbol,
        profitCurrency: String,
        depositCurrency: String = "USD"
    ): List<RelatedSymbol> {

        val result = ArrayList<RelatedSymbol>()

        // 外汇类型的品种取6位货币对名称之后的后缀，其余类型不使用后缀
        val suffix = when (symbol.calcMode) {
            // The suffix is taken from the sixth character on, so EURUSDm gives the suffix "m".
            SymbolState.CalcMode.CM_FOREX.ordinal,
            SymbolState.CalcMode.CM_FOREX_NO_LEVERAGE.ordinal -> symbol.symbol.substring(6)
            else -> ""
        }

        val direct = findDirectSymbol(profitCurrency, depositCurrency, suffix)

        if (direct != null) {
            result.add(direct)
            return result
        }

        val reverse = findReverseSymbol(depositCurrency, profitCurrency, suffix)

        if (reverse != null) {
            result.add(reverse)
            return result
        }


        // Each recursive call has USD on one side, so it cannot recurse again. For EUR profit and
        // JPY deposit this finds an EUR/USD leg, then a USD/JPY leg. If one leg is missing, only
        // the other leg is returned.
        if (profitCurrency != "USD"
            && depositCurrency != "USD"
        ) {
            val list1 = this.getRelatedSymbols(
                symbol,
                profitCurrency,
                "USD"
            )
            val list2 = this.getRelatedSymbols(
                symbol,
                "USD",
                depositCurrency
            )
            result.addAll(list1)
            result.addAll(list2)

        }
        // This list is empty when no match is found and either currency is USD.
        return result

    }
}
