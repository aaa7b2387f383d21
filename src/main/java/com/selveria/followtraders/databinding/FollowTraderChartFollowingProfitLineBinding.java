/*
 * Declares the view handles of the per-trader following-profit line chart layout: a checkbox, a
 * time label, the line chart and a state overlay. Inflation goes through inflateInternal with
 * R.layout.follow_trader_chart_following_profit_line, with or without a parent. Binding reuses an
 * inflated view of that layout. The concrete subclass fills the final fields once through the
 * protected constructor.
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
 * A follower's profit by following one trader, with its state overlay.
 */
public abstract class FollowTraderChartFollowingProfitLineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbProfit;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final com.selveria.componenttrade_export.ui.chart.FMLineChart chart;

  @NonNull
  public final com.selveria.followtraders.ui.widget.ChartStateView stateView;

  /**
   * The parameter order matches slots 1 to 4 in the subclass, so reordering the layout's ids means
   * reordering these parameters too.
   */
  protected FollowTraderChartFollowingProfitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbProfit,
      android.widget.TextView tvTime,
      com.selveria.componenttrade_export.ui.chart.FMLineChart chart,
      com.selveria.followtraders.ui.widget.ChartStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfit = cbProfit;
    this.tvTime = tvTime;
    this.chart = chart;
    this.stateView = stateView;
  }

  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on. Whether the root is attached to the given parent is decided
    // by attachToRoot in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderChartFollowingProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_following_profit_line, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowingProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. Layout parameters that would
    // come from a parent are therefore not applied until the caller adds the root.
    return ViewDataBinding.<FollowTraderChartFollowingProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_following_profit_line, null, false, component);
  }

  public static FollowTraderChartFollowingProfitLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderChartFollowingProfitLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of follow_trader_chart_following_profit_line
    // rather than creating new views.
    return (FollowTraderChartFollowingProfitLineBinding)bind(component, view, R.layout.follow_trader_chart_following_profit_line);
  }
}
