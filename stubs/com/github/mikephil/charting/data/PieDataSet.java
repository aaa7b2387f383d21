// Stand-in for MPAndroidChart (not served): a pie data set (slice space, selection shift, value lines outside the slices).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace, mSelectionShift = 18f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE, mYValuePosition = ValuePosition.INSIDE_SLICE;
    private int mValueLineColor = Color.BLACK;
    private float mValueLinePart1OffsetPercentage = 75f, mValueLinePart1Length = 0.3f, mValueLinePart2Length = 0.4f;
    private boolean mUseSliceColor;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() { return mSliceSpace; }
    public void setSliceSpace(float space) { mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, space))); }
    public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float shift) { mSelectionShift = Utils.convertDpToPixel(shift); }
    public ValuePosition getXValuePosition() { return mXValuePosition; }
    public void setXValuePosition(ValuePosition p) { mXValuePosition = p; }
    public ValuePosition getYValuePosition() { return mYValuePosition; }
    public void setYValuePosition(ValuePosition p) { mYValuePosition = p; }
    public int getValueLineColor() { return mValueLineColor; }
    public void setValueLineColor(int color) { mValueLineColor = color; }
    public float getValueLinePart1OffsetPercentage() { return mValueLinePart1OffsetPercentage; }
    public void setValueLinePart1OffsetPercentage(float v) { mValueLinePart1OffsetPercentage = v; }
    public float getValueLinePart1Length() { return mValueLinePart1Length; }
    public void setValueLinePart1Length(float v) { mValueLinePart1Length = v; }
    public float getValueLinePart2Length() { return mValueLinePart2Length; }
    public void setValueLinePart2Length(float v) { mValueLinePart2Length = v; }
    /** Fork: the value line and the value text take the slice's colour. */
    public void setUserValueColorForLineAndText(boolean enabled) { mUseSliceColor = enabled; }
    public boolean isUserValueColorForLineAndText() { return mUseSliceColor; }
}
