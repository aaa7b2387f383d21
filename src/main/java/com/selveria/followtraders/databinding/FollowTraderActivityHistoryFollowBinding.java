/*
 * Holds typed references to the views of the follow history layout and offers the ways to obtain a
 * binding for it. Inflate overloads create the view tree, and bind overloads attach to a tree that
 * already exists. All six factories name the same layout resource. The views are assigned once in
 * the constructor, so the fields never change after a binding is made.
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
 * The follow history page: back button and the pull-to-refresh list (its header is a separate binding).
 */
public abstract class FollowTraderActivityHistoryFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Subclasses pass the views already cast, in this order; _localFieldCount is how many observable
   * objects the base class tracks for this binding.
   */
  protected FollowTraderActivityHistoryFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params apply to the inflated root element; attachToRoot
    // true also adds that element to root.
    return ViewDataBinding.<FollowTraderActivityHistoryFollowBinding>inflateInternal(inflater, R.layout.follow_trader_activity_history_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are dropped and the caller
    // sets params when it adds the view.
    return ViewDataBinding.<FollowTraderActivityHistoryFollowBinding>inflateInternal(inflater, R.layout.follow_trader_activity_history_follow, null, false, component);
  }

  public static FollowTraderActivityHistoryFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderActivityHistoryFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the lookup goes by this
    // layout id.
    return (FollowTraderActivityHistoryFollowBinding)bind(component, view, R.layout.follow_trader_activity_history_follow);
  }
}
