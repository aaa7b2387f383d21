/*
 * Holds one tradable symbol as a mutable bean: the server's settings copied in by convert(), the
 * live quote fields, and the watchlist flag isUserSelected inherited from BaseSymbolModel. No
 * setter validates or links fields, so changing digits does not reformat ask or bid, and setting a
 * quote does not touch askChange; whoever updates the quote must set each field.
 * priceEventResponse is transient, and stdLotRate is the only field that starts at a non-default
 * value.
 */
package com.selveria.libtrade.model.mt;

import com.selveria.libtrade.model.SymbolItemResponse;
import com.selveria.libtrade.model.websocket.PriceEventResponse;

import java.util.List;

/**
 * A tradable symbol as the trade server describes it (built by SymbolItemResponse.convert()),
 * with its live quote: ask/bid are kept as text formatted to digits, askChange/bidChange are the
 * move of the last tick, mt4SymbolOpen is the previous daily close. Volumes are in lots.
 * calcMode is the ordinal of SymbolState.CalcMode.
 */
public class MT4Symbol extends BaseSymbolModel {
    /**
     * Null on a new instance; being text, prices must be parsed before any arithmetic.
     */
    private String ask;
    private String bid;
    /**
     * Signed, so the sign gives the direction of the last tick; both start at 0.0.
     */
    private double askChange;
    private double bidChange;
    /**
     * Setting digits does not reformat the stored ask and bid text; they keep whatever precision
     * they were set with.
     */
    private int digits;
    private String symbol;
    private String mtSymbol;
    private String category;
    /**
     * Plain doubles with no check that minNum <= maxNum or that either step is positive; code that
     * rounds a volume to a step must guard against a zero step, which is the default.
     */
    private double maxNum;
    private double minNum;
    private double numStep;
    private double stepNum;
    /**
     * The underscore carries into the accessor names getStops_level/setStops_level and so into the
     * Kotlin property stops_level.
     */
    private int stops_level;
    private double contractsize;
    private double swapLong;
    private double swapShort;
    private int swapRollover3days;
    private int swapType;
    /**
     * The accessor is getSwapEnable, not isSwapEnable, so Kotlin sees it as swapEnable.
     */
    private boolean swapEnable;
    private String timeInForce;
    /**
     * Defaults to 0.0 until set, so check it before using it as the base of a percentage change.
     */
    private double mt4SymbolOpen;
    private double openWeekly;
    private double openMonthly;
    private double open3Month;
    private double open6Month;
    private double pipValue;
    private String margin;
    private String overnight;
    private String hedging;
    private String marginType;
    private String overnightHedging;
    private String quotedCurrency;
    private int leverageLimit;
    private String contractSizeUnit;
    private int limitStopLevel;
    private String limitStopLevelUnit;
    private int gapLimitation;
    /**
     * Stored as an int ordinal, so reordering or inserting SymbolState.CalcMode constants changes
     * the meaning of every stored value.
     */
    private int calcMode;
    private double tickValue;
    private double tickSize;
    private double faceValue;
    private boolean profitByMarket;
    private boolean isDefault;
    private int currencyProfitDigits;
    private String currencyProfit;
    /**
     * Reuses SymbolItemResponse's nested type; the setter stores the list reference without
     * copying, so later changes to that list show here, with index 0 for Sunday as in the
     * response.
     */
    private List<SymbolItemResponse.SessionsBean> tradeSessions;
    private int marketState;
    private long lutime;
    /**
     * transient keeps the last price event out of Java serialization and out of JSON readers that
     * honor the modifier, so a symbol rebuilt from stored data has it null.
     */
    private transient PriceEventResponse priceEventResponse;
    private int insType;
    /**
     * The initializer runs during the no-arg constructor, so a new symbol has a neutral factor of
     * 1 instead of 0 until setStdLotRate replaces it.
     */
    private double stdLotRate = 1;

    public MT4Symbol() {
    }

