/*
 * Exposes the single list of the contract detail tab as a final field, together with static
 * factories for trade_layout_trade_detail. The inflate overloads reach inflateInternal with that
 * layout id, either under a parent or detached. The bind overloads wrap a tree that was already
 * inflated, and a subclass supplies the list view through the protected constructor.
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
import com.selveria.componenttrade.R;

/**
 * Binding for the contract specification tab: its list.
 */
public abstract class TradeLayoutTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the list view the subclass found; _localFieldCount is the number of observable slots
   * passed on to the base.
   */
  protected TradeLayoutTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class must be built with the root before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component held by DataBindingUtil at call time.
   */
  @NonNull
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<TradeLayoutTradeDetailBinding>inflateInternal(inflater, R.layout.trade_layout_trade_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params.
    return ViewDataBinding.<TradeLayoutTradeDetailBinding>inflateInternal(inflater, R.layout.trade_layout_trade_detail, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from trade_layout_trade_detail.
   */
  public static TradeLayoutTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds the binding for this layout id, and the cast narrows the result.
    return (TradeLayoutTradeDetailBinding)bind(component, view, R.layout.trade_layout_trade_detail);
  }
}
