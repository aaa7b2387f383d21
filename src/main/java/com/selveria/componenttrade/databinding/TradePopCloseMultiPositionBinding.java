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
  @NonNull
  public final SwitchButton S;

  @NonNull
  public final TextView T;

  @NonNull
  public final TextView V;

  @NonNull
  public final TextView X;

  @NonNull
  public final TextView a0;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  protected TradePopCloseMultiPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton S,
      TextView T,
      TextView V,
      TextView X,
      TextView a0,
      TextView x,
      TextView y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.S = S;
    this.T = T;
    this.V = V;
    this.X = X;
    this.a0 = a0;
    this.x = x;
    this.y = y;
  }

  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradePopCloseMultiPositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_multi_position, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradePopCloseMultiPositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_multi_position, null, false, component);
  }

  public static TradePopCloseMultiPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopCloseMultiPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradePopCloseMultiPositionBinding)bind(component, view, R.layout.trade_pop_close_multi_position);
  }
}
