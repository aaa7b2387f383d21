/*
 * Request body that edits a pending order found by id and symbol, with cmd giving its order type
 * as in OpenOrderRequest.
 */
package com.selveria.libtrade.model.http.request;

/** Moves pending order id to a new price and SL/TP; a null priceSL/priceTP is not sent. */
public class UpdatePendingOrderRequest {

    private long id;
    private String symbol;
    private int cmd;
    /**
     * A primitive double, so unlike priceSL/priceTP it cannot be left out: a request built without
     * setPrice carries 0.0.
     */
    private double price;
    private Double priceSL;
    private Double priceTP;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public int getCmd() { return cmd; }
    public void setCmd(int cmd) { this.cmd = cmd; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public Double getPriceSL() { return priceSL; }
    public void setPriceSL(Double priceSL) { this.priceSL = priceSL; }
    public Double getPriceTP() { return priceTP; }
    public void setPriceTP(Double priceTP) { this.priceTP = priceTP; }
}
