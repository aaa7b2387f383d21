package com.selveria.libtrade.model.http.request;

/** Cancels pending order id of the given order type (cmd). */
public class CancelOrderRequest {

    private long id;
    private String symbol;
    private int cmd;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public int getCmd() { return cmd; }
    public void setCmd(int cmd) { this.cmd = cmd; }
}
