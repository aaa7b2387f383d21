/*
 * Data holder carrying a user id and a begin/end range whose bounds are nullable Long values.
 */
package com.selveria.componentmember.bean.request;

public class ChartCommonRequest {

    public DateTimeRange dateTimeRange;

    public int userId;

    public static class DateTimeRange {
        Long begin;
        Long end;

        public DateTimeRange(Long begin, Long end) {
            this.begin = begin;
            this.end = end;
        }
    }
}
