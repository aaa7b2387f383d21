/*
 * Gives typed references to the views of the header_of_balance_detail layout: a divider, three
 * round selector buttons and a result text. Static entry points either inflate that layout or bind
 * a view that is already inflated. Each overload that takes no component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one, which passes
 * the layout resource id to the ViewDataBinding base. The view fields are final and set once in
 * the constructor, so callers read them directly instead of calling findViewById.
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HeaderOfBalanceDetailBinding extends ViewDataBinding {

  @NonNull
  public final DividerLine line;

  @NonNull
  public final QMUIRoundButton selectorLevel;

  @NonNull
  public final QMUIRoundButton selectorSort;

  @NonNull
  public final QMUIRoundButton selectorTime;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameter order differs from field declaration order. A subclass must pass line, tvResult,
   * selectorLevel, selectorSort, selectorTime in that order. The three buttons share a type, so a
   * swap would compile and put the wrong button in a field.
   */
  protected HeaderOfBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerLine line, TextView tvResult, QMUIRoundButton selectorLevel,
      QMUIRoundButton selectorSort, QMUIRoundButton selectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvResult = tvResult;
    this.selectorLevel = selectorLevel;
    this.selectorSort = selectorSort;
    this.selectorTime = selectorTime;
  }

  @NonNull
  public static HeaderOfBalanceDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing through the two-argument overload below.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfBalanceDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderOfBalanceDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller must add the returned root view itself.
    return (HeaderOfBalanceDetailBinding) ViewDataBinding.<HeaderOfBalanceDetailBinding>inflateInternal(inflater, R.layout.header_of_balance_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderOfBalanceDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root carries no parent layout
    // params until the caller adds it to a container.
    return (HeaderOfBalanceDetailBinding) ViewDataBinding.<HeaderOfBalanceDetailBinding>inflateInternal(inflater, R.layout.header_of_balance_detail, null, false, component);
  }

  public static HeaderOfBalanceDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOfBalanceDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Gives the layout id to the base so the view tree is mapped as header_of_balance_detail. The
    // cast assumes the result is this layout's binding.
    return (HeaderOfBalanceDetailBinding)bind(component, view, R.layout.header_of_balance_detail);
  }
}
