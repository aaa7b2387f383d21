/*
 * Declares the typed view handles for the history order header layout and the static entry points
 * that create them. The handles cover two charts, a horizontal scroll container, three divider
 * lines, three text views and two round buttons. Each overload without a component argument
 * forwards to the deprecated overload of the same shape, passing DataBindingUtil's default
 * component. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.trade_header_of_history_order and casts the result to this type. Callers therefore get
 * every field already filled from the inflated tree.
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

public abstract class TradeHeaderOfHistoryOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.selveria.componenttrade.ui.widget.chart.OrderProfitBarChartWrapper chartProfit;

    @NonNull
    public final com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper chartTradeLots;

    @NonNull
    public final android.widget.HorizontalScrollView hsRewards;

    @NonNull
    public final com.selveria.basic.ui.widget.DividerLine line1;

    @NonNull
    public final com.selveria.basic.ui.widget.DividerLine line2;

    @NonNull
    public final com.selveria.basic.ui.widget.DividerLine line3;

    @NonNull
    public final android.widget.TextView tvCloseEarnings;

    @NonNull
    public final android.widget.TextView tvCloseTradeVolume;

    @NonNull
    public final android.widget.TextView tvHistoryOrder;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvSortOrder;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvTypeOfHistory;

    /**
     * Only stores the references it is handed. The subclass decides which inflated view goes into
     * each parameter, and _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected TradeHeaderOfHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selveria.componenttrade.ui.widget.chart.OrderProfitBarChartWrapper chartProfit
        , com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper chartTradeLots
        , android.widget.HorizontalScrollView hsRewards
        , com.selveria.basic.ui.widget.DividerLine line1
        , com.selveria.basic.ui.widget.DividerLine line2
        , com.selveria.basic.ui.widget.DividerLine line3
        , android.widget.TextView tvCloseEarnings
        , android.widget.TextView tvCloseTradeVolume
        , android.widget.TextView tvHistoryOrder
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvSortOrder
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvTypeOfHistory
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.chartProfit = chartProfit;
            this.chartTradeLots = chartTradeLots;
            this.hsRewards = hsRewards;
            this.line1 = line1;
            this.line2 = line2;
            this.line3 = line3;
            this.tvCloseEarnings = tvCloseEarnings;
            this.tvCloseTradeVolume = tvCloseTradeVolume;
            this.tvHistoryOrder = tvHistoryOrder;
            this.tvSortOrder = tvSortOrder;
            this.tvTypeOfHistory = tvTypeOfHistory;
    }

    @NonNull
    public static TradeHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, because the overload
        // it reaches passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is still passed to inflateInternal, so LayoutInflater can
        // apply the parent's layout params without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TradeHeaderOfHistoryOrderBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads do the actual work, and all the non-deprecated overloads route
        // here with the default component.
        return (TradeHeaderOfHistoryOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_header_of_history_order, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TradeHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TradeHeaderOfHistoryOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_header_of_history_order, root, attachToRoot, component);
    }

    @Deprecated
    public static TradeHeaderOfHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, which
        // is a different argument order from inflateInternal.
        return (TradeHeaderOfHistoryOrderBinding)ViewDataBinding.bind(component, view, R.layout.trade_header_of_history_order);
    }
}
