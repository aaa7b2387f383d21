// Stand-in for MPAndroidChart (not served): draws the x axis: its line, grid lines and labels (rotated, kept inside the content when asked). t = a fork switch that is kept.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the x axis line, grid lines and labels at axis entries mapped to pixels; unlike
 * MPAndroidChart, the BOTH_SIDED and TOP_INSIDE positions draw only below the content.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(), mAxisLinePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    private boolean mForkSwitch;

    /** Fork switch set by the profit bar chart; kept, the stand-in draws the labels the same way either way. */
    public void t(boolean on) { mForkSwitch = on; }

    /**
     * Ignores inverted and passes min and max straight on, whereas MPAndroidChart swaps in the
     * values at the content edges when the chart is zoomed or panned.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        mXAxis.computeEntries(min, max);
        if (mXAxis.isLabelsAtEntriesOnly()) {
            List<Float> whole = new ArrayList<>();
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float v = Math.round(mXAxis.mEntries[i]);
                if (v >= mXAxis.mAxisMinimum && v <= mXAxis.mAxisMaximum && !whole.contains(v)) whole.add(v);
            }
            mXAxis.mEntries = new float[whole.size()];
            for (int i = 0; i < whole.size(); i++) mXAxis.mEntries[i] = whole.get(i);
            mXAxis.mEntryCount = whole.size();
        }
    }

    /** Height of a label row under (or over) the content. */
    public float getRequiredHeight() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        float h = mAxisLabelPaint.getFontSpacing();
        if (mXAxis.getLabelRotationAngle() != 0f) h += Math.abs((float) Math.sin(Math.toRadians(mXAxis.getLabelRotationAngle()))) * mAxisLabelPaint.measureText("00/00/00");
        return h + mXAxis.getYOffset();
    }

    private float[] positions() {
        float[] pos = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < pos.length; i += 2) pos[i] = mXAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(pos);
        return pos;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        RectF content = mViewPortHandler.getContentRect();
        // BOTTOM_INSIDE labels land above the content here, while MPAndroidChart draws them just
        // inside the bottom edge.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float y = top ? content.top - mXAxis.getYOffset() - mAxisLabelPaint.descent() : content.bottom + mXAxis.getYOffset() - mAxisLabelPaint.ascent();
        float[] pos = positions();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = pos[i * 2];
            if (x < content.left - 1 || x > content.right + 1) continue;
            String label = mXAxis.getFormattedLabel(i);
            if (label == null) continue;
            float w = mAxisLabelPaint.measureText(label);
            // Clamps every label inside the content, while MPAndroidChart's first/last clipping
            // option moves only the two end labels.
            if (mXAxis.isAvoidFirstLastClippingEnabled() || mXAxis.isLabelsInsideContent()) {
                if (x - w / 2f < content.left) x = content.left + w / 2f;
                if (x + w / 2f > content.right) x = content.right - w / 2f;
            }
            if (mXAxis.getLabelRotationAngle() != 0f) {
                c.save();
                c.rotate(mXAxis.getLabelRotationAngle(), x, y);
                c.drawText(label, x, y, mAxisLabelPaint);
                c.restore();
            } else {
                c.drawText(label, x, y, mAxisLabelPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        RectF content = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
        c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        RectF content = mViewPortHandler.getContentRect();
        float[] pos = positions();
        float half = 0f;
        if (mXAxis.isCenterAxisLabelsEnabled() && mXAxis.mEntryCount > 1) half = (pos[2] - pos[0]) / 2f;
        for (int i = 0; i < pos.length; i += 2) {
            float x = pos[i] - half;
            if (x >= content.left && x <= content.right) c.drawLine(x, content.top, x, content.bottom, mGridPaint);
        }
    }
}
