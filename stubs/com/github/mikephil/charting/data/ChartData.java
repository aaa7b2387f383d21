// Stand-in for MPAndroidChart (not served): the data sets of one chart and their combined value range per axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mYMax, mYMin, mXMax, mXMin, mLeftAxisMax, mLeftAxisMin, mRightAxisMax, mRightAxisMin;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    /**
     * Each set's range is recomputed here before the totals, whereas MPAndroidChart's version only
     * recomputes the totals from the ranges the sets already hold.
     */
    public void notifyDataChanged() {
        for (T set : mDataSets) set.calcMinMax();
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : getDataSets()) include(set);
    }

    protected void include(IDataSet<?> set) {
        if (set.getEntryCount() == 0) return;
        mYMax = Math.max(mYMax, set.getYMax());
        mYMin = Math.min(mYMin, set.getYMin());
        mXMax = Math.max(mXMax, set.getXMax());
        mXMin = Math.min(mXMin, set.getXMin());
        if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
            mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
        } else {
            mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
            mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
        }
    }

    /** Recomputes the y range from the entries whose x lies in [fromX, toX] (used by auto scaling). */
    public void calcMinMaxY(float fromX, float toX) {
        for (T set : getDataSets()) set.calcMinMaxY(fromX, toX);
        calcMinMax();
    }

    private boolean empty() { return mYMin == Float.MAX_VALUE; }

    /**
     * With no entries these give 0 in this stub, unlike MPAndroidChart, whose getters return the
     * Float.MAX_VALUE start values as they stand.
     */
    public float getYMin() { return empty() ? 0f : mYMin; }
    public float getYMax() { return empty() ? 0f : mYMax; }
    public float getXMin() { return mXMin == Float.MAX_VALUE ? 0f : mXMin; }
    public float getXMax() { return mXMax == -Float.MAX_VALUE ? 0f : mXMax; }

    /**
     * With no set on either axis these give 0 in this stub, where MPAndroidChart returns the other
     * axis's untouched start value (Float.MAX_VALUE or its negative).
     */
    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) return mLeftAxisMin == Float.MAX_VALUE ? (mRightAxisMin == Float.MAX_VALUE ? 0f : mRightAxisMin) : mLeftAxisMin;
        return mRightAxisMin == Float.MAX_VALUE ? (mLeftAxisMin == Float.MAX_VALUE ? 0f : mLeftAxisMin) : mRightAxisMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) return mLeftAxisMax == -Float.MAX_VALUE ? (mRightAxisMax == -Float.MAX_VALUE ? 0f : mRightAxisMax) : mLeftAxisMax;
        return mRightAxisMax == -Float.MAX_VALUE ? (mLeftAxisMax == -Float.MAX_VALUE ? 0f : mLeftAxisMax) : mRightAxisMax;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return getDataSets().size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= getDataSets().size() ? null : getDataSets().get(index); }

    public T getDataSetByLabel(String label, boolean ignoreCase) {
        for (T set : getDataSets()) {
            if (label == null ? set.getLabel() == null : (ignoreCase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel()))) return set;
        }
        return null;
    }

    public int getIndexOfDataSet(T set) { return getDataSets().indexOf(set); }

    public void addDataSet(T set) {
        if (set == null) return;
        mDataSets.add(set);
        include(set);
    }

    public boolean removeDataSet(T set) {
        boolean removed = mDataSets.remove(set);
        if (removed) notifyDataChanged();
        return removed;
    }

    public boolean removeDataSet(int index) {
        if (index < 0 || index >= mDataSets.size()) return false;
        return removeDataSet(mDataSets.get(index));
    }

    public boolean contains(T set) { return getDataSets().contains(set); }

    public void clearValues() {
        mDataSets.clear();
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : getDataSets()) count += set.getEntryCount();
        return count;
    }

    /**
     * Only entries whose x equals the highlight's x are searched, so a highlight between entries
     * gives null here, whereas MPAndroidChart returns the set's entry nearest in x.
     */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        Entry best = null;
        for (Entry e : set.getEntriesForXValue(h.getX())) {
            if (best == null || Float.isNaN(h.getY()) || Math.abs(e.getY() - h.getY()) < Math.abs(best.getY() - h.getY())) best = e;
        }
        return best;
    }

    public void setDrawValues(boolean enabled) { for (T set : getDataSets()) set.setDrawValues(enabled); }
    public void setValueTextSize(float size) { for (T set : getDataSets()) set.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T set : getDataSets()) set.setValueTextColor(color); }
    public void setHighlightEnabled(boolean enabled) { for (T set : getDataSets()) set.setHighlightEnabled(enabled); }
}
