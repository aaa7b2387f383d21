// Stand-in for MPAndroidChart's fork (not served): a user-drawn mark on a chart (line, slash, text) held in value coordinates.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public interface IFreeMarker {
    enum FreeMarkerType {
        Vertical(1), Horizontal(2), Slash(3), Text(4);

        private final int code;

        FreeMarkerType(int code) { this.code = code; }

        /** The code under which the type is stored. */
        public int a() { return code; }
    }

    MPPointF getLeftPoint();
    void setLeftPoint(MPPointF p);
    MPPointF getRightPoint();
    void setRightPoint(MPPointF p);
    String getLeftXLabel();
    void setLeftXLabel(String label);
    String getRightXLabel();
    void setRightXLabel(String label);
    boolean isEditEnable();
    void setEditEnable(boolean enable);
    int getColor();
    FreeMarkerType getType();
    int getId();
    void setId(int id);

    void drawContent(Canvas canvas, Transformer trans);
    boolean isInBound(float x, float y, Transformer trans);
    boolean isInLeftBound(float x, float y, Transformer trans);
    boolean isInRightBound(float x, float y, Transformer trans);
    /** A tap at pixel (x, y); true when the marker takes it. */
    boolean onClick(float x, float y, Transformer trans);
}
