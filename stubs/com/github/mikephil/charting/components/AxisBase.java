// Stand-in for MPAndroidChart (not served): an axis's range, labels, grid and limit lines; fork names (o add limit line, F limit lines, W remove all, x/y max/min, a0..v0 setters).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    protected float mGridLineWidth = 1f, mAxisLineWidth = 1f;
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled, mForceLabels, mCenterAxisLabels;
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true, mDrawLimitLinesBehindData;
    protected DashPathEffect mGridDashPathEffect;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMin, mCustomAxisMax;
    public float mAxisMaximum, mAxisMinimum, mAxisRange;
    protected float mSpaceMin, mSpaceMax;

    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void o(LimitLine l) { addLimitLine(l); }
    public void removeLimitLine(LimitLine l) { mLimitLines.remove(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public void W() { removeAllLimitLines(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public List<LimitLine> F() { return mLimitLines; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mDrawLimitLinesBehindData; }
    public void setDrawLimitLinesBehindData(boolean b) { mDrawLimitLinesBehindData = b; }
    public void l0(boolean b) { setDrawLimitLinesBehindData(b); }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public void t(float lineLength, float spaceLength, float phase) { enableGridDashedLine(lineLength, spaceLength, phase); }
    public void disableGridDashedLine() { mGridDashPathEffect = null; }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public float getAxisMaximum() { return mAxisMaximum; }
    public float x() { return mAxisMaximum; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float y() { return mAxisMinimum; }
    public float getAxisRange() { return mAxisRange; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; mAxisRange = Math.abs(max - mAxisMinimum); }
    public void e0(float max) { setAxisMaximum(max); }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - min); }
    public void g0(float min) { setAxisMinimum(min); }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public void setSpaceMax(float space) { mSpaceMax = space; }
    public void t0(float space) { setSpaceMax(space); }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public void u0(float space) { setSpaceMin(space); }
    public float getSpaceMax() { return mSpaceMax; }
    public float getSpaceMin() { return mSpaceMin; }

    /** Sets the axis range from the data range, unless the caller fixed a bound. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void a0(int color) { setAxisLineColor(color); }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = Utils.convertDpToPixel(width); }
    public void c0(float width) { setAxisLineWidth(width); }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels && mEntryCount > 0; }
    public void setCenterAxisLabels(boolean b) { mCenterAxisLabels = b; }
    public void h0(boolean b) { setCenterAxisLabels(b); }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public void i0(boolean b) { setDrawAxisLine(b); }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public void j0(boolean b) { setDrawGridLines(b); }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public void k0(boolean b) { setDrawLabels(b); }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float g) { mGranularity = g; mGranularityEnabled = true; }
    public void m0(float g) { setGranularity(g); }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean b) { mGranularityEnabled = b; }
    public void n0(boolean b) { setGranularityEnabled(b); }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public void o0(int color) { setGridColor(color); }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = Utils.convertDpToPixel(width); }
    public void q0(float width) { setGridLineWidth(width); }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); mForceLabels = false; }
    public void r0(int count) { setLabelCount(count); }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); mForceLabels = force; }
    public void s0(int count, boolean force) { setLabelCount(count, force); }
    public boolean isForceLabelsEnabled() { return mForceLabels; }

    /**
     * When no formatter is set, this stub builds one that always shows at most two decimals,
     * whereas the library's default formatter takes its decimal count from the label spacing
     * computed for the axis.
     */
    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            DecimalFormat df = new DecimalFormat("###,###,##0.##");
            mAxisValueFormatter = (value, axis) -> df.format(value);
        }
        return mAxisValueFormatter;
    }
    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }
    public void v0(IAxisValueFormatter f) { setValueFormatter(f); }

    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntries.length ? "" : getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /** Label values between min and max: exactly labelCount evenly spaced when forced, else rounded steps. */
    public void computeEntries(float min, float max) {
        // In the library these label values are computed by the axis renderer, not by the axis
        // itself, and the unforced loop has no 100-entry cap like the one below.
        int count = mLabelCount;
        double range = Math.abs(max - min);
        if (count == 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[]{};
            mEntryCount = 0;
            return;
        }
        if (mForceLabels) {
            float step = (float) range / (count - 1);
            mEntries = new float[count];
            for (int i = 0; i < count; i++) mEntries[i] = min + step * i;
            mEntryCount = count;
        } else {
            double raw = range / count;
            if (mGranularityEnabled && raw < mGranularity) raw = mGranularity;
            double mag = Math.pow(10, (int) Math.floor(Math.log10(raw)));
            double interval = raw / mag > 5 ? Math.floor(10 * mag) : Math.ceil(raw / mag) * mag;
            double first = Math.ceil(min / interval) * interval;
            if (mCenterAxisLabels) first -= interval;
            List<Float> vals = new ArrayList<>();
            for (double f = first; f <= max + interval * 1e-6 && vals.size() < 100; f += interval) vals.add((float) (f == 0.0 ? 0.0 : f));
            mEntries = new float[vals.size()];
            for (int i = 0; i < mEntries.length; i++) mEntries[i] = vals.get(i);
            mEntryCount = mEntries.length;
            if (mCenterAxisLabels) for (int i = 0; i < mEntries.length; i++) mEntries[i] += (float) interval / 2f;
        }
    }
}
