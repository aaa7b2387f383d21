/*
 * Declares the title and button references for trade_popup_simple_tip, along with static entry
 * points to inflate that layout or bind an already inflated tree. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins call
 * ViewDataBinding's helpers with R.layout.trade_popup_simple_tip.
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
 * Binding for a simple tip pop: title and its button.
 */
public abstract class TradePopupSimpleTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as TextView, so any click listener is attached to the TextView itself. This class adds
   * none.
   */
  @NonNull
  public final TextView btn;

  /**
   * tvTitle comes first and btn second. Reversing the two arguments would still compile but would
   * swap the views behind the fields.
   */
  protected TradePopupSimpleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btn = btn;
  }

  @NonNull
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned root view.
    return ViewDataBinding.<TradePopupSimpleTipBinding>inflateInternal(inflater, R.layout.trade_popup_simple_tip, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets layout params only once a container or pop hosts it.
    return ViewDataBinding.<TradePopupSimpleTipBinding>inflateInternal(inflater, R.layout.trade_popup_simple_tip, null, false, component);
  }

  public static TradePopupSimpleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopupSimpleTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of trade_popup_simple_tip, since the result is cast to this
    // binding type.
    return (TradePopupSimpleTipBinding)bind(component, view, R.layout.trade_popup_simple_tip);
  }
}
