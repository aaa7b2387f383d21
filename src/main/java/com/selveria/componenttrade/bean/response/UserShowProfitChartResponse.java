/*
 * Holds a profit curve with its summary. charts is a list of dated cumulative-profit points, and
 * overview holds the figures for the same range: profit, floating profit, whether positions are
 * open, trade count, average win and loss, average holding time and win rate.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/** Cumulative profit of an account per day (ISO date), with the overview figures of the range. */
public class UserShowProfitChartResponse {

    private List<Charts> charts;
    private Overview overview;

    public List<Charts> getCharts() { return charts; }
    public Overview getOverview() { return overview; }

    public static class Charts {
        private String date;
        private double profit;

        public String getDate() { return date; }
        /**
         * Charts is the only type here that can change after parsing, and only its date can
         * change.
         */
        public void setDate(String date) { this.date = date; }
        public double getProfit() { return profit; }
    }

    public static class Overview {
        private double profit;
        private double possitionProfit;
        /**
         * A primitive boolean, so it reads false when the reply leaves it out; its getter keeps
         * the is-prefixed name.
         */
        private boolean isHavePositionOrder;
        /**
         * An int here, while the overview reply stores the trade count as a double.
         */
        private int orders;
        private double avgProfitMoney;
        private double avgLossMoney;
        private double avgPossessionTime;
        private double rateProfit;

        public double getProfit() { return profit; }
        public double getPossitionProfit() { return possitionProfit; }
        public boolean isHavePositionOrder() { return isHavePositionOrder; }
        public int getOrders() { return orders; }
        public double getAvgProfitMoney() { return avgProfitMoney; }
        public double getAvgLossMoney() { return avgLossMoney; }
        public double getAvgPossessionTime() { return avgPossessionTime; }
        public double getRateProfit() { return rateProfit; }
    }
}
