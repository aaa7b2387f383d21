/*
 * Declares the twelve public view fields of the history follows row and the static factories that
 * inflate or bind the follow_trader_item_history_follows layout. Two of the fields are ImageViews,
 * for avatar_image and country_image, and the rest are TextViews. The inflate overloads go through
 * inflateInternal, and the bind overloads attach to a view already inflated from the same layout.
 * When no component is passed, DataBindingUtil.getDefaultComponent() is used.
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
 * One ended follow: the signal followed and its results.
 */
public abstract class FollowTraderItemHistoryFollowsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView countryImage;

  @NonNull
  public final android.widget.TextView countryAndTimeText;

  @NonNull
  public final android.widget.TextView followingByText;

  @NonNull
  public final android.widget.TextView profitSharingText;

  @NonNull
  public final android.widget.TextView stopEquityText;

  @NonNull
  public final android.widget.TextView ordersText;

  @NonNull
  public final android.widget.TextView maximumProfitText;

  @NonNull
  public final android.widget.TextView maximumLossText;

  @NonNull
  public final android.widget.TextView settlementDaysText;

  @NonNull
  public final android.widget.TextView profitText;

  /**
   * The twelve views arrive in slot order 1 to 12, fixed by the subclass's id map. A new view in
   * the layout therefore needs a parameter here, a field above and a matching cast in the
   * subclass, all at the same position.
   */
  protected FollowTraderItemHistoryFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView nameText,
      android.widget.ImageView countryImage,
      android.widget.TextView countryAndTimeText,
      android.widget.TextView followingByText,
      android.widget.TextView profitSharingText,
      android.widget.TextView stopEquityText,
      android.widget.TextView ordersText,
      android.widget.TextView maximumProfitText,
      android.widget.TextView maximumLossText,
      android.widget.TextView settlementDaysText,
      android.widget.TextView profitText) {
    // Registers the root and the component with ViewDataBinding before the fields are set; the
    // subclass passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.countryImage = countryImage;
    this.countryAndTimeText = countryAndTimeText;
    this.followingByText = followingByText;
    this.profitSharingText = profitSharingText;
    this.stopEquityText = stopEquityText;
    this.ordersText = ordersText;
    this.maximumProfitText = maximumProfitText;
    this.maximumLossText = maximumLossText;
    this.settlementDaysText = settlementDaysText;
    this.profitText = profitText;
  }

  @NonNull
  public static FollowTraderItemHistoryFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the row is added to root at once. List adapters usually pass false
   * and let the list attach the row, while still passing root so it supplies layout params.
   */
  @NonNull
  public static FollowTraderItemHistoryFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemHistoryFollowsBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_follows, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemHistoryFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemHistoryFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemHistoryFollowsBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_follows, null, false, component);
  }

  public static FollowTraderItemHistoryFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which generated class to build for the view; the result is
   * cast to this abstract type.
   */
  public static FollowTraderItemHistoryFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderItemHistoryFollowsBinding)bind(component, view, R.layout.follow_trader_item_history_follows);
  }
}
