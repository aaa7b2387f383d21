/*
 * Mutable holder for three totals: a referral count as int and balance and equity sums as double,
 * each starting at zero and changed only through its setter.
 */
package com.selveria.componentmember.bean.response;

public class ReferralDetailTotalResponse {
    private int referrals;
    private double totalBalance;
    private double totalEquity;

    public int getReferrals() {
        return referrals;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public double getTotalEquity() {
        return totalEquity;
    }

    public void setReferrals(int referrals) {
        this.referrals = referrals;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalEquity(double totalEquity) {
        this.totalEquity = totalEquity;
    }
}
