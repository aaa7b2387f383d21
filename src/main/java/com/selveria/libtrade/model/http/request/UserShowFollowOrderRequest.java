/*
 * Mutable request body for a paged query of copied orders: sid/login name the follower,
 * traderSid/traderLogin the trader, and currency, the page fields, orderBy and timeRange narrow
 * and order the result. It has only fields with getters and setters, so a caller fills it before
 * sending.
 */
package com.selveria.libtrade.model.http.request;

/**
 * Orders that a follower account (sid/login) copied from the trader account
 * (traderSid/traderLogin): type 1 open positions, 2 closed history.
 */
public class UserShowFollowOrderRequest {

    private int sid;
    private String currency;
    private int login;
    private int traderSid;
    private int traderLogin;
    private int type;
    /**
     * Unset ints are 0, so a request built without setPageSize asks for pages of size 0.
     */
    private int pageIndex;
    private int pageSize;
    private String orderBy;
    /**
     * Null until set; its TimeRangeBean is a separate nested class from the one in
     * UserShowSignalOrderRequest, so a range object cannot be shared between the two requests.
     */
    private TimeRangeBean timeRange;

    public int getSid() { return sid; }
    public void setSid(int sid) { this.sid = sid; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public int getLogin() { return login; }
    public void setLogin(int login) { this.login = login; }
    public int getTraderSid() { return traderSid; }
    public void setTraderSid(int traderSid) { this.traderSid = traderSid; }
    public int getTraderLogin() { return traderLogin; }
    public void setTraderLogin(int traderLogin) { this.traderLogin = traderLogin; }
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
     * Both bounds are long and default to 0 when not set.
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
