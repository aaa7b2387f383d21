/*
 * Holds one candlestick bar for a symbol: open, close, high and low prices as doubles, volume as
 * text, digits and timezone ints, plus slots for derived values that callers fill in through
 * setters. Two bars count as equal when they share a non-empty TimeRang, so List.contains, indexOf
 * and remove match bars by that text alone.
 */
package com.selveria.libtrade.model.http.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class SymbolKLineDataModel {
    private String TimeRang;
    private double OpeningQuotation;
    private double ClosingQuotation;
    private double Highest;
    private double Minimum;
    /**
     * Volume is kept as text, unlike the numeric prices, so callers must parse it before doing
     * arithmetic.
     */
    private String Volume;
    private int Digits;
    private int Timezone;
    private String Symbol;

    /**
     * These five derived values are not set by either constructor; they stay at 0.0 until a caller
     * stores them through the setters below.
     */
    private double EMAShort;
    private double EMALong;
    private double DEA;
    private double avagerGain;
    private double avagerLoss;

    /**
     * Every instance returns 85, so bars with the same TimeRang always share a hash code, as
     * equals requires; in a HashMap or HashSet all bars land in one bucket and lookups fall back
     * to equals.
     */
    @Override
    public int hashCode() {
        return 85;
    }

    /**
     * Compares by TimeRang text only and ignores every price. Returns false if obj is not this
     * type or if either side's TimeRang is null or empty, so two bars that both have TimeRang ""
     * are unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SymbolKLineDataModel && !TextUtils.isEmpty(getTimeRang())) {
            SymbolKLineDataModel other = (SymbolKLineDataModel) obj;
            if (!TextUtils.isEmpty(other.getTimeRang())) {
                return getTimeRang().equals(other.getTimeRang());
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    public double getAvagerGain() {
        return avagerGain;
    }

    public void setAvagerGain(double avagerGain) {
        this.avagerGain = avagerGain;
    }

    public double getAvagerLoss() {
        return avagerLoss;
    }

    public void setAvagerLoss(double avagerLoss) {
        this.avagerLoss = avagerLoss;
    }

    /**
     * Leaves every field at its default: null for strings and 0 for numbers.
     */
    public SymbolKLineDataModel() {

    }

    /**
     * Fills the bar fields only; Symbol and the five derived values stay null or 0.0 until their
     * setters run.
     */
    public SymbolKLineDataModel(String timeRang, double openingQuotation, double closingQuotation, double highest, double minimum, String volume, int digits, int timezone) {
        TimeRang = timeRang;
        OpeningQuotation = openingQuotation;
        ClosingQuotation = closingQuotation;
        Highest = highest;
        Minimum = minimum;
        Volume = volume;
        Digits = digits;
        Timezone = timezone;
    }

    /**
     * Prints TimeRang and the four prices only; volume, digits, timezone, symbol and the derived
     * values are left out.
     */
    @Override
    public String toString() {
        return "SymnbolKLineModel{" +
                "TimeRang='" + TimeRang + '\'' +
                ", OpeningQuotation=" + OpeningQuotation +
                ", ClosingQuotation=" + ClosingQuotation +
                ", Highest=" + Highest +
                ", Minimum=" + Minimum +
                '}';
    }

    public String getTimeRang() {
        return TimeRang;
    }

    public void setTimeRang(String timeRang) {
        TimeRang = timeRang;
    }

    public double getOpeningQuotation() {
        return OpeningQuotation;
    }

    public void setOpeningQuotation(double openingQuotation) {
        OpeningQuotation = openingQuotation;
    }

    public double getClosingQuotation() {
        return ClosingQuotation;
    }

    public void setClosingQuotation(double closingQuotation) {
        ClosingQuotation = closingQuotation;
    }

    public double getHighest() {
        return Highest;
    }

    public void setHighest(double highest) {
        Highest = highest;
    }

    public double getMinimum() {
        return Minimum;
    }

    public void setMinimum(double minimum) {
        Minimum = minimum;
    }


    public double getEMAShort() {
        return EMAShort;
    }

    public void setEMAShort(double EMAShort) {
        this.EMAShort = EMAShort;
    }

    public double getEMALong() {
        return EMALong;
    }

    public void setEMALong(double EMALong) {
        this.EMALong = EMALong;
    }

    public double getDEA() {
        return DEA;
    }

    public void setDEA(double DEA) {
        this.DEA = DEA;
    }

    public int getDigits() {
        return Digits;
    }

    public void setDigits(int digits) {
        Digits = digits;
    }

    public int getTimezone() {
        return Timezone;
    }

    public void setTimezone(int timezone) {
        Timezone = timezone;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }
}
