/*
 * Gives a binding for the trade_activity_balance layout that holds no view references, only the
 * root managed by ViewDataBinding. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default.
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

/**
 * Binding for the balance records page, whose content is a fragment.
 */
public abstract class TradeActivityBalanceBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because no view of this layout is exposed as a field.
   */
  protected TradeActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBalanceBinding>inflateInternal(inflater, R.layout.trade_activity_balance, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the caller must add the returned
   * root to a container.
   */
  @NonNull
  public static TradeActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBalanceBinding>inflateInternal(inflater, R.layout.trade_activity_balance, null, false, component);
  }

  public static TradeActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this abstract type, so callers see only the base binding API.
   */
  @Deprecated
  public static TradeActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivityBalanceBinding)bind(component, view, R.layout.trade_activity_balance);
  }
}
