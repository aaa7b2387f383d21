// Stand-in for MPAndroidChart (not served): a selected value (x, y, its pixel position, data set); fork names j = x, l = y, g = drawn x, v/e = whether the selection came from this chart's own touch.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight implements Cloneable {
    /** Fork: how far the highlight line of a data set reaches. */
    public enum DrawPosition { POINT, ALL }

    private float mX = Float.NaN, mY = Float.NaN, mXPx, mYPx, mDrawX, mDrawY;
    private int mDataIndex = -1, mDataSetIndex, mStackIndex = -1;
    private YAxis.AxisDependency mAxis;
    private boolean mTouched = true;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this(x, Float.NaN, dataSetIndex);
        mStackIndex = stackIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, dataSetIndex);
        mXPx = xPx;
        mYPx = yPx;
        mAxis = axis;
    }

    public float getX() { return mX; }
    public float j() { return mX; }
    public float getY() { return mY; }
    public float l() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int index) { mDataIndex = index; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public int getStackIndex() { return mStackIndex; }
    public YAxis.AxisDependency getAxis() { return mAxis; }
    public void setDraw(float x, float y) { mDrawX = x; mDrawY = y; }
    public float getDrawX() { return mDrawX; }
    public float g() { return mDrawX; }
    public float getDrawY() { return mDrawY; }

    /** Fork: false marks a highlight copied over from a linked chart; its y belongs to that chart. */
    public void v(boolean touched) { mTouched = touched; }
    public boolean isTouched() { return mTouched; }
    /** Fork: 0 for a highlight of this chart's own touch, 1 for one copied from a linked chart. */
    public int e() { return mTouched ? 0 : 1; }

    public boolean equalTo(Highlight h) {
        return h != null && mDataSetIndex == h.mDataSetIndex && mX == h.mX && mStackIndex == h.mStackIndex && mDataIndex == h.mDataIndex;
    }

    @Override
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    @Override
    public String toString() { return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex; }
}
