/*
 * Gives typed access to the trader profile header layout, exposing 39 child views as final fields
 * that screens fill in directly, since the binding evaluates no expressions. The fields follow the
 * order of the constructor parameters and of slots 1 to 39 in the implementing class. There are 29
 * TextViews, 7 LinearLayouts, 2 ImageViews and one DiscussionAvatarView. Inflate overloads reach
 * inflateInternal with follow_trader_view_user_show_info, bind overloads reach
 * ViewDataBinding.bind with that id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Header of a trader profile: the trader, the statistics of a signal or a follow, followers and description.
 */
public abstract class FollowTraderViewUserShowInfoBinding extends ViewDataBinding {
  /**
   * Slot 1, mapped from tv_top. Like every field here it is final and assigned once in the
   * constructor, so it refers to the same view for the binding's life.
   */
  @NonNull
  public final android.widget.TextView tvTop;

  /**
   * Declared as a LinearLayout, as are clDiscussion and clDesc; the implementing class casts slot
   * 2 to this type.
   */
  @NonNull
  public final android.widget.LinearLayout clUserInfo;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvSignalUnit;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.TextView tvCountryAndTime;

  /**
   * Declared as a TextView, as are btnSetting and btnBrowseSignals, so only TextView methods are
   * reachable on these three without a cast.
   */
  @NonNull
  public final android.widget.TextView btnFollow;

  @NonNull
  public final android.widget.TextView btnSetting;

  @NonNull
  public final android.widget.TextView btnBrowseSignals;

  /**
   * Slot 11, from ll_statistics.
   */
  @NonNull
  public final android.widget.LinearLayout llStatistics;

  /**
   * Slot 12; the eight TextViews from tvTotalProfitSignal to tvSignalFollowing follow it in slots
   * 13 to 20.
   */
  @NonNull
  public final android.widget.LinearLayout llSignal;

  @NonNull
  public final android.widget.TextView tvTotalProfitSignal;

  @NonNull
  public final android.widget.TextView tvEquitySignal;

  @NonNull
  public final android.widget.TextView tvMininumInvestmentSignal;

  @NonNull
  public final android.widget.TextView tvProfitSharingSignal;

  @NonNull
  public final android.widget.TextView tvSettlementDays;

  @NonNull
  public final android.widget.TextView tvAmountFollowingSignal;

  @NonNull
  public final android.widget.TextView tvProfitFollowingSignal;

  @NonNull
  public final android.widget.TextView tvSignalFollowing;

  /**
   * Slot 21; the seven TextViews from tvEquityFollow to tvMaximumLossFollow take slots 22 to 28.
   */
  @NonNull
  public final android.widget.LinearLayout llFollow;

  @NonNull
  public final android.widget.TextView tvEquityFollow;

  @NonNull
  public final android.widget.TextView tvFloatingFollow;

  @NonNull
  public final android.widget.TextView tvProfitFollow;

  @NonNull
  public final android.widget.TextView tvFollowingByFollow;

  @NonNull
  public final android.widget.TextView tvInvestmentFollow;

  @NonNull
  public final android.widget.TextView tvMaximumProfitFollow;

  @NonNull
  public final android.widget.TextView tvMaximumLossFollow;

  /**
   * Slot 29, the last LinearLayout before the block that starts with clDiscussion.
   */
  @NonNull
  public final android.widget.LinearLayout llFollowNotActivated;

  @NonNull
  public final android.widget.LinearLayout clDiscussion;

  @NonNull
  public final android.widget.TextView tvFollowCount;

  @NonNull
  public final android.widget.TextView tvSeperate;

  /**
   * The only field whose type is neither a platform widget nor a LinearLayout: a
   * DiscussionAvatarView from the componenthome_export package, mapped from view_invite in slot
   * 33.
   */
  @NonNull
  public final com.selveria.componenthome_export.ui.widget.DiscussionAvatarView viewInvite;

  @NonNull
  public final android.widget.LinearLayout clDesc;

  @NonNull
  public final android.widget.TextView tvViewsSignal;

  @NonNull
  public final android.widget.TextView tvDescSignal;

  @NonNull
  public final android.widget.TextView tvDescExpandSignal;

  @NonNull
  public final android.widget.TextView tvDescTranslateSignal;

  /**
   * Last field and slot 39, the highest index, which is why the mapping array in the implementing
   * class has 40 slots.
   */
  @NonNull
  public final android.widget.TextView tvDescTranslationSignal;

