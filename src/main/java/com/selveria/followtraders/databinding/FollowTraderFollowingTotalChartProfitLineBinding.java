/*
 * Declares the view handles of the follower account's total profit line chart layout: two labels,
 * a checkbox, the line chart and a state overlay. Static inflate overloads create the binding
 * through inflateInternal with R.layout.follow_trader_following_total_chart_profit_line. The bind
 * overloads attach a binding to an already inflated view. The concrete subclass passes the
 * looked-up views through the protected constructor, and callers use the public fields directly.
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
 * Total profit of a follower account over its ended follows.
 */
public abstract class FollowTraderFollowingTotalChartProfitLineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTotalProfitLoss;

  @NonNull
  public final android.widget.TextView tvSelectTime;

  @NonNull
  public final android.widget.CheckBox cbProfit;

  @NonNull
  public final com.selveria.componenttrade_export.ui.chart.FMLineChart chart;

  @NonNull
  public final com.selveria.followtraders.ui.widget.ChartStateView stateLayout;

  /**
   * Stores each view once. The subclass passes them in slot order 1 to 5, with 0 as the local
   * field count because nothing in this layout is observed.
   */
  protected FollowTraderFollowingTotalChartProfitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTotalProfitLoss,
      android.widget.TextView tvSelectTime,
      android.widget.CheckBox cbProfit,
      com.selveria.componenttrade_export.ui.chart.FMLineChart chart,
      com.selveria.followtraders.ui.widget.ChartStateView stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalProfitLoss = tvTotalProfitLoss;
    this.tvSelectTime = tvSelectTime;
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil and leaves attachment
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFollowingTotalChartProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_following_total_chart_profit_line, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingTotalChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root comes back detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<FollowTraderFollowingTotalChartProfitLineBinding>inflateInternal(inflater, R.layout.follow_trader_following_total_chart_profit_line, null, false, component);
  }

  public static FollowTraderFollowingTotalChartProfitLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFollowingTotalChartProfitLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating. The view must have been inflated from
    // follow_trader_following_total_chart_profit_line for the cast to hold.
    return (FollowTraderFollowingTotalChartProfitLineBinding)bind(component, view, R.layout.follow_trader_following_total_chart_profit_line);
  }
}
