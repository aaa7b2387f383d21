package com.selveria.libtrade.model.http.request;

/**
 * Body of a market open (position/open) and of a pending order (order/pending). cmd is the order
 * type: 0 buy, 1 sell, 2..5 buy/sell limit/stop. volume is in raw units; a null priceSL/priceTP is
 * left out of the JSON.
 */
public class OpenOrderRequest {

    private int cmd;
    private String symbol;
    private long volume;
    private double price;
    private Double priceSL;
    private Double priceTP;

    public int getCmd() { return cmd; }
    public void setCmd(int cmd) { this.cmd = cmd; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public long getVolume() { return volume; }
    public void setVolume(long volume) { this.volume = volume; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public Double getPriceSL() { return priceSL; }
    public void setPriceSL(Double priceSL) { this.priceSL = priceSL; }
    public Double getPriceTP() { return priceTP; }
    public void setPriceTP(Double priceTP) { this.priceTP = priceTP; }
}
