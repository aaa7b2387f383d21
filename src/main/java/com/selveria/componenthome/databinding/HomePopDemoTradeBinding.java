/*
 * Exposes five views of the home_pop_demo_trade layout as final fields: two images (a close
 * control and a top background) and three text views. Static inflate overloads inflate the
 * resource, and bind overloads wrap a tree already built from it. All of them go through
 * ViewDataBinding or DataBindingUtil, which builds the subclass that supplies the views. Overloads
 * without a component forward the default DataBindingComponent to the deprecated versions.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

public abstract class HomePopDemoTradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order: ivClose, ivTopBg, tvConfirm, tvDescription,
   * tvTitle. Subclasses pass views in that order.
   */
  protected HomePopDemoTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivTopBg, TextView tvConfirm, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePopDemoTradeBinding>inflateInternal(inflater, R.layout.home_pop_demo_trade, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, leaving placement to the caller.
    return ViewDataBinding.<HomePopDemoTradeBinding>inflateInternal(inflater, R.layout.home_pop_demo_trade, null, false, component);
  }

  public static HomePopDemoTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePopDemoTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from home_pop_demo_trade, since that layout id selects the
    // binding class.
    return (HomePopDemoTradeBinding)bind(component, view, R.layout.home_pop_demo_trade);
  }
}
