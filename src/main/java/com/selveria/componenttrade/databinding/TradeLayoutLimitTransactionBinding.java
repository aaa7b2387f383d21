/*
 * Exposes the eight views of the trade_layout_limit_transaction layout. These are an order-price
 * input typed as a plain EditText, stop-loss, take-profit and volume inputs typed as
 * TradingEditText, a keyboard container, and three texts for the action, current price and price
 * range. TradeLayoutLimitTransactionBindingImpl finds them by id and fills the protected
 * constructor. Callers use the static inflate and bind methods, which default the binding
 * component and target one fixed layout.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;
import com.selveria.componenttrade.R;

/**
 * Binding for the pending order form: price, volume and SL/TP inputs, the action button and the keyboard slot.
 */
public abstract class TradeLayoutLimitTransactionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderPrice;

  @NonNull
  public final TradingEditText etStopLoss;

  @NonNull
  public final TradingEditText etTakeProfit;

  @NonNull
  public final TradingEditText etVolume;

  @NonNull
  public final FrameLayout flKeyboardContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * Order matches slots 1 to 8 in the Impl class. The three TradingEditText inputs share a type,
   * as do the three trailing TextViews, so reordering them compiles but would, say, feed typed
   * stop-loss values into the volume field.
   */
  protected TradeLayoutLimitTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderPrice,
      TradingEditText etStopLoss,
      TradingEditText etTakeProfit,
      TradingEditText etVolume,
      FrameLayout flKeyboardContainer,
      TextView tvAction,
      TextView tvCurrentPrice,
      TextView tvPriceRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderPrice = etOrderPrice;
    this.etStopLoss = etStopLoss;
    this.etTakeProfit = etTakeProfit;
    this.etVolume = etVolume;
    this.flKeyboardContainer = flKeyboardContainer;
    this.tvAction = tvAction;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPriceRange = tvPriceRange;
  }

  /**
   * attachToRoot decides whether the form is added to root; either way root shapes the layout
   * params of the form's root view.
   */
  @NonNull
  public static TradeLayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutLimitTransactionBinding>inflateInternal(inflater, R.layout.trade_layout_limit_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve the root view's size attributes.
   */
  @NonNull
  public static TradeLayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutLimitTransactionBinding>inflateInternal(inflater, R.layout.trade_layout_limit_transaction, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, casting the library's result to
   * this type.
   */
  public static TradeLayoutLimitTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutLimitTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeLayoutLimitTransactionBinding)bind(component, view, R.layout.trade_layout_limit_transaction);
  }
}
