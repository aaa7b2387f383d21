/*
 * Public-field record for one order, with no accessors or logic; fields are read and written
 * directly.
 */
package com.selveria.componentmember.bean.response;

public class OrderItemBean {
    public String account;

    public String orderId;

    /**
     * openTime, closedTime, finishedTime and lastClosedTime are boxed Longs that may be null,
     * while the prices and amounts are primitive doubles defaulting to 0.0.
     */
    public Long openTime;

    public Long closedTime;

    public int tradeType;

    public String symbol;

    public String ticket;

    public int userId;

    public String name;

    public double lots;

    public double amount;

    public double openPrice;

    public double marketPrice;

    public double closedPrice;

    public double closedVolume;

    public double tp;

    public double sl;

    public double swaps;

    public double commission;

    public double profit;

    public Long finishedTime;

    public Long lastClosedTime;

    public int digits;

    public String paymentCurrency;

    public double paymentAmount;
}
