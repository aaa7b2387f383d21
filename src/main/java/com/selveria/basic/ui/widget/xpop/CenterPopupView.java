package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Popup centred in the window, at most 72% of the window wide unless getMaxWidth says otherwise.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.72f);
    }
}
