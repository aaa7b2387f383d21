// Stand-in for MPAndroidChart (not served): unit conversion and text measuring, under the fork's names (e = dp to px, h = sp to px, g = px to dp, a/d = text height/width, D = SDK level).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class Utils {
    private Utils() {
    }

    private static float density() { return Resources.getSystem().getDisplayMetrics().density; }

    private static float scaledDensity() { return Resources.getSystem().getDisplayMetrics().scaledDensity; }

    public static float convertDpToPixel(float dp) { return dp * density(); }

    public static float e(float dp) { return convertDpToPixel(dp); }

    public static float convertPixelsToDp(float px) { return px / density(); }

    public static float g(float px) { return convertPixelsToDp(px); }

    public static float convertSpToPixel(float sp) { return sp * scaledDensity(); }

    public static float h(float sp) { return convertSpToPixel(sp); }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static int a(Paint paint, String text) { return calcTextHeight(paint, text); }

    public static int calcTextWidth(Paint paint, String text) { return (int) paint.measureText(text); }

    public static int d(Paint paint, String text) { return calcTextWidth(paint, text); }

    public static int getSDKInt() { return Build.VERSION.SDK_INT; }

    public static int D() { return getSDKInt(); }
}
