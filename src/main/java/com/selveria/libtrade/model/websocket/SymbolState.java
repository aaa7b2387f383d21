package com.selveria.libtrade.model.websocket;

/**
 * Market state message of one symbol (socket type MessageType_SYMBOL): its previous daily close
 * and whether it trades. CalcMode lists the server's profit calculation modes; a symbol's
 * calcMode is the ordinal in this order.
 */
public class SymbolState {

    private String symbol;
    private double prevCloseD1;
    private int marketState;

    public String getSymbol() { return symbol; }
    public double getPrevCloseD1() { return prevCloseD1; }
    public int getMarketState() { return marketState; }

    public enum CalcMode {
        CM_FOREX,
        CM_FUTURES,
        CM_CFD,
        CM_CFD_INDEX,
        CM_CFD_LEVERAGE,
        CM_FOREX_NO_LEVERAGE,
        CM_EXCH_STOCKS,
        CM_EXCH_FUTURES,
        CM_EXCH_FUTURES_FORTS,
        CM_EXCH_OPTIONS,
        CM_EXCH_OPTIONS_MARGIN,
        CM_EXCH_BONDS,
        CM_EXCH_STOCKS_MOEX,
        CM_EXCH_BONDS_MOEX,
        CM_SERV_COLLATERAL
    }
}
