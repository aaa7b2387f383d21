/*
 * Gives typed, non-null handles to the views of the trade_chart_profit_line layout (one CheckBox,
 * one FMLineChart, one ComChartStatusView and six TextViews) plus static factories that inflate
 * that layout or wrap a view already inflated from it. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.trade_chart_profit_line.
 * TradeChartProfitLineBindingImpl fills the final fields once through the protected constructor,
 * so callers only read them after inflation.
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
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.FMLineChart;
import com.selveria.componenttrade.R;

/**
 * Profit line chart of an account with its summary figures, legend box and status view.
 */
public abstract class TradeChartProfitLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProfit;

  @NonNull
  public final FMLineChart chart;

  @NonNull
  public final ComChartStatusView csvNoData;

  /**
   * Filled from the view with id tv_avg_loss. Likewise tvAvgPossessionTime comes from
   * tv_position_time and tvRateProfit from tv_rate_winning, so search the layout by these ids
   * rather than by field names.
   */
  @NonNull
  public final TextView tvAvgLossMoney;

  @NonNull
  public final TextView tvAvgPossessionTime;

  @NonNull
  public final TextView tvAvgProfitMoney;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRateProfit;

  /**
   * The view arguments follow slots 1 to 9 of the subclass's bindings array in this order. Six of
   * them are TextViews, so a reordering still compiles but puts the wrong view in a field.
   */
  protected TradeChartProfitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProfit,
      FMLineChart chart,
      ComChartStatusView csvNoData,
      TextView tvAvgLossMoney,
      TextView tvAvgPossessionTime,
      TextView tvAvgProfitMoney,
      TextView tvOrders,
      TextView tvProfit,
      TextView tvRateProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.tvAvgLossMoney = tvAvgLossMoney;
    this.tvAvgPossessionTime = tvAvgPossessionTime;
    this.tvAvgProfitMoney = tvAvgProfitMoney;
    this.tvOrders = tvOrders;
    this.tvProfit = tvProfit;
    this.tvRateProfit = tvRateProfit;
  }

  @NonNull
  public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeChartProfitLineBinding>inflateInternal(inflater, R.layout.trade_chart_profit_line, root, attachToRoot, component);
  }

  /**
   * No parent is given, so inflateInternal gets a null root and attachToRoot false. The root's
   * layout_ attributes are not applied, and the caller adds the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeChartProfitLineBinding>inflateInternal(inflater, R.layout.trade_chart_profit_line, null, false, component);
  }

  /**
   * Expects the root view of a trade_chart_profit_line inflation; the result of the library's bind
   * is cast to this type.
   */
  public static TradeChartProfitLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartProfitLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeChartProfitLineBinding)bind(component, view, R.layout.trade_chart_profit_line);
  }
}
