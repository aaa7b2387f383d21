/*
 * Gives typed, non-null handles to the views of the trade_chart_trade_count layout (a CheckBox, a
 * CustomFollowProfitBarChart, a ChartStateView and three TextViews) plus static factories that
 * inflate that layout or wrap a view already inflated from it. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.trade_chart_trade_count.
 * TradeChartTradeCountBindingImpl supplies the views through the protected constructor, after
 * which the final fields stay fixed.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.TextView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.selveria.followtraders.ui.widget.ChartStateView;
import com.selveria.componenttrade.R;

/**
 * Traded lots / trade count bar chart, with its total, symbol and period selectors, legend box and state overlay.
 */
public abstract class TradeChartTradeCountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ChartStateView stateView;

  @NonNull
  public final TextView tvSelectorSymbol;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments arrive in the order of slots 1 to 6 of the subclass's bindings array. The last three
   * are all TextViews, so swapping two of them compiles but binds the wrong view.
   */
  protected TradeChartTradeCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTotal,
      CustomFollowProfitBarChart chart,
      ChartStateView stateView,
      TextView tvSelectorSymbol,
      TextView tvSelectorTime,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.stateView = stateView;
    this.tvSelectorSymbol = tvSelectorSymbol;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeChartTradeCountBinding>inflateInternal(inflater, R.layout.trade_chart_trade_count, root, attachToRoot, component);
  }

  @NonNull
  public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeChartTradeCountBinding>inflateInternal(inflater, R.layout.trade_chart_trade_count, null, false, component);
  }

  /**
   * Expects the root view of a trade_chart_trade_count inflation; the library's result is cast to
   * this type.
   */
  public static TradeChartTradeCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartTradeCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeChartTradeCountBinding)bind(component, view, R.layout.trade_chart_trade_count);
  }
}
