package com.selveria.libtrade.model.event;

import com.selveria.libtrade.model.websocket.PriceEventResponse;

/**
 * Posted on EventBus to make the open chart screens reload their chart from scratch; response,
 * when set, is the latest price of the symbol the chart shows.
 */
public class ResetChartEvent {

    private PriceEventResponse response;

    public ResetChartEvent() {
    }

    public ResetChartEvent(PriceEventResponse response) {
        this.response = response;
    }

    public PriceEventResponse getResponse() {
        return response;
    }
}
