/*
 * Data holder with a user id, a currency string and a range whose bounds are nullable public
 * Longs.
 */
package com.selveria.componentmember.bean.request;

public class RebatesRequest {

    public DateTimeRange dateTimeRange;

    public String currency;

    public int userId;

    public static class DateTimeRange {
        public Long begin;
        public Long end;
    }

}
