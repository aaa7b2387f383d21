/*
 * Wraps follow_trader_fragment_trade_management, which holds a nested open-account binding, a
 * swipe-refresh container and a list. Unlike the other two fields, openAccountBinding is itself a
 * binding for an included layout, so its views are reached through its own fields or getRoot().
 * The static inflate and bind methods create or adopt the tree and return the subclass
 * implementation, which wires the nested binding to this one.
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
 * The user's copy-trade accounts: the list, or the open-account invitation.
 */
public abstract class FollowTraderFragmentTradeManagementBinding extends ViewDataBinding {
  /**
   * Binding of the included open-account layout, not a View; to show or hide it, change its root
   * view's visibility.
   */
  @NonNull
  public final FollowTraderLayoutOpenAccountBinding openAccountBinding;

  /**
   * Pull-to-refresh container of the accounts list.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * The accounts list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FollowTraderFragmentTradeManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowTraderLayoutOpenAccountBinding openAccountBinding,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // Stored as given; the implementation passes 0 observed fields and the three objects from its
    // mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.openAccountBinding = openAccountBinding;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating also creates the included layout's binding, which then fills openAccountBinding.
    return ViewDataBinding.<FollowTraderFragmentTradeManagementBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_management, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent.
    return ViewDataBinding.<FollowTraderFragmentTradeManagementBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_management, null, false, component);
  }

  public static FollowTraderFragmentTradeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFragmentTradeManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the included layout comes back as its own binding
    // in openAccountBinding.
    return (FollowTraderFragmentTradeManagementBinding)bind(component, view, R.layout.follow_trader_fragment_trade_management);
  }
}
