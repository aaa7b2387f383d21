// Stand-in for MPAndroidChart (not served): line, bar, scatter and candle data drawn together in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;

    public void setData(LineData data) { mLineData = data; notifyDataChanged(); }
    public void setData(BarData data) { mBarData = data; notifyDataChanged(); }
    public void setData(ScatterData data) { mScatterData = data; notifyDataChanged(); }
    public void setData(CandleData data) { mCandleData = data; notifyDataChanged(); }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }
    public ScatterData getScatterData() { return mScatterData; }
    public CandleData getCandleData() { return mCandleData; }

    /** The sub-data in the order used by Highlight.getDataIndex(). */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        if (mScatterData != null) all.add(mScatterData);
        if (mCandleData != null) all.add(mCandleData);
        return all;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (mDataSets != null) sets.addAll(mDataSets);
        for (ChartData<?> d : getAllData()) sets.addAll(d.getDataSets());
        return sets;
    }

    @Override
    public void notifyDataChanged() {
        if (mDataSets == null) return;
        for (ChartData<?> d : getAllData()) d.notifyDataChanged();
        calcMinMax();
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        for (ChartData<?> d : getAllData()) d.calcMinMaxY(fromX, toX);
        calcMinMax();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean removeDataSet(IDataSet<? extends Entry> set) {
        for (ChartData d : getAllData()) {
            if (d.removeDataSet(set)) {
                calcMinMax();
                return true;
            }
        }
        return super.removeDataSet(set);
    }

    /**
     * The sub-data's own lookup picks the entry nearest the highlight's y, while MPAndroidChart's
     * combined data returns only an entry whose y equals it exactly (any entry when y is NaN),
     * else null.
     */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        List<ChartData<?>> all = getAllData();
        if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) return null;
        return all.get(h.getDataIndex()).getEntryForHighlight(h);
    }
}
