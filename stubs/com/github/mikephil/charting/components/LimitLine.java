// Stand-in for MPAndroidChart (not served): a horizontal line at a value with a label; the fork adds a RIGHT label position and a marker view drawn at the line's end. Fork names o, p, t, z..F.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, RIGHT }

    private float mLimit;
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);
    private Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;
    private String mLabel = "";
    private DashPathEffect mDashPathEffect;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;
    private LimitLineMarkerView mMarkerView;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() { return mLimit; }
    public float t() { return mLimit; }
    public void setLimit(float limit) { mLimit = limit; }
    public void B(float limit) { setLimit(limit); }
    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width))); }
    public void D(float width) { setLineWidth(width); }
    public int getLineColor() { return mLineColor; }
    public void setLineColor(int color) { mLineColor = color; }
    public void C(int color) { setLineColor(color); }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public void p(float lineLength, float spaceLength, float phase) { enableDashedLine(lineLength, spaceLength, phase); }
    public void disableDashedLine() { mDashPathEffect = null; }
    public void o() { disableDashedLine(); }
    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
    public Paint.Style getTextStyle() { return mTextStyle; }
    public void setTextStyle(Paint.Style style) { mTextStyle = style; }
    public void F(Paint.Style style) { setTextStyle(style); }
    public LimitLabelPosition getLabelPosition() { return mLabelPosition; }
    public void setLabelPosition(LimitLabelPosition pos) { mLabelPosition = pos; }
    public void A(LimitLabelPosition pos) { setLabelPosition(pos); }
    public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    public void z(String label) { setLabel(label); }
    /** Fork: a view drawn at the right end of the line in place of the label. */
    public void E(LimitLineMarkerView view) { mMarkerView = view; }
    public LimitLineMarkerView getMarkerView() { return mMarkerView; }
}
