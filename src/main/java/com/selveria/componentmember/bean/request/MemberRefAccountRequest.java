/*
 * Data holder whose private fields code reaches through getter and setter pairs. It holds paging,
 * sort, keyword, status, tiers, account type, a local time zone value and one time range.
 * TimeRange stores its bounds as primitive longs, so an unset bound cannot be expressed and
 * callers must supply both.
 */
package com.selveria.componentmember.bean.request;

public class MemberRefAccountRequest {
    private String accountType;

    private TimeRange dateTimeRange;

    private boolean isDesc;

    private String keyWord;

    private int localTimeZone;

    private String orderBy;

    private int pageIndex;

    private int pageSize;

    private boolean refreshTotal;

    private int status;

    private int tiers;

    /**
     * Getters return fields as stored, with no defaults applied, so an unset accountType or
     * keyWord comes back null.
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Named getDataTimeRange but returns the dateTimeRange field; setDataTimeRange writes that
     * same field.
     */
    public TimeRange getDataTimeRange() {
        return dateTimeRange;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getLocalTimeZone() {
        return localTimeZone;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    public int getTiers() {
        return tiers;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public boolean isRefreshTotal() {
        return refreshTotal;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDataTimeRange(TimeRange dateTimeRange) {
        this.dateTimeRange = dateTimeRange;
    }

    /**
     * Pairs with isDesc(); both work on the isDesc field.
     */
    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLocalTimeZone(int localTimeZone) {
        this.localTimeZone = localTimeZone;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRefreshTotal(boolean refreshTotal) {
        this.refreshTotal = refreshTotal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTiers(int tiers) {
        this.tiers = tiers;
    }

    /**
     * begin and end have no getters, so outside this class only reflection-based serialization can
     * read them.
     */
    public static class TimeRange{
        private long begin;
        private long end;

        public TimeRange(long begin, long end) {
            this.begin = begin;
            this.end = end;
        }
    }
}
