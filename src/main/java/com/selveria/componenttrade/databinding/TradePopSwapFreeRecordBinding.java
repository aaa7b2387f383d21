/*
 * Declares the dismiss-icon reference for trade_pop_swap_free_record and its static inflate and
 * bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated twin. The twin calls ViewDataBinding with
 * R.layout.trade_pop_swap_free_record, and the library returns the matching subclass.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.selveria.componenttrade.R;

/**
 * Binding for the swap-free record pop: its close icon.
 */
public abstract class TradePopSwapFreeRecordBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. This class adds no listener, so dismissing the pop is left
   * to its owner.
   */
  @NonNull
  public final ImageView ivDismiss;

  /**
   * Protected so that only subclasses built by the data binding library create instances through
   * it.
   */
  protected TradePopSwapFreeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static TradePopSwapFreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopSwapFreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<TradePopSwapFreeRecordBinding>inflateInternal(inflater, R.layout.trade_pop_swap_free_record, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopSwapFreeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopSwapFreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root keeps no container layout params until it is attached.
    return ViewDataBinding.<TradePopSwapFreeRecordBinding>inflateInternal(inflater, R.layout.trade_pop_swap_free_record, null, false, component);
  }

  public static TradePopSwapFreeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopSwapFreeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of trade_pop_swap_free_record, since the result is cast to this
    // binding type.
    return (TradePopSwapFreeRecordBinding)bind(component, view, R.layout.trade_pop_swap_free_record);
  }
}
