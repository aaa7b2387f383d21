/*
 * Holds one symbol entry from the server's symbol list as deserialized, with nested types for
 * trading attributes (AttrsBean) and per-day sessions (SessionsBean, each holding TimeBean
 * ranges). There are no setters or constructors, so every field is filled by the JSON reader. Any
 * key missing from the payload keeps its Java default: null for strings and lists, 0 for numbers,
 * false for booleans. Callers read the values through the getters.
 */
package com.selveria.libtrade.model;

import java.util.List;

/**
 * One symbol of the trade server's symbol list (api/webtrade/v1/symbols), as sent; convert() in
 * model.mt turns it into an MT4Symbol. Volumes are decimal strings in lots; sessions holds one
 * entry a weekday (Sunday first) with quote and trade ranges in minutes of the day.
 */
public class SymbolItemResponse {

    private String symbol;
    private String mtSymbol;
    private String category;
    private String description;
    private String icons;
    private int digits;
    private double lastAskPx;
    private double lastBidPx;
    /**
     * Volume limits arrive as text and must be parsed before any arithmetic; a missing key leaves
     * null, so a parse that does not check for null will throw.
     */
    private String volumeMin;
    private String volumeMax;
    private String volumeStep;
    private int stopsLevel;
    private double contractSize;
    private double swapLong;
    private double swapShort;
    private int swap3Days;
    private int swapMode;
    /**
     * The prevClose values are plain doubles, so a missing one reads as 0.0 and cannot be told
     * apart from a real zero close.
     */
    private double prevCloseD1;
    private double prevCloseW1;
    private double prevCloseM1;
    private double prevCloseM3;
    private double prevCloseM6;
    /**
     * currencyProfitDigits gives the decimal places for amounts in currencyProfit, the currency
     * that profit on this symbol is counted in before any conversion to the account currency.
     */
    private String currencyProfit;
    private int currencyProfitDigits;
    private int calcMode;
    private double tickValue;
    private double tickSize;
    private double faceValue;
    private boolean profitByMarket;
    private boolean isDefault;
    private int marketState;
    /**
     * Indexed by weekday with Sunday at 0; the list is null when the key is absent, so check it
     * before indexing.
     */
    private List<SessionsBean> sessions;
    /**
     * Null when the payload carries no attrs object; getAttrs() does not supply an empty default.
     */
    private AttrsBean attrs;

    public String getSymbol() { return symbol; }
    public String getMtSymbol() { return mtSymbol; }
    public String getCategory() { return category; }
    public String getDescription() { return description; }
    public String getIcons() { return icons; }
    public int getDigits() { return digits; }
    public double getLastAskPx() { return lastAskPx; }
    public double getLastBidPx() { return lastBidPx; }
    public String getVolumeMin() { return volumeMin; }
    public String getVolumeMax() { return volumeMax; }
    public String getVolumeStep() { return volumeStep; }
    public int getStopsLevel() { return stopsLevel; }
    public double getContractSize() { return contractSize; }
    public double getSwapLong() { return swapLong; }
    public double getSwapShort() { return swapShort; }
    public int getSwap3Days() { return swap3Days; }
    public int getSwapMode() { return swapMode; }
    public double getPrevCloseD1() { return prevCloseD1; }
    public double getPrevCloseW1() { return prevCloseW1; }
    public double getPrevCloseM1() { return prevCloseM1; }
    public double getPrevCloseM3() { return prevCloseM3; }
    public double getPrevCloseM6() { return prevCloseM6; }
    public String getCurrencyProfit() { return currencyProfit; }
    public int getCurrencyProfitDigits() { return currencyProfitDigits; }
    public int getCalcMode() { return calcMode; }
    public double getTickValue() { return tickValue; }
    public double getTickSize() { return tickSize; }
    public double getFaceValue() { return faceValue; }
    /**
     * Named with get rather than is, unlike MT4Symbol.isProfitByMarket(), so the two classes
     * expose this flag under different accessor names.
     */
    public boolean getProfitByMarket() { return profitByMarket; }
    public boolean isDefault() { return isDefault; }
    public int getMarketState() { return marketState; }
    public List<SessionsBean> getSessions() { return sessions; }
    public AttrsBean getAttrs() { return attrs; }

    /**
     * Trading attributes sent as a nested object; the margin-related values are strings and need
     * parsing before use, while pipValue and leverageLimit arrive as numbers.
     */
    public static class AttrsBean {

        private String timeInForce;
        private double pipValue;
        private String margin;
        private String weekendMargin;
        private String hedgingMargin;
        private String marginType;
        private String overnightHedging;
        private int leverageLimit;
        private String unit;
        private String limitStopLevelUnit;
        private String gapLimitation;

        public String getTimeInForce() { return timeInForce; }
        public double getPipValue() { return pipValue; }
        public String getMargin() { return margin; }
        public String getWeekendMargin() { return weekendMargin; }
        public String getHedgingMargin() { return hedgingMargin; }
        public String getMarginType() { return marginType; }
        public String getOvernightHedging() { return overnightHedging; }
        public int getLeverageLimit() { return leverageLimit; }
        public String getUnit() { return unit; }
        public String getLimitStopLevelUnit() { return limitStopLevelUnit; }
        public String getGapLimitation() { return gapLimitation; }
    }

    /**
     * One weekday's schedule; quote and trade each hold a list because a day can have several
     * open/close ranges, and either list is null if absent.
     */
    public static class SessionsBean {

        private List<TimeBean> quote;
        private List<TimeBean> trade;

        public List<TimeBean> getQuote() { return quote; }
        public List<TimeBean> getTrade() { return trade; }
    }

    /** A range from open to close, in minutes after midnight. */
    public static class TimeBean {

        /**
         * For example, open 540 and close 1020 span 09:00 to 17:00, since 540 / 60 = 9 and 1020 /
         * 60 = 17.
         */
        private int open;
        private int close;

        public int getOpen() { return open; }
        public int getClose() { return close; }
    }
}
