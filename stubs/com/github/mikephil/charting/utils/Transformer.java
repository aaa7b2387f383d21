// Stand-in for MPAndroidChart (not served): maps chart values to pixels and back (value matrix, touch matrix, offsets); f = pixel for values, o = points to pixels.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/**
 * Maps values to pixels through the value, touch and offset matrices, and back through their
 * inverse; unlike MPAndroidChart, a zero range scales by 1 and inverted is ignored.
 */
public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix combined = new Matrix();
    private final Matrix inverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0 ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0 ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
    }

    private Matrix valueToPixel() {
        combined.set(mMatrixValueToPx);
        combined.postConcat(mViewPortHandler.getMatrixTouch());
        combined.postConcat(mMatrixOffset);
        return combined;
    }

    public void pointValuesToPixel(float[] pts) { valueToPixel().mapPoints(pts); }

    public void o(float[] pts) { pointValuesToPixel(pts); }

    public MPPointD getPixelForValues(float x, float y) {
        float[] p = {x, y};
        pointValuesToPixel(p);
        return new MPPointD(p[0], p[1]);
    }

    public MPPointD f(float x, float y) { return getPixelForValues(x, y); }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] p = {x, y};
        valueToPixel().invert(inverse);
        inverse.mapPoints(p);
        return new MPPointD(p[0], p[1]);
    }
}
