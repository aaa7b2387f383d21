// Stand-in for MPAndroidChart (not served): what axes, legend, limit lines and description share (enabled, text style, offsets); fork names h..m.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    /**
     * Both offsets start at 5 dp converted to pixels here, whereas the library's base class starts
     * them at a raw 5 and leaves conversion to subclasses.
     */
    protected float mXOffset = Utils.convertDpToPixel(5f), mYOffset = Utils.convertDpToPixel(5f);
    protected Typeface mTypeface;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public void h(boolean enabled) { setEnabled(enabled); }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public void i(int color) { setTextColor(color); }
    /** Size in dp; kept in pixels. */
    public void setTextSize(float size) { mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size))); }
    public void j(float size) { setTextSize(size); }
    public float getTextSize() { return mTextSize; }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface tf) { mTypeface = tf; }
    public void k(Typeface tf) { setTypeface(tf); }
    public float getXOffset() { return mXOffset; }
    public void setXOffset(float dp) { mXOffset = Utils.convertDpToPixel(dp); }
    public void l(float dp) { setXOffset(dp); }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float dp) { mYOffset = Utils.convertDpToPixel(dp); }
    public void m(float dp) { setYOffset(dp); }
}
