/*
 * Abstract binding for the bottom select popup layout, exposing its dismiss icon, title text and
 * height-limited recycler view as fields. The inflate overloads inflate that fixed layout through
 * ViewDataBinding, and bind wraps a view that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.selveria.componentchat_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentchat_export.R;

public abstract class LayoutComBottomSelectPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view fields are final and are set once here from the views the concrete subclass locates.
   */
  protected LayoutComBottomSelectPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, MaxHeightRecyclerView maxHeightRecyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutComBottomSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComBottomSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_com_bottom_select_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComBottomSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComBottomSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_com_bottom_select_pop, null, false, component);
  }

  public static LayoutComBottomSelectPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComBottomSelectPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; its root tag decides which binding the
    // mapper creates.
    return (LayoutComBottomSelectPopBinding)bind(component, view, R.layout.layout_com_bottom_select_pop);
  }
}
