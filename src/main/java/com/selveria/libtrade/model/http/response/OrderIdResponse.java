package com.selveria.libtrade.model.http.response;

/** Result of a trade request: the id of the order or position it created or changed. */
public class OrderIdResponse {

    private long id;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
