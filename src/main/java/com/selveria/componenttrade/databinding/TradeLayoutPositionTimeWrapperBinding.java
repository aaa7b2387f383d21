/*
 * Exposes the six views of the position-time chart layout as final fields and offers the static
 * ways to create the binding or attach it to existing views. Each inflate overload ends in
 * inflateInternal with this layout's resource id, either under a given parent or detached. Each
 * bind overload wraps a tree that was already inflated from the same layout. A concrete subclass
 * supplies the views once through the protected constructor, and nothing here reassigns them
 * afterwards.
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
import com.selveria.componenttrade.ui.widget.CustomFollowScatterBarChart;
import com.selveria.followtraders.ui.widget.ChartStateView;
import com.selveria.componenttrade.R;

/**
 * Scatter chart of profit against position holding time, with title, period selector, legend boxes and state overlay.
 */
public abstract class TradeLayoutPositionTimeWrapperBinding extends ViewDataBinding {
  @NonNull
  public final CustomFollowScatterBarChart chart;

  @NonNull
  public final CheckBox scatterChartCbLoss;

  @NonNull
  public final CheckBox scatterChartCbProfit;

  @NonNull
  public final ChartStateView stateView;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable slots the base class tracks, and the subclass passes 0 because nothing is observed.
   */
  protected TradeLayoutPositionTimeWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFollowScatterBarChart chart,
      CheckBox scatterChartCbLoss,
      CheckBox scatterChartCbProfit,
      ChartStateView stateView,
      TextView tvSelectorTime,
      TextView tvTitle) {
    // The base constructor must run first and is given the root, so the binding is tied to that
    // view tree before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.scatterChartCbLoss = scatterChartCbLoss;
    this.scatterChartCbProfit = scatterChartCbProfit;
    this.stateView = stateView;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time, then follows the same path
   * as the four-argument overload.
   */
  @NonNull
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it; a null root leaves the params unset.
    return ViewDataBinding.<TradeLayoutPositionTimeWrapperBinding>inflateInternal(inflater, R.layout.trade_layout_position_time_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutPositionTimeWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<TradeLayoutPositionTimeWrapperBinding>inflateInternal(inflater, R.layout.trade_layout_position_time_wrapper, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from trade_layout_position_time_wrapper, and uses the
   * default component.
   */
  public static TradeLayoutPositionTimeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutPositionTimeWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (TradeLayoutPositionTimeWrapperBinding)bind(component, view, R.layout.trade_layout_position_time_wrapper);
  }
}
