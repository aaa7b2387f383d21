/*
 * Exposes the views of the single-position close popup as final fields, together with static
 * factories for trade_pop_close_position. The fields cover a quick order switch, the type,
 * comment, volume, profit, open and current price, order number, ticket and open time texts, and
 * the cancel and close buttons. Inflation goes through inflateInternal with that layout id, and
 * bind wraps an existing tree. A subclass passes all twelve views once, and callers then fill the
 * texts and attach listeners through the fields.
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
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componenttrade.R;

/**
 * Bottom popup to close one position: order details, live price and profit, one-click switch and the close buttons.
 */
public abstract class TradePopClosePositionBinding extends ViewDataBinding {
  /**
   * Typed as the app's SwitchButton widget, not a platform switch, so its state is read through
   * that widget's API.
   */
  @NonNull
  public final SwitchButton switchQuickOrder;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvCurrentPrice is separate from tvPrice, so the opening price and the current price can be
   * shown side by side.
   */
  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClose;

  /**
   * Twelve views arrive in field order; a subclass that reorders them would put values in the
   * wrong texts.
   */
  protected TradePopClosePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchQuickOrder,
      TextView tvOrderType,
      TextView tvComment,
      TextView tvVolume,
      TextView tvProfit,
      TextView tvPrice,
      TextView tvCurrentPrice,
      TextView tvOrderNo,
      TextView tvTicket,
      TextView tvOpenTime,
      TextView btnCancel,
      TextView btnClose) {
    // The base class is built with the root and the observable slot count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchQuickOrder = switchQuickOrder;
    this.tvOrderType = tvOrderType;
    this.tvComment = tvComment;
    this.tvVolume = tvVolume;
    this.tvProfit = tvProfit;
    this.tvPrice = tvPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvTicket = tvTicket;
    this.tvOpenTime = tvOpenTime;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
  }

  /**
   * Reads the default component at call time and forwards to the overload that takes one.
   */
  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays detached and root only supplies layout params.
    return ViewDataBinding.<TradePopClosePositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_position, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the popup content gets no container layout params until it is
    // shown.
    return ViewDataBinding.<TradePopClosePositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_position, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from trade_pop_close_position.
   */
  public static TradePopClosePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopClosePositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (TradePopClosePositionBinding)bind(component, view, R.layout.trade_pop_close_position);
  }
}
