package com.selveria.componenttrade.bean.response;

import java.util.List;

/**
 * Holding times of an account's closed positions: one point per position (duration in seconds
 * and profit), and the average holding time of all, winning and losing positions.
 */
public class PositionTimeResponse {

    private List<ChartsBean> charts;
    private PositionBean position;

    public List<ChartsBean> getCharts() { return charts; }
    public void setCharts(List<ChartsBean> charts) { this.charts = charts; }
    public PositionBean getPosition() { return position; }
    public void setPosition(PositionBean position) { this.position = position; }

    public static class ChartsBean {
        private double duration;
        private double profit;

        public double getDuration() { return duration; }
        public double getProfit() { return profit; }
    }

    public static class PositionBean {
        private double average;
        private double profit;
        private double loss;

        public double getAverage() { return average; }
        public double getProfit() { return profit; }
        public double getLoss() { return loss; }
    }
}
