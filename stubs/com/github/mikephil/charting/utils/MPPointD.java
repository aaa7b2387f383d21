// Stand-in for MPAndroidChart (not served): a double point; the fork's fields R (x) and S (y), with x/y accessors.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double R;
    public double S;

    public MPPointD(double x, double y) {
        R = x;
        S = y;
    }

    public double getX() { return R; }

    public double getY() { return S; }
}
