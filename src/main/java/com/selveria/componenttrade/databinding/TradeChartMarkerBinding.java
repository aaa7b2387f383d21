/*
 * Abstract base for the pie chart layout; it exposes the pie chart, symbol list, view group, two
 * check boxes, two text views and a state view, plus factories that inflate or attach the layout.
 * The subclass constructor supplies all eight fields once, in parameter order, from its bindings
 * array. Inflate overloads go through inflateInternal and bind overloads through
 * ViewDataBinding.bind, both keyed to trade_chart_marker. DataBindingUtil's default component is
 * used when none is given.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.selveria.followtraders.ui.widget.ChartStateView;
import com.selveria.componenttrade.R;

/**
 * Symbol share pie chart of an account, with its symbol list, period selector, legend boxes and state overlay.
 */
public abstract class TradeChartMarkerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  /**
   * A MPAndroidChart PieChart, filled from R.id.chart at slot 3 of the subclass table.
   */
  @NonNull
  public final PieChart chart;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references
   * together.
   */
  @NonNull
  public final Group groupList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChartStateView stateView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSelectorTime;

  /**
   * Eight views in the subclass's slot order 1 to 8. The two check boxes and the two text views
   * each share a type, so swapping either pair would compile and mis-bind the fields.
   */
  protected TradeChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber,
      CheckBox cbTotal,
      PieChart chart,
      Group groupList,
      RecyclerView recyclerView,
      ChartStateView stateView,
      TextView tvMore,
      TextView tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.groupList = groupList;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvMore = tvMore;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeChartMarkerBinding>inflateInternal(inflater, R.layout.trade_chart_marker, root, attachToRoot, component);
  }

  @NonNull
  public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeChartMarkerBinding>inflateInternal(inflater, R.layout.trade_chart_marker, null, false, component);
  }

  public static TradeChartMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeChartMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeChartMarkerBinding)bind(component, view, R.layout.trade_chart_marker);
  }
}
