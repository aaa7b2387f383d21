package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Centre popup whose layout is a data-binding layout, bound to mBinding when the content is built.
 */
public class CenterPopupBindingView<B extends ViewDataBinding> extends CenterPopupView {
    protected B mBinding;

    public CenterPopupBindingView(@NonNull Context context) {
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
