/*
 * Wraps the time and message text views of the trade_item_log layout. Callers get them by
 * inflating a fresh row, optionally into a parent, or by binding a view already inflated from that
 * layout. The component-free overloads supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which are the only ones that touch the layout id.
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
 * Binding for one trading journal row: time and message.
 */
public abstract class TradeItemLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Content comes before time in the parameter list; both are TextViews, so a subclass that
   * swapped them would still compile but show each text in the other's view.
   */
  protected TradeItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemLogBinding>inflateInternal(inflater, R.layout.trade_item_log, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeItemLogBinding>inflateInternal(inflater, R.layout.trade_item_log, null, false, component);
  }

  /**
   * Returns the binding tied to an existing view; the cast assumes the library maps this layout id
   * to a subclass of this type.
   */
  public static TradeItemLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemLogBinding)bind(component, view, R.layout.trade_item_log);
  }
}
