package com.selveria.libtrade.model.websocket;

/** Error body the trade socket handshake answers with. */
public class OrderPositionErrorResponse {

    private int code;
    private String detail;

    public int getCode() { return code; }
    public String getDetail() { return detail; }
}
