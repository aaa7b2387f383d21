// Stand-in for MPAndroidChart (not served): the base chart view (data, highlight, markers, legend, description, touch); fork names as the callers use them (o0 setData, Z/a0/b0 highlight, E0/F0/R0 markers, L0/K0 listeners, x/H/S/N/R getters, s drawMarkers).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartTouchListener<?> mChartTouchListener;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected IMarker mMarker, mSecondMarker;
    protected boolean mDrawMarkers = true, mHighlightPerTapEnabled = true, mTouchEnabled = true, mDragDecelerationEnabled = true, mLogEnabled;
    /** The highlighted values (mIndicesToHighlight). */
    protected Highlight[] s0;
    protected String mNoDataText = "No chart data available.";
    protected float mExtraTop, mExtraRight, mExtraBottom, mExtraLeft;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    // ---- data ----
    public void setData(T data) {
        // Unlike MPAndroidChart's setData, this stub sets up no default value formatter for the
        // data sets. It stores the data, drops the current selection, runs notifyDataSetChanged
        // when the data is not null, and redraws.
        mData = data;
        s0 = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public void o0(T data) { setData(data); }
    public T getData() { return mData; }

    public void clear() {
        mData = null;
        s0 = null;
        invalidate();
    }

    public void m() { clear(); }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }

    public abstract void notifyDataSetChanged();

    public void j0() { notifyDataSetChanged(); }

    // ---- highlight ----
    public boolean valuesToHighlight() { return s0 != null && s0.length > 0 && s0[0] != null; }

    public boolean f0() { return valuesToHighlight(); }

    public Highlight[] getHighlighted() { return s0; }

    public Highlight[] getMIndicesToHighlight() { return s0; }

    public void highlightValues(Highlight[] highs) {
        s0 = highs;
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(highs == null || highs.length == 0 ? null : highs[0]);
        invalidate();
    }

    public void b0(Highlight[] highs) { highlightValues(highs); }

    public void highlightValue(Highlight high) { highlightValue(high, false); }

    public void Z(Highlight high) { highlightValue(high); }

    public void highlightValue(float x, int dataSetIndex) { highlightValue(x, dataSetIndex, true); }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(dataSetIndex < 0 || mData == null || dataSetIndex >= mData.getDataSetCount() ? null : new Highlight(x, Float.NaN, dataSetIndex), callListener);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) e = mData.getEntryForHighlight(high);
        if (high == null || e == null) {
            s0 = null;
            high = null;
        } else {
            s0 = new Highlight[]{high};
        }
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(high);
        if (callListener && mSelectionListener != null) {
            if (high == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    public void a0(Highlight high, boolean callListener) { highlightValue(high, callListener); }

    /**
     * Always null in this stub for any chart that does not override it. MPAndroidChart's Chart
     * instead asks its highlighter for the value under the point whenever data is set.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) { return null; }

    // ---- markers ----
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void E0(IMarker marker) { setMarker(marker); }
    public void setMarkerView(IMarker marker) { setMarker(marker); }
    public void F0(IMarker marker) { setMarkerView(marker); }
    public IMarker getMarker() { return mMarker; }
    public IMarker L() { return mMarker; }
    /** Fork: a second marker drawn for the same highlight (the K-line's time label under the content). */
    public void R0(IMarker marker) { mSecondMarker = marker; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public void t0(boolean enabled) { setDrawMarkers(enabled); }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }

    /** The entry a highlight points at. */
    protected Entry entryForHighlight(Highlight h) { return mData.getEntryForHighlight(h); }

    /** Position of a highlight: its drawn point. */
    protected float[] getMarkerPosition(Highlight high) { return new float[]{high.getDrawX(), high.getDrawY()}; }

    protected void drawMarkers(Canvas canvas) {
        if ((mMarker == null && mSecondMarker == null) || !mDrawMarkers || !valuesToHighlight()) return;
        for (Highlight h : s0) {
            Entry e = entryForHighlight(h);
            if (e == null) continue;
            float[] pos = getMarkerPosition(h);
            // Only the x coordinate is checked here, and entries beyond the animated x phase are
            // still drawn. MPAndroidChart's drawMarkers requires the point to be inside the bounds
            // on both axes and skips entries past the x phase.
            if (!mViewPortHandler.isInBoundsX(pos[0])) continue;
            drawMarker(canvas, mMarker, e, h, pos);
            drawMarker(canvas, mSecondMarker, e, h, pos);
        }
    }

    private void drawMarker(Canvas canvas, IMarker marker, Entry e, Highlight h, float[] pos) {
        if (marker == null) return;
        RectF c = mViewPortHandler.getContentRect();
        float x = pos[0], y = pos[1];
        switch (marker.getMarkerPosition()) {
            case TOP: y = c.top; break;
            case BOTTOM: y = c.bottom; break;
            case RIGHT:
                if (!h.isTouched()) return;
                x = c.right;
                break;
            default: break;
        }
        marker.refreshContent(e, h);
        marker.draw(canvas, x, y);
    }

    protected void s(Canvas canvas) { drawMarkers(canvas); }

    // ---- components ----
    public XAxis getXAxis() { return mXAxis; }
    public XAxis S() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public Description x() { return mDescription; }
    public void setDescription(Description d) { mDescription = d; }
    public void p0(Description d) { setDescription(d); }
    public Legend getLegend() { return mLegend; }
    public Legend H() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ViewPortHandler R() { return mViewPortHandler; }
    public RectF getContentRect() { return mViewPortHandler.getContentRect(); }

    // ---- listeners and touch ----
    public ChartTouchListener<?> getOnTouchListener() { return mChartTouchListener; }
    public ChartTouchListener<?> N() { return mChartTouchListener; }
    public void setOnTouchListener(ChartTouchListener<?> l) { mChartTouchListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void L0(OnChartValueSelectedListener l) { setOnChartValueSelectedListener(l); }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public void K0(OnChartGestureListener l) { setOnChartGestureListener(l); }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public void A0(boolean enabled) { setHighlightPerTapEnabled(enabled); }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public void q0(boolean enabled) { setDragDecelerationEnabled(enabled); }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setLogEnabled(boolean enabled) { mLogEnabled = enabled; }
    public void D0(boolean enabled) { setLogEnabled(enabled); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return super.onTouchEvent(event);
        return mChartTouchListener.onTouch(this, event);
    }

    // ---- offsets, texts, animation ----
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = Utils.convertDpToPixel(left);
        mExtraTop = Utils.convertDpToPixel(top);
        mExtraRight = Utils.convertDpToPixel(right);
        mExtraBottom = Utils.convertDpToPixel(bottom);
    }
    public void w0(float left, float top, float right, float bottom) { setExtraOffsets(left, top, right, bottom); }
    public void setExtraTopOffset(float v) { mExtraTop = Utils.convertDpToPixel(v); }
    public void y0(float v) { setExtraTopOffset(v); }
    public void setExtraBottomOffset(float v) { mExtraBottom = Utils.convertDpToPixel(v); }
    public void u0(float v) { setExtraBottomOffset(v); }
    public float getExtraBottomOffset() { return mExtraBottom; }
    public void setExtraLeftOffset(float v) { mExtraLeft = Utils.convertDpToPixel(v); }
    public void setExtraRightOffset(float v) { mExtraRight = Utils.convertDpToPixel(v); }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void H0(String text) { setNoDataText(text); }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public void setNoDataTextTypeface(Typeface tf) { mInfoPaint.setTypeface(tf); }

    private void animate(int millis, boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(millis);
        a.addUpdateListener(an -> {
            if (x) mPhaseX = (float) an.getAnimatedValue();
            else mPhaseY = (float) an.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    public void animateX(int millis) { animate(millis, true); }
    public void b(int millis) { animateX(millis); }
    public void animateY(int millis) { animate(millis, false); }
    public void h(int millis) { animateY(millis); }
    public float getPhaseY() { return mPhaseY; }

    // ---- drawing shared by all charts ----
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            if (mData != null) notifyDataSetChanged();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        // The text is always right-aligned and anchored at the bottom-right of the content.
        // MPAndroidChart instead uses the description's own text alignment and any custom position
        // set on the description.
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    /** Height the legend takes below or above the content (0 when it is off or drawn inside). */
    protected float legendHeight() {
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mData == null) return 0f;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        return mLegendLabelPaint.getFontSpacing() + mLegend.getYOffset() * 2f;
    }

    /** One row of data set labels, each after a small form in the set's colour. */
    protected void drawLegend(Canvas c) {
        // Draws a single row with one entry per labelled data set, coloured with that set's
        // colour, and never wraps. MPAndroidChart's legend renderer builds entries from each set's
        // colours, so its pie chart lists one entry per slice.
        if (mLegend == null || !mLegend.isEnabled() || mData == null) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float form = Utils.convertDpToPixel(mLegend.getFormSize()), gap = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float total = 0;
        for (IDataSet<?> set : sets) if (set.getLabel() != null && !set.getLabel().isEmpty()) total += form + gap + mLegendLabelPaint.measureText(set.getLabel()) + space;
        if (total == 0) return;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x = (getWidth() - total + space) / 2f; break;
            case RIGHT: x = getWidth() - mLegend.getXOffset() - total + space; break;
            default: x = mLegend.getXOffset();
        }
        float lineH = mLegendLabelPaint.getFontSpacing();
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? mLegend.getYOffset() : getHeight() - mLegend.getYOffset() - lineH;
        float baseline = top + lineH - mLegendLabelPaint.descent();
        for (IDataSet<?> set : sets) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            int color = set.getColor();
            if (set instanceof BarDataSet && ((BarDataSet) set).getSpecialLegendColors() != null && !((BarDataSet) set).getSpecialLegendColors().isEmpty()) color = ((BarDataSet) set).getSpecialLegendColors().get(0);
            Legend.LegendForm shape = set.getForm() == Legend.LegendForm.DEFAULT ? mLegend.getForm() : set.getForm();
            mLegendFormPaint.setColor(color);
            mLegendFormPaint.setStyle(shape == Legend.LegendForm.SQUARE_HOLO ? Paint.Style.STROKE : Paint.Style.FILL);
            float cy = top + lineH / 2f;
            if (shape == Legend.LegendForm.CIRCLE) c.drawCircle(x + form / 2f, cy, form / 2f, mLegendFormPaint);
            else if (shape == Legend.LegendForm.LINE) c.drawRect(x, cy - 1, x + form, cy + 1, mLegendFormPaint);
            else if (shape != Legend.LegendForm.NONE && shape != Legend.LegendForm.EMPTY) c.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mLegendFormPaint);
            x += form + gap;
            c.drawText(set.getLabel(), x, baseline, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(set.getLabel()) + space;
        }
    }
}
