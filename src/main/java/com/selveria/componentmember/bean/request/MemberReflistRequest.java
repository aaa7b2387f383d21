/*
 * Data holder for a filtered, paged list query, kept in private fields behind getter and setter
 * pairs. Filters include lists of country codes, levels and markup ids, three separate time
 * ranges, a keyword, a verification value and a showMarkUp switch, alongside paging, sort order,
 * refreshTotal and a local time zone value. No field has an initializer, so unset list and range
 * fields stay null.
 */
package com.selveria.componentmember.bean.request;

import java.util.List;

public class MemberReflistRequest {

    private List<String> countryCode;

    private TimeRange dataTimeRange;

    private boolean isDesc;

    private TimeRange joinedTimeRange;

    private String keyWord;

    private TimeRange lastActivityTimeRange;

    private List<String> level;

    /**
     * Stays 0 until setLocalTimeZone is called.
     */
    private int localTimeZone;

    private List<Integer> markupId;

    private String orderBy;

    private int pageIndex;

    private int pageSize;

    private boolean refreshTotal;

    private boolean showMarkUp;

    private int verification;

    public List<String> getCountryCode() {
        return countryCode;
    }

    public TimeRange getDataTimeRange() {
        return dataTimeRange;
    }

    public TimeRange getJoinedTimeRange() {
        return joinedTimeRange;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public TimeRange getLastActivityTimeRange() {
        return lastActivityTimeRange;
    }

    public List<String> getLevel() {
        return level;
    }

    public int getLocalTimeZone() {
        return localTimeZone;
    }

    public List<Integer> getMarkupId() {
        return markupId;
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

    public int getVerification() {
        return verification;
    }

    /**
     * Boolean getters use the is prefix; isDesc() reads the isDesc field, which setDesc writes.
     */
    public boolean isDesc() {
        return isDesc;
    }

    public boolean isRefreshTotal() {
        return refreshTotal;
    }

    public boolean isShowMarkUp() {
        return showMarkUp;
    }

    /**
     * List setters store the caller's list reference as given, so later changes to that list show
     * through the getter.
     */
    public void setCountryCode(List<String> countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * dataTimeRange, joinedTimeRange and lastActivityTimeRange are independent; setting one leaves
     * the others null unless they are set too.
     */
    public void setDataTimeRange(TimeRange dataTimeRange) {
        this.dataTimeRange = dataTimeRange;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setJoinedTimeRange(TimeRange joinedTimeRange) {
        this.joinedTimeRange = joinedTimeRange;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLastActivityTimeRange(TimeRange lastActivityTimeRange) {
        this.lastActivityTimeRange = lastActivityTimeRange;
    }

    public void setLevel(List<String> level) {
        this.level = level;
    }

    public void setLocalTimeZone(int localTimeZone) {
        this.localTimeZone = localTimeZone;
    }

    public void setMarkupId(List<Integer> markupId) {
        this.markupId = markupId;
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

    public void setShowMarkUp(boolean showMarkUp) {
        this.showMarkUp = showMarkUp;
    }

    public void setVerification(int verification) {
        this.verification = verification;
    }

    /**
     * Bounds are primitive longs, so both must be given at construction and neither can be left
     * out. With no getters, they are readable only by reflection.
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
