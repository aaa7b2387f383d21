/*
 * Declares the typed view fields for the trade_item_profit_lots_title layout on top of the
 * data-binding base class; the concrete subclass fills them from the mapped views. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout. The bind overloads go
 * through the base bind and cast the result. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SimpleSelectTextView;

public abstract class TradeItemProfitLotsTitleBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSelectTextView tvLots;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SimpleSelectTextView tvProfit;

  /**
   * Called by the subclass; _localFieldCount tells the base class how many observable fields it
   * tracks, and the subclass passes zero.
   */
  protected TradeItemProfitLotsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleSelectTextView tvLots, TextView tvName,
      SimpleSelectTextView tvProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLots = tvLots;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
  }

  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and no attach, using
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemProfitLotsTitleBinding>inflateInternal(inflater, R.layout.trade_item_profit_lots_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemProfitLotsTitleBinding>inflateInternal(inflater, R.layout.trade_item_profit_lots_title, null, false, component);
  }

  public static TradeItemProfitLotsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemProfitLotsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the base bind uses the layout
    // id passed here to choose the binding.
    return (TradeItemProfitLotsTitleBinding)bind(component, view, R.layout.trade_item_profit_lots_title);
  }
}
