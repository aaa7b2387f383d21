// Stand-in for MPAndroidChart's fork (not served): a free marker drawn as a segment between its two points, with end handles while edited; fields U paint, V colour, W path, Y/Z scratch points.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BaseLineFreeMarker implements IFreeMarker {
    protected final Paint U = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int V;
    protected final Path W = new Path();
    protected final MPPointF Y = new MPPointF();
    protected final MPPointF Z = new MPPointF();
    protected final float touchRadius = Utils.convertDpToPixel(8f);
    private final FreeMarkerType type;
    private MPPointF leftPoint, rightPoint;
    private String leftXLabel, rightXLabel;
    private boolean editEnable;
    private int id;

    public BaseLineFreeMarker(FreeMarkerType type, int color) {
        this.type = type;
        V = color;
        U.setColor(color);
        U.setStyle(Paint.Style.STROKE);
        U.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override public MPPointF getLeftPoint() { return leftPoint; }
    @Override public void setLeftPoint(MPPointF p) { leftPoint = p; }
    @Override public MPPointF getRightPoint() { return rightPoint == null ? leftPoint : rightPoint; }
    @Override public void setRightPoint(MPPointF p) { rightPoint = p; }
    @Override public String getLeftXLabel() { return leftXLabel; }
    @Override public void setLeftXLabel(String label) { leftXLabel = label; }
    @Override public String getRightXLabel() { return rightXLabel; }
    @Override public void setRightXLabel(String label) { rightXLabel = label; }
    @Override public boolean isEditEnable() { return editEnable; }
    @Override public void setEditEnable(boolean enable) { editEnable = enable; }
    @Override public int getColor() { return V; }
    @Override public FreeMarkerType getType() { return type; }
    @Override public int getId() { return id; }
    @Override public void setId(int id) { this.id = id; }

    protected MPPointD px(MPPointF value, Transformer trans) { return trans.getPixelForValues(value.R, value.S); }

    @Override
    public void drawContent(Canvas canvas, Transformer trans) {
        if (leftPoint == null) return;
        MPPointD a = px(getLeftPoint(), trans), b = px(getRightPoint(), trans);
        canvas.drawLine((float) a.R, (float) a.S, (float) b.R, (float) b.S, U);
        drawHandles(canvas, a, b);
    }

    protected void drawHandles(Canvas canvas, MPPointD a, MPPointD b) {
        if (!editEnable) return;
        Paint.Style style = U.getStyle();
        U.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) a.R, (float) a.S, touchRadius / 2f, U);
        canvas.drawCircle((float) b.R, (float) b.S, touchRadius / 2f, U);
        U.setStyle(style);
    }

    /** Within touchRadius of the segment between the two points. */
    @Override
    public boolean isInBound(float x, float y, Transformer trans) {
        if (leftPoint == null) return false;
        MPPointD a = px(getLeftPoint(), trans), b = px(getRightPoint(), trans);
        double dx = b.R - a.R, dy = b.S - a.S, len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.R) * dx + (y - a.S) * dy) / len2));
        double cx = a.R + t * dx - x, cy = a.S + t * dy - y;
        return cx * cx + cy * cy <= touchRadius * touchRadius;
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer trans) { return near(getLeftPoint(), x, y, trans); }

    @Override
    public boolean isInRightBound(float x, float y, Transformer trans) { return near(getRightPoint(), x, y, trans); }

    private boolean near(MPPointF p, float x, float y, Transformer trans) {
        if (p == null) return false;
        MPPointD d = px(p, trans);
        return Math.hypot(d.R - x, d.S - y) <= touchRadius * 1.5f;
    }

    @Override
    public boolean onClick(float x, float y, Transformer trans) { return isInBound(x, y, trans); }
}
