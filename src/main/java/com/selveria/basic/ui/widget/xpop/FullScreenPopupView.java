/*
 * A popup whose content container fills the whole window, so the clickable container covers the
 * backdrop. After the base class inflates getImplLayoutId, the inflated view is bound with data
 * binding and kept in mBinding for subclasses.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Popup filling the whole window, its data-binding layout bound to mBinding.
 */
public class FullScreenPopupView<B extends ViewDataBinding> extends BasePopupView {
    protected B mBinding;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The null check keeps an existing binding if initPopupContent runs again; with no layout
        // id there is no view, and mBinding stays null.
        if (mBinding == null && getPopupImplView() != null) {
            mBinding = DataBindingUtil.bind(getPopupImplView());
        }
    }
}
