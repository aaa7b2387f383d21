// Stand-in for MPAndroidChart (not served): a float point; the fork's fields R (x) and S (y), with x/y accessors.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float R;
    public float S;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        R = x;
        S = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public float getX() { return R; }

    public void setX(float x) { R = x; }

    public float getY() { return S; }

    public void setY(float y) { S = y; }
}
