/*
 * Data-binding class for the splash layout, holding its background ImageView and its jump
 * TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * app_activity_splash layout, and bind wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selveria.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final TextView splashJump;

  protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashBg, TextView splashJump) {
    // The superclass takes the root and the observed-field count first; the two views are stored
    // after, so both are set before any caller gets the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBg = splashBg;
    this.splashJump = splashJump;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, com.selveria.standard.R.layout.app_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and the
    // caller must attach the root view itself.
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, com.selveria.standard.R.layout.app_activity_splash, null, false, component);
  }

  public static AppActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_activity_splash, since bind looks the
    // binding up by that layout id.
    return (AppActivitySplashBinding)bind(component, view, com.selveria.standard.R.layout.app_activity_splash);
  }
}
