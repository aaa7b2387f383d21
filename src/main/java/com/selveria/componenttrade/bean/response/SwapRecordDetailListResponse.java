/*
 * Holds the swap charged per position on a value date. Each row in items gives a position's order
 * id, symbol, cmd code, lots, amount paid and settlementDate, and SumBean carries the total paid.
 * Only getters exist.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/** Swap charged per position on one value date (settlementDate), with the sum. */
public class SwapRecordDetailListResponse {

    /**
     * Unlike the other list replies, this count is a boxed Integer, so it can be null; unboxing it
     * into an int then throws NullPointerException.
     */
    private Integer totalCount;
    private SumBean sum;
    private List<ItemsBean> items;

    public Integer getTotalCount() { return totalCount; }
    public SumBean getSum() { return sum; }
    public List<ItemsBean> getItems() { return items; }

    public static class SumBean {
        private double totalPayAmount;

        public double getTotalPayAmount() { return totalPayAmount; }
    }

    public static class ItemsBean {
        private long id;
        private long orderId;
        private String symbol;
        /**
         * Kept as a raw int code; this class gives it no meaning.
         */
        private int cmd;
        private double lots;
        private double payAmount;
        /**
         * Held as text, not as a parsed date.
         */
        private String settlementDate;

        public long getId() { return id; }
        public long getOrderId() { return orderId; }
        public String getSymbol() { return symbol; }
        public int getCmd() { return cmd; }
        public double getLots() { return lots; }
        public double getPayAmount() { return payAmount; }
        public String getSettlementDate() { return settlementDate; }
    }
}
