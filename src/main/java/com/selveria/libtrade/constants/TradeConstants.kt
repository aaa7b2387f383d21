/*
 * Groups the fixed codes and labels used by trade requests, replies and symbol categories. Each
 * enum carries the integer sent to or read from the server in its code field, so the codes, not
 * the ordinals, are what must stay stable. The same meaning can have different numbers in
 * different enums: Buy is 0 in TradeReply but 1 in TradeRequestCmd, and Balance is 10, 4 or 2
 * depending on the enum.
 */
package com.selveria.libtrade.constants

object TradeConstants {

    object CMD {
        /**
         * BUY to SELL_STOP use the same numbers, 0 to 5, as the matching TradeReply entries.
         */
        const val BUY = 0
        const val SELL = 1
        const val BUY_LIMIT = 2
        const val SELL_LIMIT = 3
        const val BUY_STOP = 4
        const val SELL_STOP = 5
        /**
         * Unlike the integer commands above, these two are text labels.
         */
        const val STOP_LOSS = "STOP LOSS"
        const val TAKE_PROFIT = "TAKE PROFIT"
    }

    object OrdersOfFollowTrade {

        /**
         * Each label equals the entry's name, and every entry reports the same kind.
         */
        enum class view(private val label: String) {
            ORDER("ORDER"),
            SYMBOL("SYMBOL"),
            TRADER("TRADER");

            fun getLabel(): String {
                return label
            }

            fun getKind(): String {
                return kind
            }

            /**
             * Set when each entry is constructed, so getKind never returns null even though it is
             * declared below the method.
             */
            private val kind = "view"
        }

        enum class TradeRequestType(val code: Int) {
            Current(0),
            History(1),
            Pending(2);
        }

        enum class TradeRequestCmd(val code: Int) {
            All(0),
            Buy(1),
            Sell(2),
            BuyAndSell(3),
            Balance(4);
        }

        enum class TradeReply(val code: Int) {
            Buy(0),
            Sell(1),
            BuyLimit(2),
            SellLimit(3),
            BuyStop(4),
            SellStop(5),
            BuyStopLimit(6),
            SellStopLimit(7),
            CloseBy(8),
            Credit(9),
            Balance(10);
        }

        enum class HistoryOrderType(val code: Int) {
            BUY(0),
            SELL(1),
            BALANCE(2),
            CREDIT(3);
        }

        enum class OrderBy(val code: Int) {
            DESC(0),//descending
            ASC(1);
        }

        enum class OrderField(val code: Int) {
            /**
             * Default (0) means no sort field is chosen.
             */
            Default(0),//默认，not-set
            Symbol(1),//品种
            Volumn(2),//交易数量
            Cmd(3),
            OpenTime(4),//开仓时间
            CloseTime(5),//平仓时间
            Profit(6),
            Commission(7),//佣金
            Swap(8);
        }

        enum class OrderFilter(val code: Int) {
            ALL(0),
            SELF(1),
            FOLLOW(2);
        }
    }

    /**
     * Category titles are plain strings, so they must match the server's spelling and case
     * exactly.
     */
    object SymbolCategoryTitles {
        const val FOREX = "Forex"
        const val METALS = "Metals"
        const val FUTURES = "Futures"
        const val SHARES = "Shares"
        const val COMMODITIES = "Commodities"
        const val CRYPTOS = "Cryptos"
        const val INDICES = "Indices"
        const val STOCKS = "Stocks"
        const val EU_STOCKS = "EUStocks"
        const val HK_STOCKS = "HKStocks"
        const val US_STOCKS = "USStocks"
    }
}
