/*
 * Exposes the views of the statistics block as final fields: a placeholder group, sell and buy
 * percentage texts and bars, an indicator image, the lowest and highest texts, and a quote change
 * list. There are also static factories for trade_layout_trade_statistics. Inflation goes through
 * inflateInternal with that layout id, and bind wraps an existing tree. The two bars are typed
 * only as View, so callers resize or recolor them through the plain View API.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binding for the long/short sentiment and price statistics block.
 */
public abstract class TradeLayoutTradeStatisticsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides the whole placeholder set.
   */
  @NonNull
  public final Group groupPlaceholder;

  @NonNull
  public final TextView tvSellPercent;

  @NonNull
  public final TextView tvBuyPercent;

  @NonNull
  public final View viewSellBar;

  @NonNull
  public final View viewBuyBar;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final RecyclerView rvQuoteChange;

  /**
   * The arguments must arrive in field order, because the constructor assigns them one by one by
   * position.
   */
  protected TradeLayoutTradeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPlaceholder,
      TextView tvSellPercent,
      TextView tvBuyPercent,
      View viewSellBar,
      View viewBuyBar,
      ImageView ivIndicator,
      TextView tvLowest,
      TextView tvHighest,
      RecyclerView rvQuoteChange) {
    // Builds the base with the root and the observable slot count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlaceholder = groupPlaceholder;
    this.tvSellPercent = tvSellPercent;
    this.tvBuyPercent = tvBuyPercent;
    this.viewSellBar = viewSellBar;
    this.viewBuyBar = viewBuyBar;
    this.ivIndicator = ivIndicator;
    this.tvLowest = tvLowest;
    this.tvHighest = tvHighest;
    this.rvQuoteChange = rvQuoteChange;
  }

  /**
   * Reads the default component at call time and forwards to the four-argument overload.
   */
  @NonNull
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the tree stays detached and root only gives layout params.
    return ViewDataBinding.<TradeLayoutTradeStatisticsBinding>inflateInternal(inflater, R.layout.trade_layout_trade_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root has no container layout params until it is added.
    return ViewDataBinding.<TradeLayoutTradeStatisticsBinding>inflateInternal(inflater, R.layout.trade_layout_trade_statistics, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from trade_layout_trade_statistics.
   */
  public static TradeLayoutTradeStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutTradeStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding for this layout id, and the cast narrows it.
    return (TradeLayoutTradeStatisticsBinding)bind(component, view, R.layout.trade_layout_trade_statistics);
  }
}
