package com.selveria.libtrade.model.websocket;

/**
 * A trade signal: a change to a position (type 1 = filled) or a pending order, with the SL/TP
 * before (old*) and after the change. Posted on EventBus, it makes the order and history screens
 * reload; TradeSignalResponse(0) is a plain reload request.
 */
public class TradeSignalResponse {

    private int type;
    private int action;
    private int mode;
    private String symbol = "";
    private String positionID = "";
    private int orderType;
    private boolean isTP;
    private boolean isSL;
    private double balance;
    private double equity;
    private double buyPriceSL;
    private double buyPriceTP;
    private double sellPriceSL;
    private double sellPriceTP;
    private double oldBuyPriceSL;
    private double oldSellPriceSL;
    private int oldBuyOrSell;
    private int oldSellOrBuy;

    public TradeSignalResponse() {
    }

    public TradeSignalResponse(int type) {
        this.type = type;
    }

    public int getType() { return type; }
    public int getAction() { return action; }
    public int getMode() { return mode; }
    public String getSymbol() { return symbol; }
    public String getPositionID() { return positionID; }
    public int getOrderType() { return orderType; }
    public boolean isTP() { return isTP; }
    public boolean isSL() { return isSL; }
    public double getBalance() { return balance; }
    public double getEquity() { return equity; }
    public double getBuyPriceSL() { return buyPriceSL; }
    public double getBuyPriceTP() { return buyPriceTP; }
    public double getSellPriceSL() { return sellPriceSL; }
    public double getSellPriceTP() { return sellPriceTP; }
    public double getOldBuyPriceSL() { return oldBuyPriceSL; }
    public double getOldSellPriceSL() { return oldSellPriceSL; }
    public int getOldBuyOrSell() { return oldBuyOrSell; }
    public int getOldSellOrBuy() { return oldSellOrBuy; }
}
