package com.selveria.componentmember.ui.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.selveria.basic.util.ResUtils;

public final class SpanTextHelper {
    /**
     * Colours the builder's last appended part and shows the built text in the view.
     */
    public static void setColoredText(int color, SpanUtils spanUtils, TextView textView) {
        textView.setText(spanUtils
                .setForegroundColor(ResUtils.getColor(color))
                .create());
    }
}
