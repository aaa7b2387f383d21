/*
 * Binds the chart layout to typed fields: two text views, a checkbox, an FMLineChart and a
 * ChartStateView, all set once in the constructor and final afterwards. A screen gets the binding
 * either through an inflate overload, which creates the views, or through a bind overload, which
 * wraps views already inflated from this layout. All of these overloads name the same layout
 * resource.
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
 * A line chart of followers (or amount followed) with its time selector and state overlay.
 */
public abstract class FollowTraderChartFollowCountLineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFollowCount;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.CheckBox cbProfit;

  @NonNull
  public final com.selveria.componenttrade_export.ui.chart.FMLineChart chart;

  @NonNull
  public final com.selveria.followtraders.ui.widget.ChartStateView stateLayout;

  /**
   * Views are passed already cast, in this order, and _localFieldCount tells the base class how
   * many observables to track.
   */
  protected FollowTraderChartFollowCountLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFollowCount,
      android.widget.TextView tvTime,
      android.widget.CheckBox cbProfit,
      com.selveria.componenttrade_export.ui.chart.FMLineChart chart,
      com.selveria.followtraders.ui.widget.ChartStateView stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowCount = tvFollowCount;
    this.tvTime = tvTime;
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless it was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root element; attachToRoot decides
    // whether the element is added to root right away.
    return ViewDataBinding.<FollowTraderChartFollowCountLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_count_line, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderChartFollowCountLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are left to whoever adds the
    // view to a container.
    return ViewDataBinding.<FollowTraderChartFollowCountLineBinding>inflateInternal(inflater, R.layout.follow_trader_chart_follow_count_line, null, false, component);
  }

  public static FollowTraderChartFollowCountLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderChartFollowCountLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree without inflating; the view should be the root of this layout.
    return (FollowTraderChartFollowCountLineBinding)bind(component, view, R.layout.follow_trader_chart_follow_count_line);
  }
}
