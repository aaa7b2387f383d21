/*
 * Holds swap totals grouped per position. Each ItemsBean gives an order id, the swap that order
 * paid in total and how many days it was charged. SumBean adds all of them up, and totalCount
 * counts the rows.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/** Swap charged per position (order): total paid and the number of days charged, with the sum. */
public class SwapRecordListByOrderResponse {

    private int totalCount;
    private SumBean sum;
    private List<ItemsBean> items;

    public int getTotalCount() { return totalCount; }
    public SumBean getSum() { return sum; }
    public List<ItemsBean> getItems() { return items; }

    public static class SumBean {
        private double totalPayAmount;

        public double getTotalPayAmount() { return totalPayAmount; }
    }

    public static class ItemsBean {
        private long orderId;
        private double totalPayAmount;
        /**
         * A plain int, so an order with no value for it reads as 0 days.
         */
        private int days;

        public long getOrderId() { return orderId; }
        public double getTotalPayAmount() { return totalPayAmount; }
        public int getDays() { return days; }
    }
}
