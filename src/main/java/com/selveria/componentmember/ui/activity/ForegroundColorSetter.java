/*
 * Builds colored text from a SpanUtils builder, using a color looked up through ResUtils.getColor,
 * and shows the result in the given TextView.
 */
package com.selveria.componentmember.ui.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.selveria.basic.util.ResUtils;

public final class ForegroundColorSetter {
    public static void setColoredText(int color, SpanUtils spanUtils, TextView textView){
        textView.setText(spanUtils
                .setForegroundColor(ResUtils.getColor(color))
                .create());
    }

    /**
     * Passes its arguments unchanged to setColoredText.
     */
    public static void applyTo(int color, SpanUtils spanUtils, TextView textView) {
        setColoredText(color, spanUtils, textView);
    }
}
