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
 * Bottom popup to close one position: order details, live price and profit, one-click switch and the close buttons.
 */
public abstract class TradePopClosePositionBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton T;

  @NonNull
  public final TextView U;

  @NonNull
  public final TextView V;

  @NonNull
  public final TextView W;

  @NonNull
  public final TextView X;

  @NonNull
  public final TextView Z;

  @NonNull
  public final TextView a0;

  @NonNull
  public final TextView c0;

  @NonNull
  public final TextView d0;

  @NonNull
  public final TextView f0;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  protected TradePopClosePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton T,
      TextView U,
      TextView V,
      TextView W,
      TextView X,
      TextView Z,
      TextView a0,
      TextView c0,
      TextView d0,
      TextView f0,
      TextView x,
      TextView y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.T = T;
    this.U = U;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Z = Z;
    this.a0 = a0;
    this.c0 = c0;
    this.d0 = d0;
    this.f0 = f0;
    this.x = x;
    this.y = y;
  }

  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradePopClosePositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_position, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradePopClosePositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_position, null, false, component);
  }

  public static TradePopClosePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopClosePositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradePopClosePositionBinding)bind(component, view, R.layout.trade_pop_close_position);
  }
}
