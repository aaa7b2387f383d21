// Stand-in for MPAndroidChart's fork (not served): a view drawn at the right end of a limit line; b/c = x/y offset, d = refresh for the line.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public class LimitLineMarkerView extends RelativeLayout {
    public LimitLineMarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Horizontal offset from the drawing point. */
    public int b(float xPos) { return 0; }

    /** Vertical offset from the drawing point: centred on the line. */
    public int c(float yPos) { return -getHeight() / 2; }

    /** Fills the view for the line, then measures and lays it out. */
    public void d(LimitLine limitLine) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        int saveId = canvas.save();
        canvas.translate(posX + b(posX), posY + c(posY));
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
