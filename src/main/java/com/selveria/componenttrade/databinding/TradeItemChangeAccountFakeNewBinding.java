/*
 * Wraps the one text view of the trade_item_change_account_fake_new layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin hands the fixed layout id to the ViewDataBinding helper, so
 * every path ends in the same two library calls.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.selveria.componenttrade.R;

/**
 * Binding for the placeholder account row, a single text.
 */
public abstract class TradeItemChangeAccountFakeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  /**
   * The view arrives already resolved from the layout by the concrete binding, so the final field
   * is set once here, and the local field count goes to ViewDataBinding untouched.
   */
  protected TradeItemChangeAccountFakeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemChangeAccountFakeNewBinding>inflateInternal(inflater, R.layout.trade_item_change_account_fake_new, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the layout root's width and height attributes
   * are not turned into layout params until a caller adds the view somewhere.
   */
  @NonNull
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeItemChangeAccountFakeNewBinding>inflateInternal(inflater, R.layout.trade_item_change_account_fake_new, null, false, component);
  }

  public static TradeItemChangeAccountFakeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemChangeAccountFakeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemChangeAccountFakeNewBinding)bind(component, view, R.layout.trade_item_change_account_fake_new);
  }
}
