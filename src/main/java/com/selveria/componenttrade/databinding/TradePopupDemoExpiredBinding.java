/*
 * Declares five view references for trade_popup_demo_expired: one close icon and four TextViews.
 * It also provides the static entry points that inflate the layout or bind an existing tree.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to deprecated twins.
 * Those twins use ViewDataBinding's internal helpers with R.layout.trade_popup_demo_expired, so
 * the library supplies the concrete subclass. All fields are final and are set once, in
 * constructor parameter order.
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
import android.widget.TextView;
import com.selveria.componenttrade.R;

/**
 * Binding for the expired demo pop: message and open/reply actions.
 */
public abstract class TradePopupDemoExpiredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * btnOpen and btnReply are typed as TextView, not Button, so callers attach click listeners
   * directly to these TextViews.
   */
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView tvReply;

  /**
   * The arguments must follow the field order. Swapping btnReply and tvReply still compiles but
   * points each field at the other's view.
   */
  protected TradePopupDemoExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvContent,
      TextView btnOpen,
      TextView btnReply,
      TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.btnOpen = btnOpen;
    this.btnReply = btnReply;
    this.tvReply = tvReply;
  }

  @NonNull
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of this call.
    return ViewDataBinding.<TradePopupDemoExpiredBinding>inflateInternal(inflater, R.layout.trade_popup_demo_expired, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params come from whatever later hosts it.
    return ViewDataBinding.<TradePopupDemoExpiredBinding>inflateInternal(inflater, R.layout.trade_popup_demo_expired, null, false, component);
  }

  public static TradePopupDemoExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopupDemoExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of trade_popup_demo_expired.
    return (TradePopupDemoExpiredBinding)bind(component, view, R.layout.trade_popup_demo_expired);
  }
}
