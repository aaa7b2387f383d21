/*
 * Exposes four views of the home_recycler_view layout: a RecyclerView, two ConstraintLayout
 * containers and a text view. The inflate overloads build the tree, and the bind overloads attach
 * to an existing one. Each delegates to ViewDataBinding or DataBindingUtil, which constructs the
 * subclass that fills the final fields. Overloads without a component argument supply the default
 * DataBindingComponent to the deprecated ones.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenthome.R;

public abstract class HomeRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvButton;

  /**
   * Parameters run in alphabetical field order (clEmpty, clError, recyclerView, tvButton), and
   * subclasses must keep that order.
   */
  protected HomeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clError, RecyclerView recyclerView, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.recyclerView = recyclerView;
    this.tvButton = tvButton;
  }

  @NonNull
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. root, when given, supplies layout parameters and is attached
    // to only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecyclerViewBinding>inflateInternal(inflater, R.layout.home_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<HomeRecyclerViewBinding>inflateInternal(inflater, R.layout.home_recycler_view, null, false, component);
  }

  public static HomeRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_recycler_view.
    return (HomeRecyclerViewBinding)bind(component, view, R.layout.home_recycler_view);
  }
}
