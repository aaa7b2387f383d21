// Stand-in for MPAndroidChart (not served): a bar data set; the fork adds per-bar highlight colours, a highlight line, legend colours and hollow bars.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] mStackLabels;
    private int mHighLightAlpha = 120;
    private List<Integer> mHighLightColors, mSpecialLegendColors;
    private boolean mFillBar = true, mHighlightLineEnabled;
    private DashPathEffect mHighlightLineDash;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setStackLabels(String[] labels) { mStackLabels = labels; }
    public String[] getStackLabels() { return mStackLabels; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    /** Fork: the colour a highlighted bar takes, per bar (cycled). */
    public void setHighLightColors(List<Integer> colors) { mHighLightColors = colors; }
    public List<Integer> getHighLightColors() { return mHighLightColors; }
    /** Fork: the colours the legend shows for this set instead of the bar colours. */
    public void setSpecialLegendColors(List<Integer> colors) { mSpecialLegendColors = colors; }
    public List<Integer> getSpecialLegendColors() { return mSpecialLegendColors; }
    /** Fork: false draws the bars as outlines. */
    public void setFillBar(boolean fill) { mFillBar = fill; }
    public boolean isFillBar() { return mFillBar; }
    /** Fork: a vertical line through the highlighted bar. */
    public void setHighlightLineEnabled(boolean enabled) { mHighlightLineEnabled = enabled; }
    public boolean isHighlightLineEnabled() { return mHighlightLineEnabled; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mHighlightLineDash = new DashPathEffect(new float[]{Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }
    public DashPathEffect getHighlightLineDash() { return mHighlightLineDash; }
}
