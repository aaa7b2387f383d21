/*
 * Exposes thirteen views of the trade_activity_limit_order_detail layout: eight TextViews, two
 * TradingEditText inputs and three further TextViews, plus static methods that inflate the layout
 * or bind an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * both bind overloads end in ViewDataBinding.bind, each with
 * R.layout.trade_activity_limit_order_detail. The constructor's parameter order is the contract
 * with the subclass, which must pass the views in the same order in which they are declared here.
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
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;
import com.selveria.componenttrade.R;

/**
 * Binding for the pending order detail: order figures, SL/TP inputs and the save/delete/close actions.
 */
public abstract class TradeActivityLimitOrderDetailBinding extends ViewDataBinding {
  /**
   * First of eight TextViews filled from slots 1 to 8 in declaration order.
   */
  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvComment;

  /**
   * etStopLoss and etTakeProfit come from slots 9 and 10 and are typed as TradingEditText, so the
   * subclass's cast needs those ids to hold that class.
   */
  @NonNull
  public final TradingEditText etStopLoss;

  @NonNull
  public final TradingEditText etTakeProfit;

  /**
   * tvSave, tvDelete and tvClose take slots 11 to 13.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvClose;

  /**
   * Thirteen views arrive in a fixed order; swapping two parameters of the same type would still
   * compile and assign the wrong view to a field.
   */
  protected TradeActivityLimitOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderType,
      TextView tvOrderNo,
      TextView tvTicket,
      TextView tvVolume,
      TextView tvPrice,
      TextView tvCurrentPrice,
      TextView tvSwap,
      TextView tvComment,
      TradingEditText etStopLoss,
      TradingEditText etTakeProfit,
      TextView tvSave,
      TextView tvDelete,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderType = tvOrderType;
    this.tvOrderNo = tvOrderNo;
    this.tvTicket = tvTicket;
    this.tvVolume = tvVolume;
    this.tvPrice = tvPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSwap = tvSwap;
    this.tvComment = tvComment;
    this.etStopLoss = etStopLoss;
    this.etTakeProfit = etTakeProfit;
    this.tvSave = tvSave;
    this.tvDelete = tvDelete;
    this.tvClose = tvClose;
  }

  @NonNull
  public static TradeActivityLimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityLimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityLimitOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_limit_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityLimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that accepts an explicit component; it inflates with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static TradeActivityLimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityLimitOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_limit_order_detail, null, false, component);
  }

  public static TradeActivityLimitOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityLimitOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivityLimitOrderDetailBinding)bind(component, view, R.layout.trade_activity_limit_order_detail);
  }
}
