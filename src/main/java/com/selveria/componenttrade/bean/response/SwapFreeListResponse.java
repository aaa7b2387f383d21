/*
 * Holds the account's swap-free cycles. Each cycle in items has an id, start and end dates, the
 * amount waived and a swap level. amountSummary and preferentialAmountSummary carry the two sums,
 * and totalCount gives the number of cycles.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/** The account's swap-free cycles with the swap and waived sums. */
public class SwapFreeListResponse {

    private double amountSummary;
    private double preferentialAmountSummary;
    private int totalCount;
    private List<ItemsBean> items;

    public double getAmountSummary() { return amountSummary; }
    public double getPreferentialAmountSummary() { return preferentialAmountSummary; }
    public int getTotalCount() { return totalCount; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        private long id;
        /**
         * The dates are strings, so any sorting or comparison of cycles has to parse them first.
         */
        private String startDate;
        private String endDate;
        private double preferentialAmount;
        private int swapType;

        public long getId() { return id; }
        public String getStartDate() { return startDate; }
        public String getEndDate() { return endDate; }
        public double getPreferentialAmount() { return preferentialAmount; }
        public int getSwapType() { return swapType; }
    }
}
