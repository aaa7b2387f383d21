/*
 * Holds typed references to the two views of the trade_fragment_swap_free layout, a RecyclerView
 * and a SwipeRefreshLayout, plus static factories that inflate the layout or attach to a view
 * already inflated from it. The overloads without a binding component forward DataBindingUtil's
 * default component, so each path ends in ViewDataBinding.bind or inflateInternal with the same
 * layout id and casts to this type. The concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class TradeFragmentSwapFreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the layout's root view, the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * recyclerView must come before swipeRefreshLayout, matching the slot order the subclass passes.
   */
  protected TradeFragmentSwapFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static TradeFragmentSwapFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentSwapFreeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's root was inflated from trade_fragment_swap_free.
    return (TradeFragmentSwapFreeBinding)bind(bindingComponent, view, R.layout.trade_fragment_swap_free);
  }

  @NonNull
  public static TradeFragmentSwapFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentSwapFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentSwapFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TradeFragmentSwapFreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_swap_free, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentSwapFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false give a detached view, as inflate(inflater) expects.
    return (TradeFragmentSwapFreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_swap_free, null, false, bindingComponent);
  }
}