    /** Read by BaseSymbolModel.getASK(), which is the public getter. */
    String getAsk() { return ask; }
    /** Pairs with getASK(), so Kotlin sees one ask property. */
    public void setASK(String ask) { this.ask = ask; }
    /** Read by BaseSymbolModel.getBID(), which is the public getter. */
    String getBid() { return bid; }
    /** Pairs with getBID(), so Kotlin sees one bid property. */
    public void setBID(String bid) { this.bid = bid; }
    public double getAskChange() { return askChange; }
    public void setAskChange(double askChange) { this.askChange = askChange; }
    public double getBidChange() { return bidChange; }
    public void setBidChange(double bidChange) { this.bidChange = bidChange; }
    public int getDigits() { return digits; }
    public void setDigits(int digits) { this.digits = digits; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public String getMtSymbol() { return mtSymbol; }
    public void setMtSymbol(String mtSymbol) { this.mtSymbol = mtSymbol; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public double getMaxNum() { return maxNum; }
    public void setMaxNum(double maxNum) { this.maxNum = maxNum; }
    public double getMinNum() { return minNum; }
    public void setMinNum(double minNum) { this.minNum = minNum; }
    public double getNumStep() { return numStep; }
    public void setNumStep(double numStep) { this.numStep = numStep; }
    public double getStepNum() { return stepNum; }
    public void setStepNum(double stepNum) { this.stepNum = stepNum; }
    public int getStops_level() { return stops_level; }
    public void setStops_level(int stops_level) { this.stops_level = stops_level; }
    public double getContractsize() { return contractsize; }
    public void setContractsize(double contractsize) { this.contractsize = contractsize; }
    public double getSwapLong() { return swapLong; }
    public void setSwapLong(double swapLong) { this.swapLong = swapLong; }
    public double getSwapShort() { return swapShort; }
    public void setSwapShort(double swapShort) { this.swapShort = swapShort; }
    public int getSwapRollover3days() { return swapRollover3days; }
    public void setSwapRollover3days(int swapRollover3days) { this.swapRollover3days = swapRollover3days; }
    public int getSwapType() { return swapType; }
    public void setSwapType(int swapType) { this.swapType = swapType; }
    public boolean getSwapEnable() { return swapEnable; }
    public void setSwapEnable(boolean swapEnable) { this.swapEnable = swapEnable; }
    public String getTimeInForce() { return timeInForce; }
    public void setTimeInForce(String timeInForce) { this.timeInForce = timeInForce; }
    public double getMt4SymbolOpen() { return mt4SymbolOpen; }
    public void setMt4SymbolOpen(double mt4SymbolOpen) { this.mt4SymbolOpen = mt4SymbolOpen; }
    public double getOpenWeekly() { return openWeekly; }
    public void setOpenWeekly(double openWeekly) { this.openWeekly = openWeekly; }
    public double getOpenMonthly() { return openMonthly; }
    public void setOpenMonthly(double openMonthly) { this.openMonthly = openMonthly; }
    public double getOpen3Month() { return open3Month; }
    public void setOpen3Month(double open3Month) { this.open3Month = open3Month; }
    public double getOpen6Month() { return open6Month; }
    public void setOpen6Month(double open6Month) { this.open6Month = open6Month; }
    public double getPipValue() { return pipValue; }
    public void setPipValue(double pipValue) { this.pipValue = pipValue; }
    public String getMargin() { return margin; }
    public void setMargin(String margin) { this.margin = margin; }
    public String getOvernight() { return overnight; }
    public void setOvernight(String overnight) { this.overnight = overnight; }
    public String getHedging() { return hedging; }
    public void setHedging(String hedging) { this.hedging = hedging; }
    public String getMarginType() { return marginType; }
    public void setMarginType(String marginType) { this.marginType = marginType; }
    public String getOvernightHedging() { return overnightHedging; }
    public void setOvernightHedging(String overnightHedging) { this.overnightHedging = overnightHedging; }
    public String getQuotedCurrency() { return quotedCurrency; }
    public void setQuotedCurrency(String quotedCurrency) { this.quotedCurrency = quotedCurrency; }
    public int getLeverageLimit() { return leverageLimit; }
    public void setLeverageLimit(int leverageLimit) { this.leverageLimit = leverageLimit; }
    public String getContractSizeUnit() { return contractSizeUnit; }
    public void setContractSizeUnit(String contractSizeUnit) { this.contractSizeUnit = contractSizeUnit; }
    public int getLimitStopLevel() { return limitStopLevel; }
    public void setLimitStopLevel(int limitStopLevel) { this.limitStopLevel = limitStopLevel; }
    public String getLimitStopLevelUnit() { return limitStopLevelUnit; }
    public void setLimitStopLevelUnit(String limitStopLevelUnit) { this.limitStopLevelUnit = limitStopLevelUnit; }
    public int getGapLimitation() { return gapLimitation; }
    public void setGapLimitation(int gapLimitation) { this.gapLimitation = gapLimitation; }
    public int getCalcMode() { return calcMode; }
    public void setCalcMode(int calcMode) { this.calcMode = calcMode; }
    public double getTickValue() { return tickValue; }
    public void setTickValue(double tickValue) { this.tickValue = tickValue; }
    public double getTickSize() { return tickSize; }
    public void setTickSize(double tickSize) { this.tickSize = tickSize; }
    public double getFaceValue() { return faceValue; }
    public void setFaceValue(double faceValue) { this.faceValue = faceValue; }
    /**
     * Uses the is prefix, so Kotlin reads it as isProfitByMarket, while SymbolItemResponse's
     * getter for the same flag uses get.
     */
    public boolean isProfitByMarket() { return profitByMarket; }
    public void setProfitByMarket(boolean profitByMarket) { this.profitByMarket = profitByMarket; }
    public boolean isDefault() { return isDefault; }
    /**
     * Returns the same flag as isDefault(); with setDefault it gives Kotlin a read/write property
     * named default, while isDefault() alone is read-only.
     */
    public boolean getDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public int getCurrencyProfitDigits() { return currencyProfitDigits; }
    public void setCurrencyProfitDigits(int currencyProfitDigits) { this.currencyProfitDigits = currencyProfitDigits; }
    public String getCurrencyProfit() { return currencyProfit; }
    public void setCurrencyProfit(String currencyProfit) { this.currencyProfit = currencyProfit; }
    public List<SymbolItemResponse.SessionsBean> getTradeSessions() { return tradeSessions; }
    public void setTradeSessions(List<SymbolItemResponse.SessionsBean> tradeSessions) { this.tradeSessions = tradeSessions; }
    public int getMarketState() { return marketState; }
    public void setMarketState(int marketState) { this.marketState = marketState; }
    public long getLutime() { return lutime; }
    public void setLutime(long lutime) { this.lutime = lutime; }
    /**
     * Null after the object is restored from serialized data, because the field is transient.
     */
    public PriceEventResponse getPriceEventResponse() { return priceEventResponse; }
    public void setPriceEventResponse(PriceEventResponse priceEventResponse) { this.priceEventResponse = priceEventResponse; }
    public int getInsType() { return insType; }
    public void setInsType(int insType) { this.insType = insType; }
    public double getStdLotRate() { return stdLotRate; }
    public void setStdLotRate(double stdLotRate) { this.stdLotRate = stdLotRate; }

    /** Kotlin callers read and write the watchlist flag as userSelected. */
    public boolean getUserSelected() { return isUserSelected; }

    /**
     * Prints only symbol, ask and bid, so two instances with different settings or digits can
     * print alike; do not use the output as an identity.
     */
    @Override
    public String toString() {
        return "MT4Symbol{" + symbol + " ask=" + ask + " bid=" + bid + '}';
    }
}
