// Stand-in for MPAndroidChart (not served): one candle (high, low, open, close); y is the middle of high and low. The fork adds the candle's period key (timetang).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private float high, low, open, close;
    private String timetang;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.high = shadowH;
        this.low = shadowL;
        this.open = open;
        this.close = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        this(x, shadowH, shadowL, open, close);
        setData(data);
    }

    /** Fork: the period the candle stands for (the bar's time key). */
    public String getTimetang() { return timetang; }
    public void setTimetang(String timetang) { this.timetang = timetang; }
    public float getShadowHigh() { return high; }
    public void setShadowHigh(float v) { high = v; }
    public float getShadowLow() { return low; }
    public void setShadowLow(float v) { low = v; }
    public float getHigh() { return high; }
    public void setHigh(float high) { this.high = high; }
    public float getLow() { return low; }
    public void setLow(float low) { this.low = low; }
    public float getOpen() { return open; }
    public void setOpen(float open) { this.open = open; }
    public float getClose() { return close; }
    public void setClose(float close) { this.close = close; }
}
