/*
 * Holds one popup's options, filled by XPopup.Builder and read by BasePopupView and its
 * subclasses. The boxed Boolean fields treat null like true wherever BasePopupView reads them:
 * back press, touch outside and shadow.
 */
package com.selveria.basic.ui.widget.xpop;

import android.view.View;

/**
 * The options an XPopup.Builder collects for one popup.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /**
     * When true, the outside touch dismisses on ACTION_DOWN instead of ACTION_UP.
     */
    public boolean dismissOnDownOutside = false;
    public boolean dismissWithoutInterceptEvent = false;
    public Boolean hasShadowBg = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean autoOpenSoftInput = false;
    public boolean isMoveUpHalfOfKeyboard = false;
    public boolean isAutoFocusFixHidePopBug = false;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
    public SimpleCallback xPopupCallback;
}
