/*
 * Gives typed access to the views of the trade_profit_bar_chart layout and the static ways to
 * obtain it. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that is already inflated. The overloads without a component pass DataBindingUtil's
 * default one on. Either way the parent class resolves the layout to its implementation class,
 * which fills the six final fields once through the protected constructor.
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
 * Profit bar chart of the trade history, with its total, period selector, legend boxes and state overlay.
 */
public abstract class TradeProfitBarChartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ChartStateView stateView;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is how many observables the parent class tracks for this binding;
   * TradeProfitBarChartBindingImpl passes 0.
   */
  protected TradeProfitBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber,
      CheckBox cbTotal,
      CustomFollowProfitBarChart chart,
      ChartStateView stateView,
      TextView tvSelectorTime,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.stateView = stateView;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so every inflate ends in one of the two
    // inflateInternal calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<TradeProfitBarChartBinding>inflateInternal(inflater, R.layout.trade_profit_bar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeProfitBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are generated for the root view.
    return ViewDataBinding.<TradeProfitBarChartBinding>inflateInternal(inflater, R.layout.trade_profit_bar_chart, null, false, component);
  }

  public static TradeProfitBarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeProfitBarChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeProfitBarChartBinding)bind(component, view, R.layout.trade_profit_bar_chart);
  }
}
