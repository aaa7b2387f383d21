/*
 * Abstract base for the order activity layout; it has no view fields of its own, only factory
 * methods that create or attach a binding. Each inflate overload ends in inflateInternal with
 * trade_activity_symbol_order, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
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
 * Binding for the order activity, whose content is the order pop.
 */
public abstract class TradeActivitySymbolOrderBinding extends ViewDataBinding {
  /**
   * Forwards the count of observed fields; the order layout's subclass passes 0, so no observable
   * is ever tracked.
   */
  protected TradeActivitySymbolOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivitySymbolOrderBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivitySymbolOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached, and
    // LayoutInflater applies no parent layout params to it, so the caller must add it to a
    // container.
    return ViewDataBinding.<TradeActivitySymbolOrderBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_order, null, false, component);
  }

  public static TradeActivitySymbolOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivitySymbolOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivitySymbolOrderBinding)bind(component, view, R.layout.trade_activity_symbol_order);
  }
}
