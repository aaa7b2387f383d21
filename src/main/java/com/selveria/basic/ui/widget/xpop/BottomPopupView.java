/*
 * Pins the BasePopupView content container to the bottom edge at full window width, with its
 * height following the content; showing, dismissing and the backdrop all come from BasePopupView.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Popup along the bottom edge of the window, full width.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
