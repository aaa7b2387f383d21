// Stand-in for MPAndroidChart (not served): charts with x and y axes: axis ranges from the data (unless set), offsets, pan/zoom and visible range, and drawing of line, bar, scatter and candle sets with their highlights. Fork names as the callers use them (d1/f1 axes, m2 left renderer, S1..A2 settings, L1 move to x).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft, mAxisRight;
    protected Transformer mLeftAxisTransformer, mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft, mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mAutoScaleMinMaxEnabled, mDoubleTapToZoomEnabled = true, mDragEnabled = true, mDragXEnabled = true, mDragYEnabled = true;
    protected boolean mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoomEnabled, mDrawGridBackground, mDrawBorders, mHighlightPerDragEnabled = true;
    protected boolean mForkFlagL2;
    protected float mMinOffset = 15f, mDragOffsetX;
    protected float mMinVisibleRange = -1f, mMaxVisibleRange = -1f;
    /** Set in init(), which the base constructor runs before this class's field initializers. */
    protected Paint mGridBackgroundPaint, mBorderPaint, mRenderPaint, mValuePaint, mHighlightPaint;
    private DecimalFormat mValueFormat;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartNewTouchListener(this);
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueFormat = new DecimalFormat("###,###,##0.##");
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    // ---- axes and renderers ----
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis d1() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis f1() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public Transformer getTransformer(YAxis.AxisDependency which) { return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer; }
    public XAxisRenderer getRendererXAxis() { return mXAxisRenderer; }
    public XAxisRenderer p1() { return mXAxisRenderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setRendererLeftYAxis(YAxisRenderer r) { mAxisRendererLeft = r; }
    public void m2(YAxisRenderer r) { setRendererLeftYAxis(r); }
    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
    public void setRendererRightYAxis(YAxisRenderer r) { mAxisRendererRight = r; }

    // ---- settings ----
    public void setAutoScaleMinMaxEnabled(boolean b) { mAutoScaleMinMaxEnabled = b; }
    public void S1(boolean b) { setAutoScaleMinMaxEnabled(b); }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }
    public void setDoubleTapToZoomEnabled(boolean b) { mDoubleTapToZoomEnabled = b; }
    public void W1(boolean b) { setDoubleTapToZoomEnabled(b); }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDragEnabled(boolean b) { mDragEnabled = b; }
    public void X1(boolean b) { setDragEnabled(b); }
    /**
     * Here dragging counts as on only when both the general and the x drag flags are set, so
     * turning off x drag also blocks y drag; the library reports drag as on when either x or y
     * drag is on.
     */
    public boolean isDragEnabled() { return mDragEnabled && mDragXEnabled; }
    /**
     * The pixel value is only stored and nothing reads it; the library passes the offset to its
     * ViewPortHandler, which uses it to let the content be pulled past its edge.
     */
    public void setDragOffsetX(float dp) { mDragOffsetX = Utils.convertDpToPixel(dp); }
    public void Y1(float dp) { setDragOffsetX(dp); }
    public void setDragXEnabled(boolean b) { mDragXEnabled = b; }
    public void a2(boolean b) { setDragXEnabled(b); }
    public void setDragYEnabled(boolean b) { mDragYEnabled = b; }
    public void b2(boolean b) { setDragYEnabled(b); }
    public void setDrawBorders(boolean b) { mDrawBorders = b; }
    public void c2(boolean b) { setDrawBorders(b); }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    public void setBorderWidth(float width) { mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width)); }
    public void setDrawGridBackground(boolean b) { mDrawGridBackground = b; }
    public void d2(boolean b) { setDrawGridBackground(b); }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setHighlightPerDragEnabled(boolean b) { mHighlightPerDragEnabled = b; }
    public void f2(boolean b) { setHighlightPerDragEnabled(b); }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setMinOffset(float dp) { mMinOffset = dp; }
    public void i2(float dp) { setMinOffset(dp); }
    public float getMinOffset() { return mMinOffset; }
    public void setPinchZoom(boolean b) { mPinchZoomEnabled = b; }
    public void k2(boolean b) { setPinchZoom(b); }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    /** Fork setting the callers pass next to setScaleEnabled; kept, no effect in the stand-in. */
    public void l2(boolean b) { mForkFlagL2 = b; }
    public void setScaleEnabled(boolean b) { mScaleXEnabled = b; mScaleYEnabled = b; }
    public void o2(boolean b) { setScaleEnabled(b); }
    public void setScaleXEnabled(boolean b) { mScaleXEnabled = b; }
    public void q2(boolean b) { setScaleXEnabled(b); }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleYEnabled(boolean b) { mScaleYEnabled = b; }
    public void r2(boolean b) { setScaleYEnabled(b); }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    // ---- visible range, zoom, moves ----
    /** Zooming is limited so that between minXRange and maxXRange x values are visible. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mMinVisibleRange = minXRange;
        mMaxVisibleRange = maxXRange;
        applyVisibleRange();
    }
    public void t2(float minXRange, float maxXRange) { setVisibleXRange(minXRange, maxXRange); }
    public void setVisibleXRangeMaximum(float maxXRange) { mMaxVisibleRange = maxXRange; applyVisibleRange(); }
    public void setVisibleXRangeMinimum(float minXRange) { mMinVisibleRange = minXRange; applyVisibleRange(); }

    protected void applyVisibleRange() {
        float range = mXAxis.mAxisRange;
        if (range <= 0) return;
        mViewPortHandler.setMinimumScaleX(mMaxVisibleRange > 0 ? range / mMaxVisibleRange : 1f);
        mViewPortHandler.setMaximumScaleX(mMinVisibleRange > 0 ? range / mMinVisibleRange : Float.MAX_VALUE);
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        // Only x is scaled, about the touch x measured from the content's left edge; scaleY and y
        // are ignored, unlike the library's zoom, which scales both axes.
        m.postScale(scaleX, 1f, x - mViewPortHandler.offsetLeft(), 0f);
        mViewPortHandler.refresh(m, this, true);
    }
    public void A2(float scaleX, float scaleY, float x, float y) { zoom(scaleX, scaleY, x, y); }

    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    private float mPendingMoveX = Float.NaN;

    /** Pans so that xValue is the left edge of the visible range (once the chart has its size). */
    public void moveViewToX(float xValue) {
        if (!mViewPortHandler.hasChartDimens()) {
            // Only the latest x is kept, and it is applied on a later notifyDataSetChanged once
            // the chart has its size; the library queues a move job that runs when the view gets
            // its size, whether or not the data changes again.
            mPendingMoveX = xValue;
            return;
        }
        MPPointD p = mLeftAxisTransformer.getPixelForValues(xValue, 0f);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(-((float) p.R - mViewPortHandler.offsetLeft()), 0f);
        mViewPortHandler.refresh(m, this, true);
    }
    public void L1(float xValue) { moveViewToX(xValue); }

    public float getLowestVisibleX() {
        MPPointD p = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, p.R);
    }

    public float getHighestVisibleX() {
        MPPointD p = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, p.R);
    }

    public float getVisibleXRange() { return Math.abs(getHighestVisibleX() - getLowestVisibleX()); }

    // ---- layout ----
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
        if (!Float.isNaN(mPendingMoveX) && mViewPortHandler.hasChartDimens()) {
            float x = mPendingMoveX;
            mPendingMoveX = Float.NaN;
            moveViewToX(x);
        }
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);
    }

    protected void calculateOffsets() {
        float left = mExtraLeft, right = mExtraRight, top = mExtraTop, bottom = mExtraBottom;
        if (mAxisLeft.needsOffset()) left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        if (mAxisRight.needsOffset()) right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxisRenderer.getRequiredHeight();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += h;
        }
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) top += legend;
        else bottom += legend;
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right), Math.max(min, bottom));
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(false);
        mRightAxisTransformer.prepareMatrixOffset(false);
        applyVisibleRange();
    }

    /** Y ranges follow the values in the visible x range. */
    protected void autoScale() {
        mData.calcMinMaxY(getLowestVisibleX(), getHighestVisibleX());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);
        prepareValuePxMatrix();
    }

    // ---- drawing ----
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !mViewPortHandler.hasChartDimens()) return;
        if (mAutoScaleMinMaxEnabled) autoScale();
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX(), false);
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (valuesToHighlight()) drawHighlighted(canvas, s0);
        canvas.restoreToCount(save);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawExtras(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        s(canvas);
    }

    /** Drawn after the axes, before the legend (the fork's free markers). */
    protected void drawExtras(Canvas canvas) {
    }

    /** The data in drawing order; a combined chart returns its parts in its draw order. */
    protected List<ChartData<?>> dataInDrawOrder() {
        List<ChartData<?>> out = new ArrayList<>();
        out.add(mData);
        return out;
    }

    /** Index of a sub-data as Highlight.getDataIndex() counts it (-1 outside a combined chart). */
    protected int dataIndexOf(ChartData<?> data) { return -1; }

    protected void drawData(Canvas c) {
        for (ChartData<?> data : dataInDrawOrder()) {
            for (IDataSet<?> set : data.getDataSets()) {
                if (!set.isVisible() || set.getEntryCount() == 0) continue;
                Transformer trans = getTransformer(set.getAxisDependency());
                if (set instanceof LineDataSet) drawLine(c, (LineDataSet) set, trans);
                else if (set instanceof BarDataSet) drawBars(c, (BarDataSet) set, trans, data instanceof BarData ? ((BarData) data).getBarWidth() : 0.85f);
                else if (set instanceof ScatterDataSet) drawScatter(c, (ScatterDataSet) set, trans);
                else if (set instanceof CandleDataSet) drawCandles(c, (CandleDataSet) set, trans);
                if (set.isDrawValuesEnabled()) drawValues(c, set, trans);
            }
        }
    }

    private float[] px(Transformer trans, float x, float y) {
        float[] p = {x, y * mPhaseY};
        trans.pointValuesToPixel(p);
        return p;
    }

    protected void drawLine(Canvas c, LineDataSet set, Transformer trans) {
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            pts[i * 2] = set.getEntryForIndex(i).getX();
            pts[i * 2 + 1] = set.getEntryForIndex(i).getY() * mPhaseY;
        }
        trans.pointValuesToPixel(pts);
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float x = pts[i * 2], y = pts[i * 2 + 1];
            if (i == 0) path.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.LINEAR) path.lineTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, pts[i * 2 - 1]);
                path.lineTo(x, y);
            } else {
                // Every mode other than linear and stepped, cubic included, gets midpoint control
                // points (horizontal tangents), whatever the set's cubic intensity; the library
                // uses that intensity for its cubic mode.
                float px = pts[i * 2 - 2], py = pts[i * 2 - 1], mid = (px + x) / 2f;
                path.cubicTo(mid, py, mid, y, x, y);
            }
        }
        if (set.isDrawFilledEnabled() && n > 0) {
            float[] zero = px(trans, 0f, 0f);
            // The fill always closes at y = 0, clamped into the content area; the library asks the
            // set's fill formatter for the fill line, and its default formatter moves that line to
            // an axis bound when all data lies above or below zero.
            float floor = Math.max(mViewPortHandler.contentTop(), Math.min(mViewPortHandler.contentBottom(), zero[1]));
            Path fill = new Path(path);
            fill.lineTo(pts[n * 2 - 2], floor);
            fill.lineTo(pts[0], floor);
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int save = c.save();
                c.clipPath(fill);
                d.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                d.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setPathEffect(null);
        c.drawPath(path, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    private RectF barRect(BarEntry e, Transformer trans, float barWidth) {
        float[] a = px(trans, e.getX() - barWidth / 2f, Math.max(e.getY(), 0f)), b = px(trans, e.getX() + barWidth / 2f, Math.min(e.getY(), 0f));
        return new RectF(a[0], Math.min(a[1], b[1]), b[0], Math.max(a[1], b[1]));
    }

    protected void drawBars(Canvas c, BarDataSet set, Transformer trans, float barWidth) {
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mRenderPaint.setStyle(set.isFillBar() ? Paint.Style.FILL : Paint.Style.STROKE);
        for (int i = 0; i < set.getEntryCount(); i++) {
            mRenderPaint.setColor(set.getColor(i));
            // Each entry is one rectangle from zero to its y value; this stub draws no bar shadow,
            // no bar border and no stacked segments, all of which the library can draw.
            c.drawRect(barRect(set.getEntryForIndex(i), trans, barWidth), mRenderPaint);
        }
    }

    protected void drawScatter(Canvas c, ScatterDataSet set, Transformer trans) {
        float half = set.getScatterShapeSize() / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float[] p = px(trans, e.getX(), e.getY());
            if (!mViewPortHandler.getContentRect().contains(p[0], p[1])) continue;
            mRenderPaint.setColor(set.getColor(i));
            mRenderPaint.setStyle(set.isShapeStrokeEnabled() ? Paint.Style.STROKE : Paint.Style.FILL);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            Path path = new Path();
            switch (set.getScatterShape()) {
                case CIRCLE:
                    c.drawCircle(p[0], p[1], half, mRenderPaint);
                    break;
                case TRIANGLE:
                    path.moveTo(p[0], p[1] - half);
                    path.lineTo(p[0] + half, p[1] + half);
                    path.lineTo(p[0] - half, p[1] + half);
                    path.close();
                    c.drawPath(path, mRenderPaint);
                    break;
                case TRIANGLE_DOWN:
                    path.moveTo(p[0], p[1] + half);
                    path.lineTo(p[0] + half, p[1] - half);
                    path.lineTo(p[0] - half, p[1] - half);
                    path.close();
                    c.drawPath(path, mRenderPaint);
                    break;
                // Cross, X, chevron and any other shape fall back to a square here, while the
                // library has its own renderer for each of them.
                default:
                    c.drawRect(p[0] - half, p[1] - half, p[0] + half, p[1] + half, mRenderPaint);
            }
            if (set.getScatterShapeHoleRadius() > 0f) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getScatterShapeHoleColor());
                c.drawCircle(p[0], p[1], Utils.convertDpToPixel(set.getScatterShapeHoleRadius()), mRenderPaint);
            }
        }
    }

    protected void drawCandles(Canvas c, CandleDataSet set, Transformer trans) {
        float half = 0.5f - set.getBarSpace();
        mRenderPaint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
            int color = up ? pick(set.getIncreasingColor(), set.getColor(i)) : down ? pick(set.getDecreasingColor(), set.getColor(i)) : pick(set.getNeutralColor(), set.getColor(i));
            float[] hi = px(trans, e.getX(), e.getHigh()), lo = px(trans, e.getX(), e.getLow());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() || set.getShadowColor() == -1 ? color : set.getShadowColor());
            c.drawLine(hi[0], hi[1], lo[0], lo[1], mRenderPaint);
            if (!set.getShowCandleBar()) continue;
            float[] open = px(trans, e.getX() - half, e.getOpen()), close = px(trans, e.getX() + half, e.getClose());
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(up ? set.getIncreasingPaintStyle() : down ? set.getDecreasingPaintStyle() : Paint.Style.STROKE);
            float top = Math.min(open[1], close[1]), bottom = Math.max(open[1], close[1]);
            if (bottom - top < 1f) c.drawLine(open[0], top, close[0], top, mRenderPaint);
            else c.drawRect(open[0], top, close[0], bottom, mRenderPaint);
        }
    }

    /**
     * Here -1 (opaque white) means that no colour is set, so a set whose increasing, decreasing,
     * neutral or shadow colour is exactly white gets its normal colour instead; the library uses
     * its own marker constant for no colour, and white stays white.
     */
    private static int pick(int color, int fallback) { return color == -1 ? fallback : color; }

    protected void drawValues(Canvas c, IDataSet<?> set, Transformer trans) {
        // Here the cap is a fixed 100 entries per set, whatever the zoom; the library compares the
        // entry count of the whole data with the chart's max visible count times the current x
        // scale.
        if (set.getEntryCount() > 100) return;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(set.getValueTextSize());
        boolean auto = set instanceof BaseDataSet && ((BaseDataSet<?>) set).isAutoLabelColor();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float[] p = px(trans, e.getX(), e.getY());
            if (!mViewPortHandler.getContentRect().contains(p[0], p[1])) continue;
            mValuePaint.setColor(auto ? set.getColor(i) : set.getValueTextColor());
            // The text always comes from one fixed DecimalFormat, at most two decimals and grouped
            // thousands (1234.567 gives 1,234.57), drawn 4 dp above the point; the set's value
            // formatter and value offsets are not used, unlike the library.
            c.drawText(mValueFormat.format(e.getY()), p[0], p[1] - Utils.convertDpToPixel(4f), mValuePaint);
        }
    }

    /** Highlight line(s) of line, scatter and candle sets; a bar gets its highlight colour and, in the fork, a line through it. */
    protected void drawHighlighted(Canvas c, Highlight[] highs) {
        for (Highlight h : highs) {
            if (h == null) continue;
            Object[] found = resolve(h);
            if (found == null) continue;
            ChartData<?> data = (ChartData<?>) found[0];
            IDataSet<?> set = (IDataSet<?>) found[1];
            Entry e = (Entry) found[2];
            if (!set.isHighlightEnabled()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float[] p = px(trans, e.getX(), e.getY());
            h.setDraw(p[0], p[1]);
            RectF content = mViewPortHandler.getContentRect();
            if (set instanceof BarDataSet) {
                BarDataSet bars = (BarDataSet) set;
                RectF r = barRect((BarEntry) e, trans, data instanceof BarData ? ((BarData) data).getBarWidth() : 0.85f);
                int index = bars.getEntryIndex((BarEntry) e);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setPathEffect(null);
                if (bars.getHighLightColors() != null && !bars.getHighLightColors().isEmpty()) {
                    mRenderPaint.setColor(bars.getHighLightColors().get(Math.max(index, 0) % bars.getHighLightColors().size()));
                } else {
                    mRenderPaint.setColor(bars.getHighLightColor());
                    mRenderPaint.setAlpha(bars.getHighLightAlpha());
                }
                c.drawRect(r, mRenderPaint);
                mRenderPaint.setAlpha(255);
                h.setDraw(r.centerX(), r.top);
                if (bars.isHighlightLineEnabled()) {
                    mHighlightPaint.setColor(bars.getHighLightColor());
                    mHighlightPaint.setStrokeWidth(bars.getHighlightLineWidth());
                    mHighlightPaint.setPathEffect(bars.getHighlightLineDash());
                    drawPathLine(c, r.centerX(), content.top, r.centerX(), content.bottom);
                }
                continue;
            }
            BaseDataSet<?> style = (BaseDataSet<?>) set;
            mHighlightPaint.setColor(style.getHighLightColor());
            mHighlightPaint.setStrokeWidth(style.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(style.getDashPathEffectHighlight());
            if (style.isDrawVerticalHighlightIndicatorEnabled()) {
                drawPathLine(c, p[0], style.getDrawPosition() == Highlight.DrawPosition.ALL ? content.top : p[1], p[0], content.bottom);
            }
            if (style.isDrawHorizontalHighlightIndicatorEnabled() && h.isTouched()) drawPathLine(c, content.left, p[1], content.right, p[1]);
            if (set instanceof ScatterDataSet && ((ScatterDataSet) set).isScatterShapeHighLight()) {
                ScatterDataSet sc = (ScatterDataSet) set;
                float radius = sc.getScatterShapeSize() * 0.75f;
                if (sc.isShapeHighLightStrokeEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(sc.getScatterShapeHighLightStrokeColor());
                    c.drawCircle(p[0], p[1], radius + Utils.convertDpToPixel(1f), mRenderPaint);
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(sc.getColor());
                c.drawCircle(p[0], p[1], radius, mRenderPaint);
                mRenderPaint.setColor(sc.getScatterShapeHighLightHoleColor());
                c.drawCircle(p[0], p[1], radius / 2f, mRenderPaint);
            }
            if (set instanceof LineDataSet && ((LineDataSet) set).isHighlightCircleEnabled()) {
                LineDataSet line = (LineDataSet) set;
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(line.getColor());
                c.drawCircle(p[0], p[1], line.getCircleRadius(), mRenderPaint);
                mRenderPaint.setColor(line.getCircleHoleColor());
                c.drawCircle(p[0], p[1], line.getCircleHoleRadius(), mRenderPaint);
            }
        }
    }

    /**
     * The data, data set and entry a highlight points at: by its indices, or, for a highlight copied
     * from a linked chart (whose indices belong to that chart), the first shown set with an entry at its x.
     */
    protected Object[] resolve(Highlight h) {
        if (mData == null) return null;
        if (h.isTouched()) {
            ChartData<?> data = mData;
            if (mData instanceof CombinedData) {
                List<ChartData<?>> all = ((CombinedData) mData).getAllData();
                if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) return null;
                data = all.get(h.getDataIndex());
            }
            IDataSet<?> set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            return set == null || e == null ? null : new Object[]{data, set, e};
        }
        for (ChartData<?> data : dataInDrawOrder()) {
            for (IDataSet<?> set : data.getDataSets()) {
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                List<? extends Entry> at = set.getEntriesForXValue(h.getX());
                if (!at.isEmpty()) return new Object[]{data, set, at.get(0)};
            }
        }
        return null;
    }

    @Override
    protected Entry entryForHighlight(Highlight h) {
        Object[] found = resolve(h);
        return found == null ? null : (Entry) found[2];
    }

    private void drawPathLine(Canvas c, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        c.drawPath(path, mHighlightPaint);
    }

    /** The value nearest the touch: nearest x first, then nearest pixel y among the visible, highlightable sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (ChartData<?> data : dataInDrawOrder()) {
            List<? extends IDataSet<?>> sets = data.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                IDataSet<?> set = sets.get(i);
                if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
                Transformer trans = getTransformer(set.getAxisDependency());
                float xVal = (float) trans.getValuesByTouchPoint(x, y).R;
                Entry e = set.getEntryForXValue(xVal, Float.NaN);
                if (e == null) continue;
                float[] p = px(trans, e.getX(), e.getY());
                float dx = Math.abs(p[0] - x), dy = Math.abs(p[1] - y);
                // Candidates within half a pixel in x count as equally near and are then decided
                // by y. There is no maximum distance, so a touch anywhere can select a value; the
                // library's highlighter drops candidates farther than the chart's max highlight
                // distance.
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), p[0], p[1], i, set.getAxisDependency());
                    best.setDataIndex(dataIndexOf(data));
                }
            }
        }
        return best;
    }
}
