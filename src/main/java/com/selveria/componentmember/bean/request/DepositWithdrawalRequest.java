/*
 * Data holder for paging, sort, filter and time zone values, plus two time-range fields.
 */
package com.selveria.componentmember.bean.request;

public class DepositWithdrawalRequest {

    public DateTimeRange dateTimeRange;

    public int fundsType;

    public boolean isDesc;

    public String keyWord;

    public int localTimeZone;

    public String orderBy;

    public int pageIndex;

    public int pageSize;

    public boolean refreshTotal;

    public int status;

    public DateTimeRange timeRange;

    public int type;

    public int userId;

    /**
     * This class is inner, not static, so an instance needs an enclosing request, as in
     * request.new DateTimeRange(begin, end).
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
