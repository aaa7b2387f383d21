/*
 * Mutable request body for a paged query of one signal account's orders; it has the same fields as
 * the follow request minus the trader account, and is filled through setters before sending.
 */
package com.selveria.libtrade.model.http.request;

/**
 * Orders of a signal account for the report API: type 1 open positions, 2 closed history,
 * ordered by orderBy within timeRange (begin/end timestamps; 0 for no bound).
 */
public class UserShowSignalOrderRequest {

    private int sid;
    private String currency;
    private int login;
    private int type;
    /**
     * Both default to 0 if never set, so set them explicitly for each page requested.
     */
    private int pageIndex;
    private int pageSize;
    private String orderBy;
    /**
     * Null until set; this TimeRangeBean type is distinct from the follow request's, though its
     * fields match.
     */
    private TimeRangeBean timeRange;

    public int getSid() { return sid; }
    public void setSid(int sid) { this.sid = sid; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public int getLogin() { return login; }
    public void setLogin(int login) { this.login = login; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public String getOrderBy() { return orderBy; }
    public void setOrderBy(String orderBy) { this.orderBy = orderBy; }
    public TimeRangeBean getTimeRange() { return timeRange; }
    public void setTimeRange(TimeRangeBean timeRange) { this.timeRange = timeRange; }

    /**
     * For example, begin 0 with a set end asks for everything up to end, and begin 0 with end 0
     * leaves the range unbounded on both sides.
     */
    public static class TimeRangeBean {
        private long begin;
        private long end;

        public long getBegin() { return begin; }
        public void setBegin(long begin) { this.begin = begin; }
        public long getEnd() { return end; }
        public void setEnd(long end) { this.end = end; }
    }
}
