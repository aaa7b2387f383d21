/*
 * Holds the favourites page's three views as final fields and supplies the factories that give a
 * binding for its layout. Inflate overloads create new views, while bind overloads wrap views that
 * already exist. The overloads without a component argument use DataBindingUtil's default
 * component.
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
 * The favourite signals page: back button and the list.
 */
public abstract class FollowTraderActivitySignalFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Views arrive already cast from the concrete subclass, in this order; _localFieldCount is the
   * number of observables the base class watches.
   */
  protected FollowTraderActivitySignalFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is not null, its layout params apply to the inflated root element; attachToRoot
    // true also adds the element to root.
    return ViewDataBinding.<FollowTraderActivitySignalFavoritesBinding>inflateInternal(inflater, R.layout.follow_trader_activity_signal_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivitySignalFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped, and the caller supplies
    // params when it adds the view.
    return ViewDataBinding.<FollowTraderActivitySignalFavoritesBinding>inflateInternal(inflater, R.layout.follow_trader_activity_signal_favorites, null, false, component);
  }

  public static FollowTraderActivitySignalFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderActivitySignalFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one; the view is
    // expected to be that layout's root.
    return (FollowTraderActivitySignalFavoritesBinding)bind(component, view, R.layout.follow_trader_activity_signal_favorites);
  }
}
