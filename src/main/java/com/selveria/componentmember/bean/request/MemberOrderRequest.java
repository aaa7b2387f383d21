/*
 * Data holder for paging, sort order, a trade type, a local time zone value and a time range.
 */
package com.selveria.componentmember.bean.request;

public class MemberOrderRequest {

    public DateTimeRange timeRange;

    public int tradeType;

    public boolean isDesc;

    public  int localTimeZone;

    public String orderBy;

    public int pageIndex;

    public int pageSize;

    public boolean refreshTotal;

    /**
     * This class is not static, so it is created through a request instance.
     */
    public class DateTimeRange {
        Long begin;
        Long end;

        public DateTimeRange(Long begin, Long end) {
            this.begin = begin;
            this.end = end;
        }
    }
}
