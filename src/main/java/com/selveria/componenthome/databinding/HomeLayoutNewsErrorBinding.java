/*
 * Wraps the home_layout_news_error layout and exposes its two text views, a title and a button, as
 * final fields. Static inflate overloads build the tree, and bind overloads attach to one that
 * already exists. All of them delegate to ViewDataBinding or DataBindingUtil, which creates the
 * subclass that fills the fields. Overloads without a component argument forward the default
 * DataBindingComponent to the deprecated ones.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

public abstract class HomeLayoutNewsErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvErrorButton;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * The button view comes before the title because parameters are ordered by field name. A
   * subclass must match this order.
   */
  protected HomeLayoutNewsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvErrorButton, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorButton = tvErrorButton;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds. Callers that need a specific
    // component can only use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutNewsErrorBinding>inflateInternal(inflater, R.layout.home_layout_news_error, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller places the returned root.
    return ViewDataBinding.<HomeLayoutNewsErrorBinding>inflateInternal(inflater, R.layout.home_layout_news_error, null, false, component);
  }

  public static HomeLayoutNewsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutNewsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder what class to build. The cast fails if view belongs to a
    // different layout.
    return (HomeLayoutNewsErrorBinding)bind(component, view, R.layout.home_layout_news_error);
  }
}
