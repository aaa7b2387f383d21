package com.selveria.basic.ui.widget.xpop;

/**
 * Cancel click of a centre popup.
 */
public interface OnPopupCancelListener {
    void onCancel();
}
