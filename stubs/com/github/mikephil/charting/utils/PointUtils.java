// Stand-in for MPAndroidChart's fork (not served): point helpers; a() tells whether a point lies within a radius of a centre.
package com.github.mikephil.charting.utils;

public final class PointUtils {
    private PointUtils() {
    }

    public static boolean a(MPPointF p, MPPointF centre, float radius) {
        float dx = p.R - centre.R, dy = p.S - centre.S;
        return dx * dx + dy * dy <= radius * radius;
    }
}
