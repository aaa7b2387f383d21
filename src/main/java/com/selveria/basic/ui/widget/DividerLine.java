/*
 * Plain View that draws a divider by filling its background with the line_color attribute, falling
 * back to border_dark_color.
 */
package com.selveria.basic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.selveria.basic.R;
import com.selveria.basic.util.ResUtils;

public class DividerLine extends View {

    public DividerLine(Context context) {
        this(context, null);
    }

    public DividerLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled once the color has been read, as the framework requires.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DividerLine);
        int color = ResUtils.getColor(R.color.border_dark_color);
        int lineColor = array.getColor(R.styleable.DividerLine_line_color, color);
        setBackgroundColor(lineColor);
        array.recycle();
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through ResUtils.
     */
    public void setColor(int color){
        setBackgroundColor(ResUtils.getColor(color));
    }
}
