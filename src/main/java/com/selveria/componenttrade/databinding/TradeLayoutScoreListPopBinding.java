/*
 * Exposes the dismiss icon, symbol text, period button, list and confirm text of the score list
 * popup as final fields, together with static factories for that layout. The inflate overloads go
 * through inflateInternal with trade_layout_score_list_pop, and the bind overloads wrap a tree
 * that was already inflated. The fields are filled once by a subclass constructor, so callers can
 * attach listeners and adapters directly to them.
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
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binding for the symbol volume ranking pop: symbol, period button, list and confirm.
 */
public abstract class TradeLayoutScoreListPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView timeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The view arguments arrive in the same order as the fields; a subclass must pass them in this
   * order or the fields are swapped.
   */
  protected TradeLayoutScoreListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss,
      TextView tvSymbol,
      TextView timeButton,
      RecyclerView recyclerView,
      TextView tvConfirm) {
    // Hands the root and the observable slot count to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvSymbol = tvSymbol;
    this.timeButton = timeButton;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Looks up the default component at each call and forwards to the overload that takes one.
   */
  @NonNull
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends
    // layout params.
    return ViewDataBinding.<TradeLayoutScoreListPopBinding>inflateInternal(inflater, R.layout.trade_layout_score_list_pop, root, attachToRoot, component);
  }

  @NonNull
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the popup content gets no container layout params until it is placed.
    return ViewDataBinding.<TradeLayoutScoreListPopBinding>inflateInternal(inflater, R.layout.trade_layout_score_list_pop, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from trade_layout_score_list_pop.
   */
  public static TradeLayoutScoreListPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutScoreListPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the base helper and narrows it to this type.
    return (TradeLayoutScoreListPopBinding)bind(component, view, R.layout.trade_layout_score_list_pop);
  }
}
