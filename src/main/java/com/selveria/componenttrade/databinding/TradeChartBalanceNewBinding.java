/*
 * Abstract base for the balance chart layout; it exposes the combined marker chart, four check
 * boxes and a state view, plus factories that inflate or attach the layout. The subclass
 * constructor supplies each view once from its bindings array, in constructor-parameter order, and
 * the fields never change after that. Inflate overloads go through inflateInternal and bind
 * overloads through ViewDataBinding.bind, both keyed to trade_chart_balance_new. The default
 * component is used where none is given.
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
import com.selveria.componenttrade_export.ui.chart.FMCustomCombinedMarkerChart;
import com.selveria.followtraders.ui.widget.ChartStateView;
import com.selveria.componenttrade.R;

/**
 * Balance and equity chart with deposit and withdrawal points: its four legend boxes and state overlay.
 */
public abstract class TradeChartBalanceNewBinding extends ViewDataBinding {
  @NonNull
  public final FMCustomCombinedMarkerChart chart;

  /**
   * Filled from R.id.chart_cb_chujin at slot 2 of the subclass table; the other three boxes follow
   * at slots 3 to 5 in the order declared here.
   */
  @NonNull
  public final CheckBox chartCbChujin;

  @NonNull
  public final CheckBox chartCbJinzhi;

  @NonNull
  public final CheckBox chartCbRujin;

  @NonNull
  public final CheckBox chartCbYe;

  @NonNull
  public final ChartStateView stateView;

  /**
   * Parameter order must match the subclass slots: chart at 1, the four check boxes at 2 to 5 and
   * the state view at 6. The boxes share one type, so swapping two of them would compile and
   * silently bind each field to the other box.
   */
  protected TradeChartBalanceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FMCustomCombinedMarkerChart chart,
      CheckBox chartCbChujin,
      CheckBox chartCbJinzhi,
      CheckBox chartCbRujin,
      CheckBox chartCbYe,
      ChartStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartCbChujin = chartCbChujin;
    this.chartCbJinzhi = chartCbJinzhi;
    this.chartCbRujin = chartCbRujin;
    this.chartCbYe = chartCbYe;
    this.stateView = stateView;
  }

  @NonNull
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeChartBalanceNewBinding>inflateInternal(inflater, R.layout.trade_chart_balance_new, root, attachToRoot, component);
  }

  @NonNull
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartBalanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached root with no parent, so the caller must attach it to a container.
    return ViewDataBinding.<TradeChartBalanceNewBinding>inflateInternal(inflater, R.layout.trade_chart_balance_new, null, false, component);
  }

  public static TradeChartBalanceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartBalanceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeChartBalanceNewBinding)bind(component, view, R.layout.trade_chart_balance_new);
  }
}
