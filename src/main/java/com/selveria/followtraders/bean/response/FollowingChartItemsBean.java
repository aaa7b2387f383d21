package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a report curve: time in seconds and its amount.
 */
public class FollowingChartItemsBean {

    @SerializedName("timeSec")
    private long timeSec;
    @SerializedName("amount")
    private double amount;

    public long getTimeSec() {
        return timeSec;
    }

    public void setTimeSec(long timeSec) {
        this.timeSec = timeSec;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
