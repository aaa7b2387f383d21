/*
 * Exposes the six views of the trade_layout_market_transaction layout: an input container, an
 * order button text, a price text, and stop-loss, take-profit and volume inputs typed as
 * TradingEditText. TradeLayoutMarketTransactionBindingImpl resolves them by id for the protected
 * constructor. Callers get instances through the static inflate and bind methods, whose
 * component-free forms pass DataBindingUtil's default component to the deprecated forms that hold
 * the layout id.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;
import com.selveria.componenttrade.R;

/**
 * Binding for the market order form: price, volume and SL/TP inputs and the order button.
 */
public abstract class TradeLayoutMarketTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TradingEditText stopLossInput;

  @NonNull
  public final TradingEditText takeProfitInput;

  @NonNull
  public final TradingEditText volumeInput;

  /**
   * Parameter order follows the Impl class's slots 1 to 6. orderButton and priceText are both
   * TextViews and the last three are all TradingEditText, so a swap compiles yet connects the
   * wrong view.
   */
  protected TradeLayoutMarketTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputContainer,
      TextView orderButton,
      TextView priceText,
      TradingEditText stopLossInput,
      TradingEditText takeProfitInput,
      TradingEditText volumeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContainer = inputContainer;
    this.orderButton = orderButton;
    this.priceText = priceText;
    this.stopLossInput = stopLossInput;
    this.takeProfitInput = takeProfitInput;
    this.volumeInput = volumeInput;
  }

  /**
   * The returned binding's root is the inflated form; with attachToRoot true it is also added to
   * root.
   */
  @NonNull
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutMarketTransactionBinding>inflateInternal(inflater, R.layout.trade_layout_market_transaction, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout size attributes wait until a caller attaches the
   * view.
   */
  @NonNull
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutMarketTransactionBinding>inflateInternal(inflater, R.layout.trade_layout_market_transaction, null, false, component);
  }

  /**
   * Binds an existing view of this layout, casting the library's result to this type.
   */
  public static TradeLayoutMarketTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutMarketTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeLayoutMarketTransactionBinding)bind(component, view, R.layout.trade_layout_market_transaction);
  }
}
