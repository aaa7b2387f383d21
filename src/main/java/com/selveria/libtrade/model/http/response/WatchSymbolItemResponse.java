/*
 * Gson target for one named watch list: a name plus symbols, each entry holding a symbol string, a
 * section string and an int color, all bound to lowercase JSON keys through @SerializedName.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchSymbolItemResponse {

    @SerializedName("name")
    private String name;
    /**
     * Null when the JSON lacks a symbols key, so callers should check before iterating.
     */
    @SerializedName("symbols")
    private List<SymbolsBean> symbols;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SymbolsBean> getSymbols() {
        return symbols;
    }

    public void setSymbols(List<SymbolsBean> symbols) {
        this.symbols = symbols;
    }

    public static class SymbolsBean {

        @SerializedName("symbol")
        private String symbol;
        @SerializedName("section")
        private String section;
        /**
         * Stored as a plain int; no color parsing or conversion happens in this class.
         */
        @SerializedName("color")
        private int color;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
