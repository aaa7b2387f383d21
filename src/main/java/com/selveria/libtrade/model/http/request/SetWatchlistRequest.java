/*
 * Sends the full watchlist as one body: each name is wrapped in a SymbolsBean, so the JSON is a
 * list of objects with a single symbol key, and the list order is the order kept.
 */
package com.selveria.libtrade.model.http.request;

import java.util.List;

/** The whole watchlist, in display order. */
public class SetWatchlistRequest {

    private List<SymbolsBean> symbols;

    public List<SymbolsBean> getSymbols() { return symbols; }
    public void setSymbols(List<SymbolsBean> symbols) { this.symbols = symbols; }

    public static class SymbolsBean {
        private String symbol;

        public String getSymbol() { return symbol; }
        public void setSymbol(String symbol) { this.symbol = symbol; }
    }
}
