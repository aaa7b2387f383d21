/*
 * Holds typed references to three views of the trade_activity_symbol_land_trade layout: a
 * ChartOperateView, a ConnectFailView and a KlineWrapper. There is no field for the root, so
 * callers reach it through getRoot from ViewDataBinding. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Both routes go through ViewDataBinding, which builds the concrete subclass that passes these
 * views to the constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.trade.KlineWrapper;
import com.selveria.componenttrade_export.kchart.ChartOperateView;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;

public abstract class TradeActivitySymbolLandTradeBinding extends ViewDataBinding {
  @NonNull
  public final ChartOperateView chartOperateView;

  /**
   * The field name is all lower case, unlike the other fields; code must use it exactly as
   * written.
   */
  @NonNull
  public final ConnectFailView connectfailview;

  @NonNull
  public final KlineWrapper klineWrapper;

  /**
   * Assigns views in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected TradeActivitySymbolLandTradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChartOperateView chartOperateView, ConnectFailView connectfailview,
      KlineWrapper klineWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartOperateView = chartOperateView;
    this.connectfailview = connectfailview;
    this.klineWrapper = klineWrapper;
  }

  @NonNull
  public static TradeActivitySymbolLandTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and delegates to the overload that passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivitySymbolLandTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent decides whether the root is added to
    // parent or parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivitySymbolLandTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.trade_activity_symbol_land_trade and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<TradeActivitySymbolLandTradeBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_land_trade, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivitySymbolLandTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<TradeActivitySymbolLandTradeBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_land_trade, null, false, component);
  }

  public static TradeActivitySymbolLandTradeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivitySymbolLandTradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id, and the cast assumes the view was
    // inflated from trade_activity_symbol_land_trade.
    return (TradeActivitySymbolLandTradeBinding)bind(component, view, R.layout.trade_activity_symbol_land_trade);
  }
}
