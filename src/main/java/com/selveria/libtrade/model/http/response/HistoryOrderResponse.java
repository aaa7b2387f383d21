/*
 * Deserialized page of closed history: items carry one row per closed position or balance record,
 * each with its list of closing deals, and detail carries totals across the whole query. Row and
 * deal fields have getters only, so they are set by the JSON reader and missing values keep Java
 * defaults.
 */
package com.selveria.libtrade.model.http.response;

import java.util.List;

/**
 * One page of closed history: positions with their closing deals, and balance/credit records,
 * plus the totals of the whole query in detail.
 */
public class HistoryOrderResponse {

    /**
     * Totals cover the whole query, so summing one page's items will not give these values; null
     * if the payload has no detail.
     */
    private DetailBean detail;
    /**
     * Null rather than empty when the key is absent.
     */
    private List<HistoryOrderListModel> items;

    public DetailBean getDetail() { return detail; }
    public void setDetail(DetailBean detail) { this.detail = detail; }
    public List<HistoryOrderListModel> getItems() { return items; }
    public void setItems(List<HistoryOrderListModel> items) { this.items = items; }

    public static class DetailBean {
        private double totalVolume;
        private double totalProfit;

        public double getTotalVolume() { return totalVolume; }
        public void setTotalVolume(double totalVolume) { this.totalVolume = totalVolume; }
        public double getTotalProfit() { return totalProfit; }
        public void setTotalProfit(double totalProfit) { this.totalProfit = totalProfit; }
    }

    /**
     * One history row; balance and credit records use the same shape as position rows.
     */
    public static class HistoryOrderListModel {
        private long position;
        private int action;
        private String symbol;
        /**
         * Decimal places for formatting this row's prices.
         */
        private int digits;
        private double volumeOpen;
        private double volumeClose;
        /**
         * priceCloseAvg is an average because a position can close through several deals, listed
         * in deals.
         */
        private double priceOpenAvg;
        private double priceCloseAvg;
        /**
         * Plain doubles, so a missing level reads as 0.0.
         */
        private double priceSL;
        private double priceTP;
        private double profit;
        private double commission;
        private double swap;
        private long timeOpen;
        private long timeClosed;
        /**
         * Null when absent; otherwise one entry per closing deal.
         */
        private List<DealsBean> deals;

        public long getPosition() { return position; }
        public int getAction() { return action; }
        public String getSymbol() { return symbol; }
        public int getDigits() { return digits; }
        public double getVolumeOpen() { return volumeOpen; }
        public double getVolumeClose() { return volumeClose; }
        public double getPriceOpenAvg() { return priceOpenAvg; }
        public double getPriceCloseAvg() { return priceCloseAvg; }
        public double getPriceSL() { return priceSL; }
        public double getPriceTP() { return priceTP; }
        public double getProfit() { return profit; }
        public double getCommission() { return commission; }
        public double getSwap() { return swap; }
        public long getTimeOpen() { return timeOpen; }
        public long getTimeClosed() { return timeClosed; }
        public List<DealsBean> getDeals() { return deals; }
    }

    /** One closing deal of a position. */
    public static class DealsBean {
        /**
         * dealID identifies the deal itself, while positionID links it back to the row whose
         * position it closed.
         */
        private long dealID;
        private long positionID;
        private String symbol;
        /**
         * A deal carries its own symbol and digits, so it can be formatted without its parent row.
         */
        private int digits;
        private double volumeExt;
        private double pricePosition;
        private double price;
        private double profit;
        private double commission;
        private double storage;
        private long timeMsc;

        public long getDealID() { return dealID; }
        public long getPositionID() { return positionID; }
        public String getSymbol() { return symbol; }
        public int getDigits() { return digits; }
        public double getVolumeExt() { return volumeExt; }
        public double getPricePosition() { return pricePosition; }
        public double getPrice() { return price; }
        public double getProfit() { return profit; }
        public double getCommission() { return commission; }
        public double getStorage() { return storage; }
        public long getTimeMsc() { return timeMsc; }
    }
}
