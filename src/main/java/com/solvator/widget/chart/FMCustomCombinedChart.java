package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * The app's combined chart. While a touch gesture is in progress on it, its parents are asked not
 * to take the touch away, so a drag across the chart stays with the chart.
 */
public class FMCustomCombinedChart extends CombinedChart {
    public FMCustomCombinedChart(Context context) {
        super(context);
    }

    public FMCustomCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FMCustomCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void s(Canvas canvas) {
        if (N().e() != 0) {
            requestDisallowInterceptTouchEvent(true);
        }
        super.s(canvas);
    }
}
