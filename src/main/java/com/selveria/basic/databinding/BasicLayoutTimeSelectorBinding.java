/*
 * Gives typed access to the title, dismiss icon, confirm text and list of the
 * basic_layout_time_selector layout. The static inflate methods build that view tree and return
 * the binding, and bind wraps a view already inflated from it. The overloads without a component
 * pass the default data binding component on.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class BasicLayoutTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the four views in the order the subclass casts them. Swapping two arguments of the same
   * type, such as the two TextViews, would still compile but would bind the wrong view.
   */
  protected BasicLayoutTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText, ImageView ivDismiss, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Adds the inflated tree to root only when root is non-null and attachToRoot is true; otherwise
   * root supplies only layout parameters.
   */
  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicLayoutTimeSelectorBinding>inflateInternal(inflater, R.layout.basic_layout_time_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasicLayoutTimeSelectorBinding>inflateInternal(inflater, R.layout.basic_layout_time_selector, null, false, component);
  }

  public static BasicLayoutTimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicLayoutTimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from basic_layout_time_selector; the result is cast to this type.
    return (BasicLayoutTimeSelectorBinding)bind(component, view, R.layout.basic_layout_time_selector);
  }
}
