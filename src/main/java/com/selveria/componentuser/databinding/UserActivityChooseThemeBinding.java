/*
 * Gives typed final access to the header and to three row-and-icon pairs, light, dark and system,
 * of the theme-choice layout, and creates the holder by inflating user_activity_choose_theme or by
 * binding a view inflated from it. Every factory delegates to ViewDataBinding's helpers, and the
 * component-less overloads supply DataBindingUtil's default component. Subclasses hand in the
 * views through the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;

public abstract class UserActivityChooseThemeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout rlLight;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout rlDark;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final LinearLayout rlSystem;

  @NonNull
  public final ImageView ivSystem;

  /**
   * Parameter order is header, then light row and icon, dark row and icon, system row and icon; a
   * caller that swaps two rows would compile yet wire the wrong views, since the pairs share
   * types.
   */
  protected UserActivityChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView,
      LinearLayout rlLight,
      ImageView ivLight,
      LinearLayout rlDark,
      ImageView ivDark,
      LinearLayout rlSystem,
      ImageView ivSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.rlLight = rlLight;
    this.ivLight = ivLight;
    this.rlDark = rlDark;
    this.ivDark = ivDark;
    this.rlSystem = rlSystem;
    this.ivSystem = ivSystem;
  }

  @NonNull
  public static UserActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<UserActivityChooseThemeBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_choose_theme, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no layout parameters until it is added somewhere.
    return ViewDataBinding.<UserActivityChooseThemeBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_choose_theme, null, false, component);
  }

  public static UserActivityChooseThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to look up which binding to build for view.
    return (UserActivityChooseThemeBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_choose_theme);
  }
}
