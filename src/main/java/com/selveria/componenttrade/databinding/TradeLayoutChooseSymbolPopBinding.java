/*
 * Exposes the eleven views of the trade_layout_choose_symbol_pop layout: a header with a close
 * icon and title, three option rows that each pair a ConstraintLayout with a CheckBox, a symbol
 * list and a confirm text. TradeLayoutChooseSymbolPopBindingImpl resolves these views by id and
 * passes them to the protected constructor. Callers obtain instances through the static inflate
 * and bind methods, which fill in DataBindingUtil's default component and always name the same
 * layout.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binding for the symbol picker pop: header, three filter options, the symbol list and confirm.
 */
public abstract class TradeLayoutChooseSymbolPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clOptionFirst;

  @NonNull
  public final CheckBox cbOptionFirst;

  @NonNull
  public final ConstraintLayout clOptionSecond;

  @NonNull
  public final CheckBox cbOptionSecond;

  @NonNull
  public final ConstraintLayout clOptionThird;

  @NonNull
  public final CheckBox cbOptionThird;

  @NonNull
  public final RecyclerView rvSymbols;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Parameters follow the Impl class's slots 1 to 11 exactly. The ConstraintLayout and CheckBox of
   * each option row repeat the same types, so swapping the first, second or third rows would
   * compile and silently attach checks to the wrong row.
   */
  protected TradeLayoutChooseSymbolPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      ImageView ivClose,
      TextView tvTitle,
      ConstraintLayout clOptionFirst,
      CheckBox cbOptionFirst,
      ConstraintLayout clOptionSecond,
      CheckBox cbOptionSecond,
      ConstraintLayout clOptionThird,
      CheckBox cbOptionThird,
      RecyclerView rvSymbols,
      TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.clOptionFirst = clOptionFirst;
    this.cbOptionFirst = cbOptionFirst;
    this.clOptionSecond = clOptionSecond;
    this.cbOptionSecond = cbOptionSecond;
    this.clOptionThird = clOptionThird;
    this.cbOptionThird = cbOptionThird;
    this.rvSymbols = rvSymbols;
    this.btnConfirm = btnConfirm;
  }

  /**
   * With attachToRoot false, root is used only to build layout params for the pop's root view; the
   * returned binding is the same either way.
   */
  @NonNull
  public static TradeLayoutChooseSymbolPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutChooseSymbolPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutChooseSymbolPopBinding>inflateInternal(inflater, R.layout.trade_layout_choose_symbol_pop, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view's layout size attributes stay unapplied until a caller places
   * the view.
   */
  @NonNull
  public static TradeLayoutChooseSymbolPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutChooseSymbolPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutChooseSymbolPopBinding>inflateInternal(inflater, R.layout.trade_layout_choose_symbol_pop, null, false, component);
  }

  /**
   * Recovers a binding for a view inflated from this layout elsewhere; the cast assumes the view
   * really is that layout's root.
   */
  public static TradeLayoutChooseSymbolPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutChooseSymbolPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeLayoutChooseSymbolPopBinding)bind(component, view, R.layout.trade_layout_choose_symbol_pop);
  }
}
