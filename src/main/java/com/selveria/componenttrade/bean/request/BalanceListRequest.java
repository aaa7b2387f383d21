/*
 * Carries the parameters of one balance-record query as a mutable bean with no logic of its own.
 * The caller fills it through setters, the nested TimeRangeBean holds the two bounds of the
 * period, and the getters read every value back out for sending.
 */
package com.selveria.componenttrade.bean.request;

/**
 * Query of an account's balance (funds) records: period, record type, sort key and order, page;
 * isRefreshTotal asks for the totals too (first page only).
 */
public class BalanceListRequest {

    /**
     * There is no validation and no defaults: every field keeps its Java default (null, 0 or
     * false) until its setter runs.
     */
    private String account;
    private int balanceType;
    private String keyType;
    private String orderBy;
    private boolean isDesc;
    private boolean isRefreshTotal;
    private int pageIndex;
    private int pageSize;
    private TimeRangeBean timeRange;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public int getBalanceType() { return balanceType; }
    public void setBalanceType(int balanceType) { this.balanceType = balanceType; }
    public String getKeyType() { return keyType; }
    public void setKeyType(String keyType) { this.keyType = keyType; }
    public String getOrderBy() { return orderBy; }
    public void setOrderBy(String orderBy) { this.orderBy = orderBy; }
    /**
     * The getter and setter drop the "is" prefix of the field, so the bean property is named desc,
     * not isDesc.
     */
    public boolean isDesc() { return isDesc; }
    public void setDesc(boolean desc) { isDesc = desc; }
    public boolean isRefreshTotal() { return isRefreshTotal; }
    public void setRefreshTotal(boolean refreshTotal) { isRefreshTotal = refreshTotal; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public TimeRangeBean getTimeRange() { return timeRange; }
    public void setTimeRange(TimeRangeBean timeRange) { this.timeRange = timeRange; }

    /**
     * Each bound is a plain long that is 0 until set, and nothing here checks that begin comes
     * before end.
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
