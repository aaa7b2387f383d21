/*
 * Clips the image to a circle centred in the view, with an optional fill behind it and a border
 * ring on top. The attributes are read once in the constructor. onDraw works out the geometry from
 * the current size on every pass, and setBorderWidth changes the ring and redraws.
 */
package com.selveria.basic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selveria.basic.R;

/**
 * An image view drawn inside a circle: civ_fill_color behind the image, a civ_border_width ring of
 * civ_border_color around it (over the image when civ_border_overlay, else outside it).
 */
public class CircleImageView extends AppCompatImageView {
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    protected int borderWidth;
    protected boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled straight after the last attribute is read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT));
        a.recycle();
        // A stroke draws only the ring, centred on the radius it is given; onDraw allows for this.
        borderPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the shorter side: a 100×60 view gives outer 30.
        float outer = Math.min(getWidth(), getHeight()) / 2f;
        // Without overlay the image shrinks inside the ring, so a border of 4 gives inner 26. With
        // overlay, inner stays 30 and the ring covers the image's edge.
        float inner = borderOverlay ? outer : outer - borderWidth;
        if (fillPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, inner, fillPaint);
        }
        clip.reset();
        clip.addCircle(cx, cy, inner, Path.Direction.CW);
        // Saving and restoring the canvas limits the clip to the image, so the border drawn below
        // is not cut off.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke straddles its radius, so drawing at outer minus half the width keeps the
            // ring within outer: width 4 with outer 30 draws at 28, covering 26 to 30.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}
