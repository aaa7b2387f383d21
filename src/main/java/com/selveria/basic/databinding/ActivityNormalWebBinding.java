/*
 * Gives typed access to the header and web view of the activity_normal_web layout. The static
 * inflate methods build that view tree and return a binding, and bind wraps a view already
 * inflated from the layout. Overloads without a component pass the default data binding component
 * to the ones that take one.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.selveria.basic.ui.widget.HeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class ActivityNormalWebBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView normalWebHeader;

  @NonNull
  public final WebView normalWebView;

  /**
   * Stores the two views found in the layout; the concrete subclass passes them in already cast.
   */
  protected ActivityNormalWebBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderView normalWebHeader, WebView normalWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalWebHeader = normalWebHeader;
    this.normalWebView = normalWebView;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalWebBinding>inflateInternal(inflater, R.layout.activity_normal_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityNormalWebBinding>inflateInternal(inflater, R.layout.activity_normal_web, null, false, component);
  }

  public static ActivityNormalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNormalWebBinding)bind(component, view, R.layout.activity_normal_web);
  }
}
