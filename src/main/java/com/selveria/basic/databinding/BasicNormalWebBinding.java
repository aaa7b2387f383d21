/*
 * Binding for the basic_normal_web layout, which exposes no views of its own, so callers reach
 * only the root through getRoot. The inflate overloads build the tree and bind wraps an existing
 * view, each passing the default component when none is given.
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

public abstract class BasicNormalWebBinding extends ViewDataBinding {
  protected BasicNormalWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches the tree to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicNormalWebBinding>inflateInternal(inflater, R.layout.basic_normal_web, root, attachToRoot, component);
  }

  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<BasicNormalWebBinding>inflateInternal(inflater, R.layout.basic_normal_web, null, false, component);
  }

  public static BasicNormalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicNormalWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from basic_normal_web for the cast to hold.
    return (BasicNormalWebBinding)bind(component, view, R.layout.basic_normal_web);
  }
}
