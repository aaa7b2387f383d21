/*
 * Groups the pending limit orders and the open positions delivered together in one websocket
 * message; either list stays null until it is set or filled, so callers should check it before
 * iterating.
 */
package com.selveria.libtrade.model.websocket;

import com.selveria.libtrade.model.http.response.LimitOrderItemResponse;
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse;

import java.util.List;

/**
 * description ：position pending
 */

public class PositionPendingResponse {

    List<LimitOrderItemResponse> orders;

    List<PositionOrderItemResponse> positions;

    public List<LimitOrderItemResponse> getOrders() {
        return orders;
    }

    public List<PositionOrderItemResponse> getPositions() {
        return positions;
    }

    public void setOrders(List<LimitOrderItemResponse> orders) {
        this.orders = orders;
    }

    public void setPositions(List<PositionOrderItemResponse> positions) {
        this.positions = positions;
    }
}
