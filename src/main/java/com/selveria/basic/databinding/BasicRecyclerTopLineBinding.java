/*
 * Binding for the basic_recycler_top_line layout, which has no views with ids, so the binding
 * exposes only getRoot. The inflate overloads create that view and bind wraps an existing one;
 * those without a component pass the default.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class BasicRecyclerTopLineBinding extends ViewDataBinding {
  protected BasicRecyclerTopLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static BasicRecyclerTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicRecyclerTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicRecyclerTopLineBinding>inflateInternal(inflater, R.layout.basic_recycler_top_line, root, attachToRoot, component);
  }

  @NonNull
  public static BasicRecyclerTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicRecyclerTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the view.
    return ViewDataBinding.<BasicRecyclerTopLineBinding>inflateInternal(inflater, R.layout.basic_recycler_top_line, null, false, component);
  }

  public static BasicRecyclerTopLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicRecyclerTopLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from basic_recycler_top_line.
    return (BasicRecyclerTopLineBinding)bind(component, view, R.layout.basic_recycler_top_line);
  }
}
