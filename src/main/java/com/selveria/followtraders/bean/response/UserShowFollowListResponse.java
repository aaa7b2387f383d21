/*
 * Wraps one page of follow records and the server's count for the whole list, as Gson reads them.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of a signal's followers (public/follow/{userId}/{account}/following or /histroy).
 */
public class UserShowFollowListResponse {

    /**
     * Null when the key is missing, so check it before iterating; an empty list is a valid page.
     */
    @SerializedName("items")
    private List<FollowListBean> items;
    /**
     * Counts the whole list rather than this page, so 20 rows loaded with totalCount 45 means more
     * pages remain.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<FollowListBean> getItems() {
        return items;
    }

    public void setItems(List<FollowListBean> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
