/*
 * Declares the verify-web layout's binding fields and the static factories for it. The fields are
 * a WebView, a dismiss ImageView, a ConstraintLayout and a plain background View. The two short
 * inflate overloads and the one-argument bind fill in DataBindingUtil.getDefaultComponent and
 * defer to the deprecated overloads, which resolve everything through user_activity_verify_web.
 * Fields are final and set only in the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public abstract class UserActivityVerifyWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ConstraintLayout popLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final WebView webView;

  /**
   * Parameters run in alphabetical order, not slot order, and the subclass maps each slot to its
   * parameter by position.
   */
  protected UserActivityVerifyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, ConstraintLayout popLayout, View viewBg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.popLayout = popLayout;
    this.viewBg = viewBg;
    this.webView = webView;
  }

  @NonNull
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot false gives a detached view whose layout params are
    // not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyWebBinding>inflateInternal(inflater, R.layout.user_activity_verify_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyWebBinding>inflateInternal(inflater, R.layout.user_activity_verify_web, null, false, component);
  }

  public static UserActivityVerifyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from user_activity_verify_web, since the cast
    // expects that layout.
    return (UserActivityVerifyWebBinding)bind(component, view, R.layout.user_activity_verify_web);
  }
}
