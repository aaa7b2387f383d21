/*
 * Holds one reward wallet snapshot as a mutable bean with getters and setters and no logic.
 * Amounts are doubles defaulting to 0, and strings default to null.
 */
package com.selveria.componenthome.bean.response;

public class RewardWalletResponse {
    /**
     * currency : string
     * lastUpdateTime : long
     * type : string
     * balance : double
     * minTransferAmount : double
     * minWithdrawAmount : double
     */

    private String currency;
    /**
     * Boxed Long, so getLastUpdateTime returns null until setLastUpdateTime runs. The setter takes
     * a primitive long, so once set the field cannot go back to null. Unboxing a null return
     * throws NullPointerException.
     */
    private Long lastUpdateTime;
    private String type;
    private double balance;
    private double minTransferAmount;
    private double minWithdrawAmount;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getMinTransferAmount() {
        return minTransferAmount;
    }

    public void setMinTransferAmount(double minTransferAmount) {
        this.minTransferAmount = minTransferAmount;
    }

    public double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }
}
