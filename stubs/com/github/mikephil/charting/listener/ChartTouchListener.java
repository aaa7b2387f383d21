// Stand-in for MPAndroidChart (not served): the base of a chart's touch handling (gesture, touch mode, last highlight); fork names d last highlight, e/i touch mode, f/j touch-mode listener.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    /** Fork: told when the touch mode changes around a free marker, when a marker is tapped, and when a tap hits no marker. */
    public interface TouchModeChangeListener {
        void touchModeChange(int mode, IFreeMarker marker, boolean isLock);

        void clickToEnediable(int mode, IFreeMarker marker, boolean isChange);

        void clickEmpty(float x, float y);
    }

    protected static final int NONE = 0, DRAG = 1, X_ZOOM = 2, Y_ZOOM = 3, PINCH_ZOOM = 4, POST_ZOOM = 5;
    /** Fork modes: 8 = the next touch draws a new free marker, 9 = a free marker is being moved. */
    public static final int DRAW_MARKER = 8, MOVE_MARKER = 9;

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected int mTouchMode = NONE;
    protected Highlight mLastHighlighted;
    protected final GestureDetector mGestureDetector;
    protected final T mChart;
    protected TouchModeChangeListener mTouchModeChangeListener;

    public ChartTouchListener(T chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void startAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartGestureStart(me, mLastGesture);
    }

    public void endAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartGestureEnd(me, mLastGesture);
    }

    public void setLastHighlighted(Highlight high) { mLastHighlighted = high; }
    public Highlight getLastHighlighted() { return mLastHighlighted; }
    public Highlight d() { return mLastHighlighted; }
    public int getTouchMode() { return mTouchMode; }
    public int e() { return mTouchMode; }
    public void setTouchMode(int mode) { mTouchMode = mode; }
    public void i(int mode) { setTouchMode(mode); }
    public TouchModeChangeListener f() { return mTouchModeChangeListener; }
    public void j(TouchModeChangeListener l) { mTouchModeChangeListener = l; }
    public ChartGesture getLastGesture() { return mLastGesture; }

    /** Selects the touched value, or clears the selection when the same value or nothing is touched. */
    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    protected static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX, dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
