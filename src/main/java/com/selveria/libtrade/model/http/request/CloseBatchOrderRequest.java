package com.selveria.libtrade.model.http.request;

import java.util.List;

/** Several position closes sent in one request. */
public class CloseBatchOrderRequest {

    private List<CloseOrderRequest> list;

    public List<CloseOrderRequest> getList() { return list; }
    public void setList(List<CloseOrderRequest> list) { this.list = list; }
}
