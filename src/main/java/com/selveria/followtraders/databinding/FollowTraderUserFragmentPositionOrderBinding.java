/*
 * Gives typed access to the positions and history-orders list layout, exposing its
 * SwipeRefreshLayout root and a RecyclerView as final fields. Every inflate overload reaches
 * inflateInternal with follow_trader_user_fragment_position_order. Every bind overload reaches
 * ViewDataBinding.bind with that id, and DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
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
 * A trader's positions or history orders.
 */
public abstract class FollowTraderUserFragmentPositionOrderBinding extends ViewDataBinding {
  /**
   * Taken from slot 0, which holds the layout's root, so this field and the binding's root are the
   * same view.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Taken from slot 1, which is mapped from the id recycler_view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views arrive as arguments so that both fields can be final; they must come in this order,
   * root first.
   */
  protected FollowTraderUserFragmentPositionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FollowTraderUserFragmentPositionOrderBinding>inflateInternal(inflater, R.layout.follow_trader_user_fragment_position_order, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderUserFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Used when no parent is at hand; the caller attaches getRoot() itself.
    return ViewDataBinding.<FollowTraderUserFragmentPositionOrderBinding>inflateInternal(inflater, R.layout.follow_trader_user_fragment_position_order, null, false, component);
  }

  public static FollowTraderUserFragmentPositionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderUserFragmentPositionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than creating one.
    return (FollowTraderUserFragmentPositionOrderBinding)bind(component, view, R.layout.follow_trader_user_fragment_position_order);
  }
}
