/*
 * Places the popup content beside an anchor view once shown. The container starts at the popup's
 * top-left. place, posted from onShow, turns the anchor's screen position into a translation of
 * the container. The layout is data-bound into mBinding like the other binding popups.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Popup placed beside its anchor (popupInfo.atView): to its left for PopupPosition.Left, otherwise
 * to its right, vertically centred on it, moved by offsetX / offsetY.
 */
public class HorizontalAttachPopupView<B extends ViewDataBinding> extends BasePopupView {
    protected B mBinding;

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (mBinding == null && getPopupImplView() != null) {
            mBinding = DataBindingUtil.bind(getPopupImplView());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Posting defers place until the pending layout pass, when the container's measured size
        // is known; called directly, the size could still be 0.
        post(this::place);
    }

    private void place() {
        if (popupInfo == null || popupInfo.atView == null) return;
        int[] anchor = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int w = popupContainer.getMeasuredWidth();
        int h = popupContainer.getMeasuredHeight();
        // Example: anchor at x=300, 100 wide, content 200 wide; Left gives x=100, so the content
        // ends at the anchor's left edge, while any other position gives x=400.
        int x = popupInfo.popupPosition == PopupPosition.Left
                ? anchor[0] - w
                : anchor[0] + popupInfo.atView.getWidth();
        // Centres on the anchor: anchor at y=500 and 80 tall, content 40 tall, gives y=520.
        int y = anchor[1] + (popupInfo.atView.getHeight() - h) / 2;
        // Subtracting the popup's own screen position turns screen coordinates into a shift from
        // the container's top-left start.
        popupContainer.setTranslationX(x - self[0] + popupInfo.offsetX);
        popupContainer.setTranslationY(y - self[1] + popupInfo.offsetY);
    }
}
