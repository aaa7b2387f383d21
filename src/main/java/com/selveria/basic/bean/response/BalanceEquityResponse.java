/*
 * Carries a list of chart points, each pairing a date string with balance, deposit, equity, profit
 * and withdraw amounts and a connection flag.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class BalanceEquityResponse {
    private List<Charts> charts;

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this response; it is
     * null until setCharts runs.
     */
    public List<Charts> getCharts() {
        return charts;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    public static class Charts {
        private double balance;
        /**
         * The date stays a string and is never parsed here, so its format and ordering are
         * whatever the producer supplied.
         */
        private String date;
        private double deposit;
        private double equity;
        /**
         * The field is named isConnect, read by isConnect() and written by setIsConnect; keep
         * these three names aligned if any of them changes.
         */
        private boolean isConnect;
        private double profit;
        private double withdraw;

        public double getBalance() {
            return balance;
        }

        public String getDate() {
            return date;
        }

        public double getDeposit() {
            return deposit;
        }

        public double getEquity() {
            return equity;
        }

        public double getProfit() {
            return profit;
        }

        public double getWithdraw() {
            return withdraw;
        }

        public boolean isConnect() {
            return isConnect;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setIsConnect(boolean isConnect) {
            this.isConnect = isConnect;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setWithdraw(double withdraw) {
            this.withdraw = withdraw;
        }
    }
}
