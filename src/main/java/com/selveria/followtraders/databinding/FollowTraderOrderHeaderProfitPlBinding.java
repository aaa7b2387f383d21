/*
 * Gives typed access to the floating-profit header layout, whose single named view is the TextView
 * floatingPl. The inflate overloads all reach inflateInternal with the
 * follow_trader_order_header_profit_pl layout. The bind overloads reach ViewDataBinding.bind with
 * the same id, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Header of a trader's positions: the floating profit.
 */
public abstract class FollowTraderOrderHeaderProfitPlBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it holds the same TextView (slot 1 in the
   * implementing class) for the binding's whole life. Callers write its text directly, because no
   * binding expression does.
   */
  @NonNull
  public final android.widget.TextView floatingPl;

  /**
   * Receives the mapped TextView as an argument so that the field can be final; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected FollowTraderOrderHeaderProfitPlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView floatingPl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingPl = floatingPl;
  }

  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderOrderHeaderProfitPlBinding>inflateInternal(inflater, R.layout.follow_trader_order_header_profit_pl, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderOrderHeaderProfitPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FollowTraderOrderHeaderProfitPlBinding>inflateInternal(inflater, R.layout.follow_trader_order_header_profit_pl, null, false, component);
  }

  public static FollowTraderOrderHeaderProfitPlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderOrderHeaderProfitPlBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that was already inflated from this layout.
    return (FollowTraderOrderHeaderProfitPlBinding)bind(component, view, R.layout.follow_trader_order_header_profit_pl);
  }
}
