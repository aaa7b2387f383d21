/*
 * Holds one page request for the signal list, serialized by Gson under the field names shown;
 * callers fill it through setters and send it as the request body.
 */
package com.selveria.basic.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the signal lists (copytrade public/signal/list): a page of signals of a trade currency, filtered by keyword and sorted by orderBy.
 */
public class SignalAndFollowRequest {

    /**
     * Starts at 0, the int default, until setPageIndex is called.
     */
    @SerializedName("pageIndex")
    private int pageIndex;
    /**
     * Defaults to 15 items a page unless setPageSize replaces it.
     */
    @SerializedName("pageSize")
    private int pageSize = 15;
    /**
     * If left null, this and the other string filters are dropped from the JSON, since Gson omits
     * null fields by default.
     */
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("orderBy")
    private String orderBy;
    @SerializedName("tradeCurrency")
    private String tradeCurrency;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }
}
