// Stand-in for MPAndroidChart (not served): a pie (or ring) of slices with centre text, entry labels and values; a tap selects a slice, which moves out. Fork names J1..c2 settings, k1 rotation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public class PieChart extends Chart<PieData> {
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true, mDrawEntryLabels = true, mDrawHole = true, mDrawRoundedSlices, mDrawSlicesUnderHole, mUsePercentValues, mRotationEnabled = true;
    private float mHoleRadiusPercent = 50f, mTransparentCircleRadiusPercent = 55f, mMinAngleForSlices, mRotationAngle = 270f;
    /** Set in init(), which the base constructor runs before this class's field initializers. */
    private TextPaint mCenterTextPaint;
    private Paint mEntryLabelPaint, mHolePaint, mSlicePaint, mValuePaint;
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0], mAbsoluteAngles = new float[0];
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHolePaint.setColor(Color.WHITE);
        mChartTouchListener = new PieTouchListener(this);
    }

    // ---- settings ----
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void J1(CharSequence text) { setCenterText(text); }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterTextColor(int color) { mCenterTextPaint.setColor(color); }
    public void K1(int color) { setCenterTextColor(color); }
    public void setCenterTextSize(float sizeDp) { mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp)); }
    public void N1(float sizeDp) { setCenterTextSize(sizeDp); }
    public void setDrawCenterText(boolean b) { mDrawCenterText = b; }
    public void Q1(boolean b) { setDrawCenterText(b); }
    public void setDrawEntryLabels(boolean b) { mDrawEntryLabels = b; }
    public void R1(boolean b) { setDrawEntryLabels(b); }
    public void setDrawHoleEnabled(boolean b) { mDrawHole = b; }
    public void S1(boolean b) { setDrawHoleEnabled(b); }
    public void setDrawRoundedSlices(boolean b) { mDrawRoundedSlices = b; }
    public void T1(boolean b) { setDrawRoundedSlices(b); }
    public void setDrawSlicesUnderHole(boolean b) { mDrawSlicesUnderHole = b; }
    public void V1(boolean b) { setDrawSlicesUnderHole(b); }
    public void setEntryLabelColor(int color) { mEntryLabelPaint.setColor(color); }
    public void W1(int color) { setEntryLabelColor(color); }
    public void setEntryLabelTextSize(float sizeDp) { mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(sizeDp)); }
    public void X1(float sizeDp) { setEntryLabelTextSize(sizeDp); }
    public void setHoleColor(int color) { mHolePaint.setColor(color); }
    public void Z1(int color) { setHoleColor(color); }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void a2(float percent) { setHoleRadius(percent); }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    /**
     * Only negative angles are raised to 0 here. MPAndroidChart's PieChart also caps the minimum
     * slice angle at half of the chart's maximum angle, which is 180 degrees by default.
     */
    public void setMinAngleForSlices(float angle) { mMinAngleForSlices = Math.max(0f, angle); }
    public void c2(float angle) { setMinAngleForSlices(angle); }
    public void setUsePercentValues(boolean b) { mUsePercentValues = b; }
    public void setRotationEnabled(boolean b) { mRotationEnabled = b; }
    public void k1(boolean b) { setRotationEnabled(b); }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    // ---- layout ----
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        PieDataSet set = mData.getDataSet();
        int n = set == null ? 0 : set.getEntryCount();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[n];
        mAbsoluteAngles = new float[n];
        float min = n * mMinAngleForSlices <= 360f ? mMinAngleForSlices : 0f, extra = 0f;
        for (int i = 0; i < n; i++) {
            float a = sum == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (a < min) { extra += min - a; a = min; }
            mDrawAngles[i] = a;
        }
        if (extra > 0) {
            float big = 0;
            for (float a : mDrawAngles) if (a > min) big += a - min;
            for (int i = 0; i < n; i++) if (mDrawAngles[i] > min && big > 0) mDrawAngles[i] -= (mDrawAngles[i] - min) / big * extra;
        }
        float acc = 0;
        for (int i = 0; i < n; i++) { acc += mDrawAngles[i]; mAbsoluteAngles[i] = acc; }
        calculateOffsets();
    }

    private void calculateOffsets() {
        float shift = mData != null && mData.getDataSet() != null ? mData.getDataSet().getSelectionShift() : 0f;
        float min = Utils.convertDpToPixel(5f);
        mViewPortHandler.restrainViewPort(mExtraLeft + min, mExtraTop + min, mExtraRight + min, mExtraBottom + min + legendHeight());
        RectF c = mViewPortHandler.getContentRect();
        float radius = Math.max(0f, Math.min(c.width(), c.height()) / 2f - shift);
        mCircleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
    }

    public float getRadius() { return mCircleBox.width() / 2f; }

    // ---- drawing ----
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) return;
        PieDataSet set = mData.getDataSet();
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY(), r = getRadius();
        float start = mRotationAngle;
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * mPhaseY;
            if (sweep <= 0f) { start += sweep; continue; }
            boolean selected = isSelected(i);
            float shift = selected ? set.getSelectionShift() : 0f;
            double mid = Math.toRadians(start + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() / 2f : 0f;
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(set.getColor(i));
            RectF box = new RectF(mCircleBox.left + dx, mCircleBox.top + dy, mCircleBox.right + dx, mCircleBox.bottom + dy);
            canvas.drawArc(box, start + space, sweep - space * 2f, true, mSlicePaint);
            start += sweep;
        }
        // No transparent circle is drawn around the hole and slices are never rounded. So
        // setTransparentCircleRadius and setDrawRoundedSlices have no visible effect in this stub,
        // unlike MPAndroidChart's pie renderer.
        if (mDrawHole) {
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mHolePaint);
            if (mDrawCenterText && mCenterText.length() > 0) {
                int width = (int) Math.max(1f, r * mHoleRadiusPercent / 100f * 1.4f);
                StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                canvas.save();
                canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
        drawLabels(canvas, set, cx, cy, r);
        if (valuesToHighlight()) {
            for (Highlight h : s0) {
                int i = (int) h.getX();
                if (i < 0 || i >= mAbsoluteAngles.length) continue;
                double mid = Math.toRadians(mRotationAngle + mAbsoluteAngles[i] - mDrawAngles[i] / 2f);
                h.setDraw(cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r);
            }
        }
        drawLegend(canvas);
        drawDescription(canvas);
        s(canvas);
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float cx, float cy, float r) {
        float sum = mData.getYValueSum();
        float labelRadius = mDrawHole ? (r + r * mHoleRadiusPercent / 100f) / 2f : r * 0.7f;
        float start = mRotationAngle;
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        mValuePaint.setTextSize(set.getValueTextSize());
        for (int i = 0; i < mDrawAngles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(start + mDrawAngles[i] / 2f);
            start += mDrawAngles[i];
            if (mDrawAngles[i] <= 0f) continue;
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            String value = set.isDrawValuesEnabled() ? (mUsePercentValues && sum > 0 ? mFormat.format(Math.abs(e.getY()) / sum * 100f) + " %" : mFormat.format(e.getY())) : null;
            int textColor = set.isUserValueColorForLineAndText() ? set.getColor(i) : set.getValueTextColor();
            if (outside) {
                float r1 = r * set.getValueLinePart1OffsetPercentage() / 100f, r2 = r * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * r1, y1 = cy + sin * r1, x2 = cx + cos * r2, y2 = cy + sin * r2;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
                mSlicePaint.setStyle(Paint.Style.STROKE);
                mSlicePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mSlicePaint.setColor(set.isUserValueColorForLineAndText() ? set.getColor(i) : set.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, mSlicePaint);
                canvas.drawLine(x2, y2, x3, y2, mSlicePaint);
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = x3 + (cos >= 0 ? 4f : -4f);
                if (mDrawEntryLabels && e.getLabel() != null) {
                    mEntryLabelPaint.setTextAlign(align);
                    canvas.drawText(e.getLabel(), tx, y2 - 4f, mEntryLabelPaint);
                }
                if (value != null) {
                    mValuePaint.setTextAlign(align);
                    mValuePaint.setColor(textColor);
                    canvas.drawText(value, tx, y2 + mValuePaint.getTextSize(), mValuePaint);
                }
            } else {
                float x = cx + cos * labelRadius, y = cy + sin * labelRadius;
                if (mDrawEntryLabels && e.getLabel() != null) {
                    mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(e.getLabel(), x, y, mEntryLabelPaint);
                    y += mEntryLabelPaint.getTextSize();
                }
                if (value != null) {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    mValuePaint.setColor(textColor);
                    canvas.drawText(value, x, y, mValuePaint);
                }
            }
        }
    }

    private boolean isSelected(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : s0) if ((int) h.getX() == index) return true;
        return false;
    }

    /** The slice under the touch (x of the highlight = slice index); null outside the ring. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        double dist = Math.hypot(x - cx, y - cy);
        // Here a tap inside the hole gives null unless slices are drawn under it. MPAndroidChart's
        // pie touch handling rejects only taps beyond the radius, and it divides the angle by the
        // animated y phase before looking up the slice.
        if (dist > getRadius() || (mDrawHole && !mDrawSlicesUnderHole && dist < getRadius() * mHoleRadiusPercent / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (angle < mAbsoluteAngles[i]) return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    /** Taps select and clear slices. */
    private static final class PieTouchListener extends ChartTouchListener<PieChart> {
        PieTouchListener(PieChart chart) { super(chart); }

        /**
         * Every event goes only to the gesture detector, so a drag never rotates the pie and
         * mRotationEnabled has no effect. MPAndroidChart's pie touch listener rotates the chart on
         * drag when rotation is enabled and decelerates after release.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mGestureDetector.onTouchEvent(event);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mChart.getOnChartGestureListener() != null) mChart.getOnChartGestureListener().onChartSingleTapped(e);
            if (mChart.isHighlightPerTapEnabled()) performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
            return true;
        }
    }
}
