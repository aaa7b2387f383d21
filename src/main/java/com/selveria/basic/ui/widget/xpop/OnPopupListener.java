package com.selveria.basic.ui.widget.xpop;

/**
 * Confirm click of a centre popup; receives the popup so it can dismiss itself.
 */
public interface OnPopupListener {
    void popupClick(CenterPopupView view);
}
