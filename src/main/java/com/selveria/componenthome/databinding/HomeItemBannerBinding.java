/*
 * Gives typed access to three views of the home_item_banner layout: one cover image and two text
 * views. Callers either inflate the layout with a static inflate overload or attach to a tree
 * already inflated from it with bind. Both paths run through ViewDataBinding or DataBindingUtil,
 * which builds the concrete subclass and fills the final fields once, in the constructor. The
 * overloads without a component argument pass the default DataBindingComponent on to the
 * deprecated overloads that take one.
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

public abstract class HomeItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views they have already found in the layout. The fields are final, so these
   * references never change for the life of the binding.
   */
  protected HomeItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBannerCover, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerCover = ivBannerCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBannerBinding>inflateInternal(inflater, R.layout.home_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBannerBinding>inflateInternal(inflater, R.layout.home_item_banner, null, false, component);
  }

  public static HomeItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_item_banner tree, because the layout id
    // decides which binding class is built.
    return (HomeItemBannerBinding)bind(component, view, R.layout.home_item_banner);
  }
}
