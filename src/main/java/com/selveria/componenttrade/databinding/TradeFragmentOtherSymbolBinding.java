/*
 * Gives typed, non-null handles to a ConstraintLayout and a RecyclerView of the
 * trade_fragment_other_symbol layout, plus static factories that inflate it or wrap a view already
 * inflated from it. Factories without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.trade_fragment_other_symbol. A subclass fills both final fields once through the
 * protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binding for a symbol category page: its symbol list.
 */
public abstract class TradeFragmentOtherSymbolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootLayout comes first and recyclerView second; a subclass must pass its views in that order.
   */
  protected TradeFragmentOtherSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TradeFragmentOtherSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. root supplies layout params for the inflated root, and
    // attachToRoot decides whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentOtherSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentOtherSymbolBinding>inflateInternal(inflater, R.layout.trade_fragment_other_symbol, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentOtherSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentOtherSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, a null root and attachToRoot false are used, so the caller attaches the
    // returned root view.
    return ViewDataBinding.<TradeFragmentOtherSymbolBinding>inflateInternal(inflater, R.layout.trade_fragment_other_symbol, null, false, component);
  }

  /**
   * Expects the root view of a trade_fragment_other_symbol inflation; the library's result is cast
   * to this type.
   */
  public static TradeFragmentOtherSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form that the single-argument bind reaches with the default component.
   */
  @Deprecated
  public static TradeFragmentOtherSymbolBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeFragmentOtherSymbolBinding)bind(component, view, R.layout.trade_fragment_other_symbol);
  }
}
