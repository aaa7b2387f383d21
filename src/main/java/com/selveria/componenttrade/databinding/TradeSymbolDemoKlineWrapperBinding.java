/*
 * Gives typed access to the chart view of the trade_symbol_demo_kline_wrapper layout and the
 * static ways to obtain it. Inflate overloads create a new tree from the layout, and bind
 * overloads wrap one already inflated. The overloads without a component pass DataBindingUtil's
 * default on. The parent class resolves the layout to its implementation class, which sets the one
 * final field through the protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.kchart.KIndexChart;
import com.selveria.componenttrade.R;

/**
 * K-line block of the symbol screen: the K-line chart with its index charts.
 */
public abstract class TradeSymbolDemoKlineWrapperBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id kAndBarChart.
   */
  @NonNull
  public final KIndexChart kIndexChart;

  protected TradeSymbolDemoKlineWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KIndexChart kIndexChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kIndexChart = kIndexChart;
  }

  @NonNull
  public static TradeSymbolDemoKlineWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeSymbolDemoKlineWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<TradeSymbolDemoKlineWrapperBinding>inflateInternal(inflater, R.layout.trade_symbol_demo_kline_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static TradeSymbolDemoKlineWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeSymbolDemoKlineWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeSymbolDemoKlineWrapperBinding>inflateInternal(inflater, R.layout.trade_symbol_demo_kline_wrapper, null, false, component);
  }

  /**
   * view must be the root of this layout; the layout id chooses which binding the lookup builds.
   */
  public static TradeSymbolDemoKlineWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSymbolDemoKlineWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeSymbolDemoKlineWrapperBinding)bind(component, view, R.layout.trade_symbol_demo_kline_wrapper);
  }
}
