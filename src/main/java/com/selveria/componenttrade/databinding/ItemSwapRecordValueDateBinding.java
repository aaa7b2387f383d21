/*
 * Exposes four views of the item_swap_record_value_date layout (value date, time, orders and swap)
 * as final fields, plus static factories for bindings. inflate builds a new view tree from the
 * layout, optionally under a parent, and bind wraps a tree that already exists. Each overload
 * without a component forwards to its deprecated counterpart with DataBindingUtil's default
 * component. ViewDataBinding does the actual work, and the concrete subclass supplies the views to
 * the constructor.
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
 * One swap record row grouped by value date: date, settlement time, order count and swap amount.
 */
public abstract class ItemSwapRecordValueDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValueDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvSwap;

  /**
   * Receives the four views the subclass has looked up, in the same order they are declared.
   */
  protected ItemSwapRecordValueDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValueDate,
      TextView tvTime,
      TextView tvOrders,
      TextView tvSwap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValueDate = tvValueDate;
    this.tvTime = tvTime;
    this.tvOrders = tvOrders;
    this.tvSwap = tvSwap;
  }

  /**
   * With attachToRoot false, the parent only provides layout params, and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static ItemSwapRecordValueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapRecordValueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id is what ties the inflated tree to this binding type.
    return ViewDataBinding.<ItemSwapRecordValueDateBinding>inflateInternal(inflater, R.layout.item_swap_record_value_date, root, attachToRoot, component);
  }

  /**
   * No parent is used here, so the root's layout params take effect only once the view is added to
   * a container.
   */
  @NonNull
  public static ItemSwapRecordValueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapRecordValueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSwapRecordValueDateBinding>inflateInternal(inflater, R.layout.item_swap_record_value_date, null, false, component);
  }

  /**
   * Expects a view inflated from item_swap_record_value_date.
   */
  public static ItemSwapRecordValueDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapRecordValueDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the subclass from the layout id, so the cast fails for a view built from
    // another layout.
    return (ItemSwapRecordValueDateBinding)bind(component, view, R.layout.item_swap_record_value_date);
  }
}
