/*
 * Holds the follower-count report as Gson reads it: one point per item, plus a total.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Followers of a signal, day by day (report signal/following-count).
 */
public class UserShowFollowingCountChartResponse {

    /**
     * Each point's amount is a double even though it is a count, so round it before showing it as
     * a whole number.
     */
    @SerializedName("items")
    private List<FollowingChartItemsBean> items;
    /**
     * An int, so a fractional value in the JSON makes Gson fail the parse.
     */
    @SerializedName("total")
    private int total;

    public List<FollowingChartItemsBean> getItems() {
        return items;
    }

    public void setItems(List<FollowingChartItemsBean> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
