/*
 * Exposes the six views of the trade_layout_change_account_pop_new layout: a close icon, a list,
 * and a container holding an icon, a title and a description. The concrete
 * TradeLayoutChangeAccountPopNewBindingImpl finds the views by id and passes them to the protected
 * constructor. Callers reach an instance only through the static inflate and bind methods, which
 * default the binding component through DataBindingUtil and always target the same layout
 * resource.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binding for the account switch pop: close icon, account list and the add-account row.
 */
public abstract class TradeLayoutChangeAccountPopNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout addAccountContainer;

  @NonNull
  public final ImageView addAccountIcon;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView addDescription;

  /**
   * The parameter order must match the slots 1 to 6 that the Impl class reads from its bindings
   * array. The two ImageViews share a type, as do the two trailing TextViews, so a swap there
   * compiles yet wires the wrong view.
   */
  protected TradeLayoutChangeAccountPopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissIcon,
      RecyclerView recyclerView,
      LinearLayout addAccountContainer,
      ImageView addAccountIcon,
      TextView addTitle,
      TextView addDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissIcon = dismissIcon;
    this.recyclerView = recyclerView;
    this.addAccountContainer = addAccountContainer;
    this.addAccountIcon = addAccountIcon;
    this.addTitle = addTitle;
    this.addDescription = addDescription;
  }

  /**
   * With attachToRoot true the inflated pop content is added to root, and this binding is still
   * what comes back; with false, root only shapes the layout params.
   */
  @NonNull
  public static TradeLayoutChangeAccountPopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutChangeAccountPopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutChangeAccountPopNewBinding>inflateInternal(inflater, R.layout.trade_layout_change_account_pop_new, root, attachToRoot, component);
  }

  @NonNull
  public static TradeLayoutChangeAccountPopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutChangeAccountPopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutChangeAccountPopNewBinding>inflateInternal(inflater, R.layout.trade_layout_change_account_pop_new, null, false, component);
  }

  public static TradeLayoutChangeAccountPopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutChangeAccountPopNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeLayoutChangeAccountPopNewBinding)bind(component, view, R.layout.trade_layout_change_account_pop_new);
  }
}
