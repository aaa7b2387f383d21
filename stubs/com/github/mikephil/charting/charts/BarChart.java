// Stand-in for MPAndroidChart (not served): a chart of bars (grouping, shadow and value settings); fork names K2 shadow, L2 value above bar, N2 full-bar highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow, mDrawValueAboveBar = true, mHighlightFullBar, mFitBars;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return mData; }

    public void setDrawBarShadow(boolean b) { mDrawBarShadow = b; }
    public void K2(boolean b) { setDrawBarShadow(b); }
    public void setDrawValueAboveBar(boolean b) { mDrawValueAboveBar = b; }
    public void L2(boolean b) { setDrawValueAboveBar(b); }
    public void setHighlightFullBarEnabled(boolean b) { mHighlightFullBar = b; }
    public void N2(boolean b) { setHighlightFullBarEnabled(b); }
    public void setFitBars(boolean b) { mFitBars = b; }

    /** With fit bars the x range also holds the outer halves of the first and last bar. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        }
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) return;
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }
}
