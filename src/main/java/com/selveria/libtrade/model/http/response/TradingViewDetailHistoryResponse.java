/*
 * Gson target for a symbol's price history: a Symbol, a Timezone int and items, each a bar whose
 * time, open, close, low, high, bid and volume all arrive as strings. Callers convert these texts
 * to numbers themselves. The list is read from the lowercase key "items", while Symbol and
 * Timezone use capitalized keys.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradingViewDetailHistoryResponse {

    /**
     * The JSON key is lowercase "items" even though the field name is capitalized.
     */
    @SerializedName("items")
    private List<ItemsBean> Items;
    @SerializedName("Symbol")
    private String Symbol;
    @SerializedName("Timezone")
    private int Timezone;

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    public int getTimezone() {
        return Timezone;
    }

    public void setTimezone(int Timezone) {
        this.Timezone = Timezone;
    }

    /**
     * Every value is kept as raw text, so the server's number formatting survives until a caller
     * parses it.
     */
    public static class ItemsBean {

        @SerializedName("time")
        private String time;
        @SerializedName("open")
        private String open;
        @SerializedName("close")
        private String close;
        @SerializedName("low")
        private String low;
        @SerializedName("high")
        private String high;
        @SerializedName("bid")
        private String bid;
        @SerializedName("volume")
        private String volume;

        /**
         * Gson writes these fields directly by reflection, so each getter returns the parsed value
         * independently of the setters below.
         */
        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
        }

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
        }
    }
}
