/*
 * Declares the fifteen public view fields of the management row and the static factories that
 * inflate or bind the follow_trader_item_management layout. Most fields are TextViews. avatarImage
 * and ivDisplay are ImageViews, llFollowingAvatar is a LinearLayout, and viewInvite is a
 * DiscussionAvatarView from the componenthome_export package, so that class must be visible here
 * to compile. Inflate overloads end in inflateInternal and bind overloads in the library's bind
 * with this layout id; overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * One of the user's copy-trade accounts (a signal or a follow).
 */
public abstract class FollowTraderItemManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView tradeCurrencyText;

  @NonNull
  public final android.widget.ImageView ivDisplay;

  @NonNull
  public final android.widget.TextView followingAccountText;

  @NonNull
  public final android.widget.TextView equityText;

  @NonNull
  public final android.widget.TextView tvFloatingValue;

  @NonNull
  public final android.widget.TextView tvInvestmentValue;

  @NonNull
  public final android.widget.TextView tvProfitSharingValue;

  @NonNull
  public final android.widget.TextView tvAmountFollowValue;

  @NonNull
  public final android.widget.TextView tvFollowingValue;

  @NonNull
  public final android.widget.TextView followerProfitText;

  @NonNull
  public final android.widget.TextView followingCountText;

  /**
   * Typed as a LinearLayout container, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final android.widget.LinearLayout llFollowingAvatar;

  /**
   * Typed as the concrete DiscussionAvatarView, so the layout must use that class at id
   * view_invite, or creating the binding fails on the cast.
   */
  @NonNull
  public final com.selveria.componenthome_export.ui.widget.DiscussionAvatarView viewInvite;

  /**
   * The fifteen views come in slot order 1 to 15, fixed by the subclass's id map. Adding or moving
   * a view means changing this list, the fields and the subclass's casts together.
   */
  protected FollowTraderItemManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView nameText,
      android.widget.TextView tradeCurrencyText,
      android.widget.ImageView ivDisplay,
      android.widget.TextView followingAccountText,
      android.widget.TextView equityText,
      android.widget.TextView tvFloatingValue,
      android.widget.TextView tvInvestmentValue,
      android.widget.TextView tvProfitSharingValue,
      android.widget.TextView tvAmountFollowValue,
      android.widget.TextView tvFollowingValue,
      android.widget.TextView followerProfitText,
      android.widget.TextView followingCountText,
      android.widget.LinearLayout llFollowingAvatar,
      com.selveria.componenthome_export.ui.widget.DiscussionAvatarView viewInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.tradeCurrencyText = tradeCurrencyText;
    this.ivDisplay = ivDisplay;
    this.followingAccountText = followingAccountText;
    this.equityText = equityText;
    this.tvFloatingValue = tvFloatingValue;
    this.tvInvestmentValue = tvInvestmentValue;
    this.tvProfitSharingValue = tvProfitSharingValue;
    this.tvAmountFollowValue = tvAmountFollowValue;
    this.tvFollowingValue = tvFollowingValue;
    this.followerProfitText = followerProfitText;
    this.followingCountText = followingCountText;
    this.llFollowingAvatar = llFollowingAvatar;
    this.viewInvite = viewInvite;
  }

  @NonNull
  public static FollowTraderItemManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads reach this one when a parent is given; attachToRoot true adds the
   * inflated row to root immediately.
   */
  @NonNull
  public static FollowTraderItemManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemManagementBinding>inflateInternal(inflater, R.layout.follow_trader_item_management, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's root layout params are not resolved against one.
   */
  @NonNull
  public static FollowTraderItemManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemManagementBinding>inflateInternal(inflater, R.layout.follow_trader_item_management, null, false, component);
  }

  public static FollowTraderItemManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout; the cast narrows the
   * library's generic result.
   */
  public static FollowTraderItemManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderItemManagementBinding)bind(component, view, R.layout.follow_trader_item_management);
  }
}
