/*
 * Abstract base for the symbol trade layout; it exposes the single container view plus factory
 * methods that build or attach a binding. Inflate overloads funnel into inflateInternal with
 * trade_activity_symbol_trade, and bind overloads into ViewDataBinding.bind with the same id. The
 * versions without a component use DataBindingUtil's default component. The container field is
 * filled once by the subclass constructor from its bindings array.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.selveria.componenttrade.R;

/**
 * Binding for the symbol page activity: the slot of the symbol fragment.
 */
public abstract class TradeActivitySymbolTradeBinding extends ViewDataBinding {
  /**
   * Container resolved from R.id.frameLayout. It is final and set only in the constructor, so it
   * stays the same view for the binding's life.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected TradeActivitySymbolTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot straight through to LayoutInflater, so with attachToRoot true
    // the inflated view is added to root; the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivitySymbolTradeBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_trade, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeActivitySymbolTradeBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_trade, null, false, component);
  }

  public static TradeActivitySymbolTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivitySymbolTradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivitySymbolTradeBinding)bind(component, view, R.layout.trade_activity_symbol_trade);
  }
}
