package com.selveria.basic.ui.widget.xpop;

/**
 * How a popup enters and leaves.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop, NoAnimation
}
