/*
 * Carries member summary totals, two referrer counts, an account count, balance and equity totals,
 * and a currency label, each behind a plain getter and setter.
 */
package com.selveria.componentmember.bean.response;

public class MemberTopTotalResponse {

    /**
     * Named with a lower-case c in count, so its accessors are getReferrerTotalcount and
     * setReferrerTotalcount and the bean property is referrerTotalcount.
     */
    private int referrerTotalcount;
    private int referrerIncrement;
    private int accountCount;
    private double balanceTotal;
    private double equityTotal;
    /**
     * The currency is a separate String; balanceTotal and equityTotal carry no currency of their
     * own and nothing here converts between currencies.
     */
    private String currency;

    public int getAccountCount() {
        return accountCount;
    }

    public double getBalanceTotal() {
        return balanceTotal;
    }

    public String getCurrency() {
        return currency;
    }

    public double getEquityTotal() {
        return equityTotal;
    }

    public int getReferrerIncrement() {
        return referrerIncrement;
    }

    public int getReferrerTotalcount() {
        return referrerTotalcount;
    }

    public void setAccountCount(int accountCount) {
        this.accountCount = accountCount;
    }

    public void setBalanceTotal(double balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEquityTotal(double equityTotal) {
        this.equityTotal = equityTotal;
    }

    public void setReferrerIncrement(int referrerIncrement) {
        this.referrerIncrement = referrerIncrement;
    }

    public void setReferrerTotalcount(int referrerTotalcount) {
        this.referrerTotalcount = referrerTotalcount;
    }
}
