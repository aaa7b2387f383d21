package com.selveria.componenttrade.bean.response;

import java.util.List;

/** Closed profit of an account per day (date in ISO form) and the total of the range. */
public class OrderProfitChartResponse {

    private double total;
    private List<ChartsBean> charts;

    public double getTotal() { return total; }
    public List<ChartsBean> getCharts() { return charts; }

    public static class ChartsBean {
        private String date;
        private double profit;

        public String getDate() { return date; }
        public double getProfit() { return profit; }
    }
}
