// Stand-in for MPAndroidChart (not served): a y axis (side, label position, space above/below the data, zero line); fork names V0, X0, Y0, P0, Q0, a1, b1 and the W0 flag.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f, mSpacePercentBottom = 10f;
    private boolean mDrawTopYLabelEntry = true, mDrawZeroLine, mInverted, mLabelsAboveLine;
    private int mZeroLineColor = Color.GRAY;
    private float mZeroLineWidth = 1f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    public void V0(YAxisLabelPosition pos) { setPosition(pos); }
    public float getSpaceTop() { return mSpacePercentTop; }
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public void Y0(float percent) { setSpaceTop(percent); }
    public float getSpaceBottom() { return mSpacePercentBottom; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }
    public void X0(float percent) { setSpaceBottom(percent); }
    public boolean isDrawTopYLabelEntryEnabled() { return mDrawTopYLabelEntry; }
    public void setDrawTopYLabelEntry(boolean b) { mDrawTopYLabelEntry = b; }
    public void P0(boolean b) { setDrawTopYLabelEntry(b); }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean b) { mDrawZeroLine = b; }
    public void Q0(boolean b) { setDrawZeroLine(b); }
    public int getZeroLineColor() { return mZeroLineColor; }
    public void setZeroLineColor(int color) { mZeroLineColor = color; }
    public void a1(int color) { setZeroLineColor(color); }
    public float getZeroLineWidth() { return mZeroLineWidth; }
    public void setZeroLineWidth(float width) { mZeroLineWidth = Utils.convertDpToPixel(width); }
    public void b1(float width) { setZeroLineWidth(width); }
    /** Fork: labels sit just above their grid line instead of centred on it. */
    public void W0(boolean b) { mLabelsAboveLine = b; }
    public boolean isLabelsAboveLine() { return mLabelsAboveLine; }
    public boolean isInverted() { return mInverted; }
    public void setInverted(boolean b) { mInverted = b; }

    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && mPosition == YAxisLabelPosition.OUTSIDE_CHART;
    }

    /**
     * The library measures the longest label, which is empty when there are no entries, and clamps
     * the result to the axis's minimum and maximum width. This stub measures "0000" when there are
     * no entries and applies no clamp.
     */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        float max = 0;
        for (int i = 0; i < mEntries.length; i++) max = Math.max(max, p.measureText(getFormattedLabel(i)));
        if (mEntries.length == 0) max = p.measureText("0000");
        return max + mXOffset * 2f;
    }

    /** Adds the top and bottom space (percent of the data range) to the data range. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        // The library sizes the space from the range left after a custom min or max is applied.
        // With custom min 0 and data 50..100, it adds 10% of 100 (max 110); this stub adds 10% of
        // 50 (max 105).
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
            range = 2f;
        }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * mSpacePercentBottom;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * mSpacePercentTop;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
