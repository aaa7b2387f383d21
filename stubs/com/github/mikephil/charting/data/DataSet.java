// Stand-in for MPAndroidChart (not served): a data set holding its entries (sorted by x) and their value range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mEntries;
    protected float mYMax, mYMin, mXMax, mXMin;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public List<T> getEntries() { return mEntries; }
    public List<T> getValues() { return mEntries; }
    public void setValues(List<T> values) { mEntries = values; notifyDataSetChanged(); }
    public void setEntries(List<T> values) { setValues(values); }

    protected float low(T e) { return e.getY(); }
    protected float high(T e) { return e.getY(); }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, low(e));
            mYMax = Math.max(mYMax, high(e));
        }
    }

    /**
     * Only entries with x inside [fromX, toX] count here; MPAndroidChart also takes in the nearest
     * entry below fromX and above toX when none sits exactly on them.
     */
    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e.getX() < fromX || e.getX() > toX) continue;
            mYMin = Math.min(mYMin, low(e));
            mYMax = Math.max(mYMax, high(e));
        }
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    /** The entry whose x is nearest to xValue (on a tie, the one nearest closestToY); null when empty. */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        for (T e : mEntries) {
            if (best == null) { best = e; continue; }
            float d = Math.abs(e.getX() - xValue), bd = Math.abs(best.getX() - xValue);
            if (d < bd || (d == bd && !Float.isNaN(closestToY) && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) best = e;
        }
        return best;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> out = new ArrayList<>();
        for (T e : mEntries) if (e.getX() == xValue) out.add(e);
        return out;
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        mEntries.add(e);
        calcMinMax();
        return true;
    }

    /**
     * A null entry throws here, while MPAndroidChart ignores it.
     */
    public void addEntryOrdered(T e) {
        int i = 0;
        while (i < mEntries.size() && mEntries.get(i).getX() <= e.getX()) i++;
        mEntries.add(i, e);
        calcMinMax();
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    public boolean removeLast() {
        if (mEntries.isEmpty()) return false;
        mEntries.remove(mEntries.size() - 1);
        calcMinMax();
        return true;
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }
}
