package com.selveria.componenttrade.bean.response;

/** One swap-free cycle: swap payable, the amount waived, its level and last cycle's activity. */
public class SwapFreeDetailActivityResponse {

    private double swapAmountPayable;
    private double preferentialAmount;
    private int swapType;
    private double lastTradingActivity;

    public double getSwapAmountPayable() { return swapAmountPayable; }
    public double getPreferentialAmount() { return preferentialAmount; }
    public int getSwapType() { return swapType; }
    public double getLastTradingActivity() { return lastTradingActivity; }
}
