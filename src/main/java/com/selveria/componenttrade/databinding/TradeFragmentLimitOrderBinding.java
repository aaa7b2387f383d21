/*
 * Declares the typed view holder for the trade_fragment_limit_order layout: six non-null view
 * fields, each filled once by the constructor, plus static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads pass the same id
 * to ViewDataBinding.bind. Callers therefore get an instance from these factories rather than from
 * the protected constructor. The concrete subclass supplies the views in the order the constructor
 * lists them.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;

/**
 * @Description:限价交易
 */
public abstract class TradeFragmentLimitOrderBinding extends ViewDataBinding {
    @NonNull
    public final DividerLine line;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayoutFix swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView tvTotal;
    @NonNull
    public final TextView tvUserGuide;
    @NonNull
    public final View viewOfDisable;

    /**
     * The subclass passes the views in exactly this parameter order, so adding or reordering a
     * view means changing this signature and the casts that feed it together. _localFieldCount is
     * the number of observed fields, and the subclass passes 0.
     */
    protected TradeFragmentLimitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DividerLine line, RecyclerView recyclerView, SwipeRefreshLayoutFix swipeRefreshLayout,
            AppCompatTextView tvTotal, TextView tvUserGuide, View viewOfDisable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTotal = tvTotal;
        this.tvUserGuide = tvUserGuide;
        this.viewOfDisable = viewOfDisable;
    }

    @NonNull
    public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without being attached and with the default
        // component, so no layout params from a parent are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true, the inflated tree is added to root before
        // the binding is returned.
        return ViewDataBinding.<TradeFragmentLimitOrderBinding>inflateInternal(inflater, R.layout.trade_fragment_limit_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TradeFragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TradeFragmentLimitOrderBinding>inflateInternal(inflater, R.layout.trade_fragment_limit_order, null, false, component);
    }

    public static TradeFragmentLimitOrderBinding bind(@NonNull View view) {
        // Expects a view inflated from trade_fragment_limit_order; the lookup goes through that
        // layout id with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentLimitOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (TradeFragmentLimitOrderBinding)bind(component, view, R.layout.trade_fragment_limit_order);
    }
}
