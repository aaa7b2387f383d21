/*
 * Exposes the root and two hint text views of the account "other" item layout, along with static
 * factories. Each overload without a component argument forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload inflates or binds through ViewDataBinding
 * with R.layout.trade_item_account_other and casts the result to this type. The root
 * ConstraintLayout is public here as rootLayout.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public abstract class TradeItemAccountOtherBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvRvHint1;

    @NonNull
    public final android.widget.TextView tvRvHint2;

    /**
     * Only stores the references it receives; which inflated view fills each parameter is decided
     * by the subclass.
     */
    protected TradeItemAccountOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tvRvHint1, android.widget.TextView tvRvHint2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvRvHint1 = tvRvHint1;
        this.tvRvHint2 = tvRvHint2;
    }

    @NonNull
    public static TradeItemAccountOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, because the overload it reaches passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeItemAccountOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params to LayoutInflater and does not
        // receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TradeItemAccountOtherBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeItemAccountOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TradeItemAccountOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_item_account_other, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TradeItemAccountOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every non-deprecated overload that takes a parent ends up here.
        return (TradeItemAccountOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_item_account_other, root, attachToRoot, component);
    }

    @Deprecated
    public static TradeItemAccountOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (TradeItemAccountOtherBinding)ViewDataBinding.bind(component, view, R.layout.trade_item_account_other);
    }
}
