// Stand-in for MPAndroidChart (not served): a marker inflated from a layout and drawn beside the selected value; fork names a/c chart view, f position, g extra y offset.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {
    private MPPointF mOffset = new MPPointF();
    private WeakReference<Chart> mWeakChart;
    private MarkerPosition mMarkerPosition = MarkerPosition.HIGHTLIGH;
    private int mExtraOffsetY;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffset(MPPointF offset) { mOffset = offset == null ? new MPPointF() : offset; }
    public void setOffset(float x, float y) { mOffset = new MPPointF(x, y); }

    @Override
    public MPPointF getOffset() { return mOffset; }

    public void setChartView(Chart chart) { mWeakChart = new WeakReference<>(chart); }
    public void c(Chart chart) { setChartView(chart); }
    public Chart getChartView() { return mWeakChart == null ? null : mWeakChart.get(); }
    public Chart a() { return getChartView(); }

    public void setMarkerPosition(MarkerPosition position) { mMarkerPosition = position; }
    public void f(MarkerPosition position) { setMarkerPosition(position); }
    @Override
    public MarkerPosition getMarkerPosition() { return mMarkerPosition; }

    /** Fork: extra pixels added to the marker's y when it is drawn. */
    public void g(int offsetY) { mExtraOffsetY = offsetY; }

    /** Keeps the marker inside the chart view. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        // This stub returns a new point on each call. The library fills and returns one offset
        // instance that it owns and reuses.
        MPPointF out = new MPPointF(offset.R, offset.S);
        Chart chart = getChartView();
        float width = getWidth(), height = getHeight();
        if (posX + out.R < 0) out.R = -posX;
        else if (chart != null && posX + width + out.R > chart.getWidth()) out.R = chart.getWidth() - posX - width;
        if (posY + out.S < 0) out.S = -posY;
        else if (chart != null && posY + height + out.S > chart.getHeight()) out.S = chart.getHeight() - posY - height;
        return out;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.R, posY + offset.S + mExtraOffsetY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
