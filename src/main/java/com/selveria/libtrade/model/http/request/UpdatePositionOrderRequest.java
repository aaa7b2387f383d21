/*
 * Request body that edits only the protective levels of an open position; it carries no price,
 * volume or type.
 */
package com.selveria.libtrade.model.http.request;

/** Sets SL/TP of position id; a null priceSL/priceTP is not sent. */
public class UpdatePositionOrderRequest {

    private long id;
    private String symbol;
    /**
     * Boxed so either level can be null; a primitive here would send 0.0 instead.
     */
    private Double priceSL;
    private Double priceTP;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public Double getPriceSL() { return priceSL; }
    public void setPriceSL(Double priceSL) { this.priceSL = priceSL; }
    public Double getPriceTP() { return priceTP; }
    public void setPriceTP(Double priceTP) { this.priceTP = priceTP; }
}
