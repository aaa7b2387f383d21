/*
 * Gson target for a user's order listing: a list of order items plus summary figures total,
 * volume, profit and timezone. Each item carries identifiers, the symbol in two forms, an int
 * action code, open and close times as longs, open, close, priceSL and priceTP prices, volumes,
 * money figures and digits. Every field is bound to a lowercase JSON key through @SerializedName,
 * so the Java names can change without breaking parsing. Getters and setters only copy values in
 * and out.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowOrderResponse {

    @SerializedName("items")
    private List<ItemsBean> items;
    /**
     * Read from the JSON as is; nothing here ties it to items.size().
     */
    @SerializedName("total")
    private int total;
    /**
     * Summary volume and profit are doubles read as sent; this class does not sum them from the
     * items.
     */
    @SerializedName("volume")
    private double volume;
    @SerializedName("profit")
    private double profit;
    @SerializedName("timezone")
    private int timezone;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public static class ItemsBean {
        /**
         * orderID and ticket are longs, so identifiers beyond the int range parse without
         * overflow.
         */
        @SerializedName("orderID")
        private long orderID;
        @SerializedName("ticket")
        private long ticket;
        /**
         * userID is an int, unlike the long identifiers above.
         */
        @SerializedName("userID")
        private int userID;
        /**
         * symbol and stdSymbol are two separate strings from the JSON; no mapping between them is
         * done here.
         */
        @SerializedName("symbol")
        private String symbol;
        @SerializedName("stdSymbol")
        private String stdSymbol;
        /**
         * action is a raw int code; its meaning is not decoded in this class.
         */
        @SerializedName("action")
        private int action;
        /**
         * openTime and closeTime are longs read as sent; a missing key leaves 0.
         */
        @SerializedName("openTime")
        private long openTime;
        /**
         * volume and volumeClosed are separate doubles, and no relation between them is enforced
         * here.
         */
        @SerializedName("volume")
        private double volume;
        @SerializedName("priceOpen")
        private double priceOpen;
        @SerializedName("priceSL")
        private double priceSL;
        @SerializedName("priceTP")
        private double priceTP;
        /**
         * digits arrives with each order; this class applies no rounding to the prices.
         */
        @SerializedName("digits")
        private int digits;
        /**
         * commission, swap and profit are doubles read as sent, and no total is computed from them
         * here.
         */
        @SerializedName("commission")
        private double commission;
        @SerializedName("swap")
        private double swap;
        @SerializedName("profit")
        private double profit;
        @SerializedName("priceClose")
        private double priceClose;
        @SerializedName("volumeClosed")
        private double volumeClosed;
        @SerializedName("closeTime")
        private long closeTime;

        /**
         * signalTicket and pips sit apart from the other fields but parse the same way; absent
         * keys leave 0.
         */
        @SerializedName("signalTicket")
        private long signalTicket;
        @SerializedName("pips")
        private double pips;

        public long getOrderID() {
            return orderID;
        }

        public void setOrderID(long orderID) {
            this.orderID = orderID;
        }

        public long getTicket() {
            return ticket;
        }

        public void setTicket(long ticket) {
            this.ticket = ticket;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getStdSymbol() {
            return stdSymbol;
        }

        public void setStdSymbol(String stdSymbol) {
            this.stdSymbol = stdSymbol;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getPriceOpen() {
            return priceOpen;
        }

        public void setPriceOpen(double priceOpen) {
            this.priceOpen = priceOpen;
        }

        public double getPriceSL() {
            return priceSL;
        }

        public void setPriceSL(double priceSL) {
            this.priceSL = priceSL;
        }

        public double getPriceTP() {
            return priceTP;
        }

        public void setPriceTP(double priceTP) {
            this.priceTP = priceTP;
        }

        public int getDigits() {
            return digits;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getSwap() {
            return swap;
        }

        public void setSwap(double swap) {
            this.swap = swap;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getPriceClose() {
            return priceClose;
        }

        public void setPriceClose(double priceClose) {
            this.priceClose = priceClose;
        }

        public double getVolumeClosed() {
            return volumeClosed;
        }

        public void setVolumeClosed(double volumeClosed) {
            this.volumeClosed = volumeClosed;
        }

        public long getSignalTicket() {
            return signalTicket;
        }

        public void setSignalTicket(long signalTicket) {
            this.signalTicket = signalTicket;
        }

        public double getPips() {
            return pips;
        }

        public void setPips(double pips) {
            this.pips = pips;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }
    }
}
