/*
 * Declares a public final field for each view of the home_fragment_main layout that has an id,
 * plus rewardsBinding, the nested binding of the included view_rewards layout. It also declares
 * the same inflate and bind factories as the promotion list binding. The fields are assigned once,
 * in the protected constructor, which the concrete subclass calls with views cast from fixed slots
 * of its bindings array. Several field names differ from the ids their views come from, so the
 * comments below name the source id where it is not obvious. Inflating and binding go through
 * ViewDataBinding with the home_fragment_main layout id, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.AvatarViewPlus;
import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.basic.ui.widget.textview.LittleNumberView;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenthome.R;
import com.selveria.componenthome.ui.widget.SocketStatusView;
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView;
import com.selveria.componenthome_export.ui.widget.HomeRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ConstraintLayout marketLayout;

  /**
   * Filled from the view with id cl_market_title (slot 57), cast to TextView.
   */
  @NonNull
  public final TextView marketTitle;

  @NonNull
  public final ConstraintLayout memberInfoLayout;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final ConstraintLayout referralLayout;

  /**
   * Filled from id cl_sianal (slot 50).
   */
  @NonNull
  public final ConstraintLayout signalLayout;

  @NonNull
  public final ConstraintLayout strategyLayout;

  @NonNull
  public final ConstraintLayout tutorialsLayout;

  /**
   * Filled from id const_p0_wallet (slot 24).
   */
  @NonNull
  public final ConstraintLayout p0WalletLayout;

  /**
   * Filled from id fl_top_info (slot 13).
   */
  @NonNull
  public final ConstraintLayout topInfoLayout;

  /**
   * A ConstraintLayout Group from id group_member_info_loading (slot 45).
   */
  @NonNull
  public final Group memberInfoLoadingGroup;

  /**
   * Filled from id iv_copytrade_arrow (slot 54) but typed as TextView, not as an image view.
   */
  @NonNull
  public final TextView copytradeArrow;

  @NonNull
  public final AppCompatImageView enterIcon;

  @NonNull
  public final ImageView logoImage;

  /**
   * Filled from id iv_market_arrow (slot 58), typed as AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView marketArrow;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final ImageView messageRedTip;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ImageView openAccountIcon;

  @NonNull
  public final ImageView redTip;

  @NonNull
  public final AppCompatImageView tutorialsIcon;

  /**
   * Filled from id iv_user (slot 6).
   */
  @NonNull
  public final AvatarViewPlus userAvatar;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final LinearLayout withdrawalLayout;

  @NonNull
  public final HomeRecyclerView copytradeList;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RecyclerView strategyList;

  @NonNull
  public final HomeRecyclerView symbolList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from id sl_header_balance (slot 19).
   */
  @NonNull
  public final ShadowLayout balanceShadow;

  /**
   * Filled from id sl_header_open_account (slot 14).
   */
  @NonNull
  public final ShadowLayout openAccountShadow;

  @NonNull
  public final SocketStatusView socketStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled from id tv_cl_wallet (slot 26); walletBalance further down comes from tv_wallet (slot
   * 37) instead.
   */
  @NonNull
  public final PriceTextView walletPrice;

  @NonNull
  public final TextView copytradePoint;

  @NonNull
  public final TextView copytradeSubtitle;

  @NonNull
  public final TextView copytradeTitle;

  /**
   * Filled from id tv_header_balance (slot 20), a LittleNumberView rather than a plain TextView.
   */
  @NonNull
  public final LittleNumberView headerBalance;

  @NonNull
  public final TextView headerBalanceTitle;

  /**
   * Filled from id tv_level_title (slot 25); memberLevelTitle comes from tv_member_level_title
   * (slot 36).
   */
  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView memberLevelTitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView openAccountButton;

  @NonNull
  public final TextView openAccountContent;

  @NonNull
  public final TextView openAccountTitle;

  @NonNull
  public final TextView p0WalletInvite;

  @NonNull
  public final AppCompatTextView p0WalletTime;

  /**
   * Filled from id tv_referral_invite (slot 34), a QMUIRoundButton despite the text-view style of
   * the id.
   */
  @NonNull
  public final QMUIRoundButton referralInviteButton;

  @NonNull
  public final PriceTextView referralInviteCount;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final TextView strategyTitle;

  @NonNull
  public final TextView tutorialsContent;

  @NonNull
  public final TextView tutorialsTitle;

  /**
   * Filled from id tv_wallet (slot 37).
   */
  @NonNull
  public final PriceTextView walletBalance;

  @NonNull
  public final TextView walletInvite;

  @NonNull
  public final AppCompatTextView walletTime;

  /**
   * Filled from id view_account_info_loading (slot 22), held only as a plain View.
   */
  @NonNull
  public final View accountInfoLoading;

  /**
   * Filled from id view_invite (slot 31).
   */
  @NonNull
  public final DiscussionAvatarView inviteView;

  @NonNull
  public final View levelLoading;

  @NonNull
  public final View referralLoading;

  /**
   * Not a view: slot 3 holds the binding created for the view_rewards include inside the container
   * at slot 1. The subclass observes it as local field 0 and forwards lifecycle owner,
   * invalidation and execution to it.
   */
  @NonNull
  public final ViewRewardsBinding rewardsBinding;

  @NonNull
  public final View walletLoading;

  /**
   * Parameters are positional and must match the subclass's argument list one for one. If the two
   * drift apart, a type mismatch fails with ClassCastException at the subclass's cast, and a swap
   * of two same-typed views silently wires the wrong view to a field. The subclass passes 1 as
   * _localFieldCount, for the observed rewardsBinding.
   */
  protected HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout levelLayout, ConstraintLayout marketLayout,
      TextView marketTitle, ConstraintLayout memberInfoLayout, ConstraintLayout newsLayout,
      ConstraintLayout referralLayout, ConstraintLayout signalLayout, ConstraintLayout strategyLayout,
      ConstraintLayout tutorialsLayout, ConstraintLayout p0WalletLayout, ConstraintLayout topInfoLayout,
      Group memberInfoLoadingGroup, TextView copytradeArrow, AppCompatImageView enterIcon,
      ImageView logoImage, AppCompatTextView marketArrow, AppCompatImageView messageIcon,
      ImageView messageRedTip, AppCompatImageView notificationIcon, ImageView openAccountIcon,
      ImageView redTip, AppCompatImageView tutorialsIcon, AvatarViewPlus userAvatar,
      LinearLayout depositLayout, LinearLayout withdrawalLayout, HomeRecyclerView copytradeList,
      RecyclerView newsList, RecyclerView strategyList, HomeRecyclerView symbolList,
      NestedScrollView scrollView, ShadowLayout balanceShadow, ShadowLayout openAccountShadow,
      SocketStatusView socketStatus, SwipeRefreshLayout swipeRefresh, PriceTextView walletPrice,
      TextView copytradePoint, TextView copytradeSubtitle, TextView copytradeTitle,
      LittleNumberView headerBalance, TextView headerBalanceTitle, TextView levelTitle,
      TextView memberLevelTitle, TextView newsTitle, TextView openAccountButton,
      TextView openAccountContent, TextView openAccountTitle, TextView p0WalletInvite,
      AppCompatTextView p0WalletTime, QMUIRoundButton referralInviteButton,
      PriceTextView referralInviteCount, TextView referralTitle, TextView strategyTitle,
      TextView tutorialsContent, TextView tutorialsTitle, PriceTextView walletBalance,
      TextView walletInvite, AppCompatTextView walletTime, View accountInfoLoading,
      DiscussionAvatarView inviteView, View levelLoading, View referralLoading,
      ViewRewardsBinding rewardsBinding, View walletLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.levelLayout = levelLayout;
    this.marketLayout = marketLayout;
    this.marketTitle = marketTitle;
    this.memberInfoLayout = memberInfoLayout;
    this.newsLayout = newsLayout;
    this.referralLayout = referralLayout;
    this.signalLayout = signalLayout;
    this.strategyLayout = strategyLayout;
    this.tutorialsLayout = tutorialsLayout;
    this.p0WalletLayout = p0WalletLayout;
    this.topInfoLayout = topInfoLayout;
    this.memberInfoLoadingGroup = memberInfoLoadingGroup;
    this.copytradeArrow = copytradeArrow;
    this.enterIcon = enterIcon;
    this.logoImage = logoImage;
    this.marketArrow = marketArrow;
    this.messageIcon = messageIcon;
    this.messageRedTip = messageRedTip;
    this.notificationIcon = notificationIcon;
    this.openAccountIcon = openAccountIcon;
    this.redTip = redTip;
    this.tutorialsIcon = tutorialsIcon;
    this.userAvatar = userAvatar;
    this.depositLayout = depositLayout;
    this.withdrawalLayout = withdrawalLayout;
    this.copytradeList = copytradeList;
    this.newsList = newsList;
    this.strategyList = strategyList;
    this.symbolList = symbolList;
    this.scrollView = scrollView;
    this.balanceShadow = balanceShadow;
    this.openAccountShadow = openAccountShadow;
    this.socketStatus = socketStatus;
    this.swipeRefresh = swipeRefresh;
    this.walletPrice = walletPrice;
    this.copytradePoint = copytradePoint;
    this.copytradeSubtitle = copytradeSubtitle;
    this.copytradeTitle = copytradeTitle;
    this.headerBalance = headerBalance;
    this.headerBalanceTitle = headerBalanceTitle;
    this.levelTitle = levelTitle;
    this.memberLevelTitle = memberLevelTitle;
    this.newsTitle = newsTitle;
    this.openAccountButton = openAccountButton;
    this.openAccountContent = openAccountContent;
    this.openAccountTitle = openAccountTitle;
    this.p0WalletInvite = p0WalletInvite;
    this.p0WalletTime = p0WalletTime;
    this.referralInviteButton = referralInviteButton;
    this.referralInviteCount = referralInviteCount;
    this.referralTitle = referralTitle;
    this.strategyTitle = strategyTitle;
    this.tutorialsContent = tutorialsContent;
    this.tutorialsTitle = tutorialsTitle;
    this.walletBalance = walletBalance;
    this.walletInvite = walletInvite;
    this.walletTime = walletTime;
    this.accountInfoLoading = accountInfoLoading;
    this.inviteView = inviteView;
    this.levelLoading = levelLoading;
    this.referralLoading = referralLoading;
    this.rewardsBinding = rewardsBinding;
    this.walletLoading = walletLoading;
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is not added to root, and root only resolves layout
    // parameters; with true it becomes a child of root.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's root gets no layout parameters from a parent and
    // is not attached.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
  }

  public static HomeFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view is expected to come from; the cast
    // relies on the view having been inflated from home_fragment_main.
    return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
  }
}
