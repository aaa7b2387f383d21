// Stand-in for MPAndroidChart (not served): a candle data set (rising, falling and neutral colours, shadow, body width).
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private boolean mShadowColorSameAsCandle, mShowCandleBar = true;
    /**
     * The library defaults these four colours to ColorTemplate.COLOR_SKIP, which its candle
     * renderer reads as "use the data set's colour". -1 is a different value, so that fallback
     * does not apply.
     */
    private int mShadowColor = -1, mIncreasingColor = -1, mDecreasingColor = -1, mNeutralColor = -1;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE, mDecreasingPaintStyle = Paint.Style.FILL;
    private float mShadowWidth = 3f, mBarSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override protected float low(CandleEntry e) { return e.getLow(); }
    @Override protected float high(CandleEntry e) { return e.getHigh(); }

    public void setShadowColorSameAsCandle(boolean same) { mShadowColorSameAsCandle = same; }
    public boolean getShadowColorSameAsCandle() { return mShadowColorSameAsCandle; }
    public int getShadowColor() { return mShadowColor; }
    public void setShadowColor(int color) { mShadowColor = color; }
    public boolean getShowCandleBar() { return mShowCandleBar; }
    public void setShowCandleBar(boolean show) { mShowCandleBar = show; }
    public float getShadowWidth() { return mShadowWidth; }
    public void setShadowWidth(float width) { mShadowWidth = Utils.convertDpToPixel(width); }
    public int getIncreasingColor() { return mIncreasingColor; }
    public void setIncreasingColor(int color) { mIncreasingColor = color; }
    public int getDecreasingColor() { return mDecreasingColor; }
    public void setDecreasingColor(int color) { mDecreasingColor = color; }
    public int getNeutralColor() { return mNeutralColor; }
    public void setNeutralColor(int color) { mNeutralColor = color; }
    public Paint.Style getIncreasingPaintStyle() { return mIncreasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { mIncreasingPaintStyle = style; }
    public Paint.Style getDecreasingPaintStyle() { return mDecreasingPaintStyle; }
    public void setDecreasingPaintStyle(Paint.Style style) { mDecreasingPaintStyle = style; }
    public float getBarSpace() { return mBarSpace; }
    public void setBarSpace(float space) { mBarSpace = Math.max(0f, Math.min(0.45f, space)); }
}
