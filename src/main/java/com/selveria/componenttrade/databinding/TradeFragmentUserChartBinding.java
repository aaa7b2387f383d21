/*
 * Exposes the views of the trade_fragment_user_chart layout as final fields: a set of chart
 * wrapper views, an overview view, and the scroll and refresh containers around them. The inflate
 * and bind overloads that take no component look up DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The protected constructor assigns all eleven fields once.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.chart.ClosedChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.FloatingChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.MarketChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.PositionTimeWrapper;
import com.selveria.componenttrade.ui.widget.chart.TradeBalanceChartWrapperNew;
import com.selveria.componenttrade.ui.widget.chart.TradeLineChartProfitWrapper;
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper;
import com.selveria.componenttrade.ui.widget.chart.UserOverviewWrapperView;

public abstract class TradeFragmentUserChartBinding extends ViewDataBinding {
  @NonNull
  public final ClosedChartWrapper chartClosed;

  @NonNull
  public final TradeBalanceChartWrapperNew chartEquityBalance;

  @NonNull
  public final FloatingChartWrapper chartFloating;

  @NonNull
  public final MarketChartWrapper chartMarket;

  @NonNull
  public final PositionTimeWrapper chartPositionTime;

  @NonNull
  public final TradeLineChartProfitWrapper chartProfit;

  @NonNull
  public final TradeLotsChartWrapper chartTradeLots;

  @NonNull
  public final UserOverviewWrapperView overview;

  /**
   * Filled from the view with id scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Taken from slot 1 of the mapped array rather than looked up by id, so its name does not come
   * from a view id.
   */
  @NonNull
  public final LinearLayout tradeFragmentUserChart;

  /**
   * Stores each argument in the same-named field. The parameters follow the alphabetical order of
   * the fields, and a subclass must pass its array slots in that order.
   */
  protected TradeFragmentUserChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClosedChartWrapper chartClosed, TradeBalanceChartWrapperNew chartEquityBalance,
      FloatingChartWrapper chartFloating, MarketChartWrapper chartMarket,
      PositionTimeWrapper chartPositionTime, TradeLineChartProfitWrapper chartProfit,
      TradeLotsChartWrapper chartTradeLots, UserOverviewWrapperView overview,
      NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout tradeFragmentUserChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartClosed = chartClosed;
    this.chartEquityBalance = chartEquityBalance;
    this.chartFloating = chartFloating;
    this.chartMarket = chartMarket;
    this.chartPositionTime = chartPositionTime;
    this.chartProfit = chartProfit;
    this.chartTradeLots = chartTradeLots;
    this.overview = overview;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tradeFragmentUserChart = tradeFragmentUserChart;
  }

  @NonNull
  public static TradeFragmentUserChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentUserChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes only
    // take effect once it is added to a parent.
    return ViewDataBinding.<TradeFragmentUserChartBinding>inflateInternal(inflater, R.layout.trade_fragment_user_chart, null, false, component);
  }

  @NonNull
  public static TradeFragmentUserChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentUserChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentUserChartBinding>inflateInternal(inflater, R.layout.trade_fragment_user_chart, root, attachToRoot, component);
  }

  public static TradeFragmentUserChartBinding bind(@NonNull View view) {
    // Binds to a view already inflated from trade_fragment_user_chart, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentUserChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (TradeFragmentUserChartBinding)bind(component, view, R.layout.trade_fragment_user_chart);
  }
}
