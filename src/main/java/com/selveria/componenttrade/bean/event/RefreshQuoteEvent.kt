package com.selveria.componenttrade.bean.event

/** Posted on EventBus to make the watchlist page reload its quotes. */
class RefreshQuoteEvent
