/*
 * Draws a chart marker label as a filled rounded rectangle with an optional downward triangle
 * beneath it, then lets the text view paint white text on top. The host sets the chart, the marker
 * x and the text. onDraw uses them to slide the triangle so it stays under the highlighted point
 * when the bubble sits near a chart edge.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvator.widget.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.Utils;

public class FMCustomBlackMarkerTextView extends AppCompatTextView {
    private int bottomOffset;
    private int arrowWidth;
    private int fillColor = Color.parseColor("#FF7241");
    private Path path;
    private Paint paint;
    private int markerX = -1;
    private Chart chart;
    private boolean showArrow = true;

    public FMCustomBlackMarkerTextView(Context context) {
        super(context);
        initView(context);
    }

    public FMCustomBlackMarkerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FMCustomBlackMarkerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // bottomOffset is the strip reserved below the bubble for the arrow; the arrow base is
        // twice that height.
        bottomOffset = getResources().getDimensionPixelOffset(R.dimen.x10);
        markerX = -1;
        arrowWidth = bottomOffset * 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(Color.WHITE);
        setTextSize(11);
        int paddingLeftOffset = getResources().getDimensionPixelOffset(R.dimen.y11);
        int topOffset = getResources().getDimensionPixelOffset(R.dimen.x21);
        // The bottom padding adds bottomOffset so the text stays inside the rounded body, above
        // the arrow strip.
        setPadding(
                paddingLeftOffset,
                topOffset,
                paddingLeftOffset,
                topOffset + bottomOffset
        );
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setMarkerX(int markerX) {
        this.markerX = markerX;
    }

    public void setFillColor(int fillColor) {
        // The paint is updated too, because onDraw reads the paint rather than fillColor.
        this.fillColor = fillColor;
        paint.setColor(fillColor);
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The body stops bottomOffset above the bottom edge, leaving the strip in which the
        // triangle's tip reaches getHeight().
        int bottomRangeY = getHeight() - bottomOffset;
        canvas.drawRoundRect(
                0,
                0,
                getWidth(),
                bottomRangeY,
                Utils.e(9),
                Utils.e(9),
                paint
        );
        // Without a chart, only the body and the text are drawn and markerX is left untouched.
        if (chart != null) {
            path.reset();
            // Converts a chart x into a position within this view. Example with view width 100 and
            // chart width 500: x 30 stays 30, and x 200 becomes 50, the centre. x 480 exceeds 450,
            // so the offset of -20 gives 80.
            if (markerX < (getWidth() / 2)) {
                //左边界
                setMarkerX(markerX);
            } else if (markerX > chart.getWidth() - (getWidth() / 2)) {
                //右边界
                int offsetX = markerX - chart.getWidth();
                setMarkerX(getWidth() + offsetX);
            } else {
                setMarkerX(getWidth() / 2);
            }
            // An unset -1 is below half the width, so the first branch keeps it and it is centred
            // here.
            if (markerX == -1) {
                markerX = getWidth() / 2;
            }
            if (showArrow) {

                int halfOffset = arrowWidth / 2;
                path.moveTo(markerX - halfOffset, bottomRangeY);
                path.lineTo(markerX + halfOffset, bottomRangeY);
                path.lineTo(markerX, getHeight());
                path.lineTo(markerX - halfOffset, bottomRangeY);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
        super.onDraw(canvas);
    }
}
