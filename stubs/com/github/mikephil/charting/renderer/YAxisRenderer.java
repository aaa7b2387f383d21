// Stand-in for MPAndroidChart (not served): draws a y axis: its line, labels, grid lines, zero line and limit lines (a limit line's marker view at its right end).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a y axis line, labels, horizontal grid lines, zero line and limit lines from entries
 * mapped to pixels by the transformer.
 */
public class YAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(), mAxisLinePaint = new Paint(), mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() { return mAxisLabelPaint; }
    public Transformer getTransformer() { return mTrans; }

    /**
     * Ignores inverted and hands min and max straight to the axis, whereas MPAndroidChart uses the
     * values at the content edges when the chart is zoomed or panned.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        mYAxis.computeEntries(min, max);
    }

    /** Pixel y of every label value. */
    protected float[] getTransformedPositions() {
        float[] pos = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < pos.length; i += 2) pos[i + 1] = mYAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(pos);
        return pos;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xPos;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            xPos = outside ? mViewPortHandler.offsetLeft() - mYAxis.getXOffset() : mViewPortHandler.offsetLeft() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            xPos = outside ? mViewPortHandler.contentRight() + mYAxis.getXOffset() : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        // Centred labels are shifted by half the font height minus the descent, where
        // MPAndroidChart shifts by the height of "A" divided by 2.5.
        float offset = mYAxis.isLabelsAboveLine() ? -mAxisLabelPaint.descent() - 2f : (mAxisLabelPaint.descent() - mAxisLabelPaint.ascent()) / 2f - mAxisLabelPaint.descent();
        drawYLabels(c, xPos, getTransformedPositions(), offset + mYAxis.getYOffset());
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        for (int i = 0; i < to; i++) {
            float y = positions[i * 2 + 1];
            if (y < mViewPortHandler.contentTop() - 1 || y > mViewPortHandler.contentBottom() + 1) continue;
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, y + offset, mAxisLabelPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            float[] pos = getTransformedPositions();
            Path path = new Path();
            for (int i = 1; i < pos.length; i += 2) {
                path.moveTo(content.left, pos[i]);
                path.lineTo(content.right, pos[i]);
            }
            c.drawPath(path, mGridPaint);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            mTrans.pointValuesToPixel(zero);
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mYAxis.getZeroLineColor());
            mGridPaint.setStrokeWidth(mYAxis.getZeroLineWidth());
            if (zero[1] >= content.top && zero[1] <= content.bottom) c.drawLine(content.left, zero[1], content.right, zero[1], mGridPaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        List<LimitLine> lines = mYAxis.getLimitLines();
        RectF content = mViewPortHandler.getContentRect();
        for (LimitLine l : lines) {
            if (!l.isEnabled()) continue;
            float[] pt = {0f, l.getLimit()};
            mTrans.pointValuesToPixel(pt);
            float y = pt[1];
            if (y < content.top - 1 || y > content.bottom + 1) continue;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            c.drawPath(path, mLimitLinePaint);
            if (l.getMarkerView() != null) {
                l.getMarkerView().d(l);
                l.getMarkerView().draw(c, content.right, y);
                continue;
            }
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setStyle(l.getTextStyle());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setTypeface(l.getTypeface());
            mLimitLinePaint.setTextSize(l.getTextSize());
            float h = mLimitLinePaint.getTextSize();
            switch (l.getLabelPosition()) {
                case LEFT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, content.left + l.getXOffset(), y - l.getYOffset(), mLimitLinePaint);
                    break;
                case LEFT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, content.left + l.getXOffset(), y + l.getYOffset() + h, mLimitLinePaint);
                    break;
                case RIGHT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, content.right - l.getXOffset(), y + l.getYOffset() + h, mLimitLinePaint);
                    break;
                case RIGHT:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, content.right + l.getXOffset(), y + h / 3f, mLimitLinePaint);
                    break;
                default:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, content.right - l.getXOffset(), y - l.getYOffset(), mLimitLinePaint);
            }
        }
    }
}
