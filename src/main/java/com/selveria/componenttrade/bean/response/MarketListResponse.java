/*
 * Wraps an account's per-symbol trading rows. Each ChartsBean holds a symbol with its long and
 * short volume, total lots and profit. Only the list itself can be replaced, through setCharts;
 * its rows are read-only.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/** Per symbol: long and short volume (lots), total lots and profit of an account. */
public class MarketListResponse {

    private List<ChartsBean> charts;

    public List<ChartsBean> getCharts() { return charts; }
    public void setCharts(List<ChartsBean> charts) { this.charts = charts; }

    public static class ChartsBean {
        private String symbol;
        /**
         * These are plain doubles, so a missing value reads as 0.0, not null.
         */
        private double longX;
        private double shortX;
        private double lots;
        private double profit;

        public String getSymbol() { return symbol; }
        public double getLongX() { return longX; }
        public double getShortX() { return shortX; }
        public double getLots() { return lots; }
        public double getProfit() { return profit; }
    }
}
