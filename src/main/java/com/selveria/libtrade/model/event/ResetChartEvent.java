package com.selveria.libtrade.model.event;

/** Posted on EventBus to make the open chart screens reload their chart from scratch. */
public class ResetChartEvent {
}
