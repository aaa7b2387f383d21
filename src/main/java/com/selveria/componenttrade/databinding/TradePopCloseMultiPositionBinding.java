/*
 * Exposes the views of the popup that closes several positions as final fields: a quick order
 * switch, the order, lot and profit texts, the symbol name, and the cancel and close buttons.
 * Static factories come with them for trade_pop_close_multi_position. The inflate overloads reach
 * inflateInternal with that layout id, and bind wraps a tree that was already inflated. A subclass
 * supplies every view once, so callers attach listeners and set text directly on the fields.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componenttrade.R;

/**
 * Bottom popup to close all positions of one symbol: symbol, order count, lots and profit, one-click switch and the close buttons.
 */
public abstract class TradePopCloseMultiPositionBinding extends ViewDataBinding {
  /**
   * Typed as the app's own SwitchButton widget, so callers read and set its state through that
   * widget's API.
   */
  @NonNull
  public final SwitchButton switchQuickOrder;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClose;

  /**
   * Seven views come in field order; passing them in another order would wire the wrong texts or
   * buttons.
   */
  protected TradePopCloseMultiPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchQuickOrder,
      TextView tvOrders,
      TextView tvLots,
      TextView tvProfit,
      TextView tvSymbolName,
      TextView btnCancel,
      TextView btnClose) {
    // The base is given the root and the observable slot count before any assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchQuickOrder = switchQuickOrder;
    this.tvOrders = tvOrders;
    this.tvLots = tvLots;
    this.tvProfit = tvProfit;
    this.tvSymbolName = tvSymbolName;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
  }

  /**
   * Uses the default component current at call time.
   */
  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<TradePopCloseMultiPositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_multi_position, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without container layout params.
    return ViewDataBinding.<TradePopCloseMultiPositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_multi_position, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from trade_pop_close_multi_position.
   */
  public static TradePopCloseMultiPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopCloseMultiPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds the binding for this layout id, and the cast narrows it.
    return (TradePopCloseMultiPositionBinding)bind(component, view, R.layout.trade_pop_close_multi_position);
  }
}
