/*
 * Gives typed access to the inflated management header layout, which exposes no named child views,
 * so callers only get its root. Each inflate overload ends in inflateInternal with the
 * follow_trader_management_header layout, and each bind overload ends in ViewDataBinding.bind with
 * that same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Header of the management list: a link to the signals.
 */
public abstract class FollowTraderManagementHeaderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the subclass in this package passes
   * 0 because the layout observes nothing.
   */
  protected FollowTraderManagementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root depends on attachToRoot; with attachToRoot false, root
    // still supplies layout parameters.
    return ViewDataBinding.<FollowTraderManagementHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_management_header, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and without layout parameters from a container.
    return ViewDataBinding.<FollowTraderManagementHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_management_header, null, false, component);
  }

  public static FollowTraderManagementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderManagementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FollowTraderManagementHeaderBinding)bind(component, view, R.layout.follow_trader_management_header);
  }
}
