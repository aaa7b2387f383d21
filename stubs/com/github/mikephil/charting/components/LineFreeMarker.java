// Stand-in for MPAndroidChart's fork (not served): a vertical or horizontal line through the marker's point across the chart's content.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public class LineFreeMarker extends BaseLineFreeMarker {
    private final Chart<?> chart;

    public LineFreeMarker(Chart<?> chart, FreeMarkerType type, int color) {
        super(type, color);
        this.chart = chart;
    }

    @Override
    public void drawContent(Canvas canvas, Transformer trans) {
        if (getLeftPoint() == null) return;
        MPPointD p = px(getLeftPoint(), trans);
        RectF c = chart.getViewPortHandler().getContentRect();
        if (getType() == FreeMarkerType.Vertical) canvas.drawLine((float) p.R, c.top, (float) p.R, c.bottom, U);
        else canvas.drawLine(c.left, (float) p.S, c.right, (float) p.S, U);
        drawHandles(canvas, p, p);
    }

    @Override
    public boolean isInBound(float x, float y, Transformer trans) {
        if (getLeftPoint() == null) return false;
        MPPointD p = px(getLeftPoint(), trans);
        return getType() == FreeMarkerType.Vertical ? Math.abs(p.R - x) <= touchRadius : Math.abs(p.S - y) <= touchRadius;
    }
}
