package com.selveria.componenttrade.bean.response;

import java.util.List;

/** Traded volume (lots) of an account per symbol, for the volume pie. */
public class MarketLotsResponse {

    private List<ChartsBean> charts;

    public List<ChartsBean> getCharts() { return charts; }
    public void setCharts(List<ChartsBean> charts) { this.charts = charts; }

    public static class ChartsBean {
        private String symbol;
        private double total;

        public String getSymbol() { return symbol; }
        public double getTotal() { return total; }
    }
}
