/*
 * Exposes the order id, swap and days views of the item_swap_record_order layout as final fields,
 * and offers static ways to obtain a binding for them. Each inflate overload inflates that layout,
 * with or without a parent, and each bind overload wraps a view that already exists. The overloads
 * without a component argument forward to their deprecated counterparts with DataBindingUtil's
 * default component. The concrete subclass looks up the views and passes them to the constructor.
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
 * One swap record row grouped by order: order id, swap amount and days held.
 */
public abstract class ItemSwapRecordOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvDays;

  /**
   * Stores the views the subclass has found; the parent records the root and how many observable
   * fields it watches.
   */
  protected ItemSwapRecordOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderId,
      TextView tvSwap,
      TextView tvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderId = tvOrderId;
    this.tvSwap = tvSwap;
    this.tvDays = tvDays;
  }

  /**
   * Pass a parent with attachToRoot false when a list adapter will attach the row itself; the
   * parent then only supplies layout params.
   */
  @NonNull
  public static ItemSwapRecordOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapRecordOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id, which determines both the views inflated
    // and the binding type returned.
    return ViewDataBinding.<ItemSwapRecordOrderBinding>inflateInternal(inflater, R.layout.item_swap_record_order, root, attachToRoot, component);
  }

  /**
   * Without a parent, the XML root's layout params are not applied until the row is placed in a
   * container.
   */
  @NonNull
  public static ItemSwapRecordOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapRecordOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSwapRecordOrderBinding>inflateInternal(inflater, R.layout.item_swap_record_order, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_swap_record_order.
   */
  public static ItemSwapRecordOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapRecordOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper create this layout's subclass, which is what makes the cast
    // valid.
    return (ItemSwapRecordOrderBinding)bind(component, view, R.layout.item_swap_record_order);
  }
}
