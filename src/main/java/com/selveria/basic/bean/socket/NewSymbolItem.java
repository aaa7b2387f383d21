package com.selveria.basic.bean.socket;

/**
 * A symbol an agent trades.
 */
public class NewSymbolItem {
    private String symbol;

    public String getSymbol() {
        return symbol;
    }
}
