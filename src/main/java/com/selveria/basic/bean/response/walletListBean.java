/*
 * Holds a wallet list response: a pending-withdrawal flag, a last update time and a list of
 * WalletsBean entries, each with a currency code, balance, bonus, rebate and minimum transfer and
 * withdrawal amounts. The classes only store and return these values and do no checks or
 * arithmetic on them.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class walletListBean {

    private boolean hasPendingWithdrawal;
    /**
     * Boxed, so it stays null until set; assigning getLastUpdateTime() to a long before any set
     * would throw NullPointerException on unboxing.
     */
    private Long lastUpdateTime;
    private List<WalletsBean> wallets;

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Returns the stored list reference, which is null if setWallets was never called, so callers
     * must check before iterating.
     */
    public List<WalletsBean> getWallets() {
        return wallets;
    }

    public boolean isHasPendingWithdrawal() {
        return hasPendingWithdrawal;
    }

    public void setHasPendingWithdrawal(boolean hasPendingWithdrawal) {
        this.hasPendingWithdrawal = hasPendingWithdrawal;
    }

    /**
     * Takes a primitive long and boxes it, so this setter can never store null.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setWallets(List<WalletsBean> wallets) {
        this.wallets = wallets;
    }

    /**
     * One wallet entry. Amounts are doubles that default to 0.0, and lastUpdateTime is a primitive
     * long that defaults to 0, unlike the boxed field of the outer class.
     */
    public static class WalletsBean {

        private double balance;
        private double bonus;
        private String currency;
        private long lastUpdateTime;
        private double minTransferAmount;
        private double minWithdrawAmount;
        private double totalRebate;

        public double getBalance() {
            return balance;
        }

        public double getBonus() {
            return bonus;
        }

        public String getCurrency() {
            return currency;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public double getMinTransferAmount() {
            return minTransferAmount;
        }

        public double getMinWithdrawAmount() {
            return minWithdrawAmount;
        }

        public double getTotalRebate() {
            return totalRebate;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setMinTransferAmount(double minTransferAmount) {
            this.minTransferAmount = minTransferAmount;
        }

        public void setMinWithdrawAmount(double minWithdrawAmount) {
            this.minWithdrawAmount = minWithdrawAmount;
        }

        public void setTotalRebate(double totalRebate) {
            this.totalRebate = totalRebate;
        }
    }
}
