// Stand-in for MPAndroidChart (not served): the style every data set carries (label, colours, axis, value text, highlight line).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected List<Integer> mColors = new ArrayList<>();
    private String mLabel = "DataSet";
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mVisible = true;
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private Legend.LegendForm mForm = Legend.LegendForm.DEFAULT;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    /**
     * The library's line, scatter, candle and radar sets start this width at 0.5 dp converted to
     * pixels. This stub keeps the raw 0.5 until setHighlightLineWidth is called.
     */
    private float mHighlightLineWidth = 0.5f;
    private DashPathEffect mHighlightDashPathEffect;
    private boolean mDrawVerticalHighlight = true, mDrawHorizontalHighlight = true;
    private Highlight.DrawPosition mDrawPosition = Highlight.DrawPosition.POINT;

    public BaseDataSet(String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mLabel = label;
    }

    @Override public String getLabel() { return mLabel; }
    @Override public void setLabel(String label) { mLabel = label; }
    @Override public boolean isVisible() { return mVisible; }
    @Override public void setVisible(boolean visible) { mVisible = visible; }
    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    @Override public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public boolean isDrawIconsEnabled() { return mDrawIcons; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public Legend.LegendForm getForm() { return mForm; }
    public void setForm(Legend.LegendForm form) { mForm = form; }

    @Override public List<Integer> getColors() { return mColors; }
    /**
     * With no colours the library throws: get(0) fails on an empty list, and getColor(index)
     * divides by a zero size. This stub returns black instead.
     */
    @Override public int getColor() { return mColors.isEmpty() ? Color.BLACK : mColors.get(0); }
    @Override public int getColor(int index) { return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size()); }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public void setColors(int[] colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }
    public void setColors(int color) { setColor(color); }
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = Utils.convertDpToPixel(width); }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getDashPathEffectHighlight() { return mHighlightDashPathEffect; }
    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawVerticalHighlight = enabled;
        mDrawHorizontalHighlight = enabled;
    }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlight = enabled; }
    public void setDrawVerticalHighlightIndicatorEnabled(boolean enabled) { mDrawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicatorEnabled(boolean enabled) { mDrawHorizontalHighlight = enabled; }
    public boolean isDrawVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlight; }
    public boolean isDrawHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlight; }
    /** Fork: ALL runs the highlight line across the whole content height, POINT stops it at the value. */
    public void setDrawPosition(Highlight.DrawPosition position) { mDrawPosition = position; }
    public Highlight.DrawPosition getDrawPosition() { return mDrawPosition; }

    /** Fork: value labels take the data set's colour instead of the value text colour. */
    private boolean mAutoLabelColor;
    public void setAutoLabelColor(boolean enabled) { mAutoLabelColor = enabled; }
    public boolean isAutoLabelColor() { return mAutoLabelColor; }

    @Override public void notifyDataSetChanged() { calcMinMax(); }
}
