/*
 * Builds popup options fluently. Each Builder setter writes one field of the PopupInfo the Builder
 * owns and returns the Builder. asCustom hands that same PopupInfo object to the popup, which
 * reads it when shown. The stored context is never read by the Builder's methods.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.View;

/**
 * Entry point: XPopup.Builder(context).option(..).asCustom(popup).show().
 */
public class XPopup {

    public static class Builder {
        /**
         * There is one PopupInfo per Builder: passing two popups to asCustom gives both the same
         * object, so a later setter changes both.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Passing null keeps the dismiss-on-back behaviour, since BasePopupView treats null here
         * like true.
         */
        public Builder dismissOnBackPressed(Boolean isDismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        /**
         * Chooses ACTION_DOWN instead of ACTION_UP as the outside touch that dismisses.
         */
        public Builder dismissOnDownOutside(boolean dismissOnDownOutside) {
            popupInfo.dismissOnDownOutside = dismissOnDownOutside;
            return this;
        }

        public Builder dismissWithoutInterceptEvent(boolean dismissWithoutInterceptEvent) {
            popupInfo.dismissWithoutInterceptEvent = dismissWithoutInterceptEvent;
            return this;
        }

        /**
         * null or true gives the half-transparent black backdrop 0x7F000000; false gives a
         * transparent one.
         */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * The Boolean is stored in a boolean field, so the argument must not be null, because
         * unboxing null throws NullPointerException. BasePopupView reads it when it creates the
         * dialog and picks ADJUST_RESIZE or ADJUST_NOTHING.
         */
        public Builder moveUpToKeyboard(Boolean isMoveUpToKeyboard) {
            popupInfo.isMoveUpToKeyboard = isMoveUpToKeyboard;
            return this;
        }

        /**
         * Same unboxing rule as moveUpToKeyboard: a null argument throws.
         */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder isMoveUpHalfOfKeyboard(boolean isMoveUpHalfOfKeyboard) {
            popupInfo.isMoveUpHalfOfKeyboard = isMoveUpHalfOfKeyboard;
            return this;
        }

        public Builder isAutoFocusFixHidePopBug(boolean isAutoFocusFixHidePopBug) {
            popupInfo.isAutoFocusFixHidePopBug = isAutoFocusFixHidePopBug;
            return this;
        }

        /**
         * The anchor HorizontalAttachPopupView places against; without one, place returns early
         * and the content stays at the top-left.
         */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /**
         * HorizontalAttachPopupView checks only Left; any other value, or null, puts the content
         * to the right.
         */
        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        /**
         * Pixels added after placement; positive values move right, or down for offsetY.
         */
        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /**
         * Gives the popup these options; it is shown by its own show().
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            // Replaces any options the popup had; show creates a fresh PopupInfo only when this
            // field is null.
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
