/*
 * Abstract base for the floating chart layout; it exposes two check boxes, a bar chart, a state
 * view held as pageLoad, and the period text, plus factories that inflate or attach the layout.
 * The subclass constructor supplies each field once, in parameter order, from its bindings array.
 * Inflate overloads end in inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * trade_chart_floating. The overloads without a component use DataBindingUtil's default.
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
 * Floating profit/loss bar chart of an account, with its period selector, legend boxes and state overlay.
 */
public abstract class TradeChartFloatingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  /**
   * The field name differs from the view id: the subclass fills it from R.id.state_view at slot 4.
   */
  @NonNull
  public final ChartStateView pageLoad;

  @NonNull
  public final TextView tvSelectorTime;

  /**
   * Parameter order matches subclass slots 1 to 5. The two check boxes share a type, so swapping
   * them would compile and bind each field to the other box.
   */
  protected TradeChartFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber,
      CheckBox cbTotal,
      CustomFollowProfitBarChart chart,
      ChartStateView pageLoad,
      TextView tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.pageLoad = pageLoad;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeChartFloatingBinding>inflateInternal(inflater, R.layout.trade_chart_floating, root, attachToRoot, component);
  }

  @NonNull
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<TradeChartFloatingBinding>inflateInternal(inflater, R.layout.trade_chart_floating, null, false, component);
  }

  public static TradeChartFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeChartFloatingBinding)bind(component, view, R.layout.trade_chart_floating);
  }
}
