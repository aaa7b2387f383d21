/*
 * Wraps the home_layout_news_more layout, whose only exposed view is the tvMore text view. Static
 * inflate overloads create the tree, and bind overloads attach to one already inflated. Each call
 * ends in ViewDataBinding or DataBindingUtil, which constructs the subclass that fills the field.
 * Calls without a component pass the default DataBindingComponent on to the deprecated overloads.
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

public abstract class HomeLayoutNewsMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * The single view is fixed at construction and never reassigned.
   */
  protected HomeLayoutNewsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutNewsMoreBinding>inflateInternal(inflater, R.layout.home_layout_news_more, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<HomeLayoutNewsMoreBinding>inflateInternal(inflater, R.layout.home_layout_news_more, null, false, component);
  }

  public static HomeLayoutNewsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutNewsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from home_layout_news_more. Otherwise the returned binding is
    // of another type and the cast fails.
    return (HomeLayoutNewsMoreBinding)bind(component, view, R.layout.home_layout_news_more);
  }
}
