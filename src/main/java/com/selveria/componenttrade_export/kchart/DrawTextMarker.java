/*
 * Draws a text label on a chart as a box hanging below an anchor point, with a small arrow
 * pointing up to that point, and handles taps on it. The constructor loads and scales two handle
 * bitmaps, sets up paints, then sizes the box from the text; setText repeats the sizing.
 * drawContent converts the anchor to pixels through the given Transformer, fills boxRect and
 * textRect, and draws the outline, the text and, in edit mode, the move and delete handles.
 * onClick reads boxRect and textRect as the last drawContent call left them, so hit tests match
 * what was last drawn. Taps on the delete handle or on the text are passed to the
 * OnClickTextListener.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.selveria.basic.util.BitmapUtil;
import com.selveria.componenttrade_export.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.BaseLineFreeMarker;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class DrawTextMarker extends BaseLineFreeMarker {
    private static final int MIN_BOX_WIDTH = 10;
    private static final int BOX_PADDING = 7;
    private static final int BOX_INNER_GAP = 5;
    private static final int BOX_ARROW_OFFSET = 6;
    /**
     * Handle circle radius in pixels is BOX_PADDING converted from dp, so each corner handle is as
     * wide as the padding.
     */
    private static final float DEFAULT_RADIUS = Utils.convertDpToPixel(BOX_PADDING);
    private static final int STROKE_WIDTH = (int) Utils.convertDpToPixel(1);
    /**
     * Raw pixels, not dp: each handle bitmap is inset this much inside its circle on every side.
     */
    private static final int BOX_STROKE_GAP = 2;
    private static final int TEXT_SIZE = (int) Utils.convertSpToPixel(12);
    private String text;
    private Paint circlePaint;
    private float textSize;
    private float strokeWidth;
    private float circleRadius;
    /**
     * boxRect and textRect are set only in drawContent and are read again by onClick for hit
     * tests, so they hold the geometry of the most recent draw.
     */
    private RectF boxRect;
    private RectF textRect;
    private int textHeight;
    private int textWidth;
    /**
     * Unlike boxRect, textBoxWidth and textBoxHeight also include the handle radius, so the area
     * isInBound tests covers the handles that stick out of the box.
     */
    private int textBoxWidth;
    private int textBoxHeight;
    private Context context;
    private CombinedChart chart;
    private OnClickTextListener onClickTextListener;
    private Bitmap moveBitmap;
    private Bitmap deleteBitmap;

    public DrawTextMarker(Context context, CombinedChart chart, int markerColor) {
        this(context, chart, markerColor, "AA");
    }

    public DrawTextMarker(Context context, CombinedChart chart, int markerColor, String text) {
        super(IFreeMarker.FreeMarkerType.Text, markerColor);
        this.context = context;
        this.text = text;
        this.chart = chart;
        circleRadius = DEFAULT_RADIUS;
        boxRect = new RectF();
        textRect = new RectF();
        moveBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.trade_export_text_move);
        // The bitmap edge is (int)(circleRadius - BOX_STROKE_GAP) * 2. At density 2, a radius of
        // 14 gives 24 px, which drawContent centres on a corner so the bitmap stays 2 px inside
        // the circle.
        moveBitmap = BitmapUtil.zoomImg(moveBitmap, (int) (circleRadius - BOX_STROKE_GAP) * 2, (int) (circleRadius - BOX_STROKE_GAP) * 2);
        deleteBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.trade_export_text_delete);
        deleteBitmap = BitmapUtil.zoomImg(deleteBitmap, (int) (circleRadius - BOX_STROKE_GAP) * 2, (int) (circleRadius - BOX_STROKE_GAP) * 2);
        // initPaints must run before updateSize, because the text width and height are measured
        // with U after its text size has been set.
        initPaints();
        updateSize();
    }

    /**
     * Example at density 2 (padding 14 px, gap 10 px, radius 14 px) with text 40×16 px: height =
     * 16 + 28 + 10 + 14 = 68 and width = 40 + 28 + 2·14 = 96.
     */
    private void updateSize() {
        textWidth = Utils.calcTextWidth(U, text);
        textHeight = Utils.calcTextHeight(U, text);
        textBoxHeight = textHeight + (int) (Utils.convertDpToPixel(BOX_PADDING) * 2) + ((int) Utils.convertDpToPixel(BOX_INNER_GAP)) + (int) circleRadius;
        textBoxWidth = textWidth + (int) (Utils.convertDpToPixel(BOX_PADDING) * 2) + (int) circleRadius * 2;
    }

    private void initPaints() {
        strokeWidth = STROKE_WIDTH;
        textSize = TEXT_SIZE;
        U.setStyle(Paint.Style.STROKE);
        U.setStrokeWidth(strokeWidth);
        U.setTextSize(textSize);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(V);
        circlePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void drawContent(Canvas canvas, Transformer trans) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) {
            return;
        }
        MPPointD deliverPoint = trans.getPixelForValues(leftPoint.R, leftPoint.S);
        W.reset();
        // Restores the outline width, because the end of the previous drawContent call left it at
        // 0 for the text.
        U.setStrokeWidth(strokeWidth);
        float textBoxOffsetY = (float) (deliverPoint.S + Utils.convertDpToPixel(BOX_INNER_GAP));
        float lineStartX = (float) (deliverPoint.R - Utils.convertDpToPixel(BOX_ARROW_OFFSET));
        float lineEndX = (float) (deliverPoint.R + Utils.convertDpToPixel(BOX_ARROW_OFFSET));
        // With textBoxWidth 96 and radius 14, the box runs from deliverPoint.R - 34 to
        // deliverPoint.R + 34, which is the text plus its padding. The top sits BOX_INNER_GAP
        // below the anchor and the bottom at deliverPoint.S + 68 - 14 = deliverPoint.S + 54.
        boxRect.set((float) deliverPoint.R - (textBoxWidth / 2) + circleRadius, textBoxOffsetY, (float) deliverPoint.R + (textBoxWidth / 2) - circleRadius, (float) deliverPoint.S + textBoxHeight - circleRadius);
        // Outline: arrow pointing up to the anchor, then around the box
        W.moveTo(lineEndX, textBoxOffsetY);
        W.lineTo((float) deliverPoint.R, (float) deliverPoint.S);
        W.lineTo(lineStartX, textBoxOffsetY);
        W.lineTo(boxRect.left, boxRect.top);
        W.lineTo(boxRect.left, boxRect.bottom);
        W.lineTo(boxRect.right, boxRect.bottom);
        W.lineTo(boxRect.right, boxRect.top);
        // The path ends at lineEndX on the top edge, where it began, so the outline meets up
        // without closing the path explicitly.
        W.lineTo(lineEndX, boxRect.top);
        U.setPathEffect(new CornerPathEffect(5));
        canvas.drawPath(W, U);
        // The path effect is cleared right after use, so it does not carry over to the text or to
        // later draws with U.
        U.setPathEffect(null);
        U.setStrokeWidth(0);
        // The text area sits BOX_PADDING plus 3 px above the box's bottom edge and BOX_PADDING in
        // from its left edge; drawText uses textRect.bottom as the baseline.
        textRect.set(boxRect.left + Utils.convertDpToPixel(BOX_PADDING), boxRect.bottom - Utils.convertDpToPixel(BOX_PADDING) - 3.0F - textHeight, boxRect.left + Utils.convertDpToPixel(BOX_PADDING) + textWidth, boxRect.bottom - Utils.convertDpToPixel(BOX_PADDING) - 3.0F);
        canvas.drawText(text, textRect.left, textRect.bottom, U);
        // The move handle goes on the bottom-left corner and the delete handle on the top-right;
        // onClick tests the same top-right corner for deletion.
        if (isEditEnable()) {
            canvas.drawCircle(boxRect.left, boxRect.bottom, circleRadius, circlePaint);
            canvas.drawBitmap(moveBitmap, boxRect.left - circleRadius + BOX_STROKE_GAP, boxRect.bottom - circleRadius + BOX_STROKE_GAP, null);
            canvas.drawCircle(boxRect.right, boxRect.top, circleRadius, circlePaint);
            canvas.drawBitmap(deleteBitmap, boxRect.right - circleRadius + BOX_STROKE_GAP, boxRect.top - circleRadius + BOX_STROKE_GAP, null);
        }
    }

    public int getTextBoxWidth() {
        return textBoxWidth;
    }

    public int getTextBoxHeight() {
        return textBoxHeight;
    }

    public String getText() {
        return text;
    }

    public void setOnClickTextListener(OnClickTextListener onClickTextListener) {
        this.onClickTextListener = onClickTextListener;
    }

    /**
     * Recomputes the box size right away, so isInBound uses the new dimensions before the next
     * draw; boxRect and textRect only change on the next drawContent.
     */
    public void setText(String text) {
        this.text = text;
        updateSize();
    }

    @Override
    public boolean isInBound(float x, float y, Transformer trans) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) {
            return false;
        }
        MPPointD deliverPoint = trans.getPixelForValues(leftPoint.R, leftPoint.S);
        // The horizontal span is deliverPoint.R ± textBoxWidth/2 with 1 px of slack on each side
        // (width 96 gives ±48). The vertical span starts at the anchor itself, so the arrow area
        // counts, and ends textBoxHeight below it.
        if (deliverPoint.R - (getTextBoxWidth() / 2) <= x + 1
                && deliverPoint.R + (getTextBoxWidth() / 2) >= x - 1
                && deliverPoint.S <= y
                && deliverPoint.S + getTextBoxHeight() >= y) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer trans) {
        // Left and right bounds are both the whole label area, so a press anywhere on it counts
        // for either.
        return isInBound(x, y, trans);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer trans) {
        return isInBound(x, y, trans);
    }

    @Override
    public boolean onClick(float x, float y, Transformer trans) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint != null) {
            if (isEditEnable()) {
                Y.R = x;
                Y.S = y;
                // Z takes the top-right corner from the last drawContent call, where the delete
                // handle was drawn, and circleRadius is the distance passed to PointUtils.a.
                Z.R = boxRect.right;
                Z.S = boxRect.top;
                // Tap on the delete handle at the top-right corner
                if (PointUtils.a(Y, Z, circleRadius)) {
                    // remove(this) is called on chart.T2() before the listener is told. False is
                    // returned in both handled cases instead of passing the tap to the base
                    // onClick.
                    chart.T2().remove(this);
                    if (onClickTextListener != null) {
                        onClickTextListener.onClickDelete(this);
                    }
                    return false;
                } else if (textRect.contains(x, y)) {
                    if (onClickTextListener != null) {
                        onClickTextListener.onClickText(text);
                    }
                    return false;
                } else {
                    return super.onClick(x, y, trans);
                }
            }
            // When editing is off, taps go straight to the base handling, so taps on the delete
            // handle or the text get no special treatment.
            return super.onClick(x, y, trans);
        }
        return false;
    }

    /**
     * On a text tap the listener receives the current text; on delete it receives the marker after
     * remove(this) has been called.
     */
    public interface OnClickTextListener {
        void onClickText(String text);

        void onClickDelete(DrawTextMarker marker);
    }
}
