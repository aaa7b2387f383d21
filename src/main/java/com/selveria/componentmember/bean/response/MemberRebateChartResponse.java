/*
 * Holds one rebate chart answer: a total for the range, a total for today and a daily series of
 * time and value points. The totals stay at 0.0 and chartData stays null until they are set.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

/**
 * Daily rebate (recommission) chart of an IB.
 */
public class MemberRebateChartResponse {
    /**
     * sumRangeRebate : double, total over the range
     * sumTodayRebate : double
     * chartData : [{"time":20240101,"value":1.5}]
     */

    private double sumRangeRebate;
    private double sumTodayRebate;
    private List<ChartDataBean> chartData;

    public double getSumRangeRebate() {
        return sumRangeRebate;
    }

    public void setSumRangeRebate(double sumRangeRebate) {
        this.sumRangeRebate = sumRangeRebate;
    }

    public double getSumTodayRebate() {
        return sumTodayRebate;
    }

    public void setSumTodayRebate(double sumTodayRebate) {
        this.sumTodayRebate = sumTodayRebate;
    }

    public List<ChartDataBean> getChartData() {
        return chartData;
    }

    public void setChartData(List<ChartDataBean> chartData) {
        this.chartData = chartData;
    }

    /**
     * One day of rebate; an int holds yyyyMMdd values such as 20240101, well below the int limit
     * of 2147483647, and numeric order matches day order.
     */
    public static class ChartDataBean {
        /**
         * time : int, yyyyMMdd
         */
        private int time;
        private double value;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
