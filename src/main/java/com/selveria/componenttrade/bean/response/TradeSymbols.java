package com.selveria.componenttrade.bean.response;

import java.util.List;

/** The symbols an account has traded, for the volume chart's symbol filter. */
public class TradeSymbols {

    private List<String> symbols;

    public List<String> getSymbols() { return symbols; }
}
