/*
 * Holds typed references to the six views of the home_export_recycler_view layout that carry ids:
 * two ConstraintLayouts, a RecyclerView and three TextViews. The inflate overloads build the view
 * tree from that layout, and the bind overloads wrap a tree that already exists. Each path ends in
 * a ViewDataBinding helper that creates the concrete subclass, and that subclass fills these
 * fields through the protected constructor. Callers then read the fields directly.
 */
package com.selveria.componenthome_export.databinding;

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

import com.selveria.componenthome_export.R;

public abstract class HomeExportRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorButton;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * The subclass supplies the views already located, passing them by slot index rather than by
   * name, so this parameter order must match its super call.
   */
  protected HomeExportRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clError, RecyclerView recyclerView,
      TextView tvErrorButton, TextView tvErrorContent, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.recyclerView = recyclerView;
    this.tvErrorButton = tvErrorButton;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, so the result is the same as calling the two-argument
    // overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeExportRecyclerViewBinding>inflateInternal(inflater, R.layout.home_export_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeExportRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<HomeExportRecyclerViewBinding>inflateInternal(inflater, R.layout.home_export_recycler_view, null, false, component);
  }

  public static HomeExportRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeExportRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_export_recycler_view; the layout id tells the helper which
    // binding to build.
    return (HomeExportRecyclerViewBinding)bind(component, view, R.layout.home_export_recycler_view);
  }
}
