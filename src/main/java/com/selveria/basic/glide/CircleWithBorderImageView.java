/*
 * Reads four styled attributes in the three-argument constructor and stores them in the border and
 * fill state inherited from CircleImageView. The shorter constructors chain down to that
 * constructor, with null attributes and default style 0.
 */
package com.selveria.basic.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.selveria.basic.R;
import com.selveria.basic.ui.widget.CircleImageView;

/**
 * A circular image view styled by the civ_*2 attributes: civ_border_width2 / civ_border_color2
 * ring (civ_border_overlay2: over the image), civ_circle_background_color behind it.
 */
public class CircleWithBorderImageView extends CircleImageView {

    public CircleWithBorderImageView(Context context) {
        this(context, null);
    }

    public CircleWithBorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWithBorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to width 0, a black ring, no overlay and a transparent
        // background.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleWithBorderImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleWithBorderImageView_civ_border_width2, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleWithBorderImageView_civ_border_color2, Color.BLACK));
        borderOverlay = a.getBoolean(R.styleable.CircleWithBorderImageView_civ_border_overlay2, false);
        fillPaint.setColor(a.getColor(R.styleable.CircleWithBorderImageView_civ_circle_background_color, Color.TRANSPARENT));
        // The TypedArray must be recycled once it has been read; the values have already been
        // copied out of it by this point.
        a.recycle();
    }
}
