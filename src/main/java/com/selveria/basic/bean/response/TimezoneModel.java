/*
 * Holds three integer time zone settings named quote, business and trade, as read from the
 * "timeZone" object of PlatformConfigResponse. Int fields mean a fractional value in that JSON
 * fails to parse, while a missing key reads as 0.
 */
package com.selveria.basic.bean.response;

/** 时区设置
 */
public class TimezoneModel {

    private int quote;
    private int business;
    private int trade;

    public int getBusiness() {
        return business;
    }

    public int getQuote() {
        return quote;
    }

    public int getTrade() {
        return trade;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public void setQuote(int quote) {
        this.quote = quote;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

}
