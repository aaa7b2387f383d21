package com.selveria.basic.ui.widget.xpop;

/**
 * Where an attached popup sits relative to its anchor view.
 */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
