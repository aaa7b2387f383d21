/*
 * Exposes the five views of the item_swap_record_detail layout as final fields and provides static
 * factories that build a binding. The inflate overloads create the view tree from the layout, and
 * bind attaches to a view that was already inflated. Every overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, and ViewDataBinding does the actual
 * work. The concrete subclass supplies the views to the constructor.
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
import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

/**
 * One balance record row: value date, order id, amount and balance type, with a bottom divider.
 */
public abstract class ItemSwapRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueDateText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceTypeText;

  @NonNull
  public final DividerLine dividerLine;

  /**
   * Takes the views the subclass has already looked up; _localFieldCount is the number of
   * observable fields to watch, and the subclass passes 0.
   */
  protected ItemSwapRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueDateText,
      TextView orderIdText,
      TextView amountText,
      TextView balanceTypeText,
      DividerLine dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueDateText = valueDateText;
    this.orderIdText = orderIdText;
    this.amountText = amountText;
    this.balanceTypeText = balanceTypeText;
    this.dividerLine = dividerLine;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller adds getRoot()
   * to it itself, as list adapters do.
   */
  @NonNull
  public static ItemSwapRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells inflateInternal which layout to inflate and which binding class to return.
   */
  @NonNull
  @Deprecated
  public static ItemSwapRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwapRecordDetailBinding>inflateInternal(inflater, R.layout.item_swap_record_detail, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the layout params on the row's root tag are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static ItemSwapRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSwapRecordDetailBinding>inflateInternal(inflater, R.layout.item_swap_record_detail, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; use it when the views already exist and only
   * need binding.
   */
  public static ItemSwapRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id makes the mapper return this layout's binding
    // subclass.
    return (ItemSwapRecordDetailBinding)bind(component, view, R.layout.item_swap_record_detail);
  }
}
