/*
 * Reads the display size in pixels from the context's resources; CenterPopupView takes 72% of the
 * width as its limit.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

public class XPopupUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
