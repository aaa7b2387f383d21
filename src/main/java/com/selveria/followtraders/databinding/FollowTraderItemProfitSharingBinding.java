/*
 * Declares the public view fields of the profit-sharing row and the static factories that inflate
 * or bind the follow_trader_item_profit_sharing layout. It holds three TextViews and two plain
 * divider Views. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes it, and those end in inflateInternal
 * or the library's bind with this layout id.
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
 * One profit-sharing record; it expands into its details.
 */
public abstract class FollowTraderItemProfitSharingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvProfitSharing;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.view.View viewDividerSmall;

  /**
   * Views arrive in the slot order of the implementing binding: account, profit sharing and time,
   * then the two dividers. _localFieldCount passes straight to ViewDataBinding.
   */
  protected FollowTraderItemProfitSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAccount,
      android.widget.TextView tvProfitSharing,
      android.widget.TextView tvTime,
      android.view.View viewDivider,
      android.view.View viewDividerSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvProfitSharing = tvProfitSharing;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
    this.viewDividerSmall = viewDividerSmall;
  }

  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to a
   * parent itself.
   */
  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemProfitSharingBinding>inflateInternal(inflater, R.layout.follow_trader_item_profit_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent at all, so the row's root gets no parent-based layout params.
   */
  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemProfitSharingBinding>inflateInternal(inflater, R.layout.follow_trader_item_profit_sharing, null, false, component);
  }

  public static FollowTraderItemProfitSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderItemProfitSharingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderItemProfitSharingBinding)bind(component, view, R.layout.follow_trader_item_profit_sharing);
  }
}
