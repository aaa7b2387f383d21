/*
 * Gives typed access to the nine id'd views of the social_activity_analyst_views layout. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.social_activity_analyst_views, which yields the binding for that layout, and the result
 * is cast to this type. Subclasses hand the views they found to the protected constructor, and the
 * public fields are final, so each keeps the same view for the life of the binding.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentsocial.R;

/**
 * Base type for social_activity_analyst_views.
 */
public abstract class SocialActivityAnalystViewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAnalyst;

  @NonNull
  public final android.widget.ImageView ivDown;

  @NonNull
  public final android.widget.ImageView ivFlat;

  @NonNull
  public final android.widget.ImageView ivRise;

  /**
   * Filled from the view whose id is title; the field name does not follow that id.
   */
  @NonNull
  public final com.selveria.basic.ui.widget.HeaderView titleBar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPrivate;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the views are stored as passed, without checks.
   */
  protected SocialActivityAnalystViewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAnalyst, android.widget.ImageView ivDown, android.widget.ImageView ivFlat, android.widget.ImageView ivRise, com.selveria.basic.ui.widget.HeaderView titleBar, android.widget.TextView tvContent, android.widget.TextView tvPrivate, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnalyst = ivAnalyst;
    this.ivDown = ivDown;
    this.ivFlat = ivFlat;
    this.ivRise = ivRise;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvPrivate = tvPrivate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SocialActivityAnalystViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialActivityAnalystViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the returned
    // binding's getRoot() is the layout's own root.
    return (SocialActivityAnalystViewsBinding) ViewDataBinding.<SocialActivityAnalystViewsBinding>inflateInternal(inflater, R.layout.social_activity_analyst_views, root, attachToRoot, component);
  }

  @NonNull
  public static SocialActivityAnalystViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static SocialActivityAnalystViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialActivityAnalystViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_activity_analyst_views; the result is cast to this type.
    return (SocialActivityAnalystViewsBinding) ViewDataBinding.bind(component, view, R.layout.social_activity_analyst_views);
  }
}
