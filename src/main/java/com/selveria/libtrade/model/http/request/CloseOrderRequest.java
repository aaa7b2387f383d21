package com.selveria.libtrade.model.http.request;

/**
 * Closes (part of) position id: type is the side of the closing deal (opposite to the position),
 * volume is in raw units.
 */
public class CloseOrderRequest {

    private long id;
    private String symbol;
    private int type;
    private long volume;
    private double price;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getVolume() { return volume; }
    public void setVolume(long volume) { this.volume = volume; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
}
