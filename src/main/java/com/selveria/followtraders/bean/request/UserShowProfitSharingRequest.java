/*
 * Holds the filter and paging values for one profit-sharing list call; Gson writes each field
 * under the JSON key in its annotation, so the caller sets all three before sending each page.
 */
package com.selveria.followtraders.bean.request;

import com.google.gson.annotations.SerializedName;
import com.selveria.basic.bean.other.TimeRangeBean;

/**
 * Body of profitsharing/{account}/list: a page of the records, filtered by keyword and paid time.
 */
public class UserShowProfitSharingRequest {

    @SerializedName("keyword")
    private String keyword;
    @SerializedName("pageIndex")
    private int pageIndex;
    /**
     * A null keyword or time range is left out of the JSON under Gson's default settings, while
     * pageIndex is always written and is 0 if never set.
     */
    @SerializedName("paidTimeRange")
    private TimeRangeBean paidTimeRange;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public TimeRangeBean getPaidTimeRange() {
        return paidTimeRange;
    }

    public void setPaidTimeRange(TimeRangeBean paidTimeRange) {
        this.paidTimeRange = paidTimeRange;
    }
}
