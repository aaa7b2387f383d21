package com.selveria.componenttrade.bean.response;

/**
 * The account's current swap-free cycle: whether there is one, its dates (yyyyMMdd), the swap
 * level (0 advanced, 1 regular) and the trading activity of this and the last cycle (fractions).
 */
public class SwapFreeActivityResponse {

    private boolean hasValue;
    private String startDate;
    private String endDate;
    private int swapType;
    private double currentTradingActivity;
    private double lastTradingActivity;

    public boolean getHasValue() { return hasValue; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public int getSwapType() { return swapType; }
    public double getCurrentTradingActivity() { return currentTradingActivity; }
    public double getLastTradingActivity() { return lastTradingActivity; }
}
