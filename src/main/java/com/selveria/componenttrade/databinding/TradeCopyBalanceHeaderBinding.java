/*
 * Gives typed, non-null handles to the four TextViews of the trade_copy_balance_header layout,
 * plus static factories that inflate it or wrap a view already inflated from it. Each
 * non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.trade_copy_balance_header. TradeCopyBalanceHeaderBindingImpl fills the final fields
 * once through the protected constructor.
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
import com.selveria.componenttrade.R;

/**
 * Header of the copy-trade balance list: period and type selectors, result count and total amount.
 */
public abstract class TradeCopyBalanceHeaderBinding extends ViewDataBinding {
  /**
   * Filled from id tv_results, and totalAmountText from tv_total_amount. The two selector fields
   * share their ids' names.
   */
  @NonNull
  public final TextView resultsText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvSelectorType;

  /**
   * All four arguments are TextViews taken from slots 1 to 4 in this order, so swapping two still
   * compiles but puts the wrong view in a field.
   */
  protected TradeCopyBalanceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultsText,
      TextView totalAmountText,
      TextView tvSelectorTime,
      TextView tvSelectorType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsText = resultsText;
    this.totalAmountText = totalAmountText;
    this.tvSelectorTime = tvSelectorTime;
    this.tvSelectorType = tvSelectorType;
  }

  @NonNull
  public static TradeCopyBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeCopyBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form that the non-deprecated overloads reach with the default
    // component.
    return ViewDataBinding.<TradeCopyBalanceHeaderBinding>inflateInternal(inflater, R.layout.trade_copy_balance_header, root, attachToRoot, component);
  }

  @NonNull
  public static TradeCopyBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeCopyBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<TradeCopyBalanceHeaderBinding>inflateInternal(inflater, R.layout.trade_copy_balance_header, null, false, component);
  }

  public static TradeCopyBalanceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeCopyBalanceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeCopyBalanceHeaderBinding)bind(component, view, R.layout.trade_copy_balance_header);
  }
}
