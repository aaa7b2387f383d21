package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom popup whose layout is a data-binding layout, bound to mBinding when the content is built.
 */
public class BottomPopupBindingView<B extends ViewDataBinding> extends BottomPopupView {
    protected B mBinding;

    public BottomPopupBindingView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (mBinding == null && getPopupImplView() != null) {
            mBinding = DataBindingUtil.bind(getPopupImplView());
        }
    }
}
