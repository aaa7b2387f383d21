/*
 * Pairs per-time deposit and withdrawal points with two range sums; the sums are stored separately
 * and are not computed from chartData, so they agree with the points only if the caller fills them
 * that way.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class MemberChartWithdrawalDepositResponse {

    private double sumRangeWithdraw;
    private double sumRangeDeposit;
    /**
     * Null until setChartData is called.
     */
    private List<ChartBean> chartData;

    public List<ChartBean> getChartData() {
        return chartData;
    }

    public double getSumRangeDeposit() {
        return sumRangeDeposit;
    }

    public double getSumRangeWithdraw() {
        return sumRangeWithdraw;
    }

    public void setChartData(List<ChartBean> chartData) {
        this.chartData = chartData;
    }

    public void setSumRangeDeposit(double sumRangeDeposit) {
        this.sumRangeDeposit = sumRangeDeposit;
    }

    public void setSumRangeWithdraw(double sumRangeWithdraw) {
        this.sumRangeWithdraw = sumRangeWithdraw;
    }

    /**
     * One chart point; time is a primitive long, so an unset point has time 0, and deposit and
     * withdrawal default to 0.0.
     */
    public static class ChartBean {

        private double deposit;
        private long time;
        private double withdrawal;

        public double getDeposit() {
            return deposit;
        }

        public long getTime() {
            return time;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
