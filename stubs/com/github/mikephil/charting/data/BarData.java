// Stand-in for MPAndroidChart (not served): the bar data sets of a chart, their bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /** Places the i-th entry of every set side by side in group i, starting at fromX; entry x values are rewritten. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = getDataSetCount();
        if (setCount <= 1) return;
        int max = 0;
        for (IBarDataSet set : getDataSets()) max = Math.max(max, set.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < max; i++) {
            float x = fromX + groupSpace / 2f;
            for (IBarDataSet set : getDataSets()) {
                x += barSpace / 2f + mBarWidth / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x);
                x += mBarWidth / 2f + barSpace / 2f;
            }
            fromX += groupWidth;
        }
        notifyDataChanged();
    }

}
