/*
 * Holds direct references to the sixteen views of one signal row and offers static ways to get
 * them, either by inflating the row layout or by binding a view already inflated from it. Each
 * inflate or bind overload that takes no component forwards to its sibling with the library's
 * default component. Every path ends in ViewDataBinding, which creates the concrete subclass and
 * sets these fields through the protected constructor. Callers then reach the views through the
 * public final fields.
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
 * One signal of the list: trader, results and terms.
 */
public abstract class FollowTraderItemSignalBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards, so a binding points at the same views for
   * its whole life. The avatar is the first id view and takes slot 1 in the concrete class.
   */
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivDisplay;

  @NonNull
  public final android.widget.ImageView ivFollowStatus;

  @NonNull
  public final android.widget.ImageView ivFollowingAccount;

  @NonNull
  public final android.widget.TextView tvFollowingAccount;

  @NonNull
  public final android.widget.TextView totalProfitTitleText;

  @NonNull
  public final android.widget.TextView totalProfitText;

  @NonNull
  public final android.widget.TextView equityText;

  @NonNull
  public final android.widget.TextView profitSharingRatioText;

  @NonNull
  public final android.widget.TextView minimumInvestmentText;

  @NonNull
  public final android.widget.TextView settlementDaysText;

  @NonNull
  public final android.widget.TextView followerProfitText;

  @NonNull
  public final android.widget.TextView followingAmountText;

  @NonNull
  public final android.widget.TextView followingCountText;

  /**
   * The view arguments come in field order, which is also the slot order 1 to 16 in the concrete
   * class. Two views of the same type can be swapped without a compile error, so the order must be
   * kept by hand. _localFieldCount is the number of observable fields the base class tracks; the
   * concrete class passes 0.
   */
  protected FollowTraderItemSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView nameText,
      android.widget.ImageView ivCountry,
      android.widget.ImageView ivDisplay,
      android.widget.ImageView ivFollowStatus,
      android.widget.ImageView ivFollowingAccount,
      android.widget.TextView tvFollowingAccount,
      android.widget.TextView totalProfitTitleText,
      android.widget.TextView totalProfitText,
      android.widget.TextView equityText,
      android.widget.TextView profitSharingRatioText,
      android.widget.TextView minimumInvestmentText,
      android.widget.TextView settlementDaysText,
      android.widget.TextView followerProfitText,
      android.widget.TextView followingAmountText,
      android.widget.TextView followingCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ivCountry = ivCountry;
    this.ivDisplay = ivDisplay;
    this.ivFollowStatus = ivFollowStatus;
    this.ivFollowingAccount = ivFollowingAccount;
    this.tvFollowingAccount = tvFollowingAccount;
    this.totalProfitTitleText = totalProfitTitleText;
    this.totalProfitText = totalProfitText;
    this.equityText = equityText;
    this.profitSharingRatioText = profitSharingRatioText;
    this.minimumInvestmentText = minimumInvestmentText;
    this.settlementDaysText = settlementDaysText;
    this.followerProfitText = followerProfitText;
    this.followingAmountText = followingAmountText;
    this.followingCountText = followingCountText;
  }

  /**
   * Uses the library's default component. With attachToRoot true the row is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates follow_trader_item_signal and returns the binding for it, so the
    // generic type must match the subclass the library creates for that layout.
    return ViewDataBinding.<FollowTraderItemSignalBinding>inflateInternal(inflater, R.layout.follow_trader_item_signal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no layout parameters from a
   * container. Callers that need parent parameters use the overload that takes root.
   */
  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemSignalBinding>inflateInternal(inflater, R.layout.follow_trader_item_signal, null, false, component);
  }

  /**
   * Wraps a view already inflated from follow_trader_item_signal. The lookup is keyed by that
   * layout id, so the view must be the root of that layout.
   */
  public static FollowTraderItemSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderItemSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general return type, and it holds only when the view was
    // inflated from this layout.
    return (FollowTraderItemSignalBinding)bind(component, view, R.layout.follow_trader_item_signal);
  }
}
