/*
 * Gives typed references to the views of the header_of_swap_free layout: two dividers, three round
 * selector buttons, a result text and a PriceTextView for the total amount. Static entry points
 * inflate that layout or bind an existing view. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one, which hands
 * the layout id to the ViewDataBinding base. The view fields are final and assigned once, so
 * callers use them in place of findViewById.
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
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HeaderOfSwapFreeBinding extends ViewDataBinding {

  @NonNull
  public final DividerLine line;

  @NonNull
  public final DividerLine lineResult;

  @NonNull
  public final QMUIRoundButton selectorLevel;

  @NonNull
  public final QMUIRoundButton selectorSort;

  @NonNull
  public final QMUIRoundButton selectorTime;

  @NonNull
  public final TextView tvResult;

  /**
   * Only a view reference. No amount is bound from data here, so callers must set its text
   * themselves.
   */
  @NonNull
  public final PriceTextView totalAmount;

  /**
   * The constructor order is line, lineResult, tvResult, selectorLevel, selectorSort,
   * selectorTime, totalAmount. Both DividerLines and all three buttons share types, so swapped
   * arguments would still compile but would land in the wrong fields.
   */
  protected HeaderOfSwapFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerLine line, DividerLine lineResult, TextView tvResult, QMUIRoundButton selectorLevel,
      QMUIRoundButton selectorSort, QMUIRoundButton selectorTime, PriceTextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineResult = lineResult;
    this.tvResult = tvResult;
    this.selectorLevel = selectorLevel;
    this.selectorSort = selectorSort;
    this.selectorTime = selectorTime;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static HeaderOfSwapFreeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfSwapFreeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Like every overload here, it ends in inflateInternal
    // with R.layout.header_of_swap_free.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapFreeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderOfSwapFreeBinding) ViewDataBinding.<HeaderOfSwapFreeBinding>inflateInternal(inflater, R.layout.header_of_swap_free, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapFreeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root.
    return (HeaderOfSwapFreeBinding) ViewDataBinding.<HeaderOfSwapFreeBinding>inflateInternal(inflater, R.layout.header_of_swap_free, null, false, component);
  }

  public static HeaderOfSwapFreeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOfSwapFreeBinding bindView(@NonNull View view, @Nullable Object component) {
    // Maps the given view as header_of_swap_free. The cast assumes that layout's binding comes
    // back.
    return (HeaderOfSwapFreeBinding)bind(component, view, R.layout.header_of_swap_free);
  }
}
