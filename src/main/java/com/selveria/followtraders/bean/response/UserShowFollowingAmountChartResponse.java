/*
 * Holds the invested-amount report as Gson reads it: one point per item, plus a total.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Amount invested by the followers of a signal, day by day (report signal/following-amount).
 */
public class UserShowFollowingAmountChartResponse {

    /**
     * Null if the key is missing; a chart built from it uses each item's position in this list as
     * its x value.
     */
    @SerializedName("items")
    private List<FollowingChartItemsBean> items;
    /**
     * A double here, but an int in the count report and named totalProfit in the profit report, so
     * the three reports can't share one class.
     */
    @SerializedName("total")
    private double total;

    public List<FollowingChartItemsBean> getItems() {
        return items;
    }

    public void setItems(List<FollowingChartItemsBean> items) {
        this.items = items;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
