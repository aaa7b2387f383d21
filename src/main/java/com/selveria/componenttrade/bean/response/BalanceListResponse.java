/*
 * Holds the reply to a balance-record query and is read only through getters. It carries a page of
 * ItemsBean records, a totalCount that covers every page, and a SumBean with the summed amount and
 * its currency. No setters exist, so the values can only arrive through the fields themselves.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/** One page of balance records, the total count and the sum of the query. */
public class BalanceListResponse {

    private List<ItemsBean> items;
    private int totalCount;
    private SumBean sum;

    public List<ItemsBean> getItems() { return items; }
    public int getTotalCount() { return totalCount; }
    public SumBean getSum() { return sum; }

    /** A deposit, withdrawal, transfer or swap record; time is in seconds. */
    public static class ItemsBean {
        private long ticket;
        private double amount;
        private String currency;
        private int time;
        private int balanceType;
        private String reference;
        /**
         * Starts as an empty string, so getComment gives "" rather than null when nothing replaces
         * it.
         */
        private String comment = "";

        public long getTicket() { return ticket; }
        public double getAmount() { return amount; }
        public String getCurrency() { return currency; }
        public int getTime() { return time; }
        public int getBalanceType() { return balanceType; }
        public String getReference() { return reference; }
        public String getComment() { return comment; }
    }

    public static class SumBean {
        /**
         * The sum is kept as text, while each record's amount is a double, so a caller that
         * compares them must parse this one first.
         */
        private String totalAmount;
        private String currency;

        public String getTotalAmount() { return totalAmount; }
        public String getCurrency() { return currency; }
    }
}
