// Stand-in for MPAndroidChart (not served): a line data set (line width, curve mode, circles, fill).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private float mCircleRadius = Utils.convertDpToPixel(4f), mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled, mHighlightCircleEnabled;
    private int mFillColor = Color.rgb(140, 234, 255), mFillAlpha = 85;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * No clamping in this stub, unlike MPAndroidChart, which limits the width to 0 to 10 dp before
     * converting.
     */
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(width); }
    public float getCircleRadius() { return mCircleRadius; }
    /**
     * Any radius is taken here, while MPAndroidChart ignores radii below 1 dp (hole radii below
     * 0.5 dp) and logs an error.
     */
    public void setCircleRadius(float radius) { mCircleRadius = Utils.convertDpToPixel(radius); }
    public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = Utils.convertDpToPixel(radius); }
    /**
     * Indices cycle through the colours in this stub; MPAndroidChart reads the list at the index
     * as given, so an index past its end throws.
     */
    public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    public void setCircleColor(int color) { mCircleColors = new ArrayList<>(); mCircleColors.add(color); }
    public void setCircleColors(int[] colors) { mCircleColors = new ArrayList<>(); for (int c : colors) mCircleColors.add(c); }
    public void setCircleColors(int color) { setCircleColor(color); }
    public void setCircleColors(List<Integer> colors) { mCircleColors = colors; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public void setCircleColorHole(int color) { mCircleHoleColor = color; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    /** Fork: a circle is drawn at the highlighted value. */
    public void setHighlightCircleEnabled(boolean enabled) { mHighlightCircleEnabled = enabled; }
    public boolean isHighlightCircleEnabled() { return mHighlightCircleEnabled; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public int getFillColor() { return mFillColor; }
    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }
    public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
}
