/*
 * Exposes each identified view of the member_activity_referral_detail layout as a public final
 * field, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which choose the concrete subclass for the layout and run its constructor. That constructor
 * passes the views to the protected constructor here, which stores each one once. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.MemberLevelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Abstract, so callers hold this type and read views through its fields, while a subclass such as
 * the Impl in this package supplies the views from the layout.
 */
public abstract class MemberActivityReferralDetailBinding extends ViewDataBinding {
  /**
   * Every field from here on is final and set only in the constructor, so for the life of a
   * binding it points at the same view of the inflated tree.
   */
  @NonNull
  public final QMUIRoundLinearLayout btToChart;

  @NonNull
  public final QMUIRoundLinearLayout btToFollow;

  @NonNull
  public final QMUIRoundLinearLayout btToLevel;

  @NonNull
  public final ConstraintLayout constTabIndicator;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final HeaderView headerTitle;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivChangeAvatar;

  @NonNull
  public final AppCompatImageView ivJoinedDay;

  @NonNull
  public final MemberLevelView ivLevelIcon;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNationIcon;

  @NonNull
  public final MemberLevelView ivToLevel;

  @NonNull
  public final AppCompatImageView ivVerification;

  @NonNull
  public final LinearLayoutCompat llPhoneEmail;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvLastActivity;

  @NonNull
  public final AppCompatTextView tvMarkUp;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTabContent;

  @NonNull
  public final AppCompatTextView tvUserAccount;

  @NonNull
  public final AppCompatTextView tvUserJoinedDay;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNational;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes every view as a ready argument and forwards the binding component, root and local field
   * count to ViewDataBinding; the subclass passes views in this exact parameter order, so adding
   * or moving a parameter means changing its call as well.
   */
  protected MemberActivityReferralDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundLinearLayout btToChart, QMUIRoundLinearLayout btToFollow,
      QMUIRoundLinearLayout btToLevel, ConstraintLayout constTabIndicator, FrameLayout flAvatar,
      HeaderView headerTitle, DrawerCompatMagicIndicator indicator, ImageView ivAvatar,
      AppCompatImageView ivChangeAvatar, AppCompatImageView ivJoinedDay,
      MemberLevelView ivLevelIcon, AppCompatImageView ivLoading, ImageView ivMore,
      AppCompatImageView ivNationIcon, MemberLevelView ivToLevel, AppCompatImageView ivVerification,
      LinearLayoutCompat llPhoneEmail, SwipeRefreshLayout refreshLayout,
      NestedScrollLayout scrollView, AppCompatTextView tvCreateTime, AppCompatTextView tvEmail,
      AppCompatTextView tvExpend, AppCompatTextView tvLastActivity, AppCompatTextView tvMarkUp,
      AppCompatTextView tvPhone, AppCompatTextView tvTabContent, AppCompatTextView tvUserAccount,
      AppCompatTextView tvUserJoinedDay, AppCompatTextView tvUserName,
      AppCompatTextView tvUserNational, ViewPager viewPager) {
    // ViewDataBinding keeps the root and sizes its observable-field listeners from
    // _localFieldCount before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btToChart = btToChart;
    this.btToFollow = btToFollow;
    this.btToLevel = btToLevel;
    this.constTabIndicator = constTabIndicator;
    this.flAvatar = flAvatar;
    this.headerTitle = headerTitle;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivChangeAvatar = ivChangeAvatar;
    this.ivJoinedDay = ivJoinedDay;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivNationIcon = ivNationIcon;
    this.ivToLevel = ivToLevel;
    this.ivVerification = ivVerification;
    this.llPhoneEmail = llPhoneEmail;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvCreateTime = tvCreateTime;
    this.tvEmail = tvEmail;
    this.tvExpend = tvExpend;
    this.tvLastActivity = tvLastActivity;
    this.tvMarkUp = tvMarkUp;
    this.tvPhone = tvPhone;
    this.tvTabContent = tvTabContent;
    this.tvUserAccount = tvUserAccount;
    this.tvUserJoinedDay = tvUserJoinedDay;
    this.tvUserName = tvUserName;
    this.tvUserNational = tvUserNational;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout root is inflated on its own, so its layout_ attributes have no
    // parent to resolve against and the caller must attach the root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the layout root; attachToRoot true also adds
    // the inflated view to it, false leaves that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload; inflateInternal inflates
    // R.layout.member_activity_referral_detail through DataBindingUtil and returns the binding the
    // library maps to that layout id.
    return ViewDataBinding.<MemberActivityReferralDetailBinding>inflateInternal(inflater, R.layout.member_activity_referral_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<MemberActivityReferralDetailBinding>inflateInternal(inflater, R.layout.member_activity_referral_detail, null, false, component);
  }

  public static MemberActivityReferralDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example by setContentView with the
    // layout id, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityReferralDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns ViewDataBinding, hence the cast; the layout id tells the library
    // which binding class to build for the view.
    return (MemberActivityReferralDetailBinding)bind(component, view, R.layout.member_activity_referral_detail);
  }
}
