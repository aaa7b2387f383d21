/*
 * Gives typed, non-null handles to the RecyclerView and SwipeRefreshLayout of the
 * trade_fragment_balance layout, plus static factories that inflate it or wrap a view already
 * inflated from it. Factories without a component forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those end in ViewDataBinding.inflateInternal or bind with
 * R.layout.trade_fragment_balance. TradeFragmentBalanceBindingImpl fills both final fields once
 * through the protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selveria.componenttrade.R;

/**
 * Balance records screen: a pull-to-refresh list.
 */
public abstract class TradeFragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id swipeRefreshLayout. Nothing here sets a refresh listener or stops the spinner;
   * both are left to code holding the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * recyclerView comes from slot 1 and swipeRefreshLayout from slot 2 of the subclass's array, so
   * the argument order must match.
   */
  protected TradeFragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static TradeFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBalanceBinding>inflateInternal(inflater, R.layout.trade_fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the caller attaches the returned root view.
    return ViewDataBinding.<TradeFragmentBalanceBinding>inflateInternal(inflater, R.layout.trade_fragment_balance, null, false, component);
  }

  /**
   * Expects the root view of a trade_fragment_balance inflation; the library's result is cast to
   * this type.
   */
  public static TradeFragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeFragmentBalanceBinding)bind(component, view, R.layout.trade_fragment_balance);
  }
}
