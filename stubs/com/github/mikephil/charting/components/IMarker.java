// Stand-in for MPAndroidChart (not served): a view drawn at a selected value; the fork adds where it is placed (MarkerPosition).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Fork: TOP = at the top of the content, BOTTOM = below it, RIGHT = at its right edge, HIGHTLIGH = at the value. */
    enum MarkerPosition { TOP, BOTTOM, RIGHT, HIGHTLIGH }

    MPPointF getOffset();

    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);

    default MarkerPosition getMarkerPosition() { return MarkerPosition.HIGHTLIGH; }
}
