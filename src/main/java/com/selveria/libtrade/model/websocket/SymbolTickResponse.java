/*
 * Maps one compact tick message onto named fields; its single-letter keys s, m, d, a, b and t hold
 * the symbol, mtSymbol, digits, ask levels, bid levels and time. getAsk and getBid reduce the two
 * level lists to one price each, and return 0 when a list is missing or empty, so callers get a
 * number even for a bare tick.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description ：symbol tick
 */
public class SymbolTickResponse {


    @SerializedName("s")
    private String symbol;

    @SerializedName("m")
    private String mtSymbol;

    @SerializedName("d")
    private int digits;

    @SerializedName("a")
    private List<AsksBean> asks;

    @SerializedName("b")
    private List<BidsBean> bids;

    @SerializedName("t")
    private long time;

    public double getAsk() {
        if (asks == null || asks.isEmpty()) {
            return 0;
        }
        // Takes the price of the last ask level, not the first. Example: asks priced [1.2050,
        // 1.2051] give 1.2051.
        return asks.get(asks.size() - 1).price;
    }

    public List<AsksBean> getAsks() {
        return asks;
    }

    public double getBid() {
        if (bids == null || bids.isEmpty()) {
            return 0;
        }
        // Takes the price of the first bid level, the opposite end from getAsk. Example: bids
        // priced [1.2049, 1.2048] give 1.2049.
        return bids.get(0).price;
    }

    public List<BidsBean> getBids() {
        return bids;
    }

    public int getDigits() {
        return digits;
    }

    public String getMtSymbol() {
        return mtSymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getTime() {
        return time;
    }

    public void setAsks(List<AsksBean> asks) {
        this.asks = asks;
    }

    public void setBids(List<BidsBean> bids) {
        this.bids = bids;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setMtSymbol(String mtSymbol) {
        this.mtSymbol = mtSymbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * AsksBean and BidsBean have the same shape: one price and volume pair per level, under the
     * keys p and v.
     */
    public static class AsksBean {

        @SerializedName("p")
        private double price;
        @SerializedName("v")
        private double volume;

        public double getPrice() {
            return price;
        }

        public double getVolume() {
            return volume;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }

    public static class BidsBean {

        @SerializedName("p")
        private double price;
        @SerializedName("v")
        private double volume;

        public double getPrice() {
            return price;
        }

        public double getVolume() {
            return volume;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
