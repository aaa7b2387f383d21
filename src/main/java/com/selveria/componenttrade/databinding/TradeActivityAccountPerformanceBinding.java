/*
 * Exposes the back ImageView of the trade_activity_account_performance layout and provides static
 * ways to inflate that layout or bind a view already inflated from it. The four inflate overloads
 * reach ViewDataBinding.inflateInternal and the two bind overloads reach ViewDataBinding.bind, all
 * naming R.layout.trade_activity_account_performance. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the account performance page: the back icon above the charts.
 */
public abstract class TradeActivityAccountPerformanceBinding extends ViewDataBinding {
  /**
   * Holds the ImageView mapped from R.id.iv_back; being final, it never points at another view
   * after construction.
   */
  @NonNull
  public final ImageView ivBack;

  protected TradeActivityAccountPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false it stays detached, while
   * a non-null root still supplies layout parameters.
   */
  @NonNull
  public static TradeActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityAccountPerformanceBinding>inflateInternal(inflater, R.layout.trade_activity_account_performance, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityAccountPerformanceBinding>inflateInternal(inflater, R.layout.trade_activity_account_performance, null, false, component);
  }

  /**
   * Wraps a view already inflated from the layout instead of inflating a new one, using the
   * default component.
   */
  public static TradeActivityAccountPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityAccountPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivityAccountPerformanceBinding)bind(component, view, R.layout.trade_activity_account_performance);
  }
}