  /**
   * Takes the 39 views in slot order. The subclass must pass them exactly in this order, because
   * many neighbouring parameters share a type, and a swap would still compile but bind the wrong
   * view to a field.
   */
  protected FollowTraderViewUserShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTop,
      android.widget.LinearLayout clUserInfo,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvUserName,
      android.widget.TextView tvSignalUnit,
      android.widget.ImageView ivCountry,
      android.widget.TextView tvCountryAndTime,
      android.widget.TextView btnFollow,
      android.widget.TextView btnSetting,
      android.widget.TextView btnBrowseSignals,
      android.widget.LinearLayout llStatistics,
      android.widget.LinearLayout llSignal,
      android.widget.TextView tvTotalProfitSignal,
      android.widget.TextView tvEquitySignal,
      android.widget.TextView tvMininumInvestmentSignal,
      android.widget.TextView tvProfitSharingSignal,
      android.widget.TextView tvSettlementDays,
      android.widget.TextView tvAmountFollowingSignal,
      android.widget.TextView tvProfitFollowingSignal,
      android.widget.TextView tvSignalFollowing,
      android.widget.LinearLayout llFollow,
      android.widget.TextView tvEquityFollow,
      android.widget.TextView tvFloatingFollow,
      android.widget.TextView tvProfitFollow,
      android.widget.TextView tvFollowingByFollow,
      android.widget.TextView tvInvestmentFollow,
      android.widget.TextView tvMaximumProfitFollow,
      android.widget.TextView tvMaximumLossFollow,
      android.widget.LinearLayout llFollowNotActivated,
      android.widget.LinearLayout clDiscussion,
      android.widget.TextView tvFollowCount,
      android.widget.TextView tvSeperate,
      com.selveria.componenthome_export.ui.widget.DiscussionAvatarView viewInvite,
      android.widget.LinearLayout clDesc,
      android.widget.TextView tvViewsSignal,
      android.widget.TextView tvDescSignal,
      android.widget.TextView tvDescExpandSignal,
      android.widget.TextView tvDescTranslateSignal,
      android.widget.TextView tvDescTranslationSignal) {
    // Only the component, root and local field count go to ViewDataBinding; the views are kept
    // solely in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTop = tvTop;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvSignalUnit = tvSignalUnit;
    this.ivCountry = ivCountry;
    this.tvCountryAndTime = tvCountryAndTime;
    this.btnFollow = btnFollow;
    this.btnSetting = btnSetting;
    this.btnBrowseSignals = btnBrowseSignals;
    this.llStatistics = llStatistics;
    this.llSignal = llSignal;
    this.tvTotalProfitSignal = tvTotalProfitSignal;
    this.tvEquitySignal = tvEquitySignal;
    this.tvMininumInvestmentSignal = tvMininumInvestmentSignal;
    this.tvProfitSharingSignal = tvProfitSharingSignal;
    this.tvSettlementDays = tvSettlementDays;
    this.tvAmountFollowingSignal = tvAmountFollowingSignal;
    this.tvProfitFollowingSignal = tvProfitFollowingSignal;
    this.tvSignalFollowing = tvSignalFollowing;
    this.llFollow = llFollow;
    this.tvEquityFollow = tvEquityFollow;
    this.tvFloatingFollow = tvFloatingFollow;
    this.tvProfitFollow = tvProfitFollow;
    this.tvFollowingByFollow = tvFollowingByFollow;
    this.tvInvestmentFollow = tvInvestmentFollow;
    this.tvMaximumProfitFollow = tvMaximumProfitFollow;
    this.tvMaximumLossFollow = tvMaximumLossFollow;
    this.llFollowNotActivated = llFollowNotActivated;
    this.clDiscussion = clDiscussion;
    this.tvFollowCount = tvFollowCount;
    this.tvSeperate = tvSeperate;
    this.viewInvite = viewInvite;
    this.clDesc = clDesc;
    this.tvViewsSignal = tvViewsSignal;
    this.tvDescSignal = tvDescSignal;
    this.tvDescExpandSignal = tvDescExpandSignal;
    this.tvDescTranslateSignal = tvDescTranslateSignal;
    this.tvDescTranslationSignal = tvDescTranslationSignal;
  }

  @NonNull
  public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to root depends on attachToRoot; with false, root still
    // supplies layout parameters.
    return ViewDataBinding.<FollowTraderViewUserShowInfoBinding>inflateInternal(inflater, R.layout.follow_trader_view_user_show_info, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderViewUserShowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FollowTraderViewUserShowInfoBinding>inflateInternal(inflater, R.layout.follow_trader_view_user_show_info, null, false, component);
  }

  public static FollowTraderViewUserShowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderViewUserShowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, so its 39 child views are found rather than
    // created.
    return (FollowTraderViewUserShowInfoBinding)bind(component, view, R.layout.follow_trader_view_user_show_info);
  }
}
