/*
 * Holds references to the twenty-one views of one profit-sharing detail item and provides static
 * inflate and bind entry points for its layout. Overloads that take no component forward to their
 * siblings with the library's default component. All of them reach ViewDataBinding, which builds
 * the concrete subclass and passes the views to the protected constructor in slot order. Besides
 * text views, it holds one ImageView and four LinearLayout containers.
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
 * The details of a profit-sharing record.
 */
public abstract class FollowTraderItemUserProfitSharingDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSettlement;

  @NonNull
  public final android.widget.TextView tvSettlementDays;

  @NonNull
  public final android.widget.TextView tvReference;

  @NonNull
  public final android.widget.TextView tvTotalProfitByFollowing;

  @NonNull
  public final android.widget.TextView tvHwmTitle;

  /**
   * The only ImageView in this binding, so slot 6 in the concrete class is cast to ImageView
   * rather than TextView.
   */
  @NonNull
  public final android.widget.ImageView ivTip;

  @NonNull
  public final android.widget.TextView tvHwm;

  @NonNull
  public final android.widget.TextView tvHwmValue;

  @NonNull
  public final android.widget.TextView tvTradesValue;

  @NonNull
  public final android.widget.TextView tvProfitSharing;

  @NonNull
  public final android.widget.TextView tvInvestmentAmount;

  @NonNull
  public final android.widget.TextView tvInvestmentRatio;

  @NonNull
  public final android.widget.TextView tvDuration;

  /**
   * Unlike the text fields, this is a container, so one call on it, such as a visibility change,
   * affects everything inside it together.
   */
  @NonNull
  public final android.widget.LinearLayout llProfitSharingBy;

  @NonNull
  public final android.widget.TextView tvProfitSharingBy;

  @NonNull
  public final android.widget.LinearLayout llTransferIn;

  @NonNull
  public final android.widget.TextView tvTransferInOrderId;

  @NonNull
  public final android.widget.LinearLayout llProfitSharingTo;

  @NonNull
  public final android.widget.TextView tvProfitSharingTo;

  @NonNull
  public final android.widget.LinearLayout llTransferOut;

  @NonNull
  public final android.widget.TextView tvTransferOutOrderId;

  /**
   * Arguments follow the field order, which is also the concrete class's slot order 1 to 21. Views
   * of the same type can be swapped without a compile error, so the order must be kept by hand
   * when a view is added or removed.
   */
  protected FollowTraderItemUserProfitSharingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSettlement,
      android.widget.TextView tvSettlementDays,
      android.widget.TextView tvReference,
      android.widget.TextView tvTotalProfitByFollowing,
      android.widget.TextView tvHwmTitle,
      android.widget.ImageView ivTip,
      android.widget.TextView tvHwm,
      android.widget.TextView tvHwmValue,
      android.widget.TextView tvTradesValue,
      android.widget.TextView tvProfitSharing,
      android.widget.TextView tvInvestmentAmount,
      android.widget.TextView tvInvestmentRatio,
      android.widget.TextView tvDuration,
      android.widget.LinearLayout llProfitSharingBy,
      android.widget.TextView tvProfitSharingBy,
      android.widget.LinearLayout llTransferIn,
      android.widget.TextView tvTransferInOrderId,
      android.widget.LinearLayout llProfitSharingTo,
      android.widget.TextView tvProfitSharingTo,
      android.widget.LinearLayout llTransferOut,
      android.widget.TextView tvTransferOutOrderId) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // class passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSettlement = tvSettlement;
    this.tvSettlementDays = tvSettlementDays;
    this.tvReference = tvReference;
    this.tvTotalProfitByFollowing = tvTotalProfitByFollowing;
    this.tvHwmTitle = tvHwmTitle;
    this.ivTip = ivTip;
    this.tvHwm = tvHwm;
    this.tvHwmValue = tvHwmValue;
    this.tvTradesValue = tvTradesValue;
    this.tvProfitSharing = tvProfitSharing;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvInvestmentRatio = tvInvestmentRatio;
    this.tvDuration = tvDuration;
    this.llProfitSharingBy = llProfitSharingBy;
    this.tvProfitSharingBy = tvProfitSharingBy;
    this.llTransferIn = llTransferIn;
    this.tvTransferInOrderId = tvTransferInOrderId;
    this.llProfitSharingTo = llProfitSharingTo;
    this.tvProfitSharingTo = tvProfitSharingTo;
    this.llTransferOut = llTransferOut;
    this.tvTransferOutOrderId = tvTransferOutOrderId;
  }

  /**
   * Uses the library's default component and otherwise behaves like the overload below.
   */
  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters. A null root gives neither.
    return ViewDataBinding.<FollowTraderItemUserProfitSharingDetailBinding>inflateInternal(inflater, R.layout.follow_trader_item_user_profit_sharing_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without parent layout parameters, because the overload below passes a
   * null root and false.
   */
  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemUserProfitSharingDetailBinding>inflateInternal(inflater, R.layout.follow_trader_item_user_profit_sharing_detail, null, false, component);
  }

  /**
   * The view must be the root of follow_trader_item_user_profit_sharing_detail, because the lookup
   * is keyed by that layout id.
   */
  public static FollowTraderItemUserProfitSharingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderItemUserProfitSharingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general return type to this one and holds only for views of
    // this layout.
    return (FollowTraderItemUserProfitSharingDetailBinding)bind(component, view, R.layout.follow_trader_item_user_profit_sharing_detail);
  }
}
