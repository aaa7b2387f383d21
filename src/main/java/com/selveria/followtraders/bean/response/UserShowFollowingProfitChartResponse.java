/*
 * Holds a profit-by-following report as Gson reads it: one point per item, plus the total profit.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Profit made by following, day by day (report signal/ and follower/profit-by-following).
 */
public class UserShowFollowingProfitChartResponse {

    /**
     * Null if the key is missing; the points come in server order and are read as is, with no
     * sorting here.
     */
    @SerializedName("items")
    private List<FollowingChartItemsBean> items;
    /**
     * Read under its own key, not derived from items, so it need not equal the sum of the points'
     * amounts.
     */
    @SerializedName("totalProfit")
    private double totalProfit;

    public List<FollowingChartItemsBean> getItems() {
        return items;
    }

    public void setItems(List<FollowingChartItemsBean> items) {
        this.items = items;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }
}
