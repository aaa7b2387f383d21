/*
 * Gives typed access to the swipe-to-refresh container and the result list of
 * follow_trader_fragment_signal_search_result, and provides factory methods for that layout. The
 * inflate overloads create a new tree and the bind overloads adopt an existing one. Both return
 * the subclass implementation. Screens fill the list and drive the refresh indicator through these
 * fields, because the layout binds no values itself.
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
 * The signals found by a search.
 */
public abstract class FollowTraderFragmentSignalSearchResultBinding extends ViewDataBinding {
  /**
   * Root of the layout; the pull-to-refresh gesture and spinner belong to this container.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The list of results; its adapter and layout manager are set by the screen, not here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views are fixed here for the binding's lifetime; the implementation passes 0 observed
   * fields.
   */
  protected FollowTraderFragmentSignalSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; attachToRoot decides whether the new tree is added to root or
    // only measured against it.
    return ViewDataBinding.<FollowTraderFragmentSignalSearchResultBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_signal_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentSignalSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params yet.
    return ViewDataBinding.<FollowTraderFragmentSignalSearchResultBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_signal_search_result, null, false, component);
  }

  public static FollowTraderFragmentSignalSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFragmentSignalSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts an already inflated tree; the view must be that layout's root, or the library lookup
    // will not yield this binding type.
    return (FollowTraderFragmentSignalSearchResultBinding)bind(component, view, R.layout.follow_trader_fragment_signal_search_result);
  }
}
