// Stand-in for MPAndroidChart (not served): a chart of scatter points, and the point shapes (the fork adds TRIANGLE_DOWN).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;

public class ScatterChart extends BarLineChartBase<ScatterData> {
    public enum ScatterShape { SQUARE, CIRCLE, TRIANGLE, TRIANGLE_DOWN }

    public ScatterChart(Context context) { super(context); }
    public ScatterChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public ScatterChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public ScatterData getScatterData() { return mData; }
}
