/*
 * Typed view holder for trade_fragment_optional_symbol with two fields, the root ConstraintLayout
 * and a RecyclerView, each assigned once in the constructor. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads pass the same id to
 * ViewDataBinding.bind. The factories, not the protected constructor, are how callers obtain an
 * instance.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenttrade.R;

public abstract class TradeFragmentOptionalSymbolBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments arrive in the order the subclass casts them: the root first, then the list.
     */
    protected TradeFragmentOptionalSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // may still be given so that it supplies layout params for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TradeFragmentOptionalSymbolBinding>inflateInternal(inflater, R.layout.trade_fragment_optional_symbol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TradeFragmentOptionalSymbolBinding>inflateInternal(inflater, R.layout.trade_fragment_optional_symbol, null, false, component);
    }

    public static TradeFragmentOptionalSymbolBinding bind(@NonNull View view) {
        // Uses the default component and returns the binding found through this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentOptionalSymbolBinding bind(@NonNull View view, @Nullable Object component) {
        return (TradeFragmentOptionalSymbolBinding)bind(component, view, R.layout.trade_fragment_optional_symbol);
    }
}
