// Stand-in for MPAndroidChart (not served): the chart's content rectangle and its touch matrix (x zoom and pan), under the fork's names where callers use them.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth, mChartHeight;
    private float minScaleX = 1f, maxScaleX = Float.MAX_VALUE;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        float l = offsetLeft(), t = offsetTop(), r = offsetRight(), b = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(l, t, r, b);
    }

    public boolean hasChartDimens() { return mChartWidth > 0 && mChartHeight > 0; }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, mChartWidth - right, mChartHeight - bottom);
    }

    public float offsetLeft() { return mContentRect.left; }
    public float offsetRight() { return mChartWidth - mContentRect.right; }
    public float offsetTop() { return mContentRect.top; }
    public float offsetBottom() { return mChartHeight - mContentRect.bottom; }
    public float P() { return offsetLeft(); }
    public float R() { return offsetTop(); }

    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public float h() { return contentLeft(); }
    public float i() { return contentWidth(); }
    public float j() { return contentTop(); }
    public float f() { return contentHeight(); }

    public RectF getContentRect() { return mContentRect; }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }

    public Matrix getMatrixTouch() { return mMatrixTouch; }
    public Matrix r() { return mMatrixTouch; }

    /** Takes over the given matrix (kept within the zoom and pan limits) and redraws the view when asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch);
        if (invalidate) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public Matrix S(Matrix newMatrix, View chart, boolean invalidate) { return refresh(newMatrix, chart, invalidate); }

    public void limitTransAndScale(Matrix matrix) {
        matrix.getValues(values);
        float scaleX = Math.min(Math.max(minScaleX, values[Matrix.MSCALE_X]), maxScaleX);
        float minTrans = -contentWidth() * (scaleX - 1f);
        // MPAndroidChart widens this range by its x drag offset; the stub has no drag offset, so
        // the content's left edge is never panned right of where it starts.
        float transX = Math.min(Math.max(values[Matrix.MTRANS_X], minTrans), 0f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        // Unlike MPAndroidChart, which clamps the y scale and y translation within their own
        // limits, this stub always resets them to 1 and 0, so only x zoom and x pan survive a
        // refresh.
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        matrix.setValues(values);
    }

    public void setMinimumScaleX(float x) { minScaleX = Math.max(1f, x); limitTransAndScale(mMatrixTouch); }
    public void setMaximumScaleX(float x) { maxScaleX = x <= 0 ? Float.MAX_VALUE : x; limitTransAndScale(mMatrixTouch); }

    public float getScaleX() { mMatrixTouch.getValues(values); return values[Matrix.MSCALE_X]; }
    public float getTransX() { mMatrixTouch.getValues(values); return values[Matrix.MTRANS_X]; }
    /** Nothing to pan: at the minimum zoom and the whole x range fits. */
    public boolean isFullyZoomedOut() { return !(getScaleX() > minScaleX || minScaleX > 1f); }
    public boolean isInBoundsX(float x) { return x >= mContentRect.left - 1 && x <= mContentRect.right + 1; }
}
