// Stand-in for MPAndroidChart (not served): bars, lines, scatter points and candles in one chart, drawn in a set order; the fork adds user-drawn free markers (H2 create, L2/X2 current, T2 all, e3 show, h3 edit state, i3 factory) and the fork's setters (Z2 data, a3/b3/d3, j3 x values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.ITouchToBeMarker;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    protected DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    protected boolean mDrawBarShadow, mDrawValueAboveBar = true, mHighlightFullBar;
    private final List<IFreeMarker> mOtherMarkers = new ArrayList<>();
    private IFreeMarker mCurrentMarker;
    private ITouchToBeMarker mTouchToBeMarker;
    private boolean mDrawOtherMarkers = true;
    private List<?> mXValues = new ArrayList<>();

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }

    /** Fork: with fullRedraw the data is set anew (selection cleared); otherwise the chart takes it and keeps zoom and selection. */
    public void Z2(CombinedData data, boolean fullRedraw) {
        if (fullRedraw || mData != data) {
            setData(data);
        } else {
            notifyDataSetChanged();
            invalidate();
        }
    }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }
    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) mDrawOrder = order; }
    public void b3(DrawOrder[] order) { setDrawOrder(order); }
    public void setDrawBarShadow(boolean b) { mDrawBarShadow = b; }
    public void a3(boolean b) { setDrawBarShadow(b); }
    public void K2(boolean b) { setDrawBarShadow(b); }
    public void setDrawValueAboveBar(boolean b) { mDrawValueAboveBar = b; }
    public void d3(boolean b) { setDrawValueAboveBar(b); }
    public void setHighlightFullBarEnabled(boolean b) { mHighlightFullBar = b; }
    public void N2(boolean b) { setHighlightFullBarEnabled(b); }

    /** Fork: the x values the chart's entries are indexed by. */
    public void j3(List<?> xValues) { mXValues = xValues == null ? new ArrayList<>() : xValues; }
    public List<?> getXValues() { return mXValues; }

    /** Fork: clears the selection without telling the listener. */
    public void I2() { highlightValues(null); }

    @Override
    protected List<ChartData<?>> dataInDrawOrder() {
        List<ChartData<?>> out = new ArrayList<>();
        if (mData == null) return out;
        for (DrawOrder o : mDrawOrder) {
            ChartData<?> d = null;
            switch (o) {
                case BAR: d = mData.getBarData(); break;
                case LINE: d = mData.getLineData(); break;
                case CANDLE: d = mData.getCandleData(); break;
                case SCATTER: d = mData.getScatterData(); break;
                default: break;
            }
            if (d != null) out.add(d);
        }
        return out;
    }

    @Override
    protected int dataIndexOf(ChartData<?> data) { return mData == null ? -1 : mData.getAllData().indexOf(data); }

    // ---- fork: free markers ----
    public void i3(ITouchToBeMarker factory) { mTouchToBeMarker = factory; }
    public ITouchToBeMarker getTouchToBeMarker() { return mTouchToBeMarker; }
    public List<IFreeMarker> getOtherMarkers() { return mOtherMarkers; }
    public List<IFreeMarker> T2() { return mOtherMarkers; }
    public IFreeMarker L2() { return mCurrentMarker; }
    /** The marker being edited (null for none). */
    public void X2(IFreeMarker marker) {
        mCurrentMarker = marker;
        if (marker != null) marker.setEditEnable(true);
    }
    /** Sets the edit state of every free marker. */
    public void h3(boolean editing) {
        for (IFreeMarker m : mOtherMarkers) m.setEditEnable(editing);
    }
    /** Shows or hides the free markers. */
    public void e3(boolean show) { mDrawOtherMarkers = show; }
    public boolean isDrawOtherMarkers() { return mDrawOtherMarkers; }

    public Transformer getMarkerTransformer() {
        return getTransformer(mTouchToBeMarker == null ? YAxis.AxisDependency.RIGHT : mTouchToBeMarker.getAxisDependency());
    }

    /** Creates a free marker from the factory at pixel (x, y) and adds it to the chart; null without a factory. */
    public IFreeMarker H2(float x, float y) {
        if (mTouchToBeMarker == null) return null;
        IFreeMarker marker = mTouchToBeMarker.getMarker();
        MPPointD v = getMarkerTransformer().getValuesByTouchPoint(x, y);
        marker.setLeftPoint(new MPPointF((float) v.R, (float) v.S));
        marker.setRightPoint(new MPPointF((float) v.R, (float) v.S));
        labelFreeMarker(marker);
        mOtherMarkers.add(marker);
        return marker;
    }

    /** Gives a marker the x-axis labels of its two points. */
    public void labelFreeMarker(IFreeMarker marker) {
        marker.setLeftXLabel(mXAxis.getValueFormatter().getFormattedValue(marker.getLeftPoint().R, mXAxis));
        marker.setRightXLabel(mXAxis.getValueFormatter().getFormattedValue(marker.getRightPoint().R, mXAxis));
    }

    @Override
    protected void drawExtras(Canvas canvas) {
        if (!mDrawOtherMarkers || mOtherMarkers.isEmpty()) return;
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        Transformer trans = getMarkerTransformer();
        for (IFreeMarker m : new ArrayList<>(mOtherMarkers)) m.drawContent(canvas, trans);
        canvas.restoreToCount(save);
    }
}
