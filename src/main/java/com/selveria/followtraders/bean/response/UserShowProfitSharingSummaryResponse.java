/*
 * Gson fills the three amounts from the matching JSON keys; nothing here computes
 * profitSharingAmount or checks it against paidAmount plus receivedAmount.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Profit shared by an account: paid as follower, received as signal, and their sum.
 */
public class UserShowProfitSharingSummaryResponse {

    @SerializedName("paidAmount")
    private double paidAmount;
    @SerializedName("receivedAmount")
    private double receivedAmount;
    /**
     * Holds whatever the response sends rather than a derived value; a missing key leaves this,
     * like the other two amounts, at 0.0, the default for double.
     */
    @SerializedName("profitSharingAmount")
    private double profitSharingAmount;

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(double receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public double getProfitSharingAmount() {
        return profitSharingAmount;
    }

    public void setProfitSharingAmount(double profitSharingAmount) {
        this.profitSharingAmount = profitSharingAmount;
    }
}
