package com.selveria.componenttrade.bean.response;

/** Open long and short volume (lots) of a symbol across the platform's clients. */
public class SymbolRateResponse {

    private String symbol;
    private double buyLots;
    private double sellLots;

    public String getSymbol() { return symbol; }
    public double getBuyLots() { return buyLots; }
    public double getSellLots() { return sellLots; }
}
