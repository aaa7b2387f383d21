/*
 * Declares the view handles of the follower-profit bar chart layout, plus the static entry points
 * that create a binding for it or attach one to it. Each inflate overload ends in inflateInternal
 * with R.layout.follow_trader_chart_follow_profit. Both bind overloads instead reuse a view that
 * was already inflated. The concrete subclass supplies the view references through the protected
 * constructor, and callers then read the public final fields directly.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Bars of the profit made by a signal's followers, with its legend boxes and state overlay.
 */
public abstract class FollowTraderChartFollowProfitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFollowProfit;

  @NonNull
  public final android.widget.CheckBox cbTotal;

  @NonNull
  public final android.widget.CheckBox cbSubscriber;

  @NonNull
  public final com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart chart;

  @NonNull
  public final com.selveria.followtraders.ui.widget.ChartStateView stateView;

  /**
   * Receives the views the subclass has already looked up, in the order of its slot table, and
   * keeps them as final references for the binding's lifetime. The subclass passes 0 as
   * _localFieldCount because this layout observes no fields.
   */
  protected FollowTraderChartFollowProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFollowProfit,
      android.widget.CheckBox cbTotal,
      android.widget.CheckBox cbSubscriber,
      com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart chart,
      com.selveria.followtraders.ui.widget.ChartStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowProfit = tvFollowProfit;
    this.cbTotal = cbTotal;
    this.cbSubscriber = cbSubscriber;
    this.chart = chart;
    this.stateView = stateView;
  }

  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingComponent registered as the default with DataBindingUtil, if any. The
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowProfitBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_profit, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is therefore detached, and
    // the caller must add it to a container itself.
    return ViewDataBinding.<FollowTraderChartFollowProfitBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_profit, null, false, component);
  }

  public static FollowTraderChartFollowProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderChartFollowProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // holds only when the view really comes from follow_trader_chart_follow_profit.
    return (FollowTraderChartFollowProfitBinding)bind(component, view, R.layout.follow_trader_chart_follow_profit);
  }
}
